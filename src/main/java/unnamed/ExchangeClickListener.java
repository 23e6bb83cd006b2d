/*
 * Checks the entered quantity and opens the order submission screen with the item, the selected
 * specs, the option values and the quantity. A user who is not logged in sees the login tip panel
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.type.MallInfo;

final public class ExchangeClickListener implements View.OnClickListener {

	final PointInfoActivity activity;
	
	public ExchangeClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			activity.layoutSort1Root.setVisibility(View.VISIBLE);
		}else{
	
			String strNumber = activity.quantityInput.getText().toString().trim();
			if(strNumber.length()==0){
				activity.showMessage("请输入兑换数量！");
			}else if(Double.valueOf(strNumber)<=0 || Double.valueOf(strNumber)%1!=0){
				activity.showMessage("请输入正确的兑换数量！");
			}else{
				
				Intent i = new Intent();
				i.setClass(activity.mActivity, PointSubActivity.class);
				
				if (activity.mallInfo.is_spec!=0) {
					// Appends each selected spec id and name with a trailing comma, then trims the
					// last comma. With no selections, nothing is trimmed.
					for(Integer key : activity.selectedSpecs.keySet()) {
						MallInfo.Spec curSpec = activity.selectedSpecs.get(key);
						// Appends to whatever detailTitle and detailTag already hold. Starting
						// from empty, spec ids 5 and 9 named red and L give "5,9" and "red,L".
						activity.detailTitle=activity.detailTitle+curSpec.id+",";
						activity.detailTag=activity.detailTag+curSpec.name+",";
					}
					if (!activity.selectedSpecs.isEmpty()) {
						activity.detailTitle=activity.detailTitle.substring(0, activity.detailTitle.length()-1);
						activity.detailTag=activity.detailTag.substring (0 , activity.detailTag.length()-1);
					}
				} else {
					// Items without specs send empty spec strings.
					activity.detailTag="";
					activity.detailTitle = "";
				}
				i.putExtra("spec_detail", activity.detailTag);//选择规格标签
				i.putExtra("spec", activity.detailTitle);//选择规格
				i.putExtra("id", activity.mallInfo.getId());//id
				i.putExtra("MallInfo", activity.mallInfo);
				i.putExtra("titlePic", activity.titlePic);

				i.putExtra("free", PointInfoActivity.getFreeFlag(activity)); // 限免
				i.putExtra("shakeId", PointInfoActivity.getShakeId(activity));
				i.putExtra("param1", activity.selectedSortValue1);
				i.putExtra("param2", activity.selectedSortValue2);
				// Sends the checked value as an int, so "4.0" passes the check and is sent as 4.
				i.putExtra("num", Double.valueOf(strNumber).intValue());
				i.putExtra("courier_price", activity.mallInfo.courier_price);
				activity.mActivity.startActivity(i);
				// Clearing both strings after the launch keeps the next click from appending its
				// specs onto this click's specs.
				activity.detailTag = "";
				activity.detailTitle = "";
			}
		}
	}

}
