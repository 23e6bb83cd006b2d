/*
 * Shows one destination on a Baidu map and plans a driving route to it. Coordinates, zoom and an
 * optional tip text come from string intent extras. ensureUI places a marker, centres the map and,
 * when a tip is present, opens an info window over the marker. It then creates a RoutePlanSearch
 * with this activity as its result listener and asks the app for a location through
 * LocateAndRouteListener, which is given the destination; driving results come back to
 * onGetDrivingRouteResult, which draws the first route.
 */
package com.zallenor.app.map;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.DialogHost;
import unnamed.MapHideInfoWindowListener;
import unnamed.LocateAndRouteListener;
import unnamed.MapMarkerClickListener;
import unnamed.NavRouteOverlay;

public class MapNavActivity extends FLActivity implements OnMapClickListener, 
OnGetRoutePlanResultListener{
	/**
	 * Set only when a destination is shown, so getMarker returns null when the position was
	 * missing or not positive.
	 */
	private Marker marker;
	
	public BaiduMap map = null;
	MapView mapView = null;
	/**
	 * Destination coordinates parsed from intent extras; 0.0 means no extra was given, and any
	 * value not above zero turns off both the marker and the route search.
	 */
	public double lat =0.0;
	public double lng=0.0;
	
	/**
	 * Marker image created with the activity and recycled in onDestroy once the map view is gone.
	 */
	BitmapDescriptor icon = BitmapDescriptorFactory
			.fromResource(R.drawable.c_home_tip);
	
	public RoutePlanSearch routeSearch = null;
	OverlayManager overlay = null;
	
	/**
	 * Current position, kept for other classes through the static accessors below; nothing in this
	 * class reads it.
	 */
	private double myLat = 0.0;

	private double myLng = 0.0;
	public static double getMyLat(MapNavActivity paramRegisterActivity)
	{
	    return paramRegisterActivity.myLat;
	}
	
	public static void setMyLat(MapNavActivity paramRegisterActivity, double paramDouble)
	{
	    paramRegisterActivity.myLat = paramDouble;
	}
	public static double getMyLng(MapNavActivity paramRegisterActivity)
	{
	    return paramRegisterActivity.myLng;
	}
	
	public static void setMyLng(MapNavActivity paramRegisterActivity, double paramDouble)
	{
	    paramRegisterActivity.myLng = paramDouble;
	}
	
	
	
	public static Marker getMarker(MapNavActivity paramRegisterActivity)
	{
	    return paramRegisterActivity.marker;
	}
	
	
	/**
	 * Base-class hooks left empty; onCreate runs setup through linkUi, bindList and ensureUI
	 * instead.
	 */
	@Override
	public void linkUiVar() {
	}

	@Override
	public void bindListener() {
	}
	
	@Override
	public void ensureUi() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_map_nav);
		
		// Order matters: linkUi sets map, which ensureUI needs for the marker, listeners and
		// camera.
		this.linkUi();
		this.bindList();
		this.ensureUI();
	}
	
	public void linkUi(){
		mapView = (MapView)findViewById(R.id.map_view);
		map = mapView.getMap();
	}
	public void bindList(){
		// The right navbar button is labelled 导航 (navigate) and gets a DialogHost click handler
		// holding this activity.
		getRight().setText("导航");
		getRight().setOnClickListener(new DialogHost(this));
	}
	public void ensureUI(){
		setNavbarTitleText("地图查看");
		if(getIntent().hasExtra("zallenor.extra.map.lat")){
			lat = MsStringUtils.str2double(getIntent().getStringExtra("zallenor.extra.map.lat"));
		}
		
		if(getIntent().hasExtra("zallenor.extra.map.lng")){
			lng = MsStringUtils.str2double(getIntent().getStringExtra("zallenor.extra.map.lng"));
		}
		
		// Stays 0 when no zoom extra is given, which the range check below turns into the default.
		int zoom = 0 ;
		if(getIntent().hasExtra("zallenor.extra.map.zoom")){
			zoom = MsStringUtils.str2int(getIntent().getStringExtra("zallenor.extra.map.zoom"));
		}
		// Levels outside 3..18 fall back to 14; e.g. a missing extra (0) or "20" both become 14,
		// while "16" is kept.
		if(zoom<3 || zoom>18){
			zoom = 14;
		}
		
		// Only strictly positive coordinates count as a real position, so a point with zero or
		// negative latitude or longitude shows no marker.
		if(lat>0 && lng>0){
			LatLng posLatLng = new LatLng(lat, lng);
			OverlayOptions markerOptions = new MarkerOptions().position(posLatLng)
		            .icon(this.icon)
		            .zIndex(9).draggable(false);
			// Kept so the info window below can be anchored at the marker's position.
			marker = (Marker) (map.addOverlay(markerOptions));
			
			//设置地图缩放级别、呢中心点等；
			MapStatusUpdate mapUpdate = MapStatusUpdateFactory.zoomTo(zoom);
			map.setMapStatus(mapUpdate);
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(posLatLng);
			map.setMapStatus(update);
			
			if(getIntent().hasExtra("zallenor.extra.map.marker.tip")){
				String tip = getIntent().getStringExtra("zallenor.extra.map.marker.tip");
				if(!TextUtils.isEmpty(tip)){
					TextView locationTv = new TextView(getApplicationContext());  
			        locationTv.setBackgroundResource(R.drawable.bg_map_tip);  
			        locationTv.setTextColor(Color.BLACK);  
			        locationTv.setPadding(10, 10, 10, 20);  
			        locationTv.setText(tip);  
			        LatLng ll = this.marker.getPosition();  
			        // The tip view is turned into a bitmap and shown with a y offset of -47 from
			        // the marker position.
			        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(locationTv), ll, -47, null);
			        map.showInfoWindow(infoWindow);  
			        
			        map.setOnMarkerClickListener(new MapMarkerClickListener(this,infoWindow));
			        map.setOnMapClickListener(new MapHideInfoWindowListener(this));
				}
			}
		}
		
        map.setOnMapClickListener(this);
        
        //路线导航；
        this.routeSearch = RoutePlanSearch.newInstance();
        // Set before startNavSearch so route results for this search object arrive at this
        // activity.
        this.routeSearch.setOnGetRoutePlanResultListener(this);
        
        this.startNavSearch();
	}
	
	public void startNavSearch(){
		// Same positivity check as in ensureUI: without a valid destination no location is
		// requested and no route is drawn.
		if (lat>0 && lng>0) {
			LatLng destLatLng = new LatLng(lat, lng);
			mApp.requestLocation(new LocateAndRouteListener(this,destLatLng));
		}
	}
	
	@Override
	protected void onPause() {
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
		this.routeSearch.destroy();
		this.routeSearch = null;
		mapView.onDestroy();
		super.onDestroy();
		// Recycled last, after the map view that drew it has been destroyed.
		icon.recycle();
	}
	
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		
		// A null result or any error code shows "sorry, no route found for navigation" and draws
		// nothing.
		if(result == null || result.error != SearchResult.ERRORNO.NO_ERROR){
			showMessage("抱歉，未找到可以导航的线路");
			return;
		}
		
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// The new route overlay also takes marker clicks from here on.
			DrivingRouteOverlay overlay = new NavRouteOverlay(this, map);
			this.overlay = overlay;
			this.map.setOnMarkerClickListener(overlay);
			
			// Only the first route line is drawn; zoomToSpan then fits the camera to it.
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();
		}
	}
	
	
	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		
	}
	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		
	}

	@Override
	public void onMapClick(LatLng point) {
		
	}
	
	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}
}
