/*
 * Turns the shop-detail reply into the detail screen. It parses the JSON into activity.foodType
 * and fills text views, star images and an info block from it. It then sets callButton's label and
 * shareCount from the booking and takeout flags. The click listeners in this package read foodType
 * and shareCount later. However parsing ends, the loading layer is dismissed and the content is
 * shown. On a request failure, a tip with a retry button appears that reloads through
 * RetryLoadClickListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.type.FoodType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

// FoodDetailCallBack.java - 商家详情回调
public final class FoodDetailCallBack extends CallBack {
    /**
     * Screen that owns every view and field this callback writes.
     */
    final FoodViewActivity activity;

    public FoodDetailCallBack(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String decodeResult)
    {
        Gson gson = new Gson();

        try
        {

            // Replaces the activity's foodType; the new object is what the other listeners in this
            // package read afterwards.
            activity.foodType = gson.fromJson(decodeResult, FoodType.class);
            // Parsing can yield null; then the views keep their previous content, but the block
            // after the try still reveals the screen.
            if (activity.foodType != null)
            {
                // Fields go into views by this mapping, not by the view names: name into
                // shopTelText, per_capita into countText, and so on.
                activity.shopTelText.setText(activity.foodType.name);
                // With per_capita "80" the text reads "￥80/人".
                activity. countText.setText("￥" + activity.foodType.per_capita + "/人");

                // shopAddressText receives the same per-capita text as countText.
                activity.shopAddressText.setText("￥" + activity.foodType.per_capita + "/人");

                // Counts get a unit suffix, e.g. comment_num 12 gives "12条" and order_num 5 gives
                // "5人预订".
                activity.shopTimeText.setText(activity.foodType.comment_num + "条");
                activity.totalText.setText(activity.foodType.order_num + "人预订");
                // A trailing space is appended to the phone number.
                activity.mapText.setText(activity.foodType.fixed_phone + " ");
                // The cover image is loaded into shopImage, with placeholder_shop passed as the
                // placeholder resource.
                AsyncImageUtils.setImagePicasso(activity.mContext, activity.shopImage, activity.foodType.cover_image, R.drawable.placeholder_shop);
                // ratingText shows the address.
                activity. ratingText.setText(activity.foodType.address);

                // setFoods runs only when the list exists, so a reply without foods leaves the
                // shown list as it was.
                if (activity.foodType.foods != null)
                    activity.setFoods(activity.foodType.foods);

                if (activity.foodType.score != null)
                {
                    // The score string is converted by MsStringUtils.str2double, and the number of
                    // start images is picked from score/10 in whole-number bands.
                    double score = MsStringUtils.str2double(activity.foodType.score);
                    // Worked example: score "35" gives 3.5, which falls in band [3,4), so the
                    // first three images get start and the last two get start2. Band [0,1) shows
                    // no start image at all.
                    if (score / 10 >= 0 && score / 10 < 1)
                    {
                        activity.photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity.photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                    }
                    else
                    if (score / 10 >= 2 && score / 10 < 3)
                    {
                        // Two start images for score/10 from 2 up to, but not including, 3, e.g.
                        // score 25.
                        activity. photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                    }
                    else
                    if (score / 10 >= 3 && score / 10 < 4)
                    {
                        // Three start images, e.g. score 30 through 39.9.
                        activity. photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                    }
                    else
                    if (score / 10 >= 4 && score / 10 < 5)
                    {
                        // Four start images, e.g. score 45.
                        activity. photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                    }
                    else
                    if (score / 10 >= 5)
                    {
                        // All five images get start once score/10 reaches 5, e.g. score 50 or
                        // more.
                        activity. photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                    }
                    else
                    {
                        // 1-2 and any score outside the ranges above show one star
                        activity. photoOneImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start));
                        activity. photoTwoImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoThreeImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFourImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                        activity. photoFiveImage.setImageBitmap(AsyncImageUtils.readBitMap(activity.mContext, R.drawable.start2));
                    }
                }


                // minPrice builds the multi-line info block for minPriceText, not a price, in this
                // fixed order: booking notice, takeout notice, atmosphere, services, bus lines,
                // minimum delivery amount.
                String minPrice = "";
                // The flags are compared with the string "1"; any other value, including null,
                // counts as off.
                if(activity.foodType.can_book != null && activity.foodType.can_book.equals("1"))
                {
                    // A null or empty notice is shown as "无".
                    if(activity.foodType.bookingNotice != null && activity.foodType.bookingNotice.length() > 0)
                        minPrice = minPrice + "预订须知："+activity.foodType.bookingNotice;
                    else
                        minPrice = minPrice + "预订须知：无";
                }

                // Type 1 starts the takeout notice on its own line; any other type appends it
                // straight after whatever minPrice already holds.
                if(activity.type == 1)
                {
                    if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1"))
                    {
                        if(activity.foodType.tackoutNotice != null && activity.foodType.tackoutNotice.length() > 0)
                            minPrice = minPrice + "\n外卖须知："+activity.foodType.tackoutNotice;
                        else
                            minPrice = minPrice + "\n外卖须知：无";
                    }
                }
                else
                {
                    if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1"))
                    {
                        if(activity.foodType.tackoutNotice != null && activity.foodType.tackoutNotice.length() > 0)
                            minPrice = minPrice + "外卖须知："+activity.foodType.tackoutNotice;
                        else
                            minPrice = minPrice + "外卖须知：无";
                    }
                }
                // From here on, every line starts with "\n", so when neither booking nor takeout
                // applies the block begins with an empty line.
                if(activity.foodType.atmospheres != null && activity.foodType.atmospheres.length() > 0)
                {
                    minPrice = minPrice + "\n氛围：" + activity.foodType.atmospheres;
                }
                else
                {
                    minPrice = minPrice + "\n氛围：无";
                }
                if(activity.foodType.features != null && activity.foodType.features.length() > 0)
                {
                    minPrice = minPrice + "\n服务：" + activity.foodType.features;
                }
                else
                {
                    minPrice = minPrice + "\n服务：无";
                }

                if(activity.foodType.bus_lines != null && activity.foodType.bus_lines.length() > 0)
                {
                    minPrice = minPrice + "\n公交线路：" + activity.foodType.bus_lines;
                }
                else
                {
                    minPrice = minPrice + "\n公交线路：无";
                }

                // The minimum delivery amount appears only for takeout shops; a missing value is
                // shown as "0元".
                if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1"))
                {
                    if(activity.foodType.deliverUp != null && activity.foodType.deliverUp.length() > 0)
                        minPrice = minPrice + "\n起送金额："+activity.foodType.deliverUp;
                    else
                        minPrice = minPrice + "\n起送金额：0元";
                }

                // Label and shareCount follow the flags: booking, with or without takeout, gives
                // shareCount 2; takeout only gives 3; neither leaves both unchanged.
                // OrderClickListener branches on the same flags, and
                // OpenRecommendMenuClickListener passes shareCount on as "type".
                if ((activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) &&
                        (activity.foodType.can_book != null && activity.foodType.can_book.equals("1")))
                {
                    activity.callButton.setText("预订/外卖");

                    activity.shareCount = 2;
                }
                else
                if ((activity.foodType.can_book != null && activity.foodType.can_book.equals("1")))
                {
                    activity.callButton.setText("预订");

                    activity.shareCount = 2;
                }
                else
                if ((activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")))
                {
                    activity.callButton.setText("外卖");

                    activity.shareCount =  3;
                }

                activity. minPriceText.setText(minPrice);

                // pic_num is shown in shopNameText, e.g. 6 gives "6张".
                activity.shopNameText.setText(activity.foodType.pic_num + "张");

                // The comment preview puts nick and time four spaces apart, with the content on
                // the next line.
                if(activity.foodType.comment != null && activity.foodType.comment.nick != null && activity.foodType.comment.created_at != null)
                {
                    activity.   deliveryText.setText(activity.foodType.comment.nick + "    " + activity.foodType.comment.created_at + "\n" +  activity.foodType.comment.content);
                }
                else
                {
                    activity.deliveryText.setText("暂无评论");
                }
                // Any nonzero is_collect marks the shop as collected, and
                // CollectToggleClickListener reads that state to choose between cancel and
                // collect.
                if(activity.foodType.is_collect == 0)
                {
                    activity.shareButton.setSelected(false);
                }
                else
                {
                    activity.shareButton.setSelected(true);
                }
            }

        }
        catch (Exception e)
        {
            // An exception from parsing or from any view update skips the remaining updates but is
            // only logged.
            e.printStackTrace();
        }

        // These steps run after the try in every case, so the screen is revealed and shareButton
        // is re-enabled even when parsing failed.
        activity.shareButton.setEnabled(true);
        activity.backButton. setEnabled(true);
        activity.shareLayout. setVisibility(View.VISIBLE);
        activity.contentScroll.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    };

    @Override
    public final void onFailure(String error)
    {
        // The base handling runs first; then the tips layout offers "重试", which is handled by a
        // RetryLoadClickListener holding this callback.
        super.onFailure(error);
        ((FLActivity)activity.mActivity).showTipsLayout("连接失败", error, "重试", new RetryLoadClickListener(this));
    };
}
