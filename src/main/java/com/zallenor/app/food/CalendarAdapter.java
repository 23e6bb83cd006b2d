/*
 * Feeds a grid of day cells from a list of CalendarDaybean entries. setMdatas swaps in the list
 * and redraws, and getCount exposes a fixed 28 cells once a list is present. getView colours each
 * cell by its over-time and selected flags and attaches a click listener built from this adapter
 * and the day. Three static helpers format millisecond timestamps as date strings.
 */
package com.zallenor.app.food;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.type.CalendarDaybean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.CalendarDayClickListener;

public class CalendarAdapter extends BaseAdapter {

	public Activity activity;
	private Context context = null;
	private ArrayList<CalendarDaybean> days;
	private int today;
	
	public ArrayList<CalendarDaybean> getMdatas() {
		return days;
	}
	
	public void setMdatas(ArrayList<CalendarDaybean> days, int today, Activity activity) {
		this.days = days;
		this.today = today;
		this.activity = activity;
		// Without this call the grid keeps showing the previous list until something else forces a
		// relayout.
		notifyDataSetChanged();
	}
	
	public CalendarAdapter(Context c){
		super();
		context = c;
	}
	
	@Override
	public int getCount() {
		// Returns 7 × 4 = 28 whenever a list is set, whatever its size, so getItem and getView
		// need at least 28 entries; the list built by FoodDateActivity holds 40 to 46.
		if (days!=null) {
			return 7*4;
		}else{
			return 0;
		}
		
	}

	@Override
	public Object getItem(int position) {
		return days.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.card_daily, null);
		v.findViewById(R.id.item);
		TextView text_per_day = (TextView) v.findViewById(R.id.text_per_day);
		text_per_day.setBackgroundResource(android.R.color.transparent);
		TextView text_per_day_month = (TextView) v.findViewById(R.id.text_per_day_month);
		
		CalendarDaybean c = days.get(position);
		if (c!=null) {
			boolean timeOver = c.isTimeOver();
			int day_of_month = c.getDay_of_month();
			String nowMonth = c.getNowMonth();
			if (timeOver) {
				text_per_day.setTextColor(0xff808080);
			}else{
				text_per_day.setTextColor(Color.BLACK);
			}
			
			// Selection is applied after the over-time colour, so a selected day is white on the
			// selected background even when it is also over time.
			if (c.isSelect()) {
				text_per_day.setBackgroundResource(R.drawable.bg_calendar_selected);
				text_per_day.setTextColor(Color.WHITE);
			}else{
				text_per_day.setBackgroundResource(android.R.color.transparent);
				
			}
			text_per_day_month.setText(nowMonth);
			text_per_day.setText(""+day_of_month);
			v.setOnClickListener(new CalendarDayClickListener(this,timeOver,c));
		}
		return v;
	}
	/*******************************************
	 * 时间 yyyy年MM月dd日
	 *****************************************/
	public static String formatDayTime(long time) {
		// A new formatter is built on every call with the default locale and time zone; the
		// Chinese year, month and day characters are kept as literal text.
		SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日");
		return s.format(new Date(time));
	}
	/*******************************************
	 * 时间  yyyy年MM月
	 *****************************************/
	public static String formatDayTime2(long time){
		SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月");
		return s.format(new Date(time));
	}
	/*******************************************
	 * 时间 yyyy-MM-dd
	 *****************************************/
	public static String formatDayTime3(long time) {
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
		return s.format(new Date(time));
	}

}
