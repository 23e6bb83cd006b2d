/*
 * Applies the same rule as ShakeRecordClickListener to a view button: only a type "1" record with
 * status "2" opens ShakeViewActivity, with its id as "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.ShakeRecordList;
import com.zallenor.app.shake.ShakeViewActivity;
import com.zallenor.app.type.ShakeRecord;

/**
 * 点击查看：类型为1且状态为2时跳转到 ShakeViewActivity
 *
 */
public final class ShakeRecordViewClickListener implements android.view.View.OnClickListener {
	 	final ShakeRecordList shakeRecordList;
        private final ShakeRecord record;
        
        public ShakeRecordViewClickListener(ShakeRecordList shakeRecordList,ShakeRecord record) {
        	this.shakeRecordList = shakeRecordList;
            this.record = record;
        }

        public final void onClick(View paramView) {
            // type and status must be non-null, since equals is called on them; other combinations
            // fall through with no action.
            if(record.type.equals("1")){
        	   if(record.status.equals("1")){
        	   }else{
        		   if(record.status.equals("2")){
        			   Intent intent = new Intent();
        			   intent.setClass(shakeRecordList.mActivity, ShakeViewActivity.class);
        			   intent.putExtra("id", record.id);
        			   shakeRecordList.mActivity.startActivity(intent);
        		   }
        	   }
           }
        }
}
