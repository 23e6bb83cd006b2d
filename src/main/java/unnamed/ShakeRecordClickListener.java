/*
 * Opens ShakeViewActivity with the record's id as "id" only for type "1" with status "2". Status
 * "1", any other status or any other type does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.ShakeRecordList;
import com.zallenor.app.shake.ShakeViewActivity;
import com.zallenor.app.type.ShakeRecord;

/**
 * 摇一摇记录点击事件：类型为1且状态为2时跳转到 ShakeViewActivity
 *
 */
public final class ShakeRecordClickListener implements android.view.View.OnClickListener {
        final ShakeRecordList shakeRecordList;
        private final ShakeRecord record;
        
        public ShakeRecordClickListener(ShakeRecordList shakeRecordList,ShakeRecord record) {
        	this.shakeRecordList = shakeRecordList;
            this.record = record;
        }

        public final void onClick(View paramView) {
           // equals is called on type and status, so either being null throws NullPointerException
           // on click.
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
