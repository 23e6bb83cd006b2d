/*
 * Gson TypeToken whose getType() gives ArrayList<Card>, used by BankListCallBack to parse the card
 * JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.Card;

import java.util.ArrayList;

final class CardListToken extends TypeToken<ArrayList<Card>> {

    final BankListCallBack callback;

    CardListToken(BankListCallBack banklistcallback)
    {
        super();
        callback = banklistcallback;
    }
}
