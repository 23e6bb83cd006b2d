/*
 * Tap handler for a bank card entry: it hands the withdraw activity both the button it was built
 * with and the Card found at its fixed position.
 */
package unnamed;

import com.zallenor.app.type.Card;
import com.zallenor.app.user.UserWithdarActivity;

public final class BankCardSelectListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;
	private final int position;
	private final java.util.ArrayList cards;
	private final android.widget.Button button;

	public BankCardSelectListener(final UserWithdarActivity activity, final android.widget.Button button, final java.util.ArrayList cards, final int position) {
		super();
		this.activity = activity;
		this.button = button;
		this.cards = cards;
		this.position = position;
	}

	@Override
	public final void onClick(final android.view.View v) {
		// The raw list is cast to Card on each click, so any other element type there fails only
		// when tapped.
		activity.set(button, (Card) cards.get(position));
	}

}
