/*
 * Edits or creates a delivery address. The screen picks a mode from its intent, may fill the form
 * from a passed AddressType, and starts a province request whose reply goes to provinceCallBack.
 * The three spinners all begin on one shared empty adapter and get selection listeners in
 * bindListener. The static accessors let the helper listener and callback classes read and write
 * the private views, the stored spinner ints and the default flag. onCreate must run linkUiVar
 * before bindListener and ensureUi, because both use the views it looks up.
 */
package com.zallenor.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.type.CityType;
import com.zallenor.app.type.ProvinceType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AddressSaveCallBack;
import unnamed.AreaLoadCallBack;
import unnamed.AreaSelectedListener;
import unnamed.AddressSubmitClickListener;
import unnamed.CitySelectedListener;
import unnamed.CityLoadCallBack;
import unnamed.DefaultAddressToggleClickListener;
import unnamed.ProvinceLoadCallBack;
import unnamed.ProvinceSelectedListener;

/**
 * 收货地址编辑主控类
 */
public class AddressEditActivity extends FLActivity {

	private Spinner provinceSpinner;
	private Spinner citySpinner;
	private Spinner areaSpinner;

	private Button defaultButton;
	private Button submitButton;

	private EditText nameEdit;
	private EditText telEdit;
	private EditText addressEdit;

	private ScrollView scrollView;

	private TextView headerText;
	private TextView areaText;
	private TextView provinceText;
	private TextView cityText;

	public static ScrollView getContentLayout(AddressEditActivity t) {
		return t.scrollView;
	}

	public static Button getDefaultToggle(AddressEditActivity t) {
		return t.defaultButton;
	}

	public static EditText getAddressText(AddressEditActivity t) {
		return t.addressEdit;
	}

	public static EditText getNameText(AddressEditActivity t) {
		return t.nameEdit;
	}

	public static EditText getTelText(AddressEditActivity t) {
		return t.telEdit;
	}

	public static Spinner getProvinceSpinner(AddressEditActivity t) {
		return t.provinceSpinner;
	}

	public static Spinner getCitySpinner(AddressEditActivity t) {
		return t.citySpinner;
	}

	public static Spinner getAreaSpinner(AddressEditActivity t) {
		return t.areaSpinner;
	}

	public static TextView getAreaText(AddressEditActivity t) {
		return t.areaText;
	}

	public static TextView getProvinceText(AddressEditActivity t) {
		return t.provinceText;
	}

	public static TextView getCityText(AddressEditActivity t) {
		return t.cityText;
	}

	public ArrayList<ProvinceType> provinces = null;
	public ArrayList<CityType> cities = null;
	public ArrayList<AreaType> areas = null;
	public String provinceName;
	public String cityName;
	public String areaName;
	public String provinceId;
	public String cityId;
	public String areaId;
	/**
	 * Ints stored unchanged by the static setSelectedProvinceId, setSelectedCityId and
	 * setSelectedAreaId methods and returned by the matching getters, with no range check on the
	 * value passed in.
	 */
	private int provinceIndex;
	private int cityIndex;
	private int areaIndex;
	/**
	 * 1 when the address is marked default, 0 otherwise; ensureUi sets it from is_default in mode
	 * 2, and setIsDefault changes it from outside.
	 */
	private int defaultFlag = 0;
	/**
	 * Mode read from the "type" extra in ensureUi: 1 and 3 open a new address and 2 edits the
	 * passed AddressType; a missing extra falls back to 1.
	 */
	public int type = 1;
	private AddressType addressType;
	double lat = 0;

	double lon = 0;
	/**
	 * getEmptyAdapter returns this same instance, the empty adapter all three spinners start with.
	 */
	@SuppressWarnings("rawtypes")
	private ArrayAdapter adapter;

	public static ArrayAdapter getEmptyAdapter(AddressEditActivity t) {
		return t.adapter;
	}

	public static void setSelectedProvinceId(AddressEditActivity t, int s) {

		t.provinceIndex = s;
	}

	public static void setSelectedCityId(AddressEditActivity t, int s) {

		t.cityIndex = s;
	}

	public static void setSelectedAreaId(AddressEditActivity t, int s) {

		t.areaIndex = s;
	}

	public static int getSelectedProvinceId(AddressEditActivity t) {

		return t.provinceIndex;
	}

	public static int getSelectedCityId(AddressEditActivity t) {

		return t.cityIndex;
	}

	public static int getSelectedAreaId(AddressEditActivity t) {

		return t.areaIndex;
	}

	public static void setIsDefault(AddressEditActivity t, int flag) {

		t.defaultFlag = flag;
	}

	public static int getIsDefault(AddressEditActivity t) {

		return t.defaultFlag;
	}

	public static AddressType getEditAddress(AddressEditActivity t) {
		return t.addressType;
	}

	/**
	 * Each callback is built with this activity during field initialisation, so it already exists
	 * when ensureUi hands provinceCallBack to Api.
	 */
	public CallBack provinceCallBack = new ProvinceLoadCallBack(this);
	public CallBack cityCallBack = new CityLoadCallBack(this);
	public CallBack areaCallBack = new AreaLoadCallBack(this);
	public CallBack saveCallBack = new AddressSaveCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TAG = TAG;
		navSetContentView(R.layout.address_edit);

		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {

		scrollView = (ScrollView) findViewById(R.id.scroll_view);

		addressEdit = (EditText) findViewById(R.id.detail_edit);

		nameEdit = (EditText) findViewById(R.id.username_edit);
		telEdit = (EditText) findViewById(R.id.phone_edit);
		headerText = (TextView) findViewById(R.id.text_attr);

		provinceSpinner = (Spinner) findViewById(R.id.province);
		citySpinner = (Spinner) findViewById(R.id.city);
		areaSpinner = (Spinner) findViewById(R.id.area);

		defaultButton = (Button) findViewById(R.id.default_toggle);

		provinceText = (TextView) findViewById(R.id.province_text);
		cityText = (TextView) findViewById(R.id.city_text);
		areaText = (TextView) findViewById(R.id.area_text);
		submitButton = (Button) findViewById(R.id.btn_submit);

		// One adapter over an empty string array is shared by all three spinners, so each starts
		// with no items until other data is set.
		adapter = new ArrayAdapter(mActivity,
				android.R.layout.select_dialog_item, new String[] {});
		provinceSpinner.setAdapter(adapter);
		citySpinner.setAdapter(adapter);
		areaSpinner.setAdapter(adapter);

	}

	@Override
	public void bindListener() {

		// 设置默认地址
		defaultButton.setOnClickListener(new DefaultAddressToggleClickListener(
				AddressEditActivity.this));

		submitButton.setOnClickListener(new AddressSubmitClickListener(
				AddressEditActivity.this));

		provinceSpinner
				.setOnItemSelectedListener(new ProvinceSelectedListener(
						AddressEditActivity.this));

		citySpinner.setOnItemSelectedListener(new CitySelectedListener(
				AddressEditActivity.this));

		areaSpinner.setOnItemSelectedListener(new AreaSelectedListener(
				AddressEditActivity.this));

	}

	@Override
	public void ensureUi() {
		// The form stays hidden behind the loading layout while the province request runs; nothing
		// in this method shows it again.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// Default title; the switch below sets it again for each known mode.
		setNavbarTitleText("新增收货人信息");

		Intent intent = getIntent();
		type = intent.getIntExtra("type", 1);
		// Only mode 2 reads this parcelable; the other modes ignore it.
		addressType = intent.getParcelableExtra("addressType");

		// Any type other than 1, 2 or 3 starts no request, which leaves the form hidden under the
		// loading layout.
		switch (type) {
		case 1:
			setNavbarTitleText("新增收货人信息");
			new Api(provinceCallBack, mApp).get_province();

			break;
		case 2:
			setNavbarTitleText("修改收货人信息");

			addressEdit.setText(addressType.address);
			nameEdit.setText(addressType.name);
			telEdit.setText(addressType.tel);

			// An is_default value other than 1 or 0 matches neither branch, so the button stays
			// unselected and defaultFlag keeps its initial 0.
			if (addressType.is_default == 1) {// 默认地址

				defaultButton.setSelected(true);
				defaultFlag = 1;

			} else if (addressType.is_default == 0) {
				defaultButton.setSelected(false);
				defaultFlag = 0;
			}

			new Api(provinceCallBack, mApp).get_province();
			break;

		// Mode 3 behaves the same as mode 1 here, with the same title and the same province
		// request.
		case 3:
			setNavbarTitleText("新增收货人信息");
			new Api(provinceCallBack, mApp).get_province();
			break;
		}

	}
}
