/*
 * Validates the identity verification form and submits it. The checks run in order, and the first
 * one that fails shows a message and sends nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserIdentifyActivity;

public final class SubmitAuthClickListener implements View.OnClickListener {
    final UserIdentifyActivity activity;

    public SubmitAuthClickListener(UserIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String name = activity.nameEdit.getText().toString();
        String cardNo = activity.idNumberEdit.getText().toString();
        String cardNo2 = activity.bankCardEdit.getText().toString();
        if (name.length() == 0) {
            activity.showMessage("请输入真实姓名");
        } else if (cardNo.length() == 0) {
            activity.showMessage("请输入身份证号码");
        } else if (cardNo.length() != 18) {
            activity.showMessage("请输入正确的身份证号码");
        } else if (!cardNo2.equals(cardNo)) {
            activity.showMessage("两次输入的身份证号码不一致，请重新输入！");
        } else {
            // The loading layout is shown before the request, and AuthCallBack dismisses it on
            // both success and failure.
            activity.showLoadingLayout("正在提交，请稍后...");
            new Api(activity.authCallBack, activity.mApp).auth(name, cardNo, cardNo2);
        }
    }
}
