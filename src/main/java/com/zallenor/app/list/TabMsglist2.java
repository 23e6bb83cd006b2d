/*
 * Shows the chat conversation list as a pull-to-refresh list whose rows are EMConversation
 * objects. asyncData reads every conversation from EMChatManager through loadConversations, which
 * drops empty ones and orders the rest by last-message time with Tab2ConversationTimeComparator,
 * then puts them into mDataList. loadConversations ignores the page and setMorePage(false) turns
 * paging off, so each load delivers the whole set. inGetView fills each row with the unread count,
 * a preview of the last message from getMessageDigest, its time, and a name and avatar chosen by
 * conversation type and message direction. Empty-view and delete requests are passed on to the
 * owning ChatNearActivity.
 */
package com.zallenor.app.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Status;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.utils.DateUtils;
import com.zallenor.app.chat.utils.SmileUtils;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import unnamed.Tab2GroupInfoCallBack;
import unnamed.Tab2ConversationTimeComparator;
import unnamed.Tab2ConversationNickCallBack;
import unnamed.Tab2ConversationListCallBack;
import unnamed.Tab2EmptyClickListener;
import unnamed.Tab2ConversationClickListener;
import unnamed.Tab2ConversationLongClickListener;
import unnamed.GroupAvatarLoadCallBack;
import unnamed.ToUserAvatarLoadCallBack;
import unnamed.FromUserAvatarLoadCallBack;

// 会话列表
public class TabMsglist2 extends MSPullListView {

    private MainApplication app;
    private final String logTag = "TabMsglist";
    public GroupType groupType;
    ChatNearActivity chatActivity;
    /**
     * Makes asyncData show the loading overlay only on its first run; the overlay is dismissed at
     * the end of every run.
     */
    boolean firstLoad = true;
    public int loadMode = 0;
    int tabType = 0;
    public int itemCount = 0;

    CallBack groupInfoCallBack = new Tab2GroupInfoCallBack(this);
    CallBack nickCallBack = new Tab2ConversationNickCallBack(this);
    CallBack conversationListCallBack = new Tab2ConversationListCallBack(this);

	public List<EMConversation> conversations;

    /**
     * app and chatActivity are assigned before initStart, so they are in place for any work it
     * begins; tabType is only stored.
     */
    public TabMsglist2(PullToRefreshListView vl, ChatNearActivity activity, int tabType) {
        super(vl, 2, activity);

        app = activity.mApp;
        chatActivity = activity;
        this.tabType = tabType;
        initStart(); //请求处理数据
    }

    /**
     * Static accessor so code outside this class can reach the private app field.
     */
    public static MainApplication getApp(TabMsglist2 list) {
        return list.app;
    }

    public void refresh() {
        this.refreshStart();
    }

    /**
     * mPerpage is set before super.ensureUi so the superclass sees 10. Whole-row clicks go to
     * Tab2EmptyClickListener, while the conversation's own click and long-click are bound to
     * unread_layout in inGetView.
     */
    public void ensureUi() {
        mPerpage = 10;
        super.ensureUi();

        itemClickListener = new Tab2EmptyClickListener(this);
    }


    public void inGetView(View v, int index) {
        super.inGetView(v, index);
        // The superclass binding runs for every item, but only conversation rows get the fields
        // below filled.
        if (!(mDataList.get(index) instanceof EMConversation)) {
            return;
        }
		EMConversation conversation = (EMConversation) mDataList.get(index);
		// 获取头像
		RoundAngleImageView avatar = (RoundAngleImageView) v.findViewById(R.id.avatar);
		// 设置名字
		TextView username = (TextView) v.findViewById(R.id.name);
		TextView timeLabel = (TextView) v.findViewById(R.id.time);
		TextView messageLabel = (TextView) v.findViewById(R.id.message);
		TextView unreadLabel = (TextView) v.findViewById(R.id.unread_msg_number);
		LinearLayout unread_layout = (LinearLayout) v.findViewById(R.id.unread_layout);

		// New listeners are made on every bind so each one holds the conversation now shown in
		// this view.
		unread_layout.setOnClickListener(new Tab2ConversationClickListener(this, conversation));
		unread_layout.setOnLongClickListener(new Tab2ConversationLongClickListener(this, conversation));

		// A count of 0 hides the badge instead of showing "0".
		if (conversation.getUnreadMsgCount() > 0){
			// 显示与此用户的消息未读数
			unreadLabel.setText(String.valueOf(conversation.getUnreadMsgCount()));
			unreadLabel.setVisibility(View.VISIBLE);
		}else{
			unreadLabel.setVisibility(View.GONE);
		}

		// When the conversation has no messages, the message, time, name and avatar views are left
		// as they are.
		if (conversation.getMsgCount() != 0) {
			// 把最后一条消息的内容作为item的message内容
			EMMessage lastMessage = conversation.getLastMessage();
			messageLabel.setText(SmileUtils.getSmiledText(mContext, getMessageDigest(lastMessage, mContext)), BufferType.SPANNABLE);

			timeLabel.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			// Group rows take the name of the locally known group whose id is the conversation's
			// user name, and the picture from Api.getGroupPicture with the last message's
			// recipient. Any exception in this block, such as getGroup returning null, is printed
			// and the remaining name or avatar steps are skipped.
			if (conversation.getType() == EMConversationType.GroupChat) {
				try {
					username.setText(EMGroupManager.getInstance().getGroup(conversation.getUserName()).getGroupName());

					float DensityDpi = ((FLActivity) mActivity).getMetricsDensity();
					AsyncImageUtils.loadUrlDrawable(mContext, Api.getGroupPicture(lastMessage.getTo()), new GroupAvatarLoadCallBack(this, avatar, DensityDpi));
				} catch (Exception e1) {
					e1.printStackTrace();

				}
				
				
			} else if(conversation.getType() == EMConversationType.ChatRoom){
				
			} else {
				// 本人发的，设置接收到的人的信息，否则获取发送到消息给当前用户的人的信息

				if (lastMessage.direct == EMMessage.Direct.SEND && lastMessage.status == Status.FAIL ) {

				}
				
				try {
					String nickInfo = "to_nick" + lastMessage.getStringAttribute("to_nick")+"--------"+"from_nick"+lastMessage.getStringAttribute("from_nick");
				} catch (EaseMobException e) {
					e.printStackTrace();
				}
				
				// A message whose sender equals the stored local.zallenor.uuid preference was sent
				// by this user, so the row shows the peer from to_nick and the recipient's avatar;
				// otherwise it shows from_nick and the sender's avatar. If reading a nick
				// attribute throws, the stack trace is printed and the name text stays unchanged.
				if(lastMessage.getFrom().equals(app.getPreference("local.zallenor.uuid"))){
					try {
						username.setText(lastMessage.getStringAttribute("to_nick"));
					} catch (EaseMobException e1) {
						e1.printStackTrace();
					}
					
					// Api.getAvartar is called twice: once to test for an empty URL, which falls
					// back to the grey default avatar, and again to load the image.
					if (!TextUtils.isEmpty(Api.getAvartar(lastMessage.getTo()))) {
						float DensityDpi = ((FLActivity) mActivity).getMetricsDensity();
						
						AsyncImageUtils.loadUrlDrawable(mContext, Api.getAvartar(lastMessage.getTo()), new ToUserAvatarLoadCallBack(this, avatar, DensityDpi));
					} else {
						avatar.setImageResource(R.drawable.default_avatar_grey);
					}
				}else{
					try {
						username.setText(lastMessage.getStringAttribute("from_nick"));
					} catch (EaseMobException e1) {
						e1.printStackTrace();
					}
					
					
					if (!TextUtils.isEmpty(Api.getAvartar(lastMessage.getFrom()))) {
						float DensityDpi = ((FLActivity) mActivity).getMetricsDensity();
						
						AsyncImageUtils.loadUrlDrawable(mContext, Api.getAvartar(lastMessage.getFrom()), new FromUserAvatarLoadCallBack(this, avatar, DensityDpi));
					} else {
						avatar.setImageResource(R.drawable.default_avatar_grey);
					}
				}
			}

		}

	}

	private View.OnClickListener itemClickListener;

    public MSListViewItem matchListItem(Object obj, int index) {
        if (obj instanceof EMConversation) {
            return new MSListViewItem(index, mActivity, R.layout.item_conversation_list2, itemClickListener);
        } else {
            return null;
        }
    }

    public void asyncData() {
    	
        if (firstLoad) {
            FLActivity fl = (FLActivity) mActivity;
            fl.showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // 加载数据
        conversations = loadConversations();

        // actionType 1 and 2 clear both lists and fall through into 3, so they replace the rows,
        // while 3 appends the full sorted set to what is already shown. Any other value changes
        // nothing but still finishes the load below.
        switch (actionType) {
            case 1:
            case 2:
                mLVIsList.clear();
                mDataList.clear();
            case 3:
                if (conversations != null) {
                    if (conversations.size() == 0) {
                        showSearchEmpty();
                    } else {
                        DisSearchEmpty();
                        mDataList.addAll(conversations);
                    }
                    String sizeInfo = conversations.size() + "----------------";
                }
                break;
            default:
                break;
        }
        // Paging is off because loadConversations always returns every conversation, and the
        // loading overlay is dismissed whichever branch ran.
        this.setMorePage(false);
        this.setFinish();
        FLActivity fl = (FLActivity) mActivity;
        fl.dismissLoadingLayout();
    }
    
    public void setDel(EMConversation conversation){
    	chatActivity.setDel(conversation);
    }
    
    public void showSearchEmpty() {
        chatActivity.showEmpty();
    }

    public void DisSearchEmpty() {
        chatActivity.disshowEmpty();
    }

	private List<EMConversation> loadConversations() {
		// 获取所有会话，包括陌生人
		Hashtable<String, EMConversation> conversations2 = EMChatManager.getInstance().getAllConversations();
		// 过滤掉messages size为0的conversation
		// 保证Conversation在Sort过程中最后一条消息的时间不变
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		
		// The shared Hashtable is walked while holding its lock, which keeps other threads out of
		// its synchronized methods during the loop. Conversations with no messages are skipped, so
		// getLastMessage is only read where a message exists.
		synchronized (conversations2) {
			for (EMConversation conversation : conversations2.values()) {
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
				}
			}
		}
		// If the comparator throws, the error is printed and the list is returned in whatever
		// order it then has.
		try {
			// 根据最后一条消息的时间排序
			Collections.sort(sortList, new Tab2ConversationTimeComparator(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<EMConversation> list = new ArrayList<EMConversation>();
		for (Pair<Long, EMConversation> sortItem : sortList) {
			list.add(sortItem.second);
		}
		return list;
	}
    
	/**
	 * 根据消息内容和消息类型获取消息内容提示
	 */
	private static String getMessageDigest(EMMessage message, Context context) {
		// The preview is a resource label for location, image, voice, video and file messages, the
		// body text for text messages, and an empty string for any other type.
		String digest = "";
		switch (message.getType()) {
		case LOCATION: // 位置消息
			// Received locations format location_recv with the sender's from_nick, and a null nick
			// gives "[位置]" instead. If reading the attribute throws, the unformatted resource text
			// is returned. This branch returns early; the sent case reaches the final return.
			if (message.direct == EMMessage.Direct.RECEIVE) {
				digest = getString2(context, R.string.location_recv);
				try {
					if (message.getStringAttribute("from_nick") != null) {
						digest = String.format(digest, message.getStringAttribute("from_nick"));
					} else {
						digest = "[位置]";
					}
				} catch (EaseMobException e) {
					e.printStackTrace();
				}
				return digest;
			} else {
				digest = getString2(context, R.string.location_prefix);
			}
			break;
		case IMAGE: // 图片消息
			message.getBody();
			digest = getString2(context, R.string.picture);
			break;
		case VOICE:// 语音消息
			digest = getString2(context, R.string.voice);
			break;
		case VIDEO: // 视频消息
			digest = getString2(context, R.string.video);
			break;
		case TXT: // 文本消息
			// Robot menu messages get their preview from DemoHXSDKHelper. Other text shows the
			// message body, prefixed with the voice_call label when the com.yue.ding.is_voice_call
			// attribute is true; an absent attribute counts as false.
			if (((DemoHXSDKHelper) HXSDKHelper.getInstance()).isRobotMenuMessage(message)) {
				digest = ((DemoHXSDKHelper) HXSDKHelper.getInstance()).getRobotMenuMessageDigest(message);
			} else {
				
				boolean is_voice_call = message.getBooleanAttribute("com.yue.ding.is_voice_call", false);
				
				if(is_voice_call){
					TextMessageBody txtBody = (TextMessageBody) message.getBody();
					digest = getString2(context, R.string.voice_call) + txtBody.getMessage();
				}else{
					TextMessageBody txtBody = (TextMessageBody) message.getBody();
					digest = txtBody.getMessage();
				}
				
			}
			break;
		case FILE: // 普通文件消息
			digest = getString2(context, R.string.file);
			break;
		default:
			EMLog.e("TabMsglist", "unknow type");
			return "";
		}

		return digest;
	}
	
    /**
     * Reads a string resource through the given context, because the static getMessageDigest has
     * no list instance to use.
     */
    private static String getString2(Context context, int resId){
        return context.getResources().getString(resId);
    }
}
