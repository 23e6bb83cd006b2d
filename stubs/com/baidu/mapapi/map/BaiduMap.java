// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays, the shown info window, the map
// status and the listeners it is given; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final ArrayList<Overlay> overlays = new ArrayList<Overlay>();
	private InfoWindow infoWindow;
	private MapStatus mapStatus = new MapStatus(null, 12);
	/**
	 * Both listeners are kept but never called here, as no map is shown to tap; Baidu's map calls
	 * them on taps.
	 */
	private OnMapClickListener mapClickListener;
	private OnMarkerClickListener markerClickListener;

	BaiduMap() {
	}

	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.newOverlay();
		overlays.add(overlay);
		return overlay;
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatus = update.applyTo(mapStatus);
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}

	public void showInfoWindow(InfoWindow infoWindow) {
		this.infoWindow = infoWindow;
	}

	public void hideInfoWindow() {
		infoWindow = null;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	// Stand-in only, for tests: the overlays added so far, and the info window shown (or null).
	public List<Overlay> getOverlays() {
		return overlays;
	}

	public InfoWindow getInfoWindow() {
		return infoWindow;
	}
}
