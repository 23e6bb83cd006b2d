/*
 * Robolectric tests that reach the profile edit screen through the account screen's settings row,
 * using stubbed backend responses, and check what the screen sends and shows. edit() signs in,
 * stubs the auth and profile responses, follows the intent the account screen started and waits
 * for the loaded nickname; both tests start from it. The area is chosen through three picker
 * screens in a row, each built from the intent the previous screen started. The avatar goes
 * through a dialog, and then a gallery result is fed back into the edit screen.
 */
package com.zallenor.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The profile edit reached from the account page: nickname, area, avatar. */
public class ProfileTest extends AppTest {

	/**
	 * Responses are stubbed before the account screen starts, so anything it asks for on start
	 * already has an answer.
	 */
	UserInfoEditActivity edit() throws Exception {
		signIn();
		data("api2/user/isAuth", "{\"status\":2}");
		data("api/user/info", "{\"uuid\":\"u1\",\"nick\":\"小明\",\"name\":\"王小明\",\"gender\":\"女\",\"emotion\":\"保密\"}");
		UserAcountActivity account = start(UserAcountActivity.class);
		tap(account.findViewById(R.id.layout_settingmsg));
		Intent intent = nextStarted(account);
		assertEquals(UserInfoEditActivity.class.getName(), intent.getComponent().getClassName());
		UserInfoEditActivity edit = start(UserInfoEditActivity.class, intent);
		// The profile loads asynchronously, so the helper polls until the nickname field holds the
		// stubbed nick instead of asserting at once.
		until(() -> "小明".contentEquals(((EditText) edit.findViewById(R.id.user_info_nickname)).getText()));
		// The location starts empty, so the area test can tell that its later value came from the
		// pickers.
		assertEquals("", ((TextView) edit.findViewById(R.id.user_info_location)).getText().toString());
		return edit;
	}

	@Test
	public void editsTheNicknameAndArea() throws Exception {
		UserInfoEditActivity edit = edit();
		EditText nick = (EditText) edit.findViewById(R.id.user_info_nickname);
		nick.setText("");
		// With the nickname cleared, the save control at the right of the title must be refused on
		// the device: it shows a toast and sends no updateInfo request.
		tap(edit.getRight());
		assertEquals("请填写账户昵称！", toast());
		assertNull(request("api/user/updateInfo"));

		// Each region level is stubbed with one entry, so every picker has exactly one row with
		// text that pick() can find.
		data("api/common/getProvince", "[{\"id\":9,\"name\":\"上海\"}]");
		data("api/common/getCity", "[{\"id\":2,\"name\":\"上海市\"}]");
		data("api/common/getArea", "[{\"id\":21,\"name\":\"黄浦区\"}]");
		tap(edit.findViewById(R.id.user_info_sex_layout));
		Activity country = pick(edit, CountryActivity.class, "上海");
		Activity province = pick(country, CountryProvinceActivity.class, "上海市");
		// The city list must be requested for the chosen province's id, 9, taken from the stubbed
		// province list.
		assertTrue(request("api/common/getCity").contains("province_id=9"));
		Activity city = pick(province, CountryProvinceCityActivity.class, "黄浦区");
		// Idling runs the pickers' queued finishes and results before the test checks that all
		// three are closing and that the label shows the joined path.
		idle();
		assertTrue(country.isFinishing() && province.isFinishing() && city.isFinishing());
		assertEquals("上海/上海市/黄浦区", ((TextView) edit.findViewById(R.id.user_info_location)).getText().toString());

		// The loaded gender and emotion differ from the values asserted in the update below, so
		// these two taps are what change them.
		tap(edit.findViewById(R.id.user_info_birthday_layout1));
		tap(edit.findViewById(R.id.user_info_occupation_layout1));
		nick.setText("小王");
		data("api/user/updateInfo", "{}");
		tap(edit.getRight());
		until(() -> "信息修改成功！".equals(toast()));
		String sent = request("api/user/updateInfo");
		// The update must carry the new nick, the changed gender and emotion, area id 21 from the
		// last picker and the city name from the middle one.
		assertTrue(sent, sent.contains("nick=小王") && sent.contains("gender=男") && sent.contains("emotion=已婚") && sent.contains("area_id=21")
				&& sent.contains("city_name=上海市"));
		// A successful save also stores the nick in the app preferences and closes the screen.
		assertEquals("小王", app().getPreference("local.zallenor.nick"));
		assertTrue(edit.isFinishing());
	}

	/** Builds the next picker screen, waits for its list and taps the row showing name. */
	private Activity pick(Activity from, Class<? extends Activity> type, String name) throws Exception {
		Intent intent = nextStarted(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		Activity picker = start(type, intent);
		// The picker's list arrives asynchronously, so the helper waits until a view shows the
		// name, then taps that text's parent view rather than the text itself.
		until(() -> find(picker.getWindow().getDecorView(), name) != null);
		tap(((View) find(picker.getWindow().getDecorView(), name).getParent()));
		return picker;
	}

	@Test
	public void uploadsTheAvatarPickedFromTheGallery() throws Exception {
		UserInfoEditActivity edit = edit();
		// The avatar flow runs with external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File picked = new File(app().getFilesDir(), "picked.jpg");
		// A real 40x40 JPEG is written, so the gallery result points at a file that can be
		// decoded.
		try (FileOutputStream out = new FileOutputStream(picked)) {
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		data("api/user/updateAvatar", "{}");

		tap(edit.findViewById(R.id.user_info_avatar));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's negative button leads to the gallery, which is checked next as an
		// ACTION_GET_CONTENT intent.
		tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
		idle();
		Intent gallery = nextStarted(edit);
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		// The picked file is returned to the edit screen as a successful gallery result.
		shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		until(() -> "头像保存成功！".equals(toast()));
		// After the success toast, the test sleeps and idles again so that a second upload would
		// have time to be recorded. Recorded requests start with the path and a space, so the
		// prefix match counts only updateAvatar, and the count must be exactly one.
		Thread.sleep(200);
		idle();
		assertEquals(1, backend.BackendServer.requests.stream().filter(r -> r.startsWith("api/user/updateAvatar ")).count());
	}
}
