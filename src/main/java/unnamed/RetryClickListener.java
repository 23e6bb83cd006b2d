package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * Retry action for the connection-failure tips layout: it swaps the tips for the loading layout
 * and loads the list again.
 */
final class RetryClickListener
    implements android.view.View.OnClickListener {

    final AddressListCallBack callback;

    RetryClickListener(AddressListCallBack addresslistcallback)
    {
        callback = addresslistcallback;
    }

    public final void onClick(View view)
    {
        ((FLActivity)callback.list.mActivity).dismissLoadingLayout();
        ((FLActivity)callback.list.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u4E2D\u2026\u2026");
        callback.list.refreshStart();
    }
}
