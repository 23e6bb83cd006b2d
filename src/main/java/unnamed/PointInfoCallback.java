/*
 * Fills the item detail screen from the server's item JSON. The reply is parsed into a MallInfo,
 * its comma-separated pictures become banners, and names, amounts and shipping cost go into the
 * text views. The plus and minus buttons are set from the price and the free flag. Spec groups are
 * then built from spec_detail, and param1 and param2 are split into rows of three for the two
 * option selectors. Finally the scroll view is shown and the loading layout dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.type.MallInfo;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final public class PointInfoCallback extends CallBack {

	final PointInfoActivity activity;
	
	public PointInfoCallback(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onSuccess(String jsonString) {	

		Gson gson = new Gson();
		try {
			activity.mallInfo = gson.fromJson(jsonString, MallInfo.class);
			if (activity.mallInfo!=null) {
				// The picture list is stored with setSpecNames and read back by index, one banner
				// per entry, so "a.jpg,b.jpg" gives two. Banners are appended to the existing list
				// rather than replacing it.
				PointInfoActivity.setSpecNames(activity, activity.mallInfo.getPics().split(","));
				for (int i=0;i<PointInfoActivity.getSpecNames(activity).length;i++) {
					activity.banners.add(new HomeBanner(PointInfoActivity.getSpecNames(activity)[i])); // 商品图片
				}
				
				PointInfoActivity.getTxtTitle(activity).setText(activity.mallInfo.getName());
				PointInfoActivity.getTxtSubtitle(activity).setText(activity.mallInfo.getIntegral());
				PointInfoActivity.getTxtStock(activity).setText(activity.mallInfo.getPrice()); // p价
				
				// Free items show 0 for both amounts and disable the quantity field and both
				// buttons. The price check below still decides whether the buttons are visible.
				if(PointInfoActivity.getFreeFlag(activity) == 1){ // 限免
					PointInfoActivity.getTxtSubtitle(activity).setText("0");
					PointInfoActivity.getTxtStock(activity).setText("0");
					activity.quantityInput.setEnabled(false);
					
					// 限免商品禁用 - +
					activity.btnPlus.setEnabled(false);
					activity.btnMinus.setEnabled(false);
				}
				
				// 价格大于0 显示 - +
				if(activity.mallInfo.price!=null && MsStringUtils.str2double(activity.mallInfo.price)>0){
					
					activity.btnPlus.setVisibility(View.VISIBLE);	
					activity.btnMinus.setVisibility(View.VISIBLE);	
				}else{
					
					activity.btnPlus.setVisibility(View.GONE);	
					activity.btnMinus.setVisibility(View.GONE);	
				}
				PointInfoActivity.getTxtSales(activity).setText(activity.mallInfo.getDesc());
				PointInfoActivity.getTxtOriginalPrice(activity).setText(activity.mallInfo.getOld_price()); // 商品原价
				PointInfoActivity.getTxtMallPoint(activity).setText("兑换编号："+activity.mallInfo.getId());
				
				// A buy_type of "1" hides the spec layout and "2" shows it. Any other value leaves
				// its visibility as it was.
				if ("1".equals(activity.mallInfo.getBuy_type())) {
					PointInfoActivity.getLayoutSpec(activity).setVisibility(View.GONE);
				} else if ("2".equals(activity.mallInfo.getBuy_type())) {
					PointInfoActivity.getLayoutSpec(activity).setVisibility(View.VISIBLE);
				}
				
				// A null or empty courier_price shows "0.0元". Otherwise the raw string is shown
				// with the 元 suffix added.
				if(activity.mallInfo.courier_price!=null && activity.mallInfo.courier_price.length()>0){// 运费
					PointInfoActivity.getTxtPrice(activity).setText(activity.mallInfo.courier_price + "元");
				}else{
					PointInfoActivity.getTxtPrice(activity).setText("0.0元");
				}			

					// The description goes both into the text view above and, wrapped as HTML,
					// into the web view.
					activity.detailWebView.loadData(PointInfoActivity
							.wrapHtml(activity.mallInfo.getDesc()), "text/html; charset=utf-8", "utf-8");

				// Refreshed only after all banners for this reply have been added.
				PointInfoActivity.getBannerLayout(activity).refresh(activity.banners);
				// 规格
				if (activity.mallInfo.is_spec!=0) {
					ArrayList<MallInfo.Specs> buySpecs = new ArrayList<MallInfo.Specs>();
					int count = 0;
					// Only groups with spec_type 1 are kept and counted, so count equals
					// buySpecs.size() when setStandard is called.
					for(int i=0;i<activity.mallInfo.spec_detail.size();i++){
						if(activity.mallInfo.spec_detail.get(i).spec_type == 1){
							count=count+1;
							
							ArrayList<MallInfo.Spec> specList=activity.mallInfo.spec_detail.get(i).spec;
							if(specList.size()>0){ // 移除 type 为 0 的规格
								for(int j=0;j<specList.size();j++){
									// Stepping j back after a removal makes the item shifted into
									// slot j get checked too. For example, types [0,0,1] lose both
									// zeros and leave [1]. These are the parsed lists, edited in
									// place.
									if(specList.get(j).type==0){
										specList.remove(j);
										j=j-1;
									}
								}
							}
							
							buySpecs.add(activity.mallInfo.spec_detail.get(i));
						}	
					}
										
					activity.setStandard(buySpecs, count);
					activity.layoutStandard.setVisibility(View.VISIBLE);
				} else {
					activity.layoutStandard.setVisibility(View.GONE);
				}
				
				String param1 = activity.mallInfo.param1;
				String param2 = activity.mallInfo.param2;
				
				// An empty param1 hides the quantity layout. Otherwise its values are grouped in
				// threes and passed to setParams.
				if(param1.length()==0){
					activity.layoutQuantity.setVisibility(View.GONE);
				}else{
					if(param1.contains(",")){
						// String.split drops trailing empty strings, so "a,b," gives two items and
						// "," gives none, which takes the hide branch.
						List<String> dataSort1 = Arrays.asList(param1.split(",")); // string 转换为 list
						ArrayList<List<String>> sort1 = new ArrayList<List<String>>();
						if(dataSort1.size()==0){
							activity.layoutQuantity.setVisibility(View.GONE);
						}else{
							int ii,ff;  
					        //3 个一组  
							for(ii=0, ff=3;ii<dataSort1.size();ii=ii+3,ff=ff+3){  
							    if(ff>dataSort1.size()){  
							        //最后结尾数据  
							        List<String> ste = dataSort1.subList(ii, dataSort1.size());//结尾部分  
							        sort1.add(ste);  
							        break;  
							    }  
							    List<String> fff = dataSort1.subList(ii, ff);  
							    sort1.add(fff);  
							}
							
							activity.setParams(sort1);
							activity.layoutQuantity.setVisibility(View.VISIBLE);
						}						
					}else{
						// A value with no comma becomes a one-item list, which yields a single
						// group holding the whole value.
						List<String> dataSort1 = new ArrayList<String>();
						dataSort1.add(param1);
						
						ArrayList<List<String>> sort1 = new ArrayList<List<String>>();
						if(dataSort1.size()==0){
							activity.layoutQuantity.setVisibility(View.GONE);
						}else{
							int ii,ff;  
					        //3 个一组  
							for(ii=0, ff=3;ii<dataSort1.size();ii=ii+3,ff=ff+3){  
							    if(ff>dataSort1.size()){  
							        //最后结尾数据  
							        List<String> ste = dataSort1.subList(ii, dataSort1.size());//结尾部分  
							        sort1.add(ste);  
							        break;  
							    }  
							    List<String> fff = dataSort1.subList(ii, ff);  
							    sort1.add(fff);  
							}
							
							activity.setParams(sort1);
							activity.layoutQuantity.setVisibility(View.VISIBLE);
						}			
					}
				}
				
				// param2 follows the same path as param1, but feeds setParams2 and the detail
				// layout.
				if(param2.length()==0){
					activity.layoutDetail.setVisibility(View.GONE);
				}else{
					if(param2.contains(",")){
						List<String> dataSort2 = Arrays.asList(param2.split(",")); // string 转换为 list
						ArrayList<List<String>> sort2 = new ArrayList<List<String>>();
						if(dataSort2.size()==0){
							activity.layoutDetail.setVisibility(View.GONE);
						}else{
							int ii,ff;  
					        //3 个一组  
							for(ii=0, ff=3;ii<dataSort2.size();ii=ii+3,ff=ff+3){  
							    if(ff>dataSort2.size()){  
							        //最后结尾数据  
							        List<String> ste = dataSort2.subList(ii, dataSort2.size());//结尾部分  
							        sort2.add(ste);  
							        break;  
							    }  
							    List<String> fff = dataSort2.subList(ii, ff);  
							    sort2.add(fff);  
							}
							
							activity.setParams2(sort2);
							activity.layoutDetail.setVisibility(View.VISIBLE);
						}
					}else{
						List<String> dataSort2 = new ArrayList<String>();
						dataSort2.add(param2); // string 转换为 list
						ArrayList<List<String>> sort2 = new ArrayList<List<String>>();
						if(dataSort2.size()==0){
							activity.layoutDetail.setVisibility(View.GONE);
						}else{
							int ii,ff;  
					        //3 个一组  
							for(ii=0, ff=3;ii<dataSort2.size();ii=ii+3,ff=ff+3){  
							    if(ff>dataSort2.size()){  
							        //最后结尾数据  
							        List<String> ste = dataSort2.subList(ii, dataSort2.size());//结尾部分  
							        sort2.add(ste);  
							        break;  
							    }  
							    List<String> fff = dataSort2.subList(ii, ff);  
							    sort2.add(fff);  
							}
							
							activity.setParams2(sort2);
							activity.layoutDetail.setVisibility(View.VISIBLE);
						}						
					}
										
				}
			}
			// Runs even when the parse gives null, so the screen is shown with empty fields. A
			// JsonSyntaxException skips this and leaves the loading layout up.
			PointInfoActivity.getScrollView(activity).setVisibility (View.VISIBLE);
			activity.dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		// On failure the server's message is shown, and loading is dismissed through the activity
		// cast to FLActivity.
		activity.showMessage(strMsg);
		
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
	
}
