/*
 * Builds a banner carousel that sizes itself. init stacks a full-size ViewPager under a
 * bottom-centred PagerIndicator, then attaches a page listener and a touch listener that each get
 * this layout. The caller passes the activity to update, then passes the list to refresh. refresh
 * builds the adapter, resets the indicator to page 0 and starts a daemon Timer through reload. The
 * timer task, the handler and both listeners all hold this object and share its public items and
 * handler fields. pause cancels the timer, and detaching from the window calls pause, so no timer
 * outlives the view.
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

import unnamed.BannerHandler;
import unnamed.BannerPageListener;
import unnamed.BannerTimerTask;
import unnamed.BannerTouchListener;

/**
 * Banner carousel: a ViewPager of BannerPagerItem pages with a page indicator at the bottom, turned
 * to the next page every few seconds until a finger holds it.
 */
public class BannerLayout extends RelativeLayout {

	/** Page turn interval, in milliseconds. */
	private static final long PERIOD = 4000;

	/** The shown banners; read by BannerHandler to wrap after the last page. */
	@SuppressWarnings("rawtypes")
	public ArrayList items;
	/** Turns the page on the UI thread for the timer (message 1). */
	public Handler handler;

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private Activity activity;
	private Timer timer;

	public BannerLayout(Context context) {
		super(context);
		init(context);
	}

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new BannerHandler(this);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new PagerIndicator(context, null);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		lp.addRule(CENTER_HORIZONTAL);
		// The indicator is added after the pager, and RelativeLayout draws later children on top,
		// so it stays visible over the pages.
		addView(indicator, lp);
		viewPager.setOnPageChangeListener(new BannerPageListener(this));
		viewPager.setOnTouchListener(new BannerTouchListener(this));
	}

	/**
	 * Without a fixed height the banner takes the 640x320 proportions of its pictures.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// For example, a width of 1080 px gives 1080 * 320 / 640 = 540 px tall. Integer
			// division drops any fraction, and a width spec of size 0 gives height 0.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 320 / 640, MeasureSpec.EXACTLY);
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
	 * Shows list (HomeBanner items) from the first page, as pages of the given item type, and
	 * starts turning them.
	 */
	@SuppressWarnings("rawtypes")
	public void refresh(ArrayList list, int itemType) {
		items = list;
		BannerPagerAdapter adapter = new BannerPagerAdapter(activity, getContext(), itemType);
		adapter.reload(list);
		viewPager.setAdapter(adapter);
		// list must not be null, because size() is called on it. An empty list gives a count of 0,
		// and reload then starts no timer.
		indicator.setPagerCount(list.size());
		indicator.setPagerIndex(0);
		reload();
	}

	/**
	 * (Re)starts turning the pages; nothing turns with fewer than two.
	 */
	public void reload() {
		// Cancelling first keeps at most one timer alive, so repeated refresh or reload calls
		// never stack page turns.
		pause();
		if (items != null && items.size() > 1) {
			// The true flag makes the timer a daemon, so it does not keep the process running. The
			// first turn comes PERIOD (4000 ms) after scheduling and then repeats every 4000 ms.
			timer = new Timer(true);
			timer.schedule(new BannerTimerTask(this), PERIOD, PERIOD);
		}
	}

	/**
	 * Stops turning the pages.
	 */
	public void pause() {
		if (timer != null) {
			// A cancelled Timer cannot be scheduled again, so the field is cleared and reload
			// always makes a fresh one.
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
