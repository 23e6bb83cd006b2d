/*
 * Shows a grid of dates to pick for a meal. ensureUi shows a loading layout and sends a time-list
 * request through an Api whose callback holds this activity. buildCalendar turns a timestamp into
 * day cells and hands them to the CalendarAdapter. The three Calendar fields, the grid view and
 * the adapter are created in linkUiVar, so buildCalendar works only after onCreate has run. Cells
 * run from the Monday of the current week through 40 days starting today; earlier days and days
 * past the booking limit are greyed out.
 */
package com.zallenor.app.food;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.CalendarDaybean;
import com.zallenor.app.type.Time;
import com.zallenor.app.widget.FLActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.DateInfoCallBack;

public class FoodDateActivity extends FLActivity{
	/**
	 * Static, so it holds the timestamp from the latest buildCalendar call across all instances.
	 */
	public static long currentTime;
	private CalendarAdapter adapter;
	public ArrayList<CalendarDaybean> datas;
	private Calendar baseCalendar ;  
    private Calendar prevCalendar;  
	private Calendar endCalendar;
	private GridView gridView;
	private String extra;

	//往前推多少天，今日起，正数
	private int daysLimit = 14;
	/**
	 * When true, the week alignment is taken from tomorrow and endCalendar's first offset is one
	 * day shorter.
	 */
	private boolean skipToday = false;
	//要显示多少天日期
	private int dayCount = 4*10;
    
	public TextView dateText;
	public ScrollView scrollView;
	public Time time;
	
	CallBack callBack3 = new DateInfoCallBack(this);
	public int day_of_week;
	public int frontDays;

	/**
	 * 生成日历数据，今天之前和超过最大预定天数的日期置灰
	 * 
	 * @param t  时间
	 */
	public static void buildCalendar(FoodDateActivity action, long t) {
		action.datas = new ArrayList<CalendarDaybean>();
		currentTime = t;
		action.baseCalendar.setTimeInMillis(currentTime);
		action.baseCalendar.set(Calendar.HOUR_OF_DAY, 0);
		action.baseCalendar.set(Calendar.MINUTE, 0);
		action.baseCalendar.set(Calendar.SECOND, 0);
        if (action.skipToday) {
        	action.baseCalendar.add(Calendar.DATE, 1);
		}
        action.prevCalendar.setTimeInMillis(currentTime);
        action.prevCalendar.set(Calendar.HOUR_OF_DAY, 0);
        action.prevCalendar.set(Calendar.MINUTE, 0);
        action.prevCalendar.set(Calendar.SECOND, 0);
        //获取一周里的第几天，，，，， 1-7
        action.day_of_week = action.baseCalendar.get(Calendar.DAY_OF_WEEK);  
        // DAY_OF_WEEK is 1 for Sunday and 2 for Monday, so frontDays is the non-positive offset
        // back to Monday: Sunday gives -6, Monday 0, and Wednesday (4) gives -2.
        if (action.day_of_week == 1) {
        	action.frontDays = -6;
		}else{
			action.frontDays = -( action.day_of_week -2 );
		}
        action.endCalendar.setTimeInMillis(currentTime);
        action.endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        action.endCalendar.set(Calendar.MINUTE, 0);
        action.endCalendar.set(Calendar.SECOND, 0);
        if (action.skipToday) {
        	action.endCalendar.add(Calendar.DATE, action.dayCount - 1);
        }else {
        	action.endCalendar.add(Calendar.DATE, action.dayCount);
		}
        
        
        
        //根据开始的周一查询前几天
        for (int i = action.frontDays; i < 0 ; i++) {
        	CalendarDaybean dayR = new CalendarDaybean();
            action.prevCalendar.setTimeInMillis(currentTime);
            action.prevCalendar.set(Calendar.HOUR_OF_DAY, 0);
            action.prevCalendar.set(Calendar.MINUTE, 0);
            action.prevCalendar.set(Calendar.SECOND, 0);
            action.prevCalendar.add(Calendar.DATE, i);
            int day_of_month = action.prevCalendar.get(Calendar.DAY_OF_MONTH);
            dayR.setTimeOver(true);
            dayR.setDay_of_month(day_of_month);
            dayR.setTime(action.prevCalendar.getTimeInMillis()+"");
            action.datas.add(dayR);
		}
        //从今天起往后的日期
        for (int i = 0; i < action.dayCount; i++) {
        	CalendarDaybean dayR = new CalendarDaybean();
        	action.endCalendar.setTimeInMillis(currentTime);
        	action.endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        	action.endCalendar.set(Calendar.MINUTE, 0);
        	action.endCalendar.set(Calendar.SECOND, 0);
        	action.endCalendar.add(Calendar.DATE, i);
        	int day_of_month = action.endCalendar.get(Calendar.DAY_OF_MONTH);
        	dayR.setTimeOver(false);
        	dayR.setDay_of_month(day_of_month);
        	// Only the first cell, today, is labelled and preselected; a later cell gets a month
        	// label only on the first of a month.
        	if (i == 0) {
        		dayR.setNowMonth("今天");
        		dayR.setSelect(true);
			}
			if (day_of_month == 1 && i > 0) {
				// The label is taken from this day's month, which counts from 0.
				dayR.setNowMonth((action.endCalendar.get(Calendar.MONTH) + 1) + "月");
			}
			
			// Indices 0 to daysLimit stay selectable: with 14, that is today plus the next 14 days
			// (15 cells), and the rest of the 40 are greyed.
			if (i > action.daysLimit) {
				dayR.setTimeOver(true);
			}
			dayR.setTime(action.endCalendar.getTimeInMillis()+"");
			action.datas.add(dayR);
        }

        //调整grideview高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) action.gridView.getLayoutParams();
        // Four 36 dp rows plus 2 dp, in pixels: at density 2.0 this is 288 + 4 = 292 px.
        params.height = (int) (36*action.density*4+2*action.density);
        action.gridView.setLayoutParams(params);
        // The list is handed over only once complete, since setMdatas triggers the redraw.
        action.adapter.setMdatas(action.datas, action.baseCalendar.get(Calendar.DAY_OF_MONTH),action.mActivity);
	}
	
	private float density;
  	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
		// The order matters: ensureUi hides scrollView, which linkUiVar looks up first.
		navSetContentView(R.layout.activity_food_date);
        linkUiVar();
        bindListener();
        ensureUi();
 
 
    }
    
    @Override
	public void linkUiVar() {
		dateText = (TextView) findViewById(R.id.date_text);
		DisplayMetrics metric = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(metric);    
		density  = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
		baseCalendar = Calendar.getInstance();
		prevCalendar = Calendar.getInstance();
		endCalendar = Calendar.getInstance();
		 
		gridView = (GridView) findViewById(R.id.grid_date);
		adapter = new CalendarAdapter(this);  
        gridView.setAdapter(adapter);
        
        gridView.setVerticalScrollBarEnabled(false);  
    	scrollView = (ScrollView) findViewById(R.id.scrollView);

	}

	@Override
	public void bindListener() {

	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("用餐日期");
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Api api = new Api(callBack3, mApp);
		api.getResTimeList("13");//获取开始时间
	}
  	
	
	public static String formatDayTime2(long time) {
		SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月");
		return s.format(new Date(time));
	}
	
	public static String formatDayTime3(long time) {
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
		return s.format(new Date(time));
	}

	public static void setExtra(FoodDateActivity p, String extra) {
		// A static setter that takes the instance, so code outside this class can store the extra
		// string in the private field.
		p.extra = extra;
	}

}
