/*
 * Handles the bank card list response for the withdraw screen. It parses the JSON into a list of
 * Card with Gson, gives it to the activity, then shows the content and drops the loading overlay.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.Card;
import com.zallenor.app.user.UserWithdarActivity;

public final class BankListCallBack2 extends CallBack {

	final UserWithdarActivity activity;

	public BankListCallBack2(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String result) {
		final com.google.gson.Gson gson = new com.google.gson.Gson();
		java.util.ArrayList<Card> banks = null;
		try {
			// The subclassed token keeps the generic ArrayList<Card> type; a plain class literal
			// would lose the element type Gson needs.
			final java.lang.reflect.Type type = new BankListTypeToken(this).getType();
			banks = gson.fromJson(result, type);
			activity.setBanks(banks);
		} catch (final JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Runs after a parse error too, so the screen is shown without cards rather than left
		// hidden.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String errMsg) {
		activity.showMessage(errMsg);
		activity.dismissLoadingLayout();
	}

}
