/*
 * Plays a chat video in a VideoView with media controls, either straight from a local file or
 * after downloading it to localFilePath. ensureUi picks the branch. An existing file hides the
 * loading layout and plays at once. Otherwise ShowVideoCallBack handles the download, while the
 * static accessors and showLocalVideo let code holding the activity reach the loading layout,
 * progress bar, target path and player.
 */
package com.zallenor.app.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.easemob.chat.EMChatManager;
import com.easemob.util.PathUtil;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import java.io.File;
import java.util.HashMap;

import unnamed.ShowVideoCallBack;

/**
 * Plays a chat video (extra "localpath"), downloading it first from extra "remotepath" when it is
 * not there yet.
 */
public class ShowVideoActivity extends FLActivity {

	private View loadingLayout;
	private ProgressBar progressBar;
	private VideoView videoView;
	private String localFilePath;

	public static View getLoadingLayout(ShowVideoActivity activity) {
		return activity.loadingLayout;
	}

	public static ProgressBar getProgressBar(ShowVideoActivity activity) {
		return activity.progressBar;
	}

	public static String getLocalFilePath(ShowVideoActivity activity) {
		return activity.localFilePath;
	}

	/**
	 * Static, so code holding the activity can start playback of any path, not only localFilePath.
	 * Playback starts immediately after the uri is set.
	 */
	public static void showLocalVideo(ShowVideoActivity activity, String path) {
		activity.videoView.setVideoURI(Uri.fromFile(new File(path)));
		activity.videoView.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_show_video);
		linkUiVar();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		loadingLayout = findViewById(R.id.ll_loading);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		videoView = (VideoView) findViewById(R.id.mVideoView);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("视频");
		videoView.setMediaController(new MediaController(this));
		localFilePath = getIntent().getStringExtra("localpath");
		String remotePath = getIntent().getStringExtra("remotepath");
		// A local path that does not exist yet is kept as the download target rather than
		// replaced.
		if (localFilePath != null && new File(localFilePath).exists()) {
			loadingLayout.setVisibility(View.GONE);
			showLocalVideo(this, localFilePath);
		} else if (remotePath != null) {
			// A path is derived only when none was given: the image directory plus the remote
			// path's last segment. For example, ".../v/clip.mp4" becomes "<image dir>/clip.mp4".
			if (localFilePath == null) {
				localFilePath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/"
						+ remotePath.substring(remotePath.lastIndexOf("/") + 1);
			}
			// Nothing in this class hides the loading layout on this branch, so it stays visible
			// until the download outcome is handled elsewhere.
			loadingLayout.setVisibility(View.VISIBLE);
			EMChatManager.getInstance().downloadFile(remotePath, localFilePath, new HashMap<String, String>(),
					new ShowVideoCallBack(this));
		} else {
			// No local file and no remote path, so there is nothing to play.
			finish();
		}
	}
}
