/*
 * Tests the location service and the screens that use its result. Before each test, three system
 * properties give the place the service reports; they are cleared afterwards so that later tests
 * see none. The service runs only when runService builds it from the intent the app recorded.
 * After that, the place is stored in preferences and sent with shop and city requests. The shop
 * map shows a marker at the shop's coordinates and reports when no route is found, and the place
 * search rejects a blank query.
 */
package com.zallenor.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.Marker;
import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.ZalleNorService;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.other.OtherViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Location from the location stand-in's setting, the shop's map with its route, and the place search. */
public class LocationMapTest extends AppTest {

	@Before
	public void place() {
		System.setProperty("zallenor.lat", "31.2");
		System.setProperty("zallenor.lng", "121.4");
		System.setProperty("zallenor.street", "漕溪北路");
	}

	@After
	public void noPlace() {
		System.clearProperty("zallenor.lat");
		System.clearProperty("zallenor.lng");
		System.clearProperty("zallenor.street");
	}

	/** Runs the location service the app asked for (Robolectric only records started services). */
	private void runService() {
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(ZalleNorService.class.getName(), service.getComponent().getClassName());
		// startCommand gets flags 0 and start id 1; idle then lets the posted results reach the
		// screens.
		Robolectric.buildService(ZalleNorService.class, service).create().startCommand(0, 1);
		idle();
	}

	@Test
	public void theSettingsPlaceIsStoredAndSentForTheShopsDistances() throws Exception {
		signIn();
		// The app must ask for the service first, or runService finds no recorded intent.
		app().startService();
		runService();
		assertEquals("31.2", app().getPreference("local.zallenor.lat"));
		assertEquals("121.4", app().getPreference("local.zallenor.lng"));

		data("api/shop/getShopList", "{\"items\":[{\"id\":\"s1\",\"name\":\"花店\",\"distance\":\"1.5\",\"vip\":\"0\"}]}");
		OtherListActivity list = start(OtherListActivity.class, new Intent().putExtra("type", 4));
		// The list shows the reply's distance of 1.5 with a km suffix.
		until(() -> find(list.getWindow().getDecorView(), "1.5km") != null);
		String sent = request("api/shop/getShopList");
		assertTrue(sent, sent.contains("lat=31.2") && sent.contains("lng=121.4"));
	}

	@Test
	public void theShopsMapShowsItsMarkerAndAsksARoute() throws Exception {
		data("api/shop/getShopInfo", "{\"uuid\":\"u9\",\"name\":\"丽人馆\",\"lat\":\"31.19\",\"lng\":\"121.43\",\"open_24_hours\":\"1\"}");
		OtherViewActivity shop = start(OtherViewActivity.class, new Intent().putExtra("id", "s1").putExtra("type", 2));
		until(() -> shop.viewType != null);
		tap(shop.findViewById(R.id.shop_food_layout));
		Intent next = nextStarted(shop);
		assertEquals(MapNavActivity.class.getName(), next.getComponent().getClassName());

		MapNavActivity map = start(MapNavActivity.class, next);
		// The first overlay is the shop's marker, placed at the lat and lng from the info reply.
		Marker marker = (Marker) map.map.getOverlays().get(0);
		assertEquals(31.19, marker.getPosition().latitude, 1e-9);
		assertEquals(121.43, marker.getPosition().longitude, 1e-9);
		assertTrue(map.map.getInfoWindow() != null);

		// The route search starts from the place the service reports; it finds no route, so the
		// message appears.
		runService();
		assertEquals("抱歉，未找到可以导航的线路", toast());
		// This button stays visible after the failed route search, and tapping it raises the
		// install prompt checked below.
		assertEquals(View.VISIBLE, map.getRight().getVisibility());
		tap(map.getRight());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(dialog).getMessage());
	}

	@Test
	public void thePlaceSearchUsesTheCityOfThePlace() throws Exception {
		data("api/common/getOpenCity", "{\"currentCity\":{\"id\":2,\"name\":\"上海\"}}");
		POISearchActivity search = start(POISearchActivity.class);
		// The open-city request follows the service run, and it must carry the place the service
		// reported.
		runService();
		until(() -> search.adapter != null);
		String sent = request("api/common/getOpenCity");
		assertTrue(sent, sent.contains("lat=31.2") && sent.contains("lng=121.4"));
		idle();
		// Once the city reply is handled, the search reports its no-result message.
		assertEquals("未找到结果", toast());

		((EditText) search.findViewById(R.id.search_input)).setText(" ");
		// A query of a single space counts as empty and is refused with the app's message.
		tap(search.findViewById(R.id.search_button));
		assertEquals("请输入搜索内容", toast());
	}
}
