/*
 * Click handler that closes the spec layer and records the chosen options for items with specs. It
 * writes the selected spec names and ids, each comma-joined, into the two selected-spec text
 * views, where the buy handler later reads them.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.MallInfo;

public final class Point2ViewSpecConfirmListener implements View.OnClickListener
{
	public Point2ViewSpecConfirmListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.addressLayout.setVisibility(View.GONE);
		if (this.activity.pointInfo.is_spec != 0 && !this.activity.selectedSpecs.isEmpty())
		{
			// Each selected entry appends its id and name plus a comma; for example, ids 5 and 9
			// build "5,9," before the last comma is cut.
			for (Integer key : this.activity.selectedSpecs.keySet())
			{
				MallInfo.Spec spec = this.activity.selectedSpecs.get(key);
				this.activity.specIds = (new StringBuilder(
						String.valueOf(this.activity.specIds))).append(spec.id)
						.append(",").toString();
				this.activity.specNames = (new StringBuilder(
						String.valueOf(this.activity.specNames)))
						.append(spec.name).append(",").toString();
			}

			// strip the trailing comma
			this.activity.specIds = this.activity.specIds.substring(0,
					-1 + this.activity.specIds.length());
			// The isEmpty check guarantees at least one entry and so at least one comma, so
			// cutting the last character removes exactly that comma.
			this.activity.specNames = this.activity.specNames.substring(0,
					-1 + this.activity.specNames.length());
			String names = this.activity.specNames;
			this.activity.selectedSpecText
					.setText(this.activity.specNames);
			this.activity.selectedSpecIdText
					.setText(this.activity.specIds);
		}
		// Both fields are reset in every branch because the loop appends to them; after this, the
		// confirmed values remain only in the text views.
		this.activity.specNames = "";
		this.activity.specIds = "";
	}

	final Point2ViewActivity activity;
}
