/*
 * Captures the generic type ArrayList<Card> through subclassing, so Gson can build a typed card
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.Card;

import java.util.ArrayList;

final class BankListTypeToken extends TypeToken<ArrayList<Card>> {

	final BankListCallBack2 parent;

	BankListTypeToken(final BankListCallBack2 parent) {
		this.parent = parent;
	}
}
