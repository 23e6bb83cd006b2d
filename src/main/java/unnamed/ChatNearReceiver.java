/*
 * Keeps the lists on the nearby-chat screen current by reacting to app broadcasts. Group add or
 * delete refreshes the nearby-group and my-group lists. A new post refreshes the post list, and a
 * deleted post or a nickname change refreshes the lists that show that data. Sign-in or sign-up
 * reloads the message list. Each branch refreshes a list only if the activity has already created
 * it, and it updates the shared msgState field as it goes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.TabMsglist2;

public final class ChatNearReceiver extends BroadcastReceiver {
	final ChatNearActivity activity;

    public ChatNearReceiver(ChatNearActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // DELGROUP is the action sent by DeleteGroupCallBack and QuitGroupCallBack once the server
        // confirms, so leaving or dissolving a group refreshes these lists.
        if (intent.getAction().equals("com.zallenor.GROUP_ADD") || intent.getAction().equals("com.zallenor.DELGROUP"))
        {
            if (this.activity.nearGroupList != null)
            {
                this.activity.nearGroupList.refresh();
            }
            if (this.activity.myGroupList != null)
            {
                // msgState is stored before refresh runs, so the new value is already in place
                // while the list reloads.
                this.activity.msgState = 3;
                this.activity.myGroupList.refresh();
            }
        } else
        {
            if (intent.getAction().equals("com.zallenor.SAID_ADD"))
            {
                if (this.activity.saidList != null)
                {
                    this.activity.saidList.refresh();
                }
            } else
            {
                // Sign-in and sign-up are checked first, by negation, and handled in the else
                // branch below. All other actions fall through to the DEL_SAID and NICK_UPDATE
                // checks.
                if (!intent.getAction().equals("zallenor.user.signin") && !intent.getAction().equals("zallenor.user.signup"))
                {
                    if (intent.getAction().equals("com.zallenor.DEL_SAID"))
                    {
                        this.activity.msgState = 4;
                        if (this.activity.saidList != null)
                        {
                            this.activity.saidList.refresh();
                        }
                    } else
                    {
                        if (intent.getAction().equals("com.zallenor.NICK_UPDATE"))
                        {
                            if (this.activity.saidList != null)
                            {
                                this.activity.msgState = 4;
                                this.activity.saidList.refresh();
                            }
                            if (this.activity.nearList != null)
                            {
                                this.activity.nearList.refresh();
                            }
                            if (this.activity.friendList != null)
                            {
                                // After a nickname change, msgState ends at 2 if friendList
                                // exists. Otherwise it ends at 4 if only saidList exists, and it
                                // is left unchanged if neither list exists.
                                this.activity.msgState = 2;
                                this.activity.friendList.refresh();
                            }
                        }
                    }
                } else
                {
                    this.activity.msgState = 1;
                    // Building a TabMsglist2 when none exists yet lets a sign-in fill the message
                    // tab even if the user never opened it.
                    if (this.activity.msgList == null)
                    {
                        this.activity.msgList = new TabMsglist2(this.activity.msgListView, this.activity, 0);
                    } else
                    {
                        this.activity.msgList.refresh();
                    }
                }
            }
        }
    }
}
