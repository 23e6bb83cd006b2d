/*
 * A TypeToken subclass whose superclass type, ArrayList<HomeBanner>, tells Gson how to parse the
 * second tab's banner lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.HomeBanner;

import java.util.ArrayList;

/**
 * 首页广告
 * 
 */
final class HomeBannerTypeToken2 extends
		TypeToken<ArrayList<HomeBanner>> {

	final HomeBannerCallBack2 outer;

	HomeBannerTypeToken2(HomeBannerCallBack2 outer) {
		this.outer = outer;
	}

}
