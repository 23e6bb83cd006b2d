/*
 * Click handler for one bank card row: on tap it passes its stored button and the Card at its
 * stored list position to the withdraw activity's set method.
 */
package unnamed;

import com.zallenor.app.type.Card;
import com.zallenor.app.user.UserWithdarActivity;

public final class BankCardClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;
	private final int position;
	private final java.util.ArrayList cards;
	private final android.widget.Button button;

	public BankCardClickListener(final UserWithdarActivity activity, final android.widget.Button button, final java.util.ArrayList cards, final int position) {
		this.activity = activity;
		this.button = button;
		this.cards = cards;
		this.position = position;
	}

	@Override
	public final void onClick(final android.view.View v) {
		// The index is read at click time, so the list must still hold a Card at that position.
		activity.set(button, (Card) cards.get(position));
	}

}
