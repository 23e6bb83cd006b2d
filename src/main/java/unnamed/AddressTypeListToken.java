/*
 * Gson TypeToken whose getType() gives ArrayList<AddressType>, used by AddressListCallBack to
 * parse the address JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AddressType;

import java.util.ArrayList;

final class AddressTypeListToken extends TypeToken<ArrayList<AddressType>> {

    final AddressListCallBack callback;

    AddressTypeListToken(AddressListCallBack addresslistcallback)
    {
        super();
        callback = addresslistcallback;
    }
}
