/*
 * Splash screen that starts the app service, reads the version name and, one second later, runs a
 * DelayedMessageTask. Listeners, the handler and the callback are built from separate classes that
 * each get this activity and reach its private state through the static getters. On a first run
 * login() fills a four-page guide pager with an indicator; otherwise gotoMian() routes on to
 * MainActivity, or to SelectCityActivity when no city is set. downloadUpgrade hands an APK URL to
 * the system DownloadManager.
 */
package com.zallenor.app;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mslibs.api.CallBack;
import com.mslibs.utils.NotificationsUtil;
import com.mslibs.widget.PagerIndicator;
import com.zallenor.app.type.Version;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.LoadingPagerAdapter;

import java.util.ArrayList;
import java.util.Random;

import unnamed.DelayedMessageTask;
import unnamed.DismissUpdateClickListener;
import unnamed.GuidePageListener;
import unnamed.NavbarEmptyClickListener;
import unnamed.UpdateClickListener;
import unnamed.VersionCallBack;
import unnamed.VersionCheckHandler;

public class LoadingActivity extends FLActivity {
	
	private final String tagName = "LoadingActivity";
	ViewPager pager;
	LoadingPagerAdapter pagerAdapter;
	public PagerIndicator pagerIndicator;
	public Button confirmButton;
	Button skipButton;
	private LinearLayout startLayout;
	private String versionName;
	boolean canGo = false;
	
	boolean isDownloading = false;
	boolean isLoaded = false;

	public Version version;
	boolean cityed = false;
	/**
	 * Built at field initialisation, before onCreate runs; code outside the class reaches it only
	 * through getHandler.
	 */
	private Handler handler2 = new VersionCheckHandler(this);
	
	public CallBack networkCallBack = new VersionCallBack(this);
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = "LoadingActivity";
		setContentView(R.layout.activity_loading);
		
		// The layout must be set before views are looked up, and views must exist before
		// bindListener attaches to them, so these three calls keep this order.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#linkUiVar()
	 */
	@Override
	public void linkUiVar() {
		pager = (ViewPager) findViewById(R.id.pager);
		pagerIndicator = (PagerIndicator) findViewById(R.id.loadingIndicator);
		pagerIndicator.update(mActivity);
		// The indicator stays hidden unless login() finds a first run and fills the pager.
		pagerIndicator.setVisibility(View.GONE);
		
		confirmButton = (Button) findViewById(R.id.loadingConfirmButton);
		skipButton = (Button) findViewById(R.id.loadingSkipButton);
		startLayout = (LinearLayout) findViewById(R.id.loadingLayout);
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#bindListener()
	 */
	@Override
	public void bindListener() {
		pager.setOnPageChangeListener(new GuidePageListener(this));
		startLayout.setOnClickListener(new NavbarEmptyClickListener(this));
		confirmButton.setOnClickListener(new UpdateClickListener(this));
		skipButton.setOnClickListener(new DismissUpdateClickListener(this));
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#ensureUi()
	 */
	@Override
	public void ensureUi() {
		mApp.startService();
		// versionName is read before the delayed task is posted, so it is already set when the
		// task runs 1000 ms later.
		versionName = getVersion();
		new Handler().postDelayed(new DelayedMessageTask(this),
				1000 // 延迟1秒
		);

	}
	
	public void login() {
		// A missing preference reads as false and counts as a first run; the flag is written as
		// true before the guide is built, so every later launch takes the else branch.
		boolean firsted = mApp.getPref().getBoolean("local.zallenor.FIRSTRUN",
				false);
		if (!firsted) {
			mApp.setPreference("local.zallenor.FIRSTRUN", true);

			pagerAdapter = new LoadingPagerAdapter(mActivity, mContext, mApp);
			// Four placeholder entries give four guide pages, and the indicator count comes from
			// the same list, so both stay at 4.
			ArrayList<String> loadingUrls = new ArrayList<String>();
			loadingUrls.add("1");
			loadingUrls.add("2");
			loadingUrls.add("3");
			loadingUrls.add("4");
			pagerAdapter.reload(loadingUrls);
			pager.setAdapter(pagerAdapter);

			pagerIndicator.setVisibility(View.VISIBLE);
			pagerIndicator.setPagerCount(loadingUrls.size());
		} else {
			gotoMian();
		}
	}
	
	public void gotoMian() {
		// Both branches finish this activity after starting the next one, so Back does not return
		// to the splash screen; the extra first=1 is what SelectCityActivity reads to hide its
		// back button.
		cityed = mApp.isCityed();
		if (cityed) {
			Intent intent_pathhl0_2132 = new Intent();
			intent_pathhl0_2132.setClass(mActivity, MainActivity.class);
			mActivity.startActivity(intent_pathhl0_2132);
			mActivity.finish();
		} else {
			Intent intent_pathhl0_2132 = new Intent();
			intent_pathhl0_2132.setClass(mActivity, SelectCityActivity.class);
			intent_pathhl0_2132.putExtra("first", 1);
			mActivity.startActivity(intent_pathhl0_2132);
			mActivity.finish();
		}
	}
	
	/**
	 * Static accessors give code outside the class read access to private fields, taking the
	 * activity instance as a parameter.
	 */
	public static LinearLayout getStartLayout(LoadingActivity p) {
		return p.startLayout;
	}
	public static String getVersionName(LoadingActivity p) {
		return p.versionName;
	}
	public static Handler getHandler(LoadingActivity p) {
		return p.handler2;
	}

	public static void downloadUpgrade(LoadingActivity p, String url) {
		try {
			// The name is zallenor.upgrade.N.apk with N in 0..99999 from a time-seeded Random,
			// e.g. zallenor.upgrade.4821.apk, so repeated downloads seldom reuse a file name.
			String fileName = "zallenor.upgrade."
					+ new Random(System.currentTimeMillis())
							.nextInt(100000)
					+ ".apk";
			DownloadManager.Request r = new DownloadManager.Request(Uri
					.parse(url));

			r.setDescription(p.getResources().getString(
					R.string.update_content));
			r.setTitle("开始下载新版本");

			// 设定下载文件的保存路径
			String path = Environment.DIRECTORY_DOWNLOADS;
			// If the platform constant holds a scheme-like value, the folder name download is used
			// instead; mkdir's result is ignored, so an already existing folder is fine.
			if (path.contains("://"))
				path = "download";
			Environment.getExternalStoragePublicDirectory(path).mkdir();
			r.setDestinationInExternalPublicDir(path, fileName);

			DownloadManager downloadManager = (DownloadManager) p.mActivity
					.getSystemService(Context.DOWNLOAD_SERVICE);

			// 执行下载，并取得下载任务的ＩＤ
			downloadManager.enqueue(r);
			// The toast shows as soon as the request is queued, and the returned download ID is
			// not kept; any exception from URL parsing through enqueue is caught below and
			// reported as a short toast.
			NotificationsUtil.ToastLongMessage(p, "开始下载新版本");
		} catch (Exception e) {
			e.printStackTrace();
			NotificationsUtil.ToastMessage(p, "下载文件出错");
		}
	}

}
