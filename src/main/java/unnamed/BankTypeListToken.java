/*
 * Gson type token for ArrayList<BankType>, used by BankTypeLoadCallBack to parse the bank list
 * with its element type kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.BankType;

import java.util.ArrayList;

final class BankTypeListToken extends TypeToken<ArrayList<BankType>>
{

    final BankTypeLoadCallBack callBack;

    BankTypeListToken(BankTypeLoadCallBack banktypeloadcallback)
    {
        super();
        callBack = banktypeloadcallback;
    }
}
