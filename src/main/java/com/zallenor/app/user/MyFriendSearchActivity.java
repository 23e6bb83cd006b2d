/*
 * Add-friend screen with a search field, a result area, several add and invite buttons, and a QR
 * code generator for sharing. ensureUi reads the stored location and then asks the api for an
 * invite address; the reply goes to FriendSearchCallBack, which holds this activity. createQRImage
 * renders a string into qrBitmap, and showShare forwards share data to the seven-argument
 * showShare with a SharePlatformListener attached. The listeners and callbacks are all given this
 * activity, which exposes public fields, static getters and showEmpty/disshowEmpty to them.
 */
package com.zallenor.app.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ContactsList;
import com.zallenor.app.list.MyFriendSearchList;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import java.util.Hashtable;

import unnamed.FriendSearchCallBack;
import unnamed.SharePlatformListener;
import unnamed.ShareResultHandler;
import unnamed.ShareDismissClickListener;
import unnamed.ShareQqWechatClickListener;
import unnamed.ShareQzoneMomentsClickListener;
import unnamed.SelectQqClickListener;
import unnamed.SelectWechatClickListener;
import unnamed.FriendSearchListClickListener;
import unnamed.ContactsListClickListener2;

public class MyFriendSearchActivity extends FLActivity{
	private PullToRefreshListView listView;	
	private EditText searchEdit;
	private Button searchButton;
	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout bottomLayout;
	private Button wechatInviteButton;
	private Button qrInviteButton;
	private Button shareInviteButton;
	public MyFriendSearchList searchList;
	
	LinearLayout shareLayout;
	LinearLayout addByNameLayout;
	LinearLayout addByScanLayout;
	
	public ContactsList contactsList;
	public LinearLayout inviteLayout;
	public String latitude;
    public String longitude;
    String cityId;
    public int pageIndex=0;
    public UserResponse userResponse;
    public String inviteUrl;
    /**
     * Each static accessor hands out the given instance's private view and returns null until
     * linkUiVar has assigned it.
     */
    public static EditText getSearchEdit(MyFriendSearchActivity instance) {
		return instance.searchEdit;
	}    
    public static PullToRefreshListView getListView(MyFriendSearchActivity instance) {
		return instance.listView;
	}
    public static LinearLayout getContentLayout(MyFriendSearchActivity instance) {
		return instance.contentLayout;
	}
    public static LinearLayout getBottomLayout(MyFriendSearchActivity instance) {
		return instance.bottomLayout;
	}
	public static Button getWechatInviteButton(MyFriendSearchActivity instance) {
		return instance.wechatInviteButton;
	}
	public static Button getQrInviteButton(MyFriendSearchActivity instance) {
		return instance.qrInviteButton;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.navSetContentView(R.layout.activity_friend_list);
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
	
	@Override
	public void linkUiVar() {
		searchEdit = (EditText) this.findViewById(R.id.activity_nosearch_edit);
		searchButton=(Button)this.findViewById(R.id.activity_nosearch_search_button);		
		listView = (PullToRefreshListView) this.findViewById(R.id.activity_nosearch_search_list);
		emptyLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_empty);
		contentLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_partner);
		bottomLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_bottom);
		shareLayout=(LinearLayout)this.findViewById(R.id.activity_share_layout);
		addByNameLayout=(LinearLayout)this.findViewById(R.id.fragment_myprofile_share_layout);
		addByScanLayout=(LinearLayout)this.findViewById(R.id.activity_friend_scan_button);		
		
		shareInviteButton=(Button)this.findViewById(R.id.activity_select_city_first_button);
		qrInviteButton=(Button)this.findViewById(R.id.activity_myprofile_qrinvite);
		wechatInviteButton=(Button)this.findViewById(R.id.activity_invite_share_wechat);
		inviteLayout=(LinearLayout)this.findViewById(R.id.activity_select_city_button_layout);
	}

	@Override
	public void bindListener() {
		// Each of the seven listeners receives this activity; listView, inviteLayout and the three
		// content layouts get no listener here.
		shareInviteButton.setOnClickListener(new ShareDismissClickListener(this));
		wechatInviteButton.setOnClickListener(new ShareQqWechatClickListener(this));
		qrInviteButton.setOnClickListener(new ShareQzoneMomentsClickListener(this));		
		addByNameLayout.setOnClickListener(new SelectQqClickListener(this));
		addByScanLayout.setOnClickListener(new SelectWechatClickListener(this));		
		searchButton.setOnClickListener(new FriendSearchListClickListener(this));
		shareLayout.setOnClickListener(new ContactsListClickListener2(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("添加好友");		
		latitude= mApp.getPreference("local.zallenor.lat");
		longitude= mApp.getPreference("local.zallenor.lng");
		cityId= mApp.getPreference("local.zallenor.cityid");
		// The field initializer built apiCallBack during construction, so this request can be
		// issued even though the field is declared further down.
		Api api=new Api(apiCallBack,mApp);
		api.inviteUrl();	
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * emptyLayout and contentLayout are always set to opposite visibility.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}
	
	CallBack apiCallBack=new FriendSearchCallBack(this);	
	//share		
	//生成二维码	
	public void createQRImage(String qrcontent) {
        try {
            //判断URL合法性
            if (qrcontent == null || "".equals(qrcontent) || qrcontent.length() < 1) {
                return;
            }
            Hashtable hints = new Hashtable();
            // Passes a UTF-8 character set hint to the QR encoder for the content's text.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(qrcontent, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
            // Holds one ARGB int per pixel: 500 × 500 = 250000 entries, filled row by row.
            int[] pixels = new int[qrWidth * qrHeight];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < qrHeight; y++) {
                for (int x = 0; x < qrWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: the module at x = 3, y = 2 lands at 2 × 500 + 3 = 1003.
                        // Set modules become opaque black and the rest opaque white.
                        pixels[y * qrWidth + x] = 0xff000000;
                    } else {
                        pixels[y * qrWidth + x] = 0xffffffff;
                    }
                }
            }

            //生成二维码图片的格式，使用ARGB_8888
            qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride qrWidth match the row-major layout of pixels, so each run of 500
            // ints maps to one bitmap row.
            qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
	/**
	 * Forwards with false as the first argument and the parameters reordered: this method receives
	 * url, title, image and content but passes title, content, image and url, then the bitmap,
	 * then a new SharePlatformListener for this activity.
	 */
	public void showShare(String url, String title, String image, String content,Bitmap qrbitmap) {
		showShare(false, title, content, image, url,qrbitmap,new SharePlatformListener(this));
	}
	public Bitmap qrBitmap;
	/**
	 * Fixed output size in pixels, used for both the encoder and the bitmap; because these are
	 * plain fields, a change applies to any later createQRImage call.
	 */
	private int qrWidth=500;
	private int qrHeight=500;
	public Handler.Callback qrHandlerCallback=new ShareResultHandler(this);	
	
}
