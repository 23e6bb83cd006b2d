/*
 * Toggles the like on one post row of ChatNearSaidList2. For a logged-in user it flips is_good,
 * moves good_num by one, and repaints the count text and colour at once. Only then does it call
 * delSaidGood or saidGood with the list's matching callback, so the row changes before the server
 * answers. A user who is not logged in gets a sign-in prompt instead.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ChatNearSaidList2;
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.util.Validate;

public final class ChatNearSaid2GoodListener implements View.OnClickListener {
	final ChatNearSaidList2 list;
	private final SaidType said;
	private final TextView goodView;

	public ChatNearSaid2GoodListener(ChatNearSaidList2 list2, SaidType said2,
			TextView goodView2) {
		super();
		this.list = list2;
		this.said = said2;
		this.goodView = goodView2;
	}

	@Override
	public final void onClick(View v) {
		// With is_good null the click does nothing at all.
		if (said.is_good != null) {
			if (ChatNearSaidList2.getApp(list).isLogged()) {
			if (said.is_good.equals("1")) {
				// good_num is parsed as a double, lowered by one and turned back into text; for
				// example "3" gives 2.0 and the string "2.0" before subZeroAndDot.
				said.good_num = Validate.subZeroAndDot(MsStringUtils
						.str2double(said.good_num) - 1 + "");
				said.is_good = "0";
				goodView.setText("赞（" + said.good_num + "）");
				goodView.setTextColor(list.mActivity
						.getBaseContext().getResources()
						.getColor(R.color.gray_font));
				// Unliking reports to deleteCallBack, and liking reports to actionCallBack.
				new Api(list.deleteCallBack,
						ChatNearSaidList2.getApp(list))
						.delSaidGood(said.uuid);
			} else {
				said.good_num = Validate.subZeroAndDot(MsStringUtils
						.str2double(said.good_num) + 1 + "");
				said.is_good = "1";
				goodView.setText("赞（" + said.good_num + "）");
				goodView.setTextColor(list.mActivity
						.getBaseContext().getResources()
						.getColor(R.color.text_color_red_deep));
				new Api(list.actionCallBack,
						ChatNearSaidList2.getApp(list))
						.saidGood(said.uuid);
			}
			} else {
				// nearActivity takes priority, and nearViewActivity is used only when it is null,
				// so one of the two must be set.
				if (list.nearActivity != null) {
					list.nearActivity.ShowSign();
				} else {
					list.nearViewActivity.showDialog("友情提示", "登录后才能点赞", "稍后再说",
					"立即登录");
				}
			}
		}
	}
}
