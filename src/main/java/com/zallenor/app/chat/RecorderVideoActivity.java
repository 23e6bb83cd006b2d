/*
 * Screen with start and stop buttons, plus confirm dialogs for sending or discarding a recorded
 * video. The start button only shows a message, and nothing in this class assigns localPath, so
 * stop and back close the screen unless other code has set localPath first. Sending goes through
 * sendVideo, which shows a progress dialog and connects a MediaScannerConnection whose client
 * holds this activity.
 */
package com.zallenor.app.chat;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.RecorderBackListener;
import unnamed.RecorderCancelListener;
import unnamed.RecorderDiscardListener;
import unnamed.RecorderMediaScannerClient;
import unnamed.RecorderSendVideoConfirmListener;
import unnamed.RecorderSendVideoListener;

/**
 * Video recording for a chat. There is no camera here, so nothing gets recorded: the screen opens
 * and closes. A recording (localPath) would go back to the caller as the media store's "uri".
 */
public class RecorderVideoActivity extends FLActivity implements View.OnClickListener {

	/** The recorded file; null while nothing was recorded. */
	public String localPath;
	public MediaScannerConnection mediaScannerConnection;
	public ProgressDialog progressDialog;

	Button startButton, stopButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.recorder_activity);
		linkUiVar();
		bindListener();
		setNavbarTitleText("录制视频");
	}

	@Override
	public void linkUiVar() {
		startButton = (Button) findViewById(R.id.recorder_start);
		stopButton = (Button) findViewById(R.id.recorder_stop);
	}

	@Override
	public void bindListener() {
		startButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any click that is not the start button is treated as stop, since only the two buttons
		// have this listener.
		if (v == startButton) {
			showMessage("无法使用摄像头");
		} else if (localPath == null) {
			finish();
		} else {
			new AlertDialog.Builder(this).setMessage("是否发送？").setPositiveButton("确定", new RecorderSendVideoListener(this))
					.setNegativeButton("取消", new RecorderCancelListener(this)).show();
		}
	}

	@Override
	public void onBackPressed() {
		// Back with a recording offers send, keep or discard, each with its own listener. Without
		// a recording it closes like a plain back press.
		if (localPath == null) {
			finish();
		} else {
			new AlertDialog.Builder(this).setMessage("是否发送录好的视频？")
					.setPositiveButton("发送", new RecorderSendVideoConfirmListener(this))
					.setNeutralButton("保留", new RecorderBackListener(this))
					.setNegativeButton("放弃", new RecorderDiscardListener(this)).show();
		}
	}

	/**
	 * Adds the recording to the media store; the scanner client sends its uri back and closes.
	 */
	public void sendVideo(View view) {
		// Same guard as onClick: with no file there is nothing to scan, so the screen closes
		// instead of connecting.
		if (localPath == null) {
			finish();
			return;
		}
		progressDialog = ProgressDialog.show(this, "", "处理中...");
		// The connection is built before connect() is called. Both the connection and the progress
		// dialog sit in public fields, where code holding this activity, such as the scanner
		// client, can reach them.
		mediaScannerConnection = new MediaScannerConnection(this, new RecorderMediaScannerClient(this));
		mediaScannerConnection.connect();
	}
}
