package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.Card;

import java.util.ArrayList;

// Gson type token for a list of bank cards.
final class CardListTypeToken extends TypeToken<ArrayList<Card>> {
	final BanksCallBack owner;
	CardListTypeToken(BanksCallBack owner)
	{
		this.owner = owner;
	}
}
