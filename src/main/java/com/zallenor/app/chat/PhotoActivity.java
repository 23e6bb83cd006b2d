/*
 * Shows one chat image full screen inside a view pager, loading it either from a local file or by
 * downloading it from a remote path. onCreate runs linkUiVar, bindListener and ensureUi in that
 * order, so the pager exists before its listener and adapter are set. ensureUi builds a single
 * page view, puts it in views and attaches the adapter. The image itself is filled in afterwards
 * by a background task or a download callback, each given this activity. Static accessors let
 * those helper classes read views, localPath and the bitmap, and set the bitmap.
 */
package com.zallenor.app.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;
import com.zallenor.app.R;
import com.zallenor.app.chat.task.LoadLocalBigImgTask;
import com.zallenor.app.chat.utils.ImageCache;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.HackyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

import unnamed.PhotoClickListener;
import unnamed.PhotoDownloadCallBack;
import unnamed.PhotoPageChangeListener;
import unnamed.PhotoPagerAdapter;

/**
 * 下载显示大图
 * 
 */
@SuppressLint("NewApi")
public class PhotoActivity extends FLActivity {
	public PhotoView photoView;
	private Bitmap bitmap;
	private String localPath;
	private List<View> views = new ArrayList<View>();
	private HackyViewPager viewPager;
	int currentIndex;
	
	/**
	 * Returns the live page list held in the field, not a copy, typed as a raw List.
	 */
	@SuppressWarnings("rawtypes")
	public static List getViews(PhotoActivity photoActivity) {
		return photoActivity.views;
	}
	public static void setBitmap(PhotoActivity photoActivity, Bitmap bitmap) {
		photoActivity.bitmap = bitmap;
	}
	public static Bitmap getBitmap(PhotoActivity photoActivity) {
		return photoActivity.bitmap;
	}
	public static String getLocalPath(PhotoActivity photoActivity) {
		return photoActivity.localPath;
	}
	
	LayoutInflater inflater;
	
	/**
	 * Created at field initialisation with this activity, before onCreate runs; it is attached to
	 * the pager only at the end of ensureUi, once views holds the page.
	 */
	PagerAdapter adapter = new PhotoPagerAdapter(this);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.activity_photo);
		// The inflater has to be set here because ensureUi uses it to build the page view.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		viewPager = (HackyViewPager) findViewById(R.id.viewpager);
	}

	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载中...");
		viewPager.setVisibility(View.GONE);
		setNavbarTitleText("图片查看");
		
		// The uri extra wins when its file exists; otherwise remotepath is downloaded; with
		// neither, the view is left blank.
		final Uri uri = getIntent().getParcelableExtra("uri");
		final String remotePath = getIntent().getExtras().getString("remotepath");
		final String secret = getIntent().getExtras().getString("secret");
		
		View view = inflater.inflate(R.layout.view_img, null);
		photoView = (PhotoView) view.findViewById(R.id.photoView);
		// 本地存在，直接显示本地的图片
		if (uri != null && new File(uri.getPath()).exists()) {
			EMLog.d(TAG, "showbigimage file exists. directly show it");
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The cache is keyed by file path. On a hit the bitmap is shown at once; on a miss
			// LoadLocalBigImgTask decodes the file off the UI thread.
			bitmap = ImageCache.getInstance().get(uri.getPath());
			if (bitmap == null) {
				LoadLocalBigImgTask task = new LoadLocalBigImgTask(PhotoActivity.this, uri.getPath(), photoView,
						new ProgressBar(getBaseContext()), 640, 960);
				// executeOnExecutor exists only from API 11; with the thread pool this load can
				// run alongside other tasks instead of queuing behind them, while older versions
				// fall back to execute.
				if (Build.VERSION.SDK_INT > 10) {
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				} else {
					task.execute();
				}
			} else {
				photoView.setImageBitmap(bitmap);
			}
		} else if (remotePath != null) {
			// 去服务器下载图片
			EMLog.d(TAG, "download remote image");
			Map<String, String> maps = new HashMap<String, String>();
			// Only the put sits under this if; the path and the download below run for every
			// remote path, with an empty header map when secret is empty.
			if (!TextUtils.isEmpty(secret))
				maps.put("share-secret", secret);
				// localPath is stored in the field so the download callback can read it through
				// getLocalPath.
				localPath = getLocalFilePath(remotePath);
				PhotoDownloadCallBack photoDownloadCallBack = new PhotoDownloadCallBack(this);
				EMChatManager.getInstance().downloadFile(remotePath, localPath, maps, photoDownloadCallBack);
		} else {
			// Resource id 0 leaves the view without an image.
			photoView.setImageResource(0);
		}
		// The page is added and shown right away, so the loading layout is dismissed before a
		// local load or download has finished.
		photoView.setOnClickListener(new PhotoClickListener(this));
		views.add(view);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentIndex);
		viewPager.setVisibility(View.VISIBLE);
		dismissLoadingLayout();
	}

	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	/**
	 * Keeps only the text after the last slash and places it under the image directory. For
	 * example, "chat/files/abc" gives "<image dir>/abc", and a name with no slash is used whole.
	 * The same file name from different remote folders therefore maps to the same local file.
	 */
	public String getLocalFilePath(String remoteUrl) {
		String localPath;
		if (remoteUrl.contains("/")) {
			localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/"
					+ remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1);
		} else {
			localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/" + remoteUrl;
		}
		return localPath;
	}

}
