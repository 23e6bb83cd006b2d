/*
 * Click handler bound to one card row that passes its button and the card at its fixed position to
 * the withdraw activity's set method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.type.Card;
import com.zallenor.app.xiang.UserWithdarActivity;

import java.util.ArrayList;

public final class BankCardClickListener2 implements View.OnClickListener { private final Button button; final UserWithdarActivity activity; private final ArrayList cards; private final int position;
	public BankCardClickListener2(UserWithdarActivity activity, Button button, ArrayList cards, int position)
	{
		this.activity = activity;
		this.button = button;
		this.cards = cards;
		this.position = position;
		return;
	}
	@Override
	public final void onClick(View view)
	{
		// The position is captured when the listener is built, so the list must still hold that
		// card at that index when the click comes.
		activity.set(this.button, (Card)this.cards.get(this.position));
	}
}
