/*
 * Gson type token for ArrayList<CityType>, so CountryProvinceLoadCallBack parses the city list
 * into typed elements.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.CityType;

import java.util.ArrayList;

final class CountryProvinceListToken extends TypeToken<ArrayList<CityType>>
{

    final CountryProvinceLoadCallBack callBack;

    CountryProvinceListToken(CountryProvinceLoadCallBack countryprovinceloadcallback)
    {
        super();
        callBack = countryprovinceloadcallback;
    }
}
