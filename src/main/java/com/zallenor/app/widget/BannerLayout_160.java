/*
 * Builds the product-photo carousel, wired the same way as BannerLayout but with its own 160
 * classes and a 640x388 shape. init puts a full-size ViewPager under a bottom-centred
 * PagerIndicator and hands this layout to the page and touch listeners. After update has stored
 * the activity, refresh makes a BannerPagerAdapter_160 with no item type, resets the indicator to
 * page 0 and starts the daemon timer through reload. The timer task and BannerHandler160 share
 * items and handler through this object, and onDetachedFromWindow stops the timer through pause.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mslibs.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.BannerHandler160;
import unnamed.BannerPageListener160;
import unnamed.BannerTimerTask160;
import unnamed.BannerTouchListener160;

/**
 * Photo carousel of a point-mall product: a ViewPager of BannerPagerItem_160 pages (tapping one
 * opens all photos) with a page indicator at the bottom, turned every few seconds until a finger
 * holds it.
 */
public class BannerLayout_160 extends RelativeLayout {

	/** Page turn interval, in milliseconds. */
	private static final long PERIOD = 4000;

	/** The shown banners; read by BannerHandler160 to wrap after the last page. */
	@SuppressWarnings("rawtypes")
	public ArrayList items;
	/** Turns the page on the UI thread for the timer (message 1). */
	public Handler handler;

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private Activity activity;
	private Timer timer;

	public BannerLayout_160(Context context) {
		super(context);
		init(context);
	}

	public BannerLayout_160(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new BannerHandler160(this);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new PagerIndicator(context, null);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		lp.addRule(CENTER_HORIZONTAL);
		// This is added after the pager so it is drawn above the pages rather than hidden under
		// them.
		addView(indicator, lp);
		viewPager.setOnPageChangeListener(new BannerPageListener160(this));
		viewPager.setOnTouchListener(new BannerTouchListener160(this));
	}

	/**
	 * Without a fixed height the banner takes the 640x388 proportions of its pictures.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// For example, a width of 1080 px gives 1080 * 388 / 640 = 654.75, which integer
			// division truncates to 654 px. This branch runs only when no exact height was given.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 388 / 640, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public PagerIndicator getIndicator() {
		return indicator;
	}

	/**
	 * Sets the activity the pages are made for; call before refresh.
	 */
	public void update(Activity activity) {
		this.activity = activity;
		indicator.update(activity);
	}

	/**
	 * Shows list (HomeBanner items) from the first page and starts turning them.
	 */
	@SuppressWarnings("rawtypes")
	public void refresh(ArrayList list) {
		items = list;
		BannerPagerAdapter_160 adapter = new BannerPagerAdapter_160(activity, getContext());
		adapter.reload(list);
		viewPager.setAdapter(adapter);
		// size() is called on list, so it must not be null. With one photo or none, reload
		// schedules nothing and the page stays still.
		indicator.setPagerCount(list.size());
		indicator.setPagerIndex(0);
		reload();
	}

	/**
	 * (Re)starts turning the pages; nothing turns with fewer than two.
	 */
	public void reload() {
		// The old timer is always cancelled first, so a second refresh restarts the 4000 ms count
		// instead of adding a second timer.
		pause();
		if (items != null && items.size() > 1) {
			// The true flag makes this a daemon timer. Its task runs on the timer thread, not the
			// UI thread.
			timer = new Timer(true);
			timer.schedule(new BannerTimerTask160(this), PERIOD, PERIOD);
		}
	}

	/**
	 * Stops turning the pages.
	 */
	public void pause() {
		if (timer != null) {
			// Timer cannot be reused after cancel, so the field is nulled and reload builds a new
			// one each time.
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		pause();
		super.onDetachedFromWindow();
	}
}
