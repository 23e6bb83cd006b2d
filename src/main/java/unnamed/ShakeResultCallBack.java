/*
 * Handles the reply to a shake. It restarts the shake timer, stores the parsed prize in shakeType,
 * and sets the title, result text and button label by good_type. It then shows current points,
 * broadcasts a point update and requests the shake config. Sound, vibration and the result
 * layout's entrance animation follow even if parsing threw. A failure reply shows the message and
 * restarts the timer.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.shake.ShakeActivity;
import com.zallenor.app.type.ShakeType;
import com.zallenor.app.util.Validate;

public final class ShakeResultCallBack extends CallBack {
	
	final ShakeActivity activity;
	public ShakeResultCallBack(ShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		// The timer is restarted first. Its task later sends message 1, which re-enables shaking
		// after this result.
		ShakeActivity.startTimer(activity);
		
		Gson gson = new Gson();
		try {
			activity.shakeType = gson.fromJson(result, ShakeType.class);
			if (activity.shakeType != null) {
				// "1" is a goods win with a claim button and "2" a points win showing score. "3"
				// is no win. Any other good_type shows the not-enough-points text. The button
				// labels chosen here decide what ShakeDialogClickListener does.
				if (activity.shakeType.good_type.equals("1")) {
					activity.resultText.setText("获得" + activity.shakeType.good_name);
					ShakeActivity.getActionButton(activity).setText("立即领取");
					activity.timeText.setText("恭喜中奖");

				} else if (activity.shakeType.good_type.equals("2")) {
					activity.resultText.setText("获得了" + activity.shakeType.score + "积分");
					ShakeActivity.getActionButton(activity).setText("查看获奖记录");
					activity.timeText.setText("恭喜中奖");

				} else if (activity.shakeType.good_type.equals("3")) {
					activity.timeText.setText("没有中奖");
					activity.resultText.setText(activity.shakeType.good_name);
					ShakeActivity.getActionButton(activity).setText("确定");
				} else {
					activity.timeText.setText("非常抱歉");
					activity.resultText.setText("您的积分不足，不能继续再摇");
					ShakeActivity.getActionButton(activity).setText("确定");
				}
			}
			
			// The new balance comes from this reply. The broadcast below lets other screens
			// refresh their points.
			activity.hintText.setText("您当前积分：" + Validate.subZeroAndDot(activity.shakeType.integral));

			activity.sendBroadcast("com.zallenor.point.update");

			Api api = new Api(activity.configCallBack, activity.mApp);
			api.shakeConfig();

		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), 2131034113);
		activity.mediaPlayer.start();
		// Android reads the pattern as 500 ms off, 200 on, 500 off, 200 on. A repeat index of -1
		// plays it once.
		activity.vibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1);

		ShakeActivity.getShakeLayout(activity).startAnimation(ShakeActivity.getInAnimation(activity));
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		activity.showMessage(result);
		
		ShakeActivity.startTimer(activity);
	}
}
