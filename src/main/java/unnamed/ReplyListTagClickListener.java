/*
 * Click handler for ReplyList views that reads the clicked view's tag as an Integer index. A view
 * without an Integer tag throws on click.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ReplyList;

/**
 * 回复列表中带标签视图的点击回调
 *
 */
public final class ReplyListTagClickListener implements View.OnClickListener{
	final ReplyList replyList ;
	
	public ReplyListTagClickListener(ReplyList replyList) {
        this.replyList = replyList;
    }

	@Override
	public void onClick(View v) {
		 int index = ((Integer)v.getTag()).intValue();
	}
	
}
