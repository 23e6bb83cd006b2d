/*
 * On click, reads the clicked view's tag as an Integer. A tag that is not an Integer throws
 * ClassCastException, and a null tag throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.SystemMsgList;

public final class SysMsgTagClickListener implements View.OnClickListener
{
	final SystemMsgList msgList;
	
   public SysMsgTagClickListener(SystemMsgList msgList) {
		this.msgList = msgList;
	}

	@Override
	public final void onClick(View paramView)
   {
     ((Integer)paramView.getTag()).intValue();
   }
 }
