/*
 * Handles the server's answer to a shake. On success, it stops shaking and parses the JSON into
 * the activity's shakeResult. It then fills the result title, text and button by good_type ("1",
 * "2", "3" or anything else) and shows the remaining points. Next it broadcasts a point update and
 * requests the shake configuration again. Last, it plays the win sound, vibrates and animates the
 * result layout. On failure, it shows the message and stops shaking.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.type.ShakeType;
import com.zallenor.app.util.Validate;

public final class TabShakeResultCallback extends CallBack {
	final TabShakeActivity activity;
	
	public TabShakeResultCallback (TabShakeActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String paramString) {
		TabShakeActivity.stopShaking(activity);
		Gson localObject = new Gson();

		try {
			activity.shakeResult = ((ShakeType) localObject.fromJson(paramString,
					ShakeType.class));
			// If parsing yields null, reading integral below throws and the catch prints it, so
			// the broadcast and config request are skipped; the effects after the try still run.
			if (activity.shakeResult != null) {
				if (activity.shakeResult.good_type.equals("1")) {
					activity.resultText.setText("获得" + activity.shakeResult.good_name);
					TabShakeActivity.getResultButton(activity).setText("立即领取");
					activity.resultTitle.setText("恭喜中奖");
				} else if (activity.shakeResult.good_type.equals("2")) {
					activity.resultText.setText("获得了" + activity.shakeResult.score + "积分");
					TabShakeActivity.getResultButton(activity).setText("查看获奖记录");
					activity.resultTitle.setText("恭喜中奖");
				} else if (activity.shakeResult.good_type.equals("3")) {
					activity.resultTitle.setText("没有中奖");
					activity.resultText.setText(activity.shakeResult.good_name);
					TabShakeActivity.getResultButton(activity).setText("确定");
				} else {
					activity.resultTitle.setText("非常抱歉");
					activity.resultText.setText("您的积分不足，不能继续再摇");
					TabShakeActivity.getResultButton(activity).setText("确定");
				}
			}
			activity.pointText.setText("您当前积分："
					+ Validate.subZeroAndDot(activity.shakeResult.integral));
			activity.sendBroadcast("com.zallenor.point.update");

    		new Api (activity.shakeConfigCallBack , activity.mApp).shakeConfig();
			
		} catch (Exception localException) {
			localException.printStackTrace();
		}

		activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.win);
		activity.mediaPlayer.start();
		// In the Vibrator pattern, entries alternate off and on: wait 500 ms, vibrate 200 ms, wait
		// 500 ms, vibrate 200 ms. Repeat index -1 plays it once.
		activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
		TabShakeActivity.getResultLayout(activity).startAnimation(TabShakeActivity.getResultAnimation(activity));
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    activity.showMessage(paramString);
    TabShakeActivity.stopShaking(activity);
  }
}
