/*
 * Shows a shop's address, hours and phone together with its position on a Baidu map, plus a
 * driving route. onCreate runs linkUiVar, bindListener and ensureUi, which hides the content and
 * map and requests shop info through ShopInfoCallBack. setMapAddress reads the public latitude,
 * longitude and foodType fields, none of which this class assigns. When the coordinates are
 * positive, it places a marker, zooms and centers the map, and shows the shop name in an info
 * window. It then always sets up route planning and calls startNavSearch. Driving-route results
 * are drawn as an overlay, and the activity's pause, resume and destroy are forwarded to the
 * MapView.
 */
package com.zallenor.app.other;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.FoodType;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShopInfoCallBack;
import unnamed.ShopEmptyClickListener;
import unnamed.HideCallDialogListener;
import unnamed.CallPhoneListener;
import unnamed.NavigateClickListener;
import unnamed.ShowCallDialogListener;
import unnamed.MarkerClickListener;
import unnamed.MapClickListener;
import unnamed.LocationReceiver;
import unnamed.DrivingOverlay;

public class View2Activity extends FLActivity implements OnMapClickListener, OnGetRoutePlanResultListener {
	public MapView mapView = null;
	public BaiduMap baiduMap = null;

	/**
	 * Never assigned in this class. setMapAddress and startNavSearch treat any value at or below 0
	 * as unknown, so the default 0 skips the marker and the location request.
	 */
	public double latitude = 0;
	public double longitude = 0;

	public FoodType foodType;
	public String shopId;

	TextView titleText;
	public TextView subtitleText;
	Button leftButton;
	Button rightButton;

	public LinearLayout contentLayout;
	public LinearLayout bottomLayout;

	Button navButton;
	Button callButton;

	public TextView addressText;
	public TextView phoneText;
	public ImageView navImage;
	public TextView hoursText;

	/**
	 * Decoded from a drawable when the activity is constructed. onDestroy recycles it after the
	 * map has been destroyed.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.seal_2);

	public CallBack shopInfoCallBack = new ShopInfoCallBack(View2Activity.this);

	/**
	 * Stays null until setMapAddress creates it, which is why onDestroy checks for null before
	 * destroying it.
	 */
	RoutePlanSearch routeSearch = null;
	OverlayManager routeOverlay = null;

	/**
	 * Private, and reachable from other classes only through the static accessors below.
	 */
	private double currentLongitude = 0;
	private double currentLatitude = 0;
	private Marker shopMarker;

	
	/**
	 * Static accessors give the separate listener and receiver classes read and write access to
	 * the private marker and current coordinates.
	 */
	public static Marker getShopMarker(View2Activity activity) {
		return activity.shopMarker;
	}

	public static double getCurrentLatitude(View2Activity activity) {
		return activity.currentLatitude;
	}

	public static void setCurrentLatitude(View2Activity activity, double currentLatitude) {
		activity.currentLatitude = currentLatitude;
	}

	public static double getCurrentLongitude(View2Activity activity) {
		return activity.currentLongitude;
	}

	public static void setCurrentLongitude(View2Activity activity, double currentLongitude) {
		activity.currentLongitude = currentLongitude;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_view2);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		contentLayout = (LinearLayout) findViewById(R.id.map_content);
		navImage = (ImageView) findViewById(R.id.nav_icon);
		addressText = (TextView) findViewById(2131165439);
		hoursText = (TextView) findViewById(2131165362);
		phoneText = (TextView) findViewById(2131165504);
		navButton = (Button) findViewById(R.id.nav_button);
		callButton = (Button) findViewById(2131165505);

		mapView = (MapView) findViewById(R.id.bdMapView);
		// The BaiduMap is taken once from the MapView and shared by setMapAddress and the route
		// overlay.
		baiduMap = mapView.getMap();

		titleText = (TextView) findViewById(R.id.left_text);
		subtitleText = (TextView) findViewById(R.id.right_text);
		leftButton = (Button) findViewById(R.id.left_button);
		rightButton = (Button) findViewById(R.id.right_button);
		bottomLayout = (LinearLayout) findViewById(2131165462);
	}

	public void bindListener() {
		bottomLayout.setOnClickListener(new ShopEmptyClickListener(View2Activity.this));
		leftButton.setOnClickListener(new HideCallDialogListener(View2Activity.this));
		rightButton.setOnClickListener(new CallPhoneListener(View2Activity.this));
		navButton.setOnClickListener(new NavigateClickListener(View2Activity.this));
		callButton.setOnClickListener(new ShowCallDialogListener(View2Activity.this));
	}

	public void ensureUi() {
		setNavbarTitleText("商家详情");
		showLoadingLayout("努力加载中...");

		this.shopId = getIntent().getStringExtra("id");
		// Content and map both start hidden behind the loading layout. Nothing in this class makes
		// them visible again.
		contentLayout.setVisibility(View.GONE);
		mapView.setVisibility(View.GONE);

		Api shopInfoApi = new Api(this.shopInfoCallBack, this.mApp);
		shopInfoApi.getShopInfo(shopId, 301);
	}

	public void setMapAddress() {
		// Both coordinates must be positive. For example, 31.23 and 121.47 pass, while a 0 left
		// from the default skips the marker and info window. Route search is still set up after
		// this block.
		if (latitude > 0 && longitude > 0) {
			LatLng point = new LatLng(latitude, longitude);

			// zIndex 9 and draggable false keep the marker fixed above lower overlays.
			MarkerOptions option = new MarkerOptions().position(point).icon(markerIcon).zIndex(9).draggable(false);

			// The marker is kept so the info window can be anchored to its position and so outside
			// classes can read it through getShopMarker.
			shopMarker = (Marker) baiduMap.addOverlay(option);

			// Zoom and center are applied as two separate status updates: first zoom level 14,
			// then a move to the shop point.
			MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(14.0f);
			baiduMap.setMapStatus(zoom);

			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
			baiduMap.setMapStatus(update);

			// build textview object for InfoWindow
			String title = foodType.name;
			// An empty name skips the info window, and then the marker and map click listeners
			// below are not installed either.
			if (!TextUtils.isEmpty(title)) {
				TextView text = new TextView(getApplicationContext());
				text.setBackgroundResource(R.drawable.map_infowindow);

				text.setTextColor(Color.BLACK);
				text.setPadding(10, 10, 10, 20);

				text.setText(title);

				LatLng ll = shopMarker.getPosition();
				InfoWindow ifw = new InfoWindow(
						BitmapDescriptorFactory.fromView(text), ll, -47, null);
				baiduMap.showInfoWindow(ifw);

				// The marker listener is given the same InfoWindow that was just shown.
				baiduMap.setOnMarkerClickListener(new MarkerClickListener(
						View2Activity.this, ifw));
				baiduMap.setOnMapClickListener(new MapClickListener(
						View2Activity.this));
			}
		}

		// Registers this activity's onMapClick, whose body is empty.
		baiduMap.setOnMapClickListener(this);

		// Route search is created here rather than in onCreate, so driving results can only arrive
		// after setMapAddress has run.
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);

		startNavSearch();

	}

	/**
	 * The location is requested only when the shop coordinates are known, with LocationReceiver
	 * handling the result.
	 */
	public void startNavSearch() {
		if (latitude > 0 && longitude > 0) {
			LatLng target = new LatLng(latitude, longitude);

			// LocationReceiver receives this activity, so it can store the device position through
			// the static setters.
			mApp.requestLocation(new LocationReceiver(View2Activity.this));
		}
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult res) {

	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult res) {
		// A null result or any error code shows a not-found message and stops, so later code only
		// sees NO_ERROR results.
		if (res == null || res.error != SearchResult.ERRORNO.NO_ERROR) {
			showMessage("抱歉，未找到可以导航的线路");
			return;
		}

		if (res.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			return;
		}

		if (res.error == SearchResult.ERRORNO.NO_ERROR) {
			// The overlay becomes the marker click listener. It draws the first route line and
			// then zooms the map to fit it.
			DrivingRouteOverlay overlay = new DrivingOverlay(View2Activity.this, baiduMap);
			routeOverlay = overlay;
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(res.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult res) {

	}

	@Override
	protected void onPause() {
		// The activity's pause and resume are forwarded to the MapView, as the Baidu SDK requires.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Route search is released before the MapView is destroyed, and the field is nulled so it
		// cannot be reused.
		if (routeSearch != null) {
			routeSearch.destroy();
		}
		routeSearch = null;
		mapView.onDestroy();
		super.onDestroy();
		// The marker bitmap is recycled last, after the map that used it has been destroyed.
		markerIcon.recycle();
	}

	@Override
	public void onMapClick(LatLng ll) {
		
	}

}
