/*
 * Touch listener for the group details screen that switches the member adapter out of edit mode
 * when a touch begins.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallenor.app.chat.GroupDetailsActivity;

public final class GroupDetailsTouchListener
  implements View.OnTouchListener
{
  final GroupDetailsActivity activity;

  public GroupDetailsTouchListener(GroupDetailsActivity paramGroupDetailsActivity)
  {
    activity = paramGroupDetailsActivity;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    int i = paramMotionEvent.getAction();
    switch (i){
      // Action 0 is MotionEvent.ACTION_DOWN; every other action falls through and returns false.
      case 0:
      	if (GroupDetailsActivity.adapterOf(activity).editMode)
	      {
	        GroupDetailsActivity.adapterOf(activity).editMode = false;
	        // Rebinds the adapter's views now that editMode is false.
	        GroupDetailsActivity.adapterOf(activity).notifyDataSetChanged();
	        // Consuming this touch keeps it from acting on the view. Without edit mode, false
	        // leaves the touch to normal handling.
	        bool = true;
	      }
        break;
      default:
        break;
    }
    return bool;
  }
}
