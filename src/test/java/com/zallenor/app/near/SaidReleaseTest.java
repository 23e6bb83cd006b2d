/*
 * Publishes a post from SaidReleaseActivity, reached through the nearby 发现 tab. The location
 * service the screen starts is run by hand so the place appears, and two photos picked from the
 * gallery are uploaded. A refused submit makes the publish button usable again. A second submit
 * sends the trimmed content, both photo paths, the place and the latitude; then the screen
 * finishes and friends' posts reload. requestCount reads the backend's request log so the test can
 * wait for a reload that repeats an earlier request.
 */
package com.zallenor.app.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.R;
import com.zallenor.app.ZalleNorService;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.SaidReleaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class SaidReleaseTest extends NearTestBase {

	/** Runs the location service the release screen asked for, so the stand-in reports the place. */
	private void locate() {
		// Robolectric only records startService calls, so every started service intent is drained
		// here, and only the ones with the locate extra are built and run.
		Intent service;
		while ((service = shadowOf(app()).getNextStartedService()) != null) {
			if (service.getBooleanExtra("locate", false)) {
				Robolectric.buildService(ZalleNorService.class, service).create().startCommand(0, 1);
			}
		}
		// Idling the main looper for a second lets work posted with a delay of up to a second
		// reach the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void postsTextWithAPhotoAndThePlace() throws Exception {
		signIn();
		data("api/chat/friendSaidList", POSTS);
		ChatNearActivity near = openNearby();
		click(near.getWindow().getDecorView(), "发现");
		tap(near.findViewById(R.id.mine_tab_release_iv));
		Intent next = nextStarted(near);
		assertEquals(SaidReleaseActivity.class.getName(), next.getComponent().getClassName());
		SaidReleaseActivity release = start(SaidReleaseActivity.class, next);
		locate();
		// The expected address comes from the zallenor.addr property when it is set, otherwise
		// from the fixed default, so the test follows whatever address the run is set up with.
		assertEquals("地点：" + System.getProperty("zallenor.addr", "北京市东城区东长安街"), release.tipView.getText().toString());

		// two photos from the gallery are uploaded and shown
		File picture = new File(app().getCacheDir(), "pick.jpg");
		// A real 40×30 JPEG is written to the cache so the picked URI points at an image that can
		// be read.
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Each round serves a different upload path, so the later submit must list p1 and then p2.
		for (int n = 1; n <= 2; n++) {
			data("api/common/upload", "{\"photo\":\"said/p" + n + ".jpg\"}");
			tap(release.findViewById(R.id.add_image));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// The negative button of the add-image dialog leads to the gallery pick, which the
			// ACTION_GET_CONTENT assert confirms.
			tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
			idle();
			Intent pick = nextStarted(release);
			assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
			// The result is delivered through the shadow as if the gallery had returned the file
			// URI.
			shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
			// A final copy of the loop counter, for use inside the lambda.
			final int count = n;
			until(() -> release.selectedImages.size() == count);
		}
		// The backend log shows the photo sent as a userfile field.
		assertTrue(request("api/common/upload").contains("userfile=<file"));
		// Two thumbnails in image_container, one per upload.
		assertEquals(2, ((android.view.ViewGroup) release.findViewById(R.id.image_container)).getChildCount());

		// the backend refuses the post and its refusal is shown; publishing is possible again, and the
		// next try sends each photo once
		tap(release.getRight());
		// No submitSaid data is served yet, so the backend refuses; the wait also needs the
		// publish button enabled again.
		until(() -> request("api/chat/submitSaid") != null && release.getRight().isEnabled());
		assertTrue(toast().contains("api/chat/submitSaid"));

		// Data is served now, so the next submit succeeds.
		data("api/chat/submitSaid", "{}");
		((EditText) release.findViewById(R.id.content_edit)).setText("  周末去爬山  ");
		click(release.getWindow().getDecorView(), "显示地点");
		// Counted before publishing so the wait below detects the reload that follows this post,
		// not an earlier load.
		int before = requestCount("api/chat/friendSaidList");
		tap(release.getRight());
		until(release::isFinishing);
		assertEquals("发布成功", toast());
		String sent = request("api/chat/submitSaid");
		// The content arrives trimmed. picture lists p1 and then p2 only, so the retry reuses the
		// earlier uploads. is_address=1 follows the 显示地点 click.
		assertTrue(sent, sent.contains("content=周末去爬山, ") && sent.contains("picture=said/p1.jpg,said/p2.jpg, ") && sent.contains("is_address=1")
				&& sent.contains("address=" + System.getProperty("zallenor.addr", "北京市东城区东长安街")) && sent.contains("lat=39.915"));

		// the nearby posts reload for the new post
		until(() -> requestCount("api/chat/friendSaidList") > before);
		assertEquals(View.VISIBLE, near.findViewById(R.id.listviewFind).getVisibility());
	}

	/**
	 * Counts logged requests for path. A line matches only when the path is followed by a space,
	 * so a longer path with the same prefix is not counted.
	 */
	private static int requestCount(String path) {
		int n = 0;
		for (String line : backend.BackendServer.requests) {
			if (line.startsWith(path + " ")) {
				n++;
			}
		}
		return n;
	}
}
