/*
 * Shows the invite-sharing screen. onCreate inflates the layout, finds the views and binds the
 * close and invite clicks. ensureUi then hides the scroll view behind a loading layout and sends
 * two Api requests, inviteUrl and invitePoint, each with its own callback object built with this
 * activity. The public fields are reachable from those callback classes through the activity they
 * hold. createQRImage turns a string into a black-and-white bitmap of qrWidth by qrHeight pixels
 * and puts it into the QR image view, so it needs linkUiVar to have run first.
 */
package com.zallenor.app.user;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.widget.FLActivity;

import java.util.Hashtable;

import unnamed.ShareQrCallBack;
import unnamed.SharePointCallBack;
import unnamed.ShareCloseClick;
import unnamed.ShareClick;

/**
 * 分享邀请，生成邀请二维码
 * @ClassName: UserShareActivity
 */
public class UserShareActivity extends FLActivity {

	private String shareText = "";
	/**
	 * The QR matrix, the pixel array and the bitmap are all sized from qrWidth and qrHeight, so
	 * these two fields keep them consistent; 500 by 500 gives a 250,000-entry int array.
	 */
	private int qrWidth = 500;  // 二维码图像宽度
	private int qrHeight = 500;  // 二维码图像高度
	private ImageView qrImageView;
	public Bitmap qrBitmap;
	private Button inviteButton;
	public String inviteCode;
	private SharedPreferences userPrefs;
	private TextView inviterPhoneText;
	public TextView pointText;
	/**
	 * Both callbacks are built during field initialisation, before onCreate runs, and each holds
	 * this activity; ensureUi hands them to Api.
	 */
	CallBack inviteUrlCallBack = new ShareQrCallBack(this);
	CallBack invitePointCallBack = new SharePointCallBack(this);
	public ScrollView scrollView;
	public UserResponse userResponse; 
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_share);
		// Order matters: linkUiVar must fill the view fields before bindListener attaches
		// listeners to them and ensureUi writes to them.
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
		ImageView close = (ImageView) findViewById(R.id.close);
		close.setOnClickListener(new ShareCloseClick(this));
		scrollView = (ScrollView) findViewById(R.id.ScrollView);
		// Mode 0 is Context.MODE_PRIVATE (world-writeable files throw since Android 7).
		userPrefs = getSharedPreferences("user",0);
    	inviteButton = (Button)findViewById(R.id.invite);
    	qrImageView = (ImageView)findViewById(2131165528);
    	inviterPhoneText = (TextView)findViewById(R.id.inviter);
    	pointText = (TextView)findViewById(2131165456);
    }

    public void bindListener(){
    	inviteButton.setOnClickListener(new ShareClick(this));
    }

    public void ensureUi(){
    	setNavbarTitleText("分享赚钱");
		this.showLoadingLayout("努力加载中...");
		// Nothing in this class makes the scroll view visible again.
		scrollView.setVisibility(View.GONE);
    	new Api(inviteUrlCallBack,mApp).inviteUrl();
    	new Api(invitePointCallBack,mApp).invitePoint();
    	// Shows the inviter as the phone number stored under the local.zallenor.phone preference.
    	inviterPhoneText.setText("邀请人： "+mApp.getPreference("local.zallenor.phone"));
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 创建二维码
	 */
	public void createQRImage(String content) {
        try  {
            // 内容为空时不生成
            if (content == null || "".equals(content) || content.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Setting UTF-8 lets non-ASCII content, such as Chinese text, be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(content,BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
            
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[qrWidth * qrHeight];
            // Row-major order: pixel (x, y) goes to index y * qrWidth + x, so with 500 columns the
            // pixel at x=3, y=2 lands at index 1003.
            for (int y = 0; y < qrHeight; y++) {
                for (int x = 0; x < qrWidth; x++) {
                     if (matrix.get(x, y)) {
                          // Set modules become opaque black and unset ones opaque white; the alpha
                          // byte ff makes both fully opaque.
                          pixels[y * qrWidth + x] = 0xff000000;
                    }
                    else {
                          pixels[y * qrWidth + x] = 0xffffffff;
                    }
               }
           }
            // 生成二维码图片的格式，使用ARGB_8888
            qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride qrWidth match the row-major layout built above.
            qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
            qrImageView.setImageBitmap(qrBitmap);
       } catch (WriterException e) {
            // An encoding failure is only logged, and the image view is left unchanged.
            e.printStackTrace();
       }
    }
}
