/*
 * Gson type token for ArrayList<HelpType>, used by HelpListCallBack to parse the help array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.HelpType;

import java.util.ArrayList;

final class HelpListTypeToken extends TypeToken<ArrayList<HelpType>> {

   HelpListTypeToken(HelpListCallBack helplistcallback)
   {
       super();
       callBack = helplistcallback;
   }

   final HelpListCallBack callBack;
}
