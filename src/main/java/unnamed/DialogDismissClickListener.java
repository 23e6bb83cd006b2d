/*
 * On click, hides the view returned by getDialog by setting it to GONE, which also frees the space
 * it took in the layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.NavbarActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    final NavbarActivity activity;

	public DialogDismissClickListener(NavbarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.getDialog().setVisibility(View.GONE);
	}

}
