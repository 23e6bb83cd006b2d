/*
 * Subclasses TypeToken so that getType returns ArrayList<TakeoutTime>, the list type that
 * TakeoutTimeCallBack parses.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.TakeoutTime;

import java.util.ArrayList;

final class TakeoutTimeListToken extends TypeToken<ArrayList<TakeoutTime>>
{
  TakeoutTimeListToken(TakeoutTimeCallBack paramTakeoutTimeCallBack)
  {
  }
}
