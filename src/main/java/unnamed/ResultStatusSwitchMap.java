/*
 * Maps ordinals of the protocol.f enum to case numbers 1 to 4 for switch statements; a constant
 * not listed keeps 0.
 */
package unnamed;

/**
 * com.alipay.sdk.protocol.f 枚举的 switch 序号映射表
 *
 */
public final class ResultStatusSwitchMap {
    public static final int[] $SwitchMap$com$alipay$sdk$protocol$f = new int[com.alipay.sdk.protocol.f.values().length];

    static {
        // Each entry has its own guard, so a constant that is missing at runtime raises
        // NoSuchFieldError and leaves only its own slot at 0. For example, if SUCCESS has ordinal
        // 2, slot 2 holds 1.
        try {
            $SwitchMap$com$alipay$sdk$protocol$f[com.alipay.sdk.protocol.f.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$sdk$protocol$f[com.alipay.sdk.protocol.f.NOT_POP_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$sdk$protocol$f[com.alipay.sdk.protocol.f.POP_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$sdk$protocol$f[com.alipay.sdk.protocol.f.TID_REFRESH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
