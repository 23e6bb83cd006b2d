/*
 * Opens SaidViewActivity for one post of ChatNearSaidList, passing the post's uuid and u_uuid as
 * extras; the Intent is built from mContext and started through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.SaidViewActivity;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.type.SaidListType.SaidType;

public final class ChatNearSaidOpenListener implements View.OnClickListener {
	final ChatNearSaidList list;
	private final SaidType said;

	public ChatNearSaidOpenListener(ChatNearSaidList list2, SaidType said2) {
		super();
		this.list = list2;
		this.said = said2;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.list.mContext,SaidViewActivity.class);
		intent.putExtra("uuid", this.said.uuid);
		intent.putExtra("u_uuid", this.said.u_uuid);
		list.mActivity.startActivity(intent);
	}
}
