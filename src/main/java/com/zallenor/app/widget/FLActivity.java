/*
 * Base activity for the app's screens, adding shared services on top of NavbarActivity: Umeng
 * pause and resume tracking, picking a photo by camera or gallery and handing it to a CallBack, a
 * call confirmation dialog, ShareSDK sharing, and starting WeChat, Alipay and UnionPay payments.
 * Photo picking takes two steps. A dialog builder first stores the CallBack and shows a chooser.
 * The camera and gallery starters use request codes 990 and 991, or 123 and 321. onActivityResult
 * then resamples the image into tmp_upload.jpg on external storage, calls the CallBack and clears
 * it. The photo, save and share paths all use that one file.
 */
package com.zallenor.app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.ImageUtils;
import com.mslibs.utils.NotificationsUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.type.OrderWechatPayResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import m.framework.utils.UIHandler;

import unnamed.AlipayThread;
import unnamed.CallPhoneClickListener2;
import unnamed.NoOpDialogClickListener2;
import unnamed.PayResultHandler;
import unnamed.SdCardCamera2ClickListener;
import unnamed.SdCardCameraClickListener;
import unnamed.SdCardGallery2ClickListener;
import unnamed.SdCardGalleryClickListener;

// 流式界面的基类
public abstract class FLActivity extends NavbarActivity {

	/**
	 * Set in onCreate by casting mainApp, so it is null before then.
	 */
	public MainApplication mApp;
	/**
	 * Receiver for the next picked image. The dialog builders set it, and it is cleared after any
	 * RESULT_OK result.
	 */
	CallBack callBack = null;
	private IWXAPI wxApi;
	//alipay的使用的参数
	public int payParamA = 0;
	public int payParamB = 0;
	public Handler handler = new PayResultHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApp = (MainApplication) mainApp;
		// Registers the overview, loading and tips layouts with the base class after its own
		// onCreate has run.
		super.setLlayoutOverViewRsID(R.id.llayout_overview);
		super.setLoadingLayoutRsID(R.layout.loading_layout);
		super.setTipsLayoutRsID(R.layout.tips_layout);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	      MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	      MobclickAgent.onResume(this);
	}

	/**
	 * Returns null when the starting intent has no extra under this key.
	 */
	public String getExtraString(String key) {
		String ret = null;
		if (getIntent().hasExtra(key)) {
			ret = getIntent().getStringExtra(key);
		}
		return ret;
	}

	@Override
	public void startCameraIntent() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes its full-size photo straight into tmp_upload.jpg in the external
		// storage root, and the result arrives as request code 990.
		Uri photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tmp_upload.jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(cameraIntent, 990);
	}

	@Override
	public void startGalleryIntent() {
		// Any failure to launch is swallowed, so if no app handles the intent, nothing happens and
		// no result arrives.
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, 991);
		} catch (Exception e) {
		}
	}

	// call back interface.
	public void BuildImageDialog(Context context, CallBack callBack) {
		// The receiver is stored before the dialog shows so that onActivityResult can reach it.
		// Calling this again replaces any receiver still waiting. The context argument is not
		// used.
		this.callBack = callBack;
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("什么方式上传图片呢?");
		builder.setPositiveButton("拍照上传", new SdCardCameraClickListener(this));
		builder.setNegativeButton("相册选择", new SdCardGalleryClickListener(this));
		builder.show();
	}

	/**
	 * Same as startCameraIntent but with request code 123, whose result branch does not open the
	 * crop screen.
	 */
	public void startCameraIntent2() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tmp_upload.jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(cameraIntent, 123);
	}

	/**
	 * Gallery variant with request code 321. Its result branch also skips cropping.
	 */
	public void startGalleryIntent2() {
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, 321);
		} catch (Exception e) {
		}
	}

	// call back interface.
	public void BuildImageDialog2(Context context, CallBack callBack) {
		// Same flow as BuildImageDialog, but the buttons get the 2-suffixed listeners instead.
		this.callBack = callBack;
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("什么方式上传图片呢?");
		builder.setPositiveButton("拍照上传", new SdCardCamera2ClickListener(this));
		builder.setNegativeButton("相册选择", new SdCardGallery2ClickListener(this));
		builder.show();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Only RESULT_OK results are handled. On cancel, callBack is kept, so a later OK result can
	// still reach it.
	if (resultCode==RESULT_OK) {
		switch (requestCode) {
//		catch picture from camera or gallery.
		case 990:
			// Camera result: the photo is already in tmp_upload.jpg, so it is resampled in place
			// and a crop screen is opened. The resampled file is decoded and passed on straight
			// away, without waiting for the crop.
			try {
				
                String filePath = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";                
                ImageUtils.resampleImageAndSaveToNewLocation(filePath, filePath);
                startCrop(Uri.fromFile(new File(filePath)));
                
                // setExtra receives the decoded bitmap before onSuccess receives the path, so the
                // receiver holds both by the time onSuccess runs.
                Bitmap loadedBitmap = BitmapFactory.decodeFile(filePath);
                if (callBack != null) {
                    callBack.setExtra(loadedBitmap);
                    callBack.onSuccess(filePath);                        
                }                    
            } catch (Exception e) {
                e.printStackTrace();
            }
			break;
		case 321:
			try {
				// A file URI gives its path directly, and a content URI is resolved by querying
				// MediaStore's DATA column. Any other scheme keeps the URI's raw path.
				Uri selectedImage = data.getData();				
				String scheme = selectedImage.getScheme();
				String path = selectedImage.getPath();				
				if (scheme.equals("file")) {
					path = selectedImage.getPath();					
				} else if (scheme.equals("content")) {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					path = cursor.getString(columnIndex);
					cursor.close();
				}					
				
				// A null or empty path shows the cannot-read toast instead of calling back.
				if (!TextUtils.isEmpty(path)) {					
					String filePath = Environment.getExternalStorageDirectory() + 
							"/tmp_upload.jpg";
					// Writes the resampled copy to tmp_upload.jpg, so callBack gets that same path
					// whichever image was picked.
					ImageUtils.resampleImageAndSaveToNewLocation(path, filePath);
					
					Bitmap loadedBitmap = BitmapFactory.decodeFile(filePath);
					if (callBack != null) {
						callBack.setExtra(loadedBitmap);
						callBack.onSuccess(filePath);						
					} 
				} else {
					NotificationsUtil.ToastMessage(getBaseContext(), "无法读入图片");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 991:
			try {
				Uri selectedImage = data.getData();				
				String scheme = selectedImage.getScheme();
				String path = selectedImage.getPath();				
				if (scheme.equals("file")) {
					path = selectedImage.getPath();					
				} else if (scheme.equals("content")) {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					path = cursor.getString(columnIndex);
					cursor.close();
				}					
				// Unlike 321, this gallery branch also opens the crop screen on the picked URI,
				// and does so before the copy is made.
				startCrop(data.getData());
				
				if (!TextUtils.isEmpty(path)) {					
					String filePath = Environment.getExternalStorageDirectory() + 
							"/tmp_upload.jpg";
					ImageUtils.resampleImageAndSaveToNewLocation(path, filePath);
					
					Bitmap loadedBitmap = BitmapFactory.decodeFile(filePath);
					if (callBack != null) {
						callBack.setExtra(loadedBitmap);
						callBack.onSuccess(filePath);						
					} 
				} else {
					NotificationsUtil.ToastMessage(getBaseContext(), "无法读入图片");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Camera variant without cropping: it resamples tmp_upload.jpg in place and hands it back.
		case 123:
			try {
				
                String filePath = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";                
                ImageUtils.resampleImageAndSaveToNewLocation(filePath, filePath);
                
                Bitmap loadedBitmap = BitmapFactory.decodeFile(filePath);
                if (callBack != null) {
                    callBack.setExtra(loadedBitmap);
                    callBack.onSuccess(filePath);                        
                }                    
            } catch (Exception e) {
                e.printStackTrace();
            }
			break;

		default:
			break;
		}
		// Cleared for every OK result, unknown request codes included, so each dialog serves one
		// pick.
		callBack = null;		
	}
	}

	/**
	 * Save Bitmap at specific location
	 * 
	 * @param bitmap
	 */
	public void saveBitmap(Bitmap bitmap) {
		// Compresses the bitmap as PNG at quality 100 into the shared tmp_upload.jpg, replacing
		// whatever photo was there. Any exception is ignored.
		File file = new File(Environment.getExternalStorageDirectory(), "tmp_upload.jpg");

		try {
			FileOutputStream fos = null;
			fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
		}
	}

	private void startCrop(Uri uri) {
		// Asks an external crop activity for a 1:1 crop scaled to 150 by 150, with the data
		// returned. It is started with startActivity, so its result never reaches
		// onActivityResult.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivity(intent);
	}

	public void call(String phoneNumber) {

		// Only asks for confirmation. Placing the call is left to CallPhoneClickListener2 on the
		// confirm button.
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle("拨打电话: " + phoneNumber + "?");
		builder.setPositiveButton("确定", new CallPhoneClickListener2(this, phoneNumber));
		builder.setNegativeButton("取消", new NoOpDialogClickListener2(this));
		builder.show();
	}

	public String initImagePath(){
		// The base version returns null. Subclasses can override it.
		return null;
	}
	
	public void showShare(String title,String content,String url,Bitmap bitmap) {
		// This overload initialises ShareSDK before building the share; the other two overloads do
		// not call initSDK.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权 
		oks.disableSSOWhenAuthorize(); 
		oks.setTitle(title);
		oks.setText(content);
		// The bitmap is first saved to tmp_upload.jpg and shared by path, which overwrites any
		// photo pending in that file.
		if(bitmap!=null){
			final String path = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";
			ImageUtils.compressAndSaveBitmap(bitmap, path);
			oks.setImagePath(path);
		}
		oks.setTitleUrl(url);
		oks.setUrl(url);
		// 启动分享GUI
		oks.setDialogMode();
		oks.show(this);
	}
	
	protected void showShare(boolean silent, String platform,String shopName,String website,String layoutImg,String imageUrl) {
		final OnekeyShare oks = new OnekeyShare();
		oks.setTitle(shopName);
		oks.setTitleUrl(website);
		oks.setText(shopName+ " "+website);
		oks.setImageUrl(imageUrl);
		oks.setUrl(website);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		// With a null platform, setPlatform is skipped.
		if (platform != null) {
			oks.setPlatform(platform);
		}
		oks.setDialogMode();
		
		//关闭SSO授权
		oks.disableSSOWhenAuthorize();

		oks.show(this.mContext);
	}
	
	public void showShare(boolean silent, String shopName,String website,String layoutImg, 	String platform,Bitmap bitmap,PlatformActionListener listener) {
		final OnekeyShare oks = new OnekeyShare();
		if(bitmap!=null){
			String path = Environment.getExternalStorageDirectory() + "/tmp_upload.jpg";
			ImageUtils.compressAndSaveBitmap(bitmap, path);
			oks.setImagePath(path);
		}
		oks.setTitle(shopName);
		oks.setTitleUrl(website);
		oks.setText(shopName+" "+website);
		oks.setUrl(website);
		oks.setSilent(silent);
		// Here platform is passed on even when it is null, unlike the overload above.
		oks.setPlatform(platform);
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		if(listener!=null){
			oks.setCallback(listener);
		}
		// QQ is hidden from the platform list, and only in this overload.
		oks.addHiddenPlatform(QQ.NAME);
		oks.show(this.mContext);
		
	}
	
	public void handlePlatformResult(final Platform plat, final int action,final HashMap<String, Object> res,Handler.Callback mCallback){
		// Only share actions are handled. Any other action falls through without sending a
		// message.
		if (action == Platform.ACTION_SHARE) {
			boolean bool=false;
			if(!TextUtils.isEmpty(plat.getDb().getUserId())){
			} else {
			}

			// Sina Weibo counts as success only when the result map has a text key. QZone, Wechat
			// and WechatMoments always count. Any other platform sends nothing.
			if (plat.getName() == SinaWeibo.NAME) {
				if (res.containsKey("text")){
					bool=true;
				}
			} else if (plat.getName() == QZone.NAME) {
				bool=true;
			} else if (plat.getName() == WechatMoments.NAME) {
				bool=true;
			} else if (plat.getName() == Wechat.NAME) {
				bool=true;
			}
			
			if(bool){
				// arg1 of 1 marks success here and 2 marks an error in handlePlatformResultError,
				// so one callback can tell the two apart. arg2 carries the action.
				Message msg = new Message();
				msg.arg1 = 1;
				msg.arg2 = action;
				msg.obj = plat;	
				UIHandler.sendMessage(msg, mCallback);
			}
			return ;			
		}
	}
	
	public void handlePlatformResultError(final Platform plat,Handler.Callback mCallback){
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = plat;	
		UIHandler.sendMessage(msg, mCallback);
	}
	
	public void wxpay(String responsedata){
		// Null or empty input is ignored. Malformed JSON only prints its stack trace, so no
		// payment starts.
		if (!TextUtils.isEmpty(responsedata)) {
			Gson gson = new Gson();
			try {
				OrderWechatPayResponse wechatPayResponse = gson.fromJson(responsedata,OrderWechatPayResponse.class);
				if (wechatPayResponse != null) {
					wechat_pay(wechatPayResponse);
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void wechat_pay(OrderWechatPayResponse info){ 
			// A new API object is created on every call and kept in wxApi.
			wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
			// minimum WeChat SDK version that supports payment
			if (wxApi.getWXAppSupportAPI() >= 570425345) {
				// Below that API level the method returns without sending anything. Otherwise the
				// request carries the fixed app and partner ids plus the server's nonce, prepay
				// id, sign and package. The timestamp is turned into text for PayReq's string
				// field.
				PayReq req = null;
				req = new PayReq();
				req.appId = "YOUR_WECHAT_APP_ID";
				req.partnerId = "YOUR_WECHAT_PARTNER_ID";
				req.nonceStr = info.noncestr;
				req.prepayId = info.prepayid;
				req.timeStamp = String.valueOf(info.timestamp);
				req.sign = info.sign;
				req.packageValue = info.packageValue;
				//最后一步，我们把req作为参数传入支付接口，则可实现支付。
				wxApi.sendReq(req);
			}
	}
	
	public void alipay(String orderInfo,int index1,int index2) {
	   // The two indexes are saved before the thread starts, so they are already set when it runs.
	   // A second call overwrites them.
	   payParamA = index1;
	   payParamB = index2;       
	   // Payment runs on its own thread, so this method returns at once and does not block the UI
	   // thread.
	   AlipayThread ap = new AlipayThread(this, orderInfo);
	   ap.start();
	}
	
	public void uppay(String orderInfo){
		final  String CALLBACK = "01";
		    // Hands the order info and the fixed code above to UnionPay's PayActivity, started
		    // from mActivity.
		    UPPayAssistEx.startPayByJAR(mActivity, PayActivity.class, null, null,orderInfo,CALLBACK);
	}

}
