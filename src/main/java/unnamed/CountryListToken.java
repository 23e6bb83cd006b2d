/*
 * Gson type token for ArrayList<ProvinceType>, so CountryLoadCallBack can parse the province list
 * into typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.ProvinceType;

import java.util.ArrayList;

final class CountryListToken extends TypeToken<ArrayList<ProvinceType>>
{

    final CountryLoadCallBack callBack;

    CountryListToken(CountryLoadCallBack countryloadcallback)
    {
        super();
        callBack = countryloadcallback;
    }
}
