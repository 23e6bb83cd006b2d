/*
 * Gson type token for ArrayList<AreaType>, used by CountryProvinceCityLoadCallBack so the area
 * list parses into AreaType elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

final class CountryProvinceCityListToken extends TypeToken<ArrayList<AreaType>>
{

    final CountryProvinceCityLoadCallBack callBack;

    CountryProvinceCityListToken(CountryProvinceCityLoadCallBack countryprovincecityloadcallback)
    {
        super();
        callBack = countryprovincecityloadcallback;
    }
}
