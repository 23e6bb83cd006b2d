// Stand-in for ShareSDK's WeChat WXMediaMessage.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	/**
	 * Only mediaObject here; WeChat's message also has title, description and thumbData.
	 */
	public IMediaObject mediaObject;
}
