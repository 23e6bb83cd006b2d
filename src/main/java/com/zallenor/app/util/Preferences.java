/*
 * Holds the app's shared string constants, grouped by nested static classes that act as
 * namespaces: intent extra keys, local storage keys, broadcast action names and third-party
 * account ids. Senders and receivers match on the string values, so each value must stay unique
 * within its group and stable once used.
 */
package com.zallenor.app.util;

/**
 * 常量 应用参数
 */
public class Preferences {
	/**
	 * A boxed Boolean constant set to true; callers that test it unbox it.
	 */
	public final static Boolean DEBUG = true;

	// 文件名定义
	public static class FILE {
		
	}

	// 模块间传参的key定义
	public static class INTENT_EXTRA {
		 //推送ID key
		 public static final String PUSH_USER_ID = "intent.zallenor.push.userid";
		 //推送 channelID key
		 public static final String PUSH_CHANNEL_ID = "intent.zallenor.push.channelid";	
		//推送 dataCode
		 public static final String PUSH_DATA_CODE = "intent.zallenor.push.data.code";	
		//推送 token
		 public static final String TOKEN = "zallenor.intent.extra.push.token";	
		// 地图区域
		public static final String MAP_AREA = "zallenor.extra.map.area";
		// 地图标题
		public static final String MAP_TITLE = "zallenor.extra.map.title";
		// 地图中心点
		public static final String MAP_MARKER_TIP = "zallenor.extra.map.marker.tip";
		// 地图地址
		public static final String MAP_ADDRESS = "zallenor.extra.map.addr";
		// 地图Lat
		public static final String MAP_LAT = "zallenor.extra.map.lat";
		// 地图Lng
		public static final String MAP_LNG = "zallenor.extra.map.lng";
		// 地图Zoom
		public static final String MAP_ZOOM = "zallenor.extra.map.zoom";
		// 多个
		public static final String MAP_POINTS = "zallenor.extra.map.points";

	}

	// 本地存储信息的key定义
	public static class LOCAL {

		/**
		 * Values saved under one of these keys can only be read back under the same string, so
		 * renaming a value leaves earlier saved data unreachable.
		 */
		public static final String PHONE = "local.zallenor.phone";
		public static final String NICK = "local.zallenor.nick";
		public static final String URL = "local.zallenor.url";
		/**
		 * Separate from INTENT_EXTRA.TOKEN, which has a different string, so a value stored under
		 * one is not found under the other.
		 */
		public static final String TOKEN = "local.zallenor.token";
		public static final String IMEI = "local.zallenor.imei";
		public static final String UUID = "local.zallenor.uuid";
		public static final String CITYID = "local.zallenor.cityid";
		public static final String CITYNAME = "local.zallenor.city.name";
		public static final String LAT = "local.zallenor.lat";
		public static final String LNG = "local.zallenor.lng";
		public static final String ADDRESS = "local.zallenor.ADDRESS";
		public static final String TIME = "local.zallenor.TIME";
		/**
		 * Key under which the first-run state is kept.
		 */
		public static final String FIRSTRUN = "local.zallenor.FIRSTRUN";
		
	}

	// 广播消息的ACTION定义
	public static class BROADCAST_ACTION {
		/**
		 * A receiver gets a broadcast only if it registers for exactly the string the sender uses,
		 * so both sides must refer to the same constant.
		 */
		public static final String USERUPDATE = "zallenor.user.update";
		public static final String USERSIGNIN = "zallenor.user.signin";
		public static final String USERSIGNUP = "zallenor.user.signup";
		public static final String USERSIGNOUT = "zallenor.user.out";
		/**
		 * Prefixes vary between "zallenor." and "com.zallenor."; only the full string counts when
		 * actions are matched.
		 */
		public final static String ADDRESS = "com.zallenor.select.ADDRESS";
		public final static String INVOICE = "com.zallenor.select.INVOICE";
		public final static String SELECTCITY = "com.zallenor.select.city";
		public final static String MENU = "com.zallenor.menu";
		/**
		 * The value does not match the field name; receivers match on the string
		 * "com.zallenor.first".
		 */
		public final static String FINISH = "com.zallenor.first";
		public final static String ORDER_SUBMIT = "com.zallenor.submit";
		public final static String USER_ADDRESS = "com.zallenor.select.USER_ADDRESS";
		public final static String BANK_CATEGORY = "com.zallenor.bank";
		public final static String DATE = "com.zallenor.date";
		public final static String MSG = "zallenor.msg";
		public final static String POINTUPDATE = "com.zallenor.point.update";
		//地址选择页面广播
		public final static String SELSECT_ADDRESS = "com.zallenor.select.SELSECT_ADDRESS";
		/**
		 * Add and delete events for said and notice items each have their own action, so receivers
		 * register separately for each.
		 */
		public final static String SAID_ADD = "com.zallenor.SAID_ADD";
		public final static String NOTICE_ADD = "com.zallenor.NOTICE_ADD";
		public final static String NOTICE_DEL = "com.zallenor.NOTICE_DEL";
		public final static String DEL_SAID = "com.zallenor.DEL_SAID";
		public final static String ORDER_UPDATE = "com.zallenor.ORDER_UPDATE";
		public final static String PAYSET = "com.zallenor.PAYSET";
		/**
		 * Bind and unbind push events use separate actions.
		 */
		public final static String BINDPUSH = "com.zallenor.bindpush";
		public final static String UNBINDPUSH = "com.zallenor.unbindpush";
		//更新群聊状态
		public final static String GROUP_ADD = "com.zallenor.GROUP_ADD";
		public final static String DELGROUP = "com.zallenor.DELGROUP";
		/**
		 * Sits with the group actions to refresh chat state after a signup.
		 */
		public final static String CHAT_SIGNUP = "com.zallenor.CHAT_SIGNUP";
		
		/**
		 * Sent when shake data changes; SHAKE_TRUE below is a separate action for a correct
		 * answer.
		 */
		public final static String SHAKEUPDATE = "com.zallenor.shake.update";
		
		/**
		 * Its value differs from BINDPUSH, so receivers of one do not get the other.
		 */
		public final static String PUSHONBIND = "com.zallenor.pushonbind";
		//错误广播广播
		public final static String ERROR_FINIFH = "com.zallenor.ERROR_FINIFH";
		
		
		//更新用户主动发起几遍次数
		public final static String SAID_NUM = "com.zallenor.SAID_NUM";
		//更新聊天室通知
		public final static String SAID_UPDATE = "com.zallenor.SAID_UPDATE";
		//更改某个人的昵称
		public final static String NICK_UPDATE = "com.zallenor.NICK_UPDATE";	
		//摇一摇 ->答案正确
		public final static String SHAKE_TRUE = "com.zallenor.SHAKE_TRUE";
		//进入聊天页面
		public static final String TABLE = "com.zallenor.TABLE";
		//更新消息数
		public final static String MSG_NEW = "com.zallenor.MSG_NEW";
		//下载在线新消息刷新
		public final static String MSG_REFRESH = "com.zallenor.MSG_REFRESH";
		
		
	}

	// 请求码定义
	public static class REQUEST_CODE {
		
	}

	// 第三方常量定义
	public static class CONST {
		//微信资源
		public final static String APP_ID ="YOUR_WECHAT_APP_ID";
		//预支付
		public final static String PARTNER_ID ="YOUR_PARTNER_ID";
	}

	/**
	 * The constructor is public, so the class can be created even though every member is static.
	 */
	public Preferences() {

		// Just calls Object's constructor.
		super();
	}

}
