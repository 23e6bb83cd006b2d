/*
 * Click handler bound to one entry of a card list. On click it passes its button and the Card at
 * the captured position to the activity's set method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.type.Card;
import com.zallenor.app.xiang.UserWithdarActivity;

import java.util.ArrayList;

public final class CardSelectClickListener implements View.OnClickListener {
    final UserWithdarActivity activity;

    private final Button button;

    /**
     * Raw list: each element must be a Card, and position must be a valid index at click time, or
     * onClick throws.
     */
    private final ArrayList cards;

    private final int position;

    public CardSelectClickListener(UserWithdarActivity activity, Button button, ArrayList cards, int position) {
        this.activity = activity;
        this.button = button;
        this.cards = cards;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.set(button, (Card) cards.get(position));
    }
}
