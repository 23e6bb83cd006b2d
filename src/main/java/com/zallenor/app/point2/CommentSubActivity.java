/*
 * Collects a review for one order: five score buttons share one click listener, three tag buttons
 * each get their own listener, and a submit button has a listener built with this activity.
 * onCreate sets the layout and then links views, binds listeners and reads the "order_sn" extra,
 * in that order, because the listeners are attached to views found in linkUiVar. The star count
 * lives in the private score field, reached from outside only through the static getScore and
 * setScore, and selectedSort keeps at most one tag button in the selected state.
 */
package com.zallenor.app.point2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.CommentSubmitCallBack;
import unnamed.CommentScoreClickListener;
import unnamed.CommentSortThirdListener;
import unnamed.CommentSortSecondListener;
import unnamed.CommentSortFirstListener;
import unnamed.CommentSubmitClickListener;

/**
 * 点评页面
 *
 */
public class CommentSubActivity extends FLActivity {
    
    public Button           score1Button ,score2Button ,score3Button,score4Button ,score5Button ;
    public Button           tagButton1,tagButton2,tagButton3;
    public Button           submitButton;
    public EditText        contentEdit;            //点评内容
    /**
     * Number of stars chosen; 0 until setScore is first called.
     */
    private int            score = 0 ;
    /**
     * Tag button currently shown as selected; null until selectedSort first runs.
     */
    Button                  selectedSortButton = null;
    public String          orderSn;
    public String          remark ;
    /**
     * Public callback created during construction with a reference to this activity, before
     * onCreate has looked up any views.
     */
    public CallBack callBack10 = new CommentSubmitCallBack(this);


    /**
     * 生命周期：创建Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_comment_submit_layout);
        linkUiVar();
        bindListener();    
        ensureUi();
    }

    /**
     * UI组件初始化
     */
    @Override
    public void linkUiVar() {
        score1Button        =   (Button) findViewById(R.id.score_1_button);
        score2Button        =   (Button) findViewById(R.id.score_2_button);
        score3Button        =   (Button) findViewById(R.id.score_3_button);
        score4Button        =   (Button) findViewById(R.id.score_4_button);
        score5Button        =   (Button) findViewById(R.id.score_5_button);
        tagButton1           =  (Button) findViewById(R.id.tag_button_1);
        tagButton2           =  (Button) findViewById(R.id.tag_button_2);
        tagButton3           =  (Button) findViewById(R.id.tag_button_3);
        submitButton         =  (Button) findViewById(R.id.submit_button);
        contentEdit          =  (EditText) findViewById(R.id.content_edit);
 
    }

    /**
     * 事件初始化
     */
    @Override
    public void bindListener() {
        // One listener instance is shared by all five score buttons; its onClick receives the
        // clicked view, which is the only thing that differs between the five clicks.
        CommentScoreClickListener commentScoreClickListener = new CommentScoreClickListener(this);
        score1Button.setOnClickListener(commentScoreClickListener);
        score2Button.setOnClickListener(commentScoreClickListener);
        score3Button.setOnClickListener(commentScoreClickListener);
        score4Button.setOnClickListener(commentScoreClickListener);
        score5Button.setOnClickListener(commentScoreClickListener);
        tagButton1.setOnClickListener(new CommentSortThirdListener(this));
        tagButton2.setOnClickListener(new CommentSortSecondListener(this));
        tagButton3.setOnClickListener(new CommentSortFirstListener(this));
        submitButton.setOnClickListener(new CommentSubmitClickListener(this));
    }

    /**
     * UI控件初始化
     */
    @Override
    public void ensureUi() {
        this.setNavbarTitleText("点评");
       // Order number for the review, from the "order_sn" extra; null if the intent had none.
       orderSn = this.getIntent().getStringExtra("order_sn");
         
        
    }

    /**
     * 生命周期：Activity恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    
	/**
	 * Clears the selected state of the previously chosen tag button, then selects the given one
	 * and remembers it, so tapping another tag moves the selection instead of adding a second one.
	 */
	public void selectedSort(Button button) {
		if (selectedSortButton != null) {
			selectedSortButton.setSelected(false);
		}
		selectedSortButton = button;
		selectedSortButton.setSelected(true);

	}

	
	/**
	 *  获取星星的数字
	 * @param  commentSubActivity    
	 * @return 按的星星数
	 */

	public static int getScore(CommentSubActivity commentSubActivity) {
		// Static accessor for the private score; the activity instance is passed in explicitly
		// instead of using this.
		return commentSubActivity.score;
	}
	
	/**
	 * 设置 用户点击的星星个数
	 * @param  commentSubActivity  
	 * @param  i
	 */

	public static void setScore(CommentSubActivity commentSubActivity, int i) {
		// Stores i as the star count with no range check, so any int value is accepted.
		commentSubActivity.score = i;
		
	}

}
