/*
 * Orders Camera.Size objects by width alone, in ascending order.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 摄像头尺寸比较器
 *
 */
public final class CameraSizeComparator implements Comparator {
    final com.alipay.security.mobile.module.b.a source;

    private CameraSizeComparator(com.alipay.security.mobile.module.b.a source) {
        this.source = source;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    public CameraSizeComparator(com.alipay.security.mobile.module.b.a source, byte b) {
        this(source);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        // Heights are not compared, so 640x480 and 640x360 count as equal, and 320 wide sorts
        // before 640 wide.
        return size.width == size2.width ? 0 : size.width > size2.width ? 1 : -1;
    }
}
