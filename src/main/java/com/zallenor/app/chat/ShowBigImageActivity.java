/*
 * Displays one chat image full-screen and offers save-to-gallery from an overlay panel. ensureUi
 * chooses between a local file and a download. The local branch decodes the file against the
 * screen size, caches the bitmap under its path and sets isDownloaded. The remote branch shows a
 * progress dialog and hands the download to ShowBigImageLoader. onClick serves only the save
 * button and refuses until a bitmap is present and isDownloaded is set.
 */
package com.zallenor.app.chat;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.easemob.chat.EMChatManager;
import com.easemob.util.ImageUtils;
import com.easemob.util.PathUtil;
import com.zallenor.app.R;
import com.zallenor.app.chat.utils.ImageCache;
import com.zallenor.app.widget.FLActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.ShowBigImageBackClickListener;
import unnamed.ShowBigImageCloseClickListener;
import unnamed.ShowBigImageHideClickListener;
import unnamed.ShowBigImageLoader;
import unnamed.ShowBigImageLongClickListener;
import unnamed.ShowBigImageNoopClickListener;

/**
 * A chat picture at full size: the local file (extra "uri") when it is there, else downloaded from
 * extra "remotepath" (with extra "secret" as its share secret). A long press offers to save it to
 * the gallery.
 */
public class ShowBigImageActivity extends FLActivity implements View.OnClickListener {

	private ImageView imageView;
	private View actionLayout;
	View actionPanel;
	Button backButton, saveButton, cancelButton;
	private ProgressDialog progressDialog;
	private Bitmap bitmap;
	private String localFilePath;
	private int defaultImageRes;
	/** Whether the picture is shown from its file, so it can be saved. */
	boolean isDownloaded;

	/**
	 * Static accessors expose private fields to code that holds an instance, such as the listeners
	 * and the loader built with this activity.
	 */
	public static View getActionLayout(ShowBigImageActivity activity) {
		return activity.actionLayout;
	}

	public static ProgressDialog getProgressDialog(ShowBigImageActivity activity) {
		return activity.progressDialog;
	}

	public static ImageView getImageView(ShowBigImageActivity activity) {
		return activity.imageView;
	}

	public static int getDefaultImageRes(ShowBigImageActivity activity) {
		return activity.defaultImageRes;
	}

	public static void setBitmap(ShowBigImageActivity activity, Bitmap bitmap) {
		activity.bitmap = bitmap;
	}

	public static Bitmap getBitmap(ShowBigImageActivity activity) {
		return activity.bitmap;
	}

	public static String getLocalFilePath(ShowBigImageActivity activity) {
		return activity.localFilePath;
	}

	/**
	 * Sets only the flag. The bitmap must also be stored through setBitmap, or saving still
	 * reports the picture as not loaded.
	 */
	public static void onBitmapLoaded(ShowBigImageActivity activity) {
		activity.isDownloaded = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_show_big_image);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		imageView = (ImageView) findViewById(R.id.image);
		actionLayout = findViewById(R.id.llayoutSaveImage);
		actionPanel = findViewById(R.id.llayoutDialog);
		backButton = (Button) findViewById(R.id.btnBack);
		saveButton = (Button) findViewById(R.id.btnSave);
		cancelButton = (Button) findViewById(R.id.btnCancel);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ShowBigImageBackClickListener(this));
		imageView.setOnLongClickListener(new ShowBigImageLongClickListener(this));
		actionLayout.setOnClickListener(new ShowBigImageHideClickListener(this));
		actionPanel.setOnClickListener(new ShowBigImageNoopClickListener(this));
		cancelButton.setOnClickListener(new ShowBigImageCloseClickListener(this));
		saveButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		hideNavbar(true);
		actionLayout.setVisibility(View.GONE);
		// The caller may pass its own placeholder drawable. It is shown whenever no picture can be
		// shown.
		defaultImageRes = getIntent().getIntExtra("default_image", R.drawable.default_image);
		Uri uri = getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		String secret = getIntent().getStringExtra("secret");

		// A uri whose file no longer exists falls through to the download branch, provided a
		// remote path was given.
		if (uri != null && new File(uri.getPath()).exists()) {
			localFilePath = uri.getPath();
			// The cache is keyed by file path, so opening the same picture again skips decoding.
			bitmap = ImageCache.getInstance().get(localFilePath);
			if (bitmap == null) {
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// Decodes against the display's pixel width and height, so the result is sized for
				// this screen rather than kept at the file's full resolution.
				bitmap = ImageUtils.decodeScaleImage(localFilePath, metrics.widthPixels, metrics.heightPixels);
			}
			// Decoding can fail and leave bitmap null. The placeholder then shows and isDownloaded
			// stays false, so saving is refused.
			if (bitmap == null) {
				imageView.setImageResource(defaultImageRes);
			} else {
				imageView.setImageBitmap(bitmap);
				ImageCache.getInstance().put(localFilePath, bitmap);
				isDownloaded = true;
			}
		} else if (remotePath != null) {
			Map<String, String> headers = new HashMap<String, String>();
			// The share-secret header is sent only when the secret is non-empty.
			if (!TextUtils.isEmpty(secret)) {
				headers.put("share-secret", secret);
			}
			// The file is named after the remote path's last segment; for example, a remote path
			// ending in "/chatfiles/ab12" becomes "<image dir>/ab12". A path with no slash is used
			// whole, since lastIndexOf returns -1 and substring then starts at 0.
			localFilePath = PathUtil.getInstance().getImagePath().getAbsolutePath() + "/"
					+ remotePath.substring(remotePath.lastIndexOf("/") + 1);
			// Touching outside cannot cancel this spinner dialog. Its text starts at 0%, and the
			// loader is given the same text prefix.
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("下载图片: 0%");
			progressDialog.show();
			// Nothing is decoded or flagged here. Until the loader callback stores the bitmap and
			// marks it loaded, a save attempt is refused.
			EMChatManager.getInstance().downloadFile(remotePath, localFilePath, headers,
					new ShowBigImageLoader(this, "下载图片: "));
		} else {
			// Neither a usable local file nor a remote path was given, so only the placeholder
			// shows and saving stays refused.
			imageView.setImageResource(defaultImageRes);
		}
	}

	/** Saves the shown picture to the gallery. */
	@Override
	public void onClick(View v) {
		// The action panel is hidden first, so it closes even when saving is refused.
		actionLayout.setVisibility(View.GONE);
		if (!isDownloaded || bitmap == null) {
			showMessage("图片还未加载完成");
			return;
		}
		// The gallery title is the local file's name. insertImage returns null when the insert
		// fails, which selects the failure message.
		String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, new File(localFilePath).getName(), "");
		showMessage(url != null ? "图片已保存到相册" : "保存失败");
	}
}
