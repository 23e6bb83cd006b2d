/*
 * Draws a vertical index strip and reports which entry the finger is over. Each entry gets an
 * equal slice of the view's height. dispatchTouchEvent maps the touch y to a slice index and
 * stores it in choose. It then redraws so onDraw highlights that entry, notifies the listener and
 * shows the entry in an optional TextView. Lifting the finger clears the selection, the background
 * and that TextView.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zallenor.app.R;

public class SideBar extends View {
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Entries in display order, one per slot; the first entry comes before A–Z, so slot 0 maps to
     * it. Being static, the array is shared by every SideBar.
     */
    public static String[] letters = {"\u70ed",  "A", "B", "C", "D", "E", "F",
        "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
        "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted entry, or -1 for none.
     */
    private int choose = -1;
    private Paint paint = new Paint();

    private TextView mTextDialog;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public int setTextsize(int value) {
        return value;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    /**
     * descripton :对整个边侧栏的绘制 组件被创建时，indexBar的宽度和高度确定。通过重写View类的onDraw()方法来完成组件外观的绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: with 27 entries in a 540 px view each slot is 20 px, and any leftover
        // pixels stay blank at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // 设置画笔
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);

            if (i == choose) {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
            }
            // Centres each entry horizontally and puts its baseline at the bottom of its slot,
            // e.g. entry 2 with 20 px slots at y = 60.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // reset drops the highlight colour and fake bold, so the next entry starts again from
            // the defaults set above.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Touch y to slot: y = 100 in a 540 px view gives (int)(100 / 540 * 27) = 5, which is E.
        // Touches well outside the view give indexes that the range check below ignores.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
        case MotionEvent.ACTION_UP:
            // Lift clears everything; any other action, such as down, move or cancel, falls to
            // default and shows the pressed background.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            break;

        default:
            setBackgroundResource(R.drawable.sidebar_background);
            // Only a change of slot notifies, so moving within one entry's slot fires the listener
            // once.
            if (oldChoose != c) {
                if (c >= 0 && c < letters.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[c]);
                    }
                    if (mTextDialog != null) {
                        textStr = letters[c];
                        mTextDialog.setText(textStr);
                        mTextDialog.setVisibility(View.VISIBLE);

                    }

                    choose = c;
                    invalidate();
                }
            }

            break;
        }
        // Always consumes the event, so the later move and up events keep arriving here.
        return true;
    }

    private String textStr;

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }
}
