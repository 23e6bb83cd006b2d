/*
 * Handles the response for a PointGoodsList page. onSuccess parses the JSON into
 * PointGoodsListType, stores its items on the list as categories, groups them two per row into
 * mDataList and sets the more-page flag. onFailure shows the message and a tips layout whose retry
 * button calls refreshStart through Point2ListRetryListener. Both paths call setFinish and dismiss
 * the loading layout, so the list's mActivity must be an FLActivity for the casts to hold.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.PointGoodsList;
import com.zallenor.app.type.PointGoodsListType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * PointGoodsList 数据加载回调
 */
public final class Point2ListCallBack2 extends CallBack {
    final PointGoodsList pointGoodsList;

    public Point2ListCallBack2(PointGoodsList pointGoodsList) {
        this.pointGoodsList = pointGoodsList;
    }

    @Override
    public final void onSuccess(String result) {
        Gson localGson = new Gson();
        PointGoodsListType pResult = null;
        try {
            pResult = localGson.fromJson(result, PointGoodsListType.class); // 用gson解析网络请求到的数据
            if(pResult != null ){
                // Only a non-null parse result replaces categories. On a parse error or a null
                // result, the previously stored categories are used by the grouping and the
                // more-page check below.
                pointGoodsList.categories = pResult.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

         // 数据处理
        switch (pointGoodsList.actionType) {
            // Types 1 and 2 fall through into 3. A refresh therefore empties mLVIsList and
            // mDataList and then appends like a load-more, while any other actionType adds
            // nothing.
            case 1:
            case 2:
                pointGoodsList.mLVIsList.clear();
                pointGoodsList.mDataList.clear();
            case 3: // 加载更多动作
            	if (pointGoodsList.categories != null ) {
            		// 每两个分类组成一行
            		List<Object> list = new ArrayList<Object>();
                	// The loop steps by two. For 5 categories, i=0 and i=2 add subLists [0,2) and
                	// [2,4); then i=4 finds 6 > 5 and adds the one-item [4,5). Each row is a view
                	// backed by categories.
                	for( int i=0; i<pointGoodsList.categories.size(); i=i+2 ){  
                		if( i+2 > pointGoodsList.categories.size() ){
                			list.add( pointGoodsList.categories.subList(i, pointGoodsList.categories.size()) );
                			break;
                		} else {
                			list.add( pointGoodsList.categories.subList(i, i+2) );
                		}
                    }
                    pointGoodsList.mDataList.addAll( list );
                }
            	
                break;
        }

        // The check counts categories, not rows. With mPerpage 10, ten categories still enable
        // more pages even though they fill only five rows.
        if ( pointGoodsList.categories != null && pointGoodsList.categories.size() >= pointGoodsList.mPerpage ) {
            // 如果接口传过来的条数不少于每页加载的条数，则展示显示更多
        	pointGoodsList.setMorePage( true);
        } else {
            // 如果接口传过来的条数小于每页加载的条数，则取消显示更多
        	pointGoodsList.setMorePage( false );
        }
        pointGoodsList.setFinish(); // 标志完成刷新
        ( (FLActivity) pointGoodsList.mActivity).dismissLoadingLayout();
    }
     /**
      * Shows the message and offers a retry button. Like the success path, it calls setFinish
      * and dismisses the loading layout first.
      */
     public final void onFailure(String paramString) {
     pointGoodsList.showMessage(paramString);
     pointGoodsList.setFinish(); // 标志完成刷新
     ((FLActivity) pointGoodsList.mActivity).dismissLoadingLayout();
     // 显示重试提示
     ((FLActivity)pointGoodsList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用",
     "重试", new Point2ListRetryListener(this));
     }
}
