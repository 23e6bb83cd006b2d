/*
 * Fills the group detail screen from the server's group-info JSON. It parses the JSON into
 * activity.groupType and copies its fields into the text views. It loads the group picture, the
 * owner avatar and up to three member avatars. It then picks one of three button layouts by
 * comparing currentUserUuid with the group's u_uuid and is_join. GroupInfoReceiver repeats the
 * request after sign-in or notice changes, so this method must give the same result when run
 * again. On failure the screen is closed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.util.AsyncImageUtils;

public final class GroupInfoCallBack extends CallBack
{

	final ChatGroupViewActivity activity;

	public GroupInfoCallBack(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}
	
    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            // groupType is stored on the activity because the click listeners read group_id,
            // notice and u_uuid from it later. Those listeners depend on this assignment having
            // run.
            this.activity.groupType = gson.fromJson(response, GroupType.class);
            this.activity.nameText.setText(this.activity.groupType.group_desc);
            // Only the text before the first space of created_at is shown, so "A B" becomes "A". A
            // value with no space is shown whole.
            String[] arr = this.activity.groupType.created_at.split(" ");
            this.activity.countText.setText(arr[0]);
            // The fields are written to the views exactly as paired here: group_id goes to
            // createTimeText, nick to descText and affiliations_count to noticeText.
            this.activity.createTimeText.setText(this.activity.groupType.group_id);
            this.activity.descText.setText(this.activity.groupType.nick);
            this.activity.noticeText.setText(this.activity.groupType.affiliations_count);
            this.activity.setNavbarTitleText(this.activity.groupType.group_name + "");
            // A null or empty notice falls back to a fixed placeholder text.
            if (this.activity.groupType.notice != null && this.activity.groupType.notice.length() > 0)
            {
                this.activity.inviteText.setText(this.activity.groupType.notice);
            } else
            {
                this.activity.inviteText.setText("\u6682\u65E0\u516C\u544A");
            }
            if (!TextUtils.isEmpty(this.activity.groupType.picture))
            {
				// The density is read now and stored in the image callback, which uses it to scale
				// the corner radius once the bitmap arrives.
				float density = this.activity.getMetricsDensity();
				UrlImageViewCallback callback=new GroupPictureLoadCallback(this,density);
				AsyncImageUtils.loadUrlDrawable(activity.mContext,this.activity.groupType.picture,callback);

			}
            else
            {
                // 2130837720 is the same drawable id used below as the fallback for every avatar.
                this.activity.groupAvatar.setImageResource(2130837720);
            }
            AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.avatarView, this.activity.groupType.avatar, 2130837720);
            // Show the avatars of up to three members
            if (this.activity.groupType.members != null && this.activity.groupType.members.size() > 0)
            {
                
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.addMemberIcon, this.activity.groupType.members.get(0).avatar, 2130837720);
                // Member slots fill in order. One member sets only addMemberIcon and hides both
                // layouts; two members also show addMemberLayout; three or more also show
                // deleteMemberLayout. An empty or null list leaves all three slots as they were.
                if (this.activity.groupType.members.size() >= 2)
                {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.deleteMemberIcon, this.activity.groupType.members.get(1).avatar, 2130837720);
                    this.activity.addMemberLayout.setVisibility(View.VISIBLE);
                } else
                {
                    this.activity.addMemberLayout.setVisibility(View.GONE);
                }
                if (this.activity.groupType.members.size() >= 3)
                {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.settingIcon, this.activity.groupType.members.get(2).avatar, 2130837720);
                    this.activity.deleteMemberLayout.setVisibility(View.VISIBLE);
                } else
                {
                    this.activity.deleteMemberLayout.setVisibility(View.GONE);
                }
            }
            // A null uuid means no signed-in user. That case takes the last branch and shows the
            // join button with loadState unchanged.
            if (this.activity.currentUserUuid != null)
            {
                // The current user owns the group
                if (this.activity.currentUserUuid.equals(this.activity.groupType.u_uuid))
                {
                    // loadState records the role: 1 for owner, 2 for joined member, 3 for not
                    // joined.
                    this.activity.loadState = 1;
                    this.activity.sureButton.setVisibility(View.GONE);
                    this.activity.memberCountText.setText("\u89E3\u6563\u7FA4\u7EC4");
                    this.activity.infoLayout.setVisibility(View.VISIBLE);
                    this.activity.inviteText.setEnabled(true);
                    this.activity.qrIcon.setVisibility(View.VISIBLE);
                } else
                {
                    this.activity.inviteText.setEnabled(false);
                    this.activity.qrIcon.setVisibility(View.GONE);
                    // is_join is compared as the string "1", so any other value, including "0",
                    // takes the not-joined branch.
                    if (this.activity.groupType.is_join.equals("1"))
                    {
                        this.activity.loadState = 2;
                        this.activity.sureButton.setVisibility(View.GONE);
                        this.activity.memberCountText.setText("\u9000\u51FA\u7FA4\u7EC4");
                        this.activity.infoLayout.setVisibility(View.VISIBLE);
                    } else
                    {
                        this.activity.loadState = 3;
                        // Full is a string match. For example "50" against "50" disables the
                        // button, while "49" against "50" enables it.
                        if (this.activity.groupType.affiliations_count.equals(this.activity.groupType.maxusers))
                        {
                            this.activity.sureButton.setEnabled(false);
                            this.activity.sureButton.setText("\u6210\u5458\u5DF2\u6EE1");
                        } else
                        {
                            this.activity.sureButton.setEnabled(true);
                            this.activity.sureButton.setText("\u7533\u8BF7\u52A0\u7FA4");
                        }
                        this.activity.sureButton.setVisibility(View.VISIBLE);
                        this.activity.infoLayout.setVisibility(View.GONE);
                    }
                }
            } else
            {
                // Only the owner gets qrIcon and an editable inviteText. A signed-out user is
                // treated like a non-member.
                this.activity.sureButton.setVisibility(View.VISIBLE);
                this.activity.infoLayout.setVisibility(View.GONE);
                this.activity.inviteText.setEnabled(false);
                this.activity.qrIcon.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            // A parse error or a missing field stops the view updates at that point. The screen is
            // still revealed below with whatever was set.
            e.printStackTrace();
        }
        // These two steps run whether or not the block above threw, so the loading layer never
        // stays up after a reply.
        this.activity.dismissLoadingLayout();
        this.activity.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * A failed load shows the server's response text and then closes the screen.
     */
    public final void onFailure(String response)
    {
        super.onFailure(response);
        this.activity.dismissLoadingLayout();
        this.activity.showMessage(response);
        this.activity.finish();
    }
}
