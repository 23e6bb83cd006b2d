/*
 * Tests the account flows reached from the 我的 tab. These are signing up with agreement, code and
 * field checks, and signing in with a failed then a good reply. They also include the tab's
 * entries before and after sign-in, clearing the cache, changing the password and signing out.
 * myTab loads sample data, sets a city id preference, and starts the tab from the content intent
 * of MainActivity's "my" spec. next checks that the last started intent targets the given class
 * before starting it, so each screen gets the extras its caller set. Validation steps assert a
 * toast and that no request was sent; success steps wait for a token or toast, then check the sent
 * parameters and stored preferences.
 */
package com.zallenor.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.xiang.UserAgreementActivity;

import java.util.List;

import org.junit.Test;

/** Sign up, sign in and out, the password from the account page, from the 我的 tab on. */
public class AccountTest extends AppTest {

	/** The 我的 tab as MainActivity's TabSpec "my" opens it. */
	TabMyActivity2 myTab() throws Exception {
		sampleData();
		app().setPreference("local.zallenor.cityid", "1");
		MainActivity main = start(MainActivity.class);
		Intent content = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("my")).getContentAsIntent();
		return start(TabMyActivity2.class, content);
	}

	<T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = nextStarted(from);
		// The check fails when the started intent is for another class, which pins each navigation
		// step to its target.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void signsUpFromTheMyTab() throws Exception {
		TabMyActivity2 tab = myTab();
		// The latitude and longitude preferences set here are sent with the sign-up request.
		app().setPreference("local.zallenor.lat", "31.23");
		app().setPreference("local.zallenor.lng", "121.47");
		assertTrue(tab.loginPrompt.isShown());
		click(tab.getWindow().getDecorView(), "注册");
		UserSignupActivity signup = next(tab, UserSignupActivity.class);

		data("api2/user/getUserContent", "{\"content\":\"<p>用户协议</p>\"}");
		tap(signup.findViewById(R.id.agreement));
		UserAgreementActivity agreement = next(signup, UserAgreementActivity.class);
		until(() -> shadowOf(agreement.webView).getLastLoadData() != null);
		// The agreement text fetched from getUserContent is loaded into the web view as data,
		// unchanged.
		assertEquals("<p>用户协议</p>", shadowOf(agreement.webView).getLastLoadData().data);

		data("api/common/getCode", "{\"message\":\"验证码已发送\"}");
		tap(signup.findViewById(R.id.textGetcode));
		// Without a phone number no code is requested; only the toast appears.
		assertEquals("请输入手机号！", toast());
		type(signup, R.id.editTel, "13800000001");
		tap(signup.findViewById(R.id.textGetcode));
		until(() -> "验证码已发送".equals(toast()));
		assertTrue(request("api/common/getCode").contains("mobile=13800000001"));

		tap(signup.findViewById(R.id.btnSignup));
		assertEquals("请输入昵称", toast());
		// The field with id inviteCode takes the nickname that the first sign-up check asked for.
		type(signup, R.id.inviteCode, "小明");
		type(signup, R.id.editCode, "1234");
		type(signup, R.id.editpsw, "short");
		tap(signup.findViewById(R.id.btnSignup));
		// "short" has five characters, fewer than the eight the screen requires.
		assertEquals("登录密码位数至少8位", toast());
		type(signup, R.id.editpsw, "password1");
		// The agree box starts checked, so this tap unchecks it and sign-up is refused. The later
		// tap checks it again.
		tap(signup.findViewById(R.id.agree));
		tap(signup.findViewById(R.id.btnSignup));
		assertEquals("请仔细阅读注册协议，并勾选！", toast());
		assertNull(request("api/user/signUp"));

		data("api/user/signUp", "{\"id\":\"t9\",\"uuid\":\"u9\",\"tel\":\"13800000001\"}");
		tap(signup.findViewById(R.id.agree));
		tap(signup.findViewById(R.id.btnSignup));
		// Success is detected through the token, which is taken from the id field of the sign-up
		// reply.
		until(() -> "t9".equals(app().getToken()));
		String sent = request("api/user/signUp");
		assertTrue(sent, sent.contains("tel=13800000001") && sent.contains("lat=31.23") && sent.contains("lng=121.47"));
		assertEquals("u9", app().getPreference("local.zallenor.uuid"));
		assertEquals("小明", app().getPreference("local.zallenor.nick"));
		assertEquals("13800000001", app().getPreference("local.zallenor.phone"));
		assertTrue(signup.isFinishing());
	}

	@Test
	public void signsInAndTheTabShowsTheUser() throws Exception {
		TabMyActivity2 tab = myTab();
		click(tab.getWindow().getDecorView(), "登录");
		UserSigninActivity signin = next(tab, UserSigninActivity.class);

		click(signin.getWindow().getDecorView(), "注册");
		assertEquals(UserSignupActivity.class.getName(), nextStarted(signin).getComponent().getClassName());
		click(signin.getWindow().getDecorView(), "忘记密码");
		assertEquals(UserResetPwdActivity.class.getName(), nextStarted(signin).getComponent().getClassName());

		tap(signin.findViewById(R.id.login));
		assertEquals("账号不能为空！", toast());
		type(signin, R.id.edit_name, "13800000001");
		tap(signin.findViewById(R.id.login));
		assertEquals("请输入密码！", toast());
		assertNull(request("api/user/signIn"));

		type(signin, R.id.edit_psw, "password1");
		// Deleting the canned reply file makes the sign-in request fail with the "no data for"
		// message, and the user stays signed out.
		new java.io.File(data, "api/user/signIn.json").delete();
		tap(signin.findViewById(R.id.login));
		until(() -> "no data for api/user/signIn".equals(toast()));
		assertFalse(app().isLogged());

		data("api/user/signIn", "{\"id\":\"t1\",\"uuid\":\"u1\",\"tel\":\"13800000001\"}");
		data("api/user/info", "{\"uuid\":\"u1\",\"nick\":\"小明\",\"provice_name\":\"上海\",\"city_name\":\"上海市\"}");
		tap(signin.findViewById(R.id.login));
		until(() -> "t1".equals(app().getToken()));
		assertTrue(request("api/user/signIn").contains("password=password1"));
		assertEquals("u1", app().getPreference("local.zallenor.uuid"));
		List<Intent> sent = shadowOf(app()).getBroadcastIntents();
		// A broadcast with action zallenor.user.signin is sent. The tab then shows the nickname
		// from the user info and hides its login prompt.
		assertTrue(sent.stream().anyMatch(i -> "zallenor.user.signin".equals(i.getAction())));
		assertTrue(signin.isFinishing());

		until(() -> "小明".contentEquals(((TextView) tab.findViewById(R.id.name)).getText()));
		assertFalse(tab.loginPrompt.isShown());
	}

	@Test
	public void tabEntriesOpenTheirScreensWhenSignedIn() throws Exception {
		TabMyActivity2 tab = myTab();
		// Drains the intents started while the tab was set up, so each later nextStarted returns
		// only what a tap started.
		while (nextStarted(tab) != null) {
		}
		tap(tab.findViewById(R.id.balance));
		assertEquals("您还未登录或注册", toast());
		tap(tab.findViewById(R.id.account));
		assertNull(nextStarted(tab));
		signIn();
		// Each id in entries must open the class at the same index in opens.
		int[] entries = {R.id.balance, R.id.address_item, R.id.order, R.id.gift, R.id.score, R.id.favorite, R.id.account};
		Class<?>[] opens = {com.zallenor.app.tab.TabOrderActivity.class, UserFavListActivity.class, MsgLIstActivity.class,
				com.zallenor.app.user.two.UserMyExerciseActivity.class, com.zallenor.app.user.two.UserMySignUpActivity.class,
				AboutusActivity.class, UserAcountActivity.class};
		for (int i = 0; i < entries.length; i++) {
			tap(tab.findViewById(entries[i]));
			assertEquals(opens[i].getName(), nextStarted(tab).getComponent().getClassName());
		}
	}

	@Test
	public void clearsTheCacheFromTheTab() throws Exception {
		java.io.File cached = new java.io.File(app().getCacheDir(), "img.tmp");
		// A 2048-byte file in the cache directory gives the clear something to delete.
		java.nio.file.Files.write(cached.toPath(), new byte[2048]);
		TabMyActivity2 tab = myTab();
		tap(tab.findViewById(R.id.ticket));
		assertTrue(texts(tab.getWindow().getDecorView()).contains("缓存，是否清除？"));
		click(tab.getWindow().getDecorView(), "立即清除");
		assertFalse(cached.exists());
		// The logout row is not shown here, where no user has signed in.
		assertFalse(tab.logoutLayout.isShown());
	}

	@Test
	public void changesThePasswordFromTheAccountPage() throws Exception {
		signIn();
		// The stored phone is the number the code request is sent to.
		app().setPreference("local.zallenor.phone", "13800000001");
		data("api2/user/isAuth", "{\"status\":2}");
		TabMyActivity2 tab = myTab();
		// When signed in, the tab's right picture uses icon_account, and tapping it opens the
		// account page.
		assertEquals(R.drawable.icon_account, shadowOf(tab.getRightPic().getDrawable()).getCreatedFromResId());
		tap(tab.getRightPic());
		UserAcountActivity account = next(tab, UserAcountActivity.class);
		tap(account.findViewById(R.id.ml_pass));
		UserUpdatePwdActivity update = next(account, UserUpdatePwdActivity.class);

		data("api/common/getCode", "{\"message\":\"验证码已发送\"}");
		tap(update.findViewById(R.id.textGetcode));
		until(() -> "验证码已发送".equals(toast()));
		assertTrue(request("api/common/getCode").contains("mobile=13800000001"));

		tap(update.findViewById(R.id.btnSub));
		// The checks run in order: new password, then matching confirmation, then code. None of
		// them sends updatePwd.
		assertEquals("请输入新密码", toast());
		type(update, R.id.newPwd, "password2");
		type(update, R.id.confirmPwd, "password3");
		tap(update.findViewById(R.id.btnSub));
		assertEquals("请输入相同的密码！", toast());
		type(update, R.id.confirmPwd, "password2");
		tap(update.findViewById(R.id.btnSub));
		assertEquals("请输入验证码", toast());
		assertNull(request("api/user/updatePwd"));

		type(update, R.id.editCode, "1234");
		data("api/user/updatePwd", "{\"message\":\"密码修改成功\"}");
		tap(update.findViewById(R.id.btnSub));
		until(() -> "密码修改成功".equals(toast()));
		assertTrue(request("api/user/updatePwd").contains("pwd=password2"));
		assertTrue(update.isFinishing());
	}

	@Test
	public void accountRowsOpenTheirScreens() throws Exception {
		signIn();
		data("api2/user/isAuth", "{\"status\":2}");
		UserAcountActivity account = start(UserAcountActivity.class);
		// An isAuth status of 2 is shown as 未认证, and waiting for that text ensures the page has
		// loaded.
		until(() -> "未认证".contentEquals(((TextView) account.findViewById(R.id.tv_sex)).getText()));
		int[] rows = {R.id.user_identify, R.id.layout_settingmsg, R.id.me_invoice, R.id.me_financial,
				R.id.tv_mobile, R.id.layout_change_pass, R.id.msetting_msg};
		Class<?>[] opens = {UserIdentifyActivity.class, UserInfoEditActivity.class, InvoiceActivity.class,
				AddressListActivity.class, UserChangePhoneActivity.class, UserSetpaypwdActivity.class,
				SettingMsgActivity.class};
		for (int i = 0; i < rows.length; i++) {
			tap(account.findViewById(rows[i]));
			assertEquals(opens[i].getName(), nextStarted(account).getComponent().getClassName());
		}
	}

	@Test
	public void clearsTheCacheAndSignsOut() throws Exception {
		signIn();
		data("api2/user/isAuth", "{\"status\":1}");
		TabMyActivity2 tab = myTab();
		assertFalse(tab.loginPrompt.isShown());
		// The waited-for text comes from the loaded user data and must be gone after sign-out.
		until(() -> texts(tab.getWindow().getDecorView()).contains("爱吃爱玩"));
		java.io.File cached = new java.io.File(app().getCacheDir(), "img.tmp");
		java.nio.file.Files.write(cached.toPath(), new byte[2048]);
		UserAcountActivity account = start(UserAcountActivity.class);
		tap(account.findViewById(R.id.msetting_clearcache));
		assertTrue(texts(account.getWindow().getDecorView()).contains("缓存，是否清除？"));
		// Confirming the clear dialog deletes the cached file.
		tap(account.getSure());
		assertFalse(cached.exists());

		tap(account.findViewById(R.id.me_logout_button));
		assertFalse(app().isLogged());
		// Signing out clears the stored uuid to an empty string and broadcasts zallenor.user.out
		// before opening sign-in.
		assertEquals("", app().getPreference("local.zallenor.uuid"));
		List<Intent> sent = shadowOf(app()).getBroadcastIntents();
		assertTrue(sent.stream().anyMatch(i -> "zallenor.user.out".equals(i.getAction())));
		assertEquals(UserSigninActivity.class.getName(), nextStarted(account).getComponent().getClassName());
		// Idling lets the tab handle the sign-out before its prompt and text are checked.
		idle();
		assertTrue(tab.loginPrompt.isShown());
		String shown = texts(tab.getWindow().getDecorView());
		assertFalse(shown, shown.contains("小明") || shown.contains("上海") || shown.contains("爱吃爱玩"));
	}
}
