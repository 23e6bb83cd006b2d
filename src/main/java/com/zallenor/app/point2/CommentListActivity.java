/*
 * Shows a pull-to-refresh list of comments for one item, with four clickable tab areas above it
 * that carry count texts. onCreate sets the layout, then linkUiVar looks up the views,
 * bindListener attaches a click listener built with this activity to each tab layout, and ensureUi
 * reads the "uuid" extra, highlights the all-comments tab and builds a Commentlist with that uuid
 * and sortIndex. Views must be linked before listeners and selection touch them. selected keeps
 * the current tab's two texts and layout so the next call can restore them, and setNum writes a
 * statistics object's counts into the count texts.
 */
package com.zallenor.app.point2;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.Commentlist;
import com.zallenor.app.type.CommentListType;
import com.zallenor.app.widget.FLActivity;

import unnamed.CommentListTabAllListener;
import unnamed.CommentListTabThirdListener;
import unnamed.CommentListTabSecondListener;
import unnamed.CommentListTabFirstListener;

/**
 * 评论列表Activity
 *
 */
public class CommentListActivity extends FLActivity {

	public LinearLayout  allTabLayout ,tab2Layout,tab3Layout,tab4Layout;
	public TextView         totalCountText,tag3Text,tag2Text,tag1Text;	
	public TextView         allTabText,tab2Text,tab3Text,tab4Text;
	PullToRefreshListView  pullListView;

	/**
	 * Created once in ensureUi; sortIndex is an int passed by value, so changing sortIndex later
	 * does not reach this instance by itself.
	 */
	public Commentlist   commentList; 
	String commentUuid;
	LinearLayout selectedTabLayout;
	/**
	 * Texts and layout of the currently highlighted tab; null until the first selected call, which
	 * is why selected checks selectedTextView1 before restoring colors.
	 */
	TextView    selectedTextView2 = null;
	TextView    selectedTextView1 = null;
	/**
	 * Sort choice handed to Commentlist; starts at 0 and is public, so listeners given this
	 * activity can read or change it.
	 */
	public int  sortIndex = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_comment_list_layout);
		linkUiVar();
		bindListener();    
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		allTabLayout = (LinearLayout) this.findViewById(R.id.all_layout);
		tab2Layout   = (LinearLayout) this.findViewById(R.id.tab_2_layout);
		tab3Layout   = (LinearLayout) this.findViewById(R.id.tab_3_layout);
		tab4Layout   = (LinearLayout) this.findViewById(R.id.tab_4_layout);
		totalCountText  = (TextView) findViewById(R.id.total_count_text);
		tag3Text        =   (TextView) findViewById(R.id.tag_3_text);
		tag2Text        =   (TextView) findViewById(R.id.tag_2_text);
		tag1Text        =   (TextView) findViewById(R.id.tag_1_text);
		allTabText      =   (TextView) findViewById(R.id.all_tab_text);
		tab2Text        =   (TextView) findViewById(R.id.tab_2_text);
		tab3Text        =   (TextView) findViewById(R.id.tab_3_text);
		tab4Text        =   (TextView) findViewById(R.id.tab_4_text);
		pullListView = (PullToRefreshListView) findViewById(R.id.comment_list);
	}

	@Override
	public void bindListener() {
		allTabLayout.setOnClickListener(new CommentListTabAllListener(this));
		tab2Layout.setOnClickListener(new CommentListTabThirdListener(this));
		tab3Layout.setOnClickListener(new CommentListTabSecondListener(this));
		tab4Layout.setOnClickListener(new CommentListTabFirstListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("全部评论");
		// The list is keyed by the "uuid" intent extra; getStringExtra yields null when the
		// launching intent carried none.
		commentUuid = this.getIntent().getStringExtra("uuid");
		// Highlighting the all tab here sets selectedTextView1, selectedTextView2 and
		// selectedTabLayout before any tab listener can call selected again.
		this.selected(allTabText, totalCountText, allTabLayout);
		commentList =new Commentlist(pullListView,this,commentUuid,sortIndex);

	}

	/**
	 * 生命周期：Activity恢复
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * Moves the highlight: the previously remembered pair of texts goes back to the blue text
	 * color, then the given pair turns white and, together with the layout, is remembered for the
	 * next call.
	 */
	public void selected(TextView textView1, TextView textView2,LinearLayout tabLayout){
		if(selectedTextView1 != null ){
			selectedTextView1.setTextColor(this.getResources().getColor(R.color.text_blue_color));
			selectedTextView2.setTextColor(this.getResources().getColor(R.color.text_blue_color));
			selectedTabLayout.setBackgroundColor(0);

		}

		selectedTextView1 = textView1;
		selectedTextView2 = textView2;
		selectedTabLayout = tabLayout;
		selectedTextView1.setTextColor(this.getResources().getColor(R.color.white_color));
		selectedTextView2.setTextColor(this.getResources().getColor(R.color.white_color));
		selectedTabLayout.setBackgroundColor(0);

	}

	/**
	 * Copies the four values of a CommentListType.Statistics into the count texts: total goes to
	 * totalCountText, and tag3, tag2 and tag1 to their matching texts.
	 */
	public void setNum(CommentListType.Statistics statistics ) {
		totalCountText.setText(statistics.total);
		tag3Text.setText(statistics.tag3);
		tag2Text.setText(statistics.tag2);
		tag1Text.setText(statistics.tag1);
	}


}
