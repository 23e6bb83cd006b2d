/*
 * Subclasses TypeToken so that its generic superclass records ArrayList<HomeBanner>, which Gson
 * reads to parse banner lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zallenor.app.type.HomeBanner;

import java.util.ArrayList;

/**
 * 首页广告
 * 
 */
final class HomeBannerTypeToken extends
		TypeToken<ArrayList<HomeBanner>> {

	final HomeBannerCallBack outer;

	HomeBannerTypeToken(HomeBannerCallBack outer) {
		this.outer = outer;
	}

}
