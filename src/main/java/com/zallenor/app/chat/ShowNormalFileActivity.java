/*
 * Resolves a local path for a chat file, then opens the file directly or downloads it first;
 * ShowNormalFileCallBack handles both outcomes. The file field is set before the callback is
 * created or invoked, and getFile and getProgressBar expose the file and the progress bar to code
 * holding the activity.
 */
package com.zallenor.app.chat;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.easemob.chat.EMChatManager;
import com.easemob.util.PathUtil;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import java.io.File;
import java.util.HashMap;

import unnamed.ShowNormalFileCallBack;

/**
 * Opens a chat file (extra "localpath"), downloading it first from extra "remotepath" when it is
 * not there yet; the screen shows the download's progress and closes once the file is opened.
 */
public class ShowNormalFileActivity extends FLActivity {

	private ProgressBar progressBar;
	private File file;

	public static File getFile(ShowNormalFileActivity activity) {
		return activity.file;
	}

	public static ProgressBar getProgressBar(ShowNormalFileActivity activity) {
		return activity.progressBar;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_show_file);
		linkUiVar();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("文件");
		String localPath = getIntent().getStringExtra("localpath");
		String remotePath = getIntent().getStringExtra("remotepath");
		// Without a local path, the file goes into the image directory under the remote path's
		// last segment; for example, ".../files/doc.pdf" gives "<image dir>/doc.pdf".
		if (localPath == null && remotePath != null) {
			localPath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/"
					+ remotePath.substring(remotePath.lastIndexOf("/") + 1);
		}
		// Neither extra was given, so there is nothing to open and the screen closes.
		if (localPath == null) {
			finish();
			return;
		}
		file = new File(localPath);
		ShowNormalFileCallBack callBack = new ShowNormalFileCallBack(this);
		if (file.exists()) {
			// Already here: opened as after a download.
			callBack.onSuccess();
		} else if (remotePath != null) {
			// No extra headers are sent. Progress and completion both arrive through the same
			// callback object.
			EMChatManager.getInstance().downloadFile(remotePath, localPath, new HashMap<String, String>(), callBack);
		} else {
			// A local path that is missing, with no remote path to fetch it from, cannot be
			// opened.
			finish();
		}
	}
}
