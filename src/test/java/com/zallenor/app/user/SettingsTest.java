/*
 * Robolectric tests for the account's security and settings screens: password reset from sign-in,
 * pay password, phone change, identity check, message notification switches and the about screen's
 * version check. next() asserts which activity the previous screen started and builds it from that
 * intent. account() signs in with a stored phone and an identity status stub, then opens the
 * account screen. Each form is first submitted with missing or bad input, to check its toast and
 * that no request was sent, and then completed against a stubbed response to check the sent
 * parameters and the resulting state.
 */
package com.zallenor.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

import org.junit.Test;

/** Reset and pay password, phone, identity, message settings and about us. */
public class SettingsTest extends AppTest {

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	<T extends Activity> T next(Activity from, Class<T> type) {
		// The test fails if the previous screen started a different activity, before anything is
		// built from the intent.
		Intent intent = nextStarted(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	UserAcountActivity account() throws Exception {
		signIn();
		// This stored phone is what the pay-password code request must send as mobile, since that
		// screen has no phone field.
		app().setPreference("local.zallenor.phone", "13800000001");
		data("api2/user/isAuth", "{\"status\":2}");
		return start(UserAcountActivity.class);
	}

	@Test
	public void resetsThePasswordFromSignIn() throws Exception {
		// No sign-in here: the reset flow starts from the sign-in screen's forget link.
		UserSigninActivity signin = start(UserSigninActivity.class);
		tap(signin.findViewById(R.id.forget));
		UserResetPwdActivity reset = next(signin, UserResetPwdActivity.class);
		// An empty form is refused first with the phone prompt, and no code has been requested
		// yet.
		tap(reset.findViewById(R.id.got_it));
		assertEquals("请输入注册的手机号!", toast());
		type(reset, R.id.reset_phone, "13800000001");
		data("api/common/getCode", "{\"message\":\"验证码已发送\"}");
		tap(reset.findViewById(R.id.reset_tip_text2));
		until(() -> "验证码已发送".equals(toast()));

		// After the code is sent, each remaining field is checked in turn: a missing new password,
		// then a confirmation that does not match. Neither produces a resetPwd request.
		type(reset, R.id.reset_phone_code, "1234");
		tap(reset.findViewById(R.id.got_it));
		assertEquals("请输入新密码", toast());
		assertNull(request("api/user/resetPwd"));
		type(reset, R.id.reset_pwd, "password9");
		type(reset, R.id.reset_pwd_confirm, "password8");
		tap(reset.findViewById(R.id.got_it));
		assertEquals("请输入相同的密码！", toast());
		assertNull(request("api/user/resetPwd"));
		type(reset, R.id.reset_pwd_confirm, "password9");
		data("api/user/resetPwd", "{\"message\":\"密码重置成功\"}");
		tap(reset.findViewById(R.id.got_it));
		until(() -> "密码重置成功".equals(toast()));
		String sent = request("api/user/resetPwd");
		// The reset request carries the SMS code and the new password, and success closes the
		// screen.
		assertTrue(sent, sent.contains("code=1234") && sent.contains("pwd=password9"));
		assertTrue(reset.isFinishing());
	}

	@Test
	public void setsThePayPassword() throws Exception {
		UserAcountActivity account = account();
		tap(account.findViewById(R.id.layout_change_pass));
		UserSetpaypwdActivity pay = next(account, UserSetpaypwdActivity.class);
		data("api/common/getCode", "{\"message\":\"验证码已发送\"}");
		tap(pay.findViewById(R.id.reset_tip_text2));
		until(() -> "验证码已发送".equals(toast()));
		// The code goes to the phone that account() stored, not to a number typed on this screen.
		assertTrue(request("api/common/getCode").contains("mobile=13800000001"));

		type(pay, R.id.reset_pwd, "123456");
		type(pay, R.id.reset_pwd_confirm, "123456");
		// On this screen the title bar's left icon submits, and it asks for the SMS code before
		// sending anything.
		tap(pay.findViewById(R.id.common_custom_cookie_left_icon));
		assertEquals("请输入验证码！", toast());
		assertNull(request("api/user/updatePayPwd"));
		type(pay, R.id.reset_phone_code, "1234");
		data("api/user/updatePayPwd", "{}");
		tap(pay.findViewById(R.id.common_custom_cookie_left_icon));
		until(() -> "支付密码修改成功！".equals(toast()));
		String sent = request("api/user/updatePayPwd");
		assertTrue(sent, sent.contains("pwd=123456") && sent.contains("code=1234"));
	}

	@Test
	public void changesThePhone() throws Exception {
		UserAcountActivity account = account();
		tap(account.findViewById(R.id.tv_mobile));
		UserChangePhoneActivity change = next(account, UserChangePhoneActivity.class);
		// An empty form asks for the pay password first.
		tap(change.findViewById(R.id.me_logout_button));
		assertEquals("请填写支付密码！", toast());
		type(change, R.id.change_phone_pass_true, "123456");
		type(change, R.id.change_phone_pass_old, "13800000001");
		type(change, R.id.change_phone_mobile, "13900000002");
		type(change, R.id.change_phone_vcode_true, "1234");
		data("api/user/changePhone", "{}");
		tap(change.findViewById(R.id.me_logout_button));
		until(() -> "成功更换手机号！".equals(toast()));
		// On success, the new number is sent as nPhone and also replaces the phone stored in
		// preferences by account().
		assertTrue(request("api/user/changePhone").contains("nPhone=13900000002"));
		assertEquals("13900000002", app().getPreference("local.zallenor.phone"));
	}

	@Test
	public void checksTheIdentity() throws Exception {
		UserAcountActivity account = account();
		// With the stubbed isAuth status, the account screen must show the unverified label before
		// identity is checked.
		until(() -> "未认证".equals(account.tvPhone.getText().toString()));
		tap(account.findViewById(R.id.user_identify));
		UserIdentifyActivity identify = next(account, UserIdentifyActivity.class);
		type(identify, R.id.usi_name, "王小明");
		// A 17-character id number is refused on the device; the one typed next has 18 characters.
		type(identify, R.id.usi_id_number, "31010119900101123");
		tap(identify.findViewById(R.id.common_comfirm_confirm));
		assertEquals("请输入正确的身份证号码", toast());
		type(identify, R.id.usi_id_number, "310101199001011234");
		type(identify, R.id.usi_bank_card, "310101199001011234");
		tap(identify.findViewById(R.id.common_comfirm_confirm));
		// No auth response is stubbed yet, so the request fails with the no-data message and the
		// screen stays open. Stubbing it and retrying succeeds and closes the screen.
		until(() -> toast().equals("no data for api2/user/auth"));
		assertFalse(identify.isFinishing());
		data("api2/user/auth", "{}");
		tap(identify.findViewById(R.id.common_comfirm_confirm));
		until(() -> "实名认证成功".equals(toast()));
		assertTrue(identify.isFinishing());
	}

	@Test
	public void messageSettingsShowWhatIsOn() throws Exception {
		UserAcountActivity account = account();
		tap(account.findViewById(R.id.msetting_msg));
		SettingMsgActivity settings = next(account, SettingMsgActivity.class);
		View sound = settings.findViewById(R.id.set_msg_sound);
		View vibrate = settings.findViewById(R.id.set_msg_vibrate);
		// Both notification settings start on in the HXSDKHelper model, and the two views show
		// them as selected.
		assertTrue(HXSDKHelper.getInstance().getModel().getSettingMsgSound());
		assertTrue(HXSDKHelper.getInstance().getModel().getSettingMsgVibrate());
		assertTrue(sound.isSelected() && vibrate.isSelected());
		// Each tap flips both the view's selected state and the stored sound setting, and a second
		// tap restores it.
		tap(sound);
		assertFalse(sound.isSelected());
		assertFalse(HXSDKHelper.getInstance().getModel().getSettingMsgSound());
		tap(sound);
		assertTrue(HXSDKHelper.getInstance().getModel().getSettingMsgSound());
	}

	@Test
	public void aboutUsOffersANewerVersion() throws Exception {
		// The installed version name is set to 1.9 so the check has something to compare with the
		// stubbed server version.
		shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.9";
		AboutusActivity about = start(AboutusActivity.class);
		View update = about.findViewById(R.id.about_update_layout);
		data("api/common/version", "{\"version\":\"1.9\",\"url\":\"http://example.com/app.apk\"}");
		tap(about.findViewById(R.id.about_check_layout));
		// With the same version, a toast reports that the app is current and the update panel
		// stays hidden.
		until(() -> "当前应用已是最新版本".equals(toast()));
		assertFalse(update.isShown());

		// The panel must appear for 1.10 against an installed 1.9. Compared as strings or as
		// decimals, 1.10 ranks below 1.9, so the check has to compare the version parts as
		// numbers.
		data("api/common/version", "{\"version\":\"1.10\",\"url\":\"http://example.com/app.apk\"}");
		tap(about.findViewById(R.id.about_check_layout));
		until(update::isShown);
		tap(about.findViewById(R.id.about_update_button));
		// The update button starts an intent with the stubbed download url as its data and hides
		// the panel again.
		assertEquals("http://example.com/app.apk", nextStarted(about).getDataString());
		assertFalse(update.isShown());
	}
}
