/*
 * Fills the first profile screen from a fetched profile. Gson parses the JSON into nearView, whose
 * info becomes nearInfo. The follow label, follow count and profile fields come from these, with
 * fallback texts for empty fields. The avatar is either loaded through ChatNearViewImageCallback
 * or taken from a bundled bitmap. After the try block the loading layout is dismissed and the
 * content shown. For another user's profile the info layout appears, and when is_friend is 1 the
 * right navbar button opens the nick editor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.type.ChatNearView;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

public final class ChatNearViewInfoCallBack extends CallBack {
    final ChatNearViewActivity activity;

    public ChatNearViewInfoCallBack(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Gson gson = new Gson();

        try {
            activity.nearView = gson.fromJson(result, ChatNearView.class);
            // A null parse leaves nearInfo at its previous value.
            if (activity.nearView != null) {
                activity.nearInfo = activity.nearView.info;
            }

            activity.setNavbarTitleText(activity.nearInfo.nick + "");

            if (activity.nearView.is_attention == 0) {
                activity.jobText.setText("关注");
            } else {
                activity.jobText.setText("取消关注");
            }

            // Concatenation turns the count into a String, so setText receives text whatever the
            // field's type.
            activity.signText.setText(activity.nearView.attention_num + " ");

            // Views get fields whose names differ: genderText shows emotion, weightText gender,
            // cityText hobby, heightText city_name and nameText the signature.
            if (activity.nearInfo != null) {
                // Null and empty strings both fall back to a fixed placeholder, and city_name and
                // signed below follow the same pattern.
                if (activity.nearInfo.emotion != null && activity.nearInfo.emotion.length() > 0) {
                    activity.genderText.setText(activity.nearInfo.emotion);
                } else {
                    activity.genderText.setText("保密");
                }

                activity.ageText.setText(activity.nearInfo.age);
                activity.weightText.setText(activity.nearInfo.gender);
                activity.cityText.setText(activity.nearInfo.hobby + "");

                if (activity.nearInfo.city_name != null && activity.nearInfo.city_name.length() > 0) {
                    activity.heightText.setText(activity.nearInfo.city_name);
                } else {
                    activity.heightText.setText("未设置");
                }

                if (activity.nearInfo.signed != null && activity.nearInfo.signed.length() > 0) {
                    activity.nameText.setText("个性签名：" + activity.nearInfo.signed);
                } else {
                    activity.nameText.setText("个性签名：这家伙很懒，没签名");
                }

                // mActivity must be an FLActivity for this cast; the image callback scales its
                // corner radius by the density it returns.
                if (!TextUtils.isEmpty(activity.nearInfo.image)) {
                    float density = ((FLActivity)activity.mActivity).getMetricsDensity();
                    AsyncImageUtils.loadUrlDrawable(activity.mContext, activity.nearInfo.image, new ChatNearViewImageCallback(this, density));
                } else {
                    // Without an image URL, a bundled bitmap is shown without the corner radii
                    // that the remote path sets.
                    Bitmap bitmap = AsyncImageUtils.readBitMap(activity.mContext, 2130837720);
                    activity.avatarView.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.dismissLoadingLayout();
        // contentLayout is shown even after a parse failure, so the screen leaves its loading
        // state with whatever fields were set.
        activity.contentLayout.setVisibility(View.VISIBLE);

        // currentUserUuid is the signed-in uuid, which the receiver refreshes on sign-in; equal
        // ids mean the user is viewing their own profile.
        if (activity.userUuid.equals(activity.currentUserUuid)) {
            activity.infoLayout.setVisibility(View.GONE);
        } else {
            activity.infoLayout.setVisibility(View.VISIBLE);
            if (activity.nearView != null && activity.nearView.is_friend == 1) {
                // A non-empty nickName overrides the title set from nick above.
                if (activity.nearView.nickName != null && activity.nearView.nickName.length() > 0) {
                    activity.setNavbarTitleText(activity.nearView.nickName + "");
                } else {
                    activity.setNavbarTitleText(activity.nearInfo.nick + "");
                }
                activity.hideRight(false);
                activity.getRight().setText("修改");
                // Each successful friend load attaches a new listener, which replaces the previous
                // one on the same button.
                activity.getRight().setOnClickListener(new ChatNearViewEditNickListener(this));
            }
        }
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        activity.showMessage(error);
        // Failure dismisses the loading layout but leaves contentLayout as it was.
        activity.dismissLoadingLayout();
    }
}
