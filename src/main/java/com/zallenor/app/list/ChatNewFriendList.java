/*
 * Lists group-join invitations stored on the device, one chatnear_new_friend_list_item row per
 * InviteMessage. asyncData reads every message through InviteMessgeDao and keeps those whose group
 * uuid equals the local.zallenor.uuid preference. It fills mDataList in one batch with paging
 * switched off. inGetView picks the row text and the state of the accept and decline buttons from
 * the message status. declineApplication and acceptApplication show a loading layout and hand the
 * message and accept button to a task run on a new Thread.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.utils.DateUtils;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AcceptInviteTask;
import unnamed.DeclineInviteTask;
import unnamed.NewFriendAcceptListener;
import unnamed.NewFriendDeclineListener;
import unnamed.NewFriendEmptyClickListener;
import unnamed.NewFriendGroupAddCallBack;
import unnamed.NewFriendGroupLoadCallBack;
import unnamed.NewFriendHandler;
import unnamed.RoundImageLoadCallBack;

public class ChatNewFriendList extends MSPullListView {
	private MainApplication app;
	private final String tag = "ChatNearGroupList";
	private View.OnClickListener itemClickListener;
	private InviteMessgeDao messageDao;
	private int requestIndex;
	/**
	 * mActivity must be an FLActivity, since mApp is read through a cast.
	 */
	public ChatNewFriendList(PullToRefreshListView listView,
			Activity mActivity) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		messageDao=new InviteMessgeDao(mContext);
		
		initStart();
	}
	/**
	 * Same as the two-argument constructor, but it also stores requestIndex and listType.
	 */
	public ChatNewFriendList(PullToRefreshListView listView,
			Activity mActivity,int requestIndex,int listType) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		this.requestIndex=requestIndex;
		this.listType=listType;
		messageDao=new InviteMessgeDao(mContext);
		initStart();
	}
	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;// set pagecount
		super.ensureUi();
		itemClickListener = new NewFriendEmptyClickListener(this);
	}

	boolean firstLoad = true;

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Reads through a new InviteMessgeDao on each load rather than the messageDao field. A
		// null result leaves cols empty.
		List<InviteMessage> tmp=new InviteMessgeDao(mContext).getMessagesList();
		List<InviteMessage> cols = new ArrayList<InviteMessage>();
		if(tmp!=null){
			for(int i=0;i<tmp.size();i++){
				// Only invites whose group uuid matches the stored local.zallenor.uuid preference
				// are kept. A message with a null group uuid throws here.
				if(tmp.get(i).getGroupuuid().equals(app.getPreference("local.zallenor.uuid"))){
					cols.add(tmp.get(i));
				}
			}
		}
		// Cases 1 and 2 fall through: they clear both lists and then append cols as case 3 does,
		// so they replace the rows. Case 3 only appends to what is already there. Any other
		// actionType adds nothing.
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
		case 3:
			mDataList.addAll(cols);
			break;
		}
		// All messages arrive in one batch, so more-paging is turned off and the load is marked
		// finished before the loading layout is dismissed.
		setMorePage(false);
		setFinish();
		((FLActivity) mActivity).dismissLoadingLayout();
	}
	/**
	 * The handler and both callbacks are created during field initialisation with this list.
	 */
	public final Handler handler = new NewFriendHandler(this);
	public CallBack callBack = new NewFriendGroupAddCallBack(this);
	CallBack callBack2 = new NewFriendGroupLoadCallBack(this);
	
	/**
	 * Static accessor that returns the private messageDao of the given list.
	 */
	public static InviteMessgeDao getMessageDao(ChatNewFriendList chatNewFriendList) {
		return chatNewFriendList.messageDao;
	}
	@Override
	public MSListViewItem matchListItem(Object dataObj, int index) {
		MSListViewItem lvi = null;
		if (dataObj instanceof InviteMessage) {
			lvi = new MSListViewItem(index, mActivity,
					R.layout.chatnear_new_friend_list_item, itemClickListener);
		}
		return lvi;
	}
	int listType;
	@Override
	public void inGetView(View v, int index) {
		super.inGetView(v, index);
		if (mDataList.get(index) instanceof InviteMessage) {
			final InviteMessage tmpListType = (InviteMessage) mDataList.get(index);// 数据实体
			RoundAngleImageView adaUserPortrait = (RoundAngleImageView) v
					.findViewById(R.id.id_sd_avatar);
			TextView adaNickName = (TextView) v
					.findViewById(R.id.id_new_friend_name);
			TextView adaContent = (TextView) v
					.findViewById(R.id.chat_new_friend_content);
			TextView adaTime = (TextView) v
					.findViewById(R.id.chat_new_friend_time);
			Button btnAccept = (Button)
					v.findViewById(R.id.item_chat_new_friend_list_view_btn_accept);
			Button btnDecline = (Button) 
					v.findViewById(R.id.item_chat_new_friend_list_view_btn_decline);
			TextView groupName=(TextView)
					v.findViewById(R.id.id_friend_group_name);
			LinearLayout groupLayout=(LinearLayout)
					v.findViewById(R.id.item_group_layout);
			final String agree = mContext.getResources().getString(
					R.string.Has_agreed_to);
			final String Apply = mContext.getResources().getString(
					R.string.Accept_application);
			final String deAgree = mContext.getResources().getString(
					R.string.Has_refused_to);
			final String youapply = mContext.getResources().getString(
					R.string.reason_and_receive);
			final String state1 = mContext.getResources().getString(
					R.string.Has_agreed_and_added_to);
			final String state2 = mContext.getResources().getString(
					R.string.Has_refused);
			if (tmpListType != null) {
				// A non-null group id shows the group row with the group name, and a null id hides
				// the row.
				if (tmpListType.getGroupId() != null) {
					groupLayout.setVisibility(View.VISIBLE);
					groupName.setText(tmpListType.getGroupName());
				}else{
					groupLayout.setVisibility(View.GONE);
				}
				// This reason text is only a default. The status branches below may replace it
				// with a fixed resource string.
				if (tmpListType.getReason() != null && tmpListType.getReason().length() > 0) {
					adaContent.setText("理由：" + tmpListType.getReason());
				} else {
					adaContent.setText("理由：请求加入");
				}
				adaNickName.setText(tmpListType.getFrom_nick()+"申请加入群 "+tmpListType.getGroupName());
				// getTime is taken as epoch milliseconds for a Date, which
				// DateUtils.getTimestampString then formats.
				adaTime.setText(DateUtils.getTimestampString(new Date(tmpListType
						.getTime())));

				// BEAGREED hides only the accept button and replaces the content with
				// Has_agreed_to, leaving the decline button's visibility as it was.
				if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.BEAGREED) {
					btnAccept.setVisibility(View.INVISIBLE);
					adaContent.setText(agree);
				} else if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED
						|| tmpListType.getStatus() == InviteMessage.InviteMesageStatus.BEAPPLYED) {

					btnAccept.setVisibility(View.VISIBLE);
					btnAccept.setEnabled(true);
					btnAccept.setText(Apply);
					// An invite with a null reason shows Has_refused_to. An empty reason was
					// already set to "理由：请求加入" above and keeps it. For an application, a null or
					// empty reason shows reason_and_receive followed by the group name.
					if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.BEINVITEED) {
						if (tmpListType.getReason() == null) {
							// 如果没写理由
							adaContent.setText(deAgree);
						}
					} else { // application to join group
						if (TextUtils.isEmpty(tmpListType.getReason())) {
							adaContent.setText(youapply + tmpListType.getGroupName());
						}
					}
					btnAccept.setOnClickListener(new NewFriendAcceptListener(this, btnAccept, btnDecline, tmpListType));
					btnDecline.setOnClickListener(new NewFriendDeclineListener(this, btnAccept, btnDecline, tmpListType));
				} else if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.AGREED) {
					btnAccept.setText(state1);
					btnAccept.setBackgroundDrawable(null);
					btnAccept.setEnabled(false);
					btnDecline.setVisibility(View.INVISIBLE);
				} else if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.REFUSED) {
					btnAccept.setText(state2);
					btnAccept.setBackgroundDrawable(null);
					btnAccept.setEnabled(false);
					btnDecline.setVisibility(View.INVISIBLE);
				} else if (tmpListType.getStatus() == InviteMessage.InviteMesageStatus.BEREFUSED) {
					btnAccept.setText("已拒绝");
					btnAccept.setBackgroundDrawable(null);
					btnAccept.setEnabled(false);
					btnDecline.setVisibility(View.INVISIBLE);
					adaContent.setText(" ");
					adaNickName.setText("申请加入群"+tmpListType.getGroupName()+"被拒绝");
				}
				// An empty avatar address for the sender falls back to default_touxiang. Otherwise
				// the image loads asynchronously, and RoundImageLoadCallBack receives the portrait
				// view and the screen density.
				if(!TextUtils.isEmpty(Api.getAvartar(tmpListType.getFrom()))){
					float density=((FLActivity) mActivity).getMetricsDensity();
					AsyncImageUtils.loadUrlDrawable(mContext, 
							Api.getAvartar(tmpListType.getFrom()), new RoundImageLoadCallBack(this, 
							adaUserPortrait, density));
				}else{
					adaUserPortrait.setImageResource(R.drawable.default_touxiang);
				}
			}
		}
	}
	/**
	 * Shows the "提交中..." loading layout on the calling thread, then runs DeclineInviteTask with
	 * this list, the message and the accept button on a new Thread. btnDecline is not passed on.
	 */
	public void declineApplication(final Button btnAccept,final Button btnDecline,
			final InviteMessage msg){
		((FLActivity) mActivity).showLoadingLayout("提交中...");
		new Thread(new DeclineInviteTask(this, msg, btnAccept)).start();
	}
	/**
	 * Static counterpart to declineApplication. It resolves the Has_agreed_and_added_to text on
	 * the calling thread and passes it, with the message and accept button, to AcceptInviteTask on
	 * a new Thread.
	 */
	public static void acceptApplication(ChatNewFriendList list,
			Button btnAccept,InviteMessage msg){
		ProgressDialog pd=new ProgressDialog(list.mContext);
		String st1 = list.mContext.getResources().getString(R.string.Has_agreed_and_added_to);
		((FLActivity) list.mActivity).showLoadingLayout("提交中...");
		new Thread(new AcceptInviteTask(list, msg, btnAccept, st1)).start();
	}
}
