/*
 * Checks the booking hub's routing. The home tab's top-right image opens the hub, and the food
 * button opens the restaurant list. Five buttons open the shared shop list, each with its own
 * type; three open the web page with types 1 to 3; the welfare button fires a view intent. The web
 * page fetches its address set from the backend and loads the entry matching its type, and when
 * that fetch fails the loading layer must still go away.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.WebviewActivity;
import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.tab.TabHomeActivity2;

import org.junit.Test;

/** The home tab's booking entry, the booking hub's buttons and the partner web pages. */
public class BookingHubTest extends AppTest {

	@Test
	public void homeOpensTheHubWhoseButtonsOpenTheirLists() throws Exception {
		signIn();
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.top_right_image));
		Intent next = nextStarted(home);
		assertEquals(BookingActivity.class.getName(), next.getComponent().getClassName());
		BookingActivity hub = start(BookingActivity.class, next);

		tap(hub.findViewById(R.id.booking_food));
		assertEquals(FoodListActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
		// buttons and types are parallel arrays: the button at index i must send the type at index
		// i, so booking_ktv sends 3 and booking_foot sends 8.
		int[] buttons = {R.id.booking_beauty, R.id.booking_ktv, R.id.booking_flower, R.id.booking_cake, R.id.booking_foot};
		int[] types = {2, 3, 4, 5, 8};
		for (int i = 0; i < buttons.length; i++) {
			tap(hub.findViewById(buttons[i]));
			next = nextStarted(hub);
			assertEquals(OtherListActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getIntExtra("type", 0));
		}
		int[] pages = {R.id.booking_hotel, R.id.booking_flight, R.id.booking_train};
		// The type is the page's position plus one, so booking_hotel sends 1 and booking_train
		// sends 3.
		for (int i = 0; i < pages.length; i++) {
			tap(hub.findViewById(pages[i]));
			next = nextStarted(hub);
			assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(i + 1, next.getIntExtra("type", 0));
		}
		tap(hub.findViewById(R.id.booking_welfare));
		// Only the action is checked here, not the address the view intent carries.
		assertEquals(Intent.ACTION_VIEW, nextStarted(hub).getAction());
	}

	@Test
	public void webPageLoadsTheAddressOfItsType() throws Exception {
		data("api/common/thirdUrl", "{\"hotel\":\"http://h.example/\",\"flights\":\"http://f.example/\",\"train\":\"http://t.example/\"}");
		Intent intent = new Intent(app(), WebviewActivity.class).putExtra("type", 2);
		WebviewActivity page = start(WebviewActivity.class, intent);
		WebView web = page.webView;
		// Type 2 selects the flights entry of the reply, so the page must load that address and
		// not the hotel or train one.
		until(() -> "http://f.example/".equals(shadowOf(web).getLastLoadedUrl()));
	}

	@Test
	public void aFailedAddressRequestTakesTheLoadingLayerAway() throws Exception {
		WebviewActivity page = start(WebviewActivity.class, new Intent(app(), WebviewActivity.class).putExtra("type", 1));
		// No reply is registered for thirdUrl here, so the request fails; waiting until it has
		// been sent keeps the check below on the failure path.
		until(() -> request("api/common/thirdUrl") != null);
		until(() -> page.findViewById(R.id.loading_text) == null || !page.findViewById(R.id.loading_text).isShown());
	}
}
