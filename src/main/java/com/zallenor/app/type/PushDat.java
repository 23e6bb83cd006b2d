package com.zallenor.app.type;

public class PushDat {
    /**
     * An int, so 0 when not set.
     */
    public int success;	//number	非必须	是否成功
    public PushDetail data;

    /**
     * Inner class that needs an enclosing PushDat; title, description and code start null.
     */
    public class PushDetail{
        public String uuid;//String	必须	不带分隔符的uuid
        public int type;	//number	必须	消息类别：0未知1积分 2应用 3活动 4预定 5签到
        public int category; //number	必须	内容：type=2时(category=0)内容为空；type=3时(category=1)活动；type=4时(category=2)预定；type=4时(category=3)订单
        public String title = null;

        /**
         * 极光推送使用后台赋值，用于android接参。
         */
        public String description = null;

        /**
         * 极光推送使用后台赋值，用于android接参。
         */
        public String code = null;

        public String order_sn; //预定时为s_uuid
    }
}
