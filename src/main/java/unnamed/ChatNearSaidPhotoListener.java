/*
 * Opens PhotoActivity on one post's pictures from ChatNearSaidList. All picture_list entries go
 * under "images", and the listener's fixed position goes under "index" so viewing starts at the
 * tapped picture.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class ChatNearSaidPhotoListener implements View.OnClickListener {
	final ChatNearSaidList list;
	private final int index;
	private final SaidType said;

	public ChatNearSaidPhotoListener(ChatNearSaidList list2, SaidType said2,
			int index2) {
		super();
		this.list = list2;
		this.said = said2;
		this.index = index2;
	}

	@Override
	public final void onClick(View v) {
				// Copies entries in order into an ArrayList<String>, a type an Intent extra can
				// carry, so index still matches.
				ArrayList<String> urls = new ArrayList<String>();
				for (int i = 0; i < said.picture_list
						.size(); i++) {
					urls.add(said.picture_list
							.get(i));
				}

				Intent intent1 = new Intent(list.mContext,
						PhotoActivity.class);
				intent1.putExtra("images", urls);
				intent1.putExtra("index", this.index);
				((FLActivity) list.mActivity)
				.startActivity(intent1);

	}
}
