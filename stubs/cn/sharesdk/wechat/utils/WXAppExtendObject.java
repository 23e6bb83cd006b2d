// Stand-in for ShareSDK's WeChat WXAppExtendObject.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	/**
	 * Only extInfo here; WeChat's class also has filePath and fileData.
	 */
	public String extInfo;
}
