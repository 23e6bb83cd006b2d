/*
 * Toggles the like on the loaded item. When is_good is set and the user is logged in, it updates
 * the count text and color at once, then calls the API to remove or add the like. When the user is
 * not logged in, it shows a login dialog instead.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.SaidViewlist;
import com.zallenor.app.util.Validate;

/**
 * 点击点赞/取消点赞,更新数量和颜色
 *
 */
public final class SaidViewLikeClickListener implements android.view.View.OnClickListener {
        final SaidViewlist saidViewList;
        private final TextView textView;
        
        public SaidViewLikeClickListener(SaidViewlist saidViewList,TextView textView) {
            
        	this.saidViewList = saidViewList;
            this.textView = textView;
        }

        public final void onClick(View paramView) {
        	// With is_good null, the click does nothing at all, not even the login prompt.
        	if(saidViewList.data.is_good!=null){
        		//判断是否已登录
				if(SaidViewlist.getLoginStatus(saidViewList).isLogged()){
				    //判断是否已点赞
					if(saidViewList.data.is_good.equals("1")){
						// The new count is derived, not read back: good_num is parsed as a double
						// and reduced by one (e.g. "5" gives 4.0), then formatted by
						// Validate.subZeroAndDot. is_good and good_num are not changed here, so a
						// second click before a reload computes from the same values.
						textView.setText("赞（"+Validate.subZeroAndDot(String.valueOf(MsStringUtils.str2double(saidViewList.data.good_num)-1))+"）");
						textView.setTextColor(saidViewList.mActivity.getBaseContext().getResources().getColor(2131361816));
						// Removal is sent with cancelContext, while adding below uses context.
						Api api = new Api(saidViewList.cancelContext,SaidViewlist.getLoginStatus(saidViewList));
						api.delSaidGood(saidViewList.data.uuid);
					}else{
					    textView.setText("赞（"+Validate.subZeroAndDot(String.valueOf(MsStringUtils.str2double(saidViewList.data.good_num)+1))+"）");
					    textView.setTextColor(saidViewList.mActivity.getBaseContext().getResources().getColor(2131361823));
					    Api api = new Api(saidViewList.context,SaidViewlist.getLoginStatus(saidViewList));
					    api.saidGood(saidViewList.data.uuid);
					}
				}else{
					saidViewList.dialogHelper.showDialog("友情提示", "登录后才能点赞", "稍后再说", "立即登录");
				}
        	}           
        }
}
