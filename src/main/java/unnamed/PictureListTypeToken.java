/*
 * A subclass of Gson's TypeToken that fixes the type ArrayList<Picture>, used by
 * PhotoListCallBack's parse.
 */
package unnamed;

import com.zallenor.app.type.Picture;

import java.util.ArrayList;

final class PictureListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Picture>> {
  PictureListTypeToken(PhotoListCallBack owner) {
    this.owner = owner;
  }
  final PhotoListCallBack owner;
}
