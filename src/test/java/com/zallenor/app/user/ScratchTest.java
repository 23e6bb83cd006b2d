package com.zallenor.app.user;

import android.app.Activity;
import com.zallenor.app.AppTest;
import org.junit.Test;

public class ScratchTest extends AppTest {
	@Test
	public void opens() throws Exception {
		sampleData();
		signIn();
		Class<?>[] opens = {com.zallenor.app.user.two.UserMyExerciseActivity.class, com.zallenor.app.user.two.UserMySignUpActivity.class,
				UserFavListActivity.class, MsgLIstActivity.class, com.zallenor.app.tab.TabOrderActivity.class, SettingActivity.class, MySignUpActivity.class};
		for (Class<?> c : opens) {
			try {
				@SuppressWarnings("unchecked")
				Activity a = start((Class<Activity>) c);
				Thread.sleep(300);
				idle();
				System.out.println("SCRATCH OK " + c.getSimpleName() + " | " + texts(a.getWindow().getDecorView()).replace('\n', '|') + " toast=" + toast());
			} catch (Throwable e) {
				System.out.println("SCRATCH FAIL " + c.getSimpleName() + " " + e);
				e.printStackTrace(System.out);
			}
		}
	}
}
