/*
 * Click handler bound to one Card row; the card is fixed when the listener is built, and a click
 * asks the BanksList to delete it by its id.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.BanksList;
import com.zallenor.app.type.Card;

public final class BankDeleteClickListener
    implements android.view.View.OnClickListener {

    final BanksList list;
    private final Card card;

    public BankDeleteClickListener(BanksList bankslist, Card selectedCard)
    {
        list = bankslist;
        card = selectedCard;
    }

    public final void onClick(View view)
    {
        list.delbank(card.id);
    }
}
