/*
 * Fills the item detail screen from the item request's JSON reply. On success it parses a
 * PointViewType into activity.pointInfo, then loads the views: HTML description, banner images,
 * name and prices, comment preview, spec groups and collect state. An exception anywhere in that
 * sequence stops the remaining filling steps. The closing steps still run, though: they enable
 * shareButton, reveal the content containers and dismiss the loading layer. On failure the
 * callback only shows the message and dismisses the loading layer, without revealing the content.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.type.MallInfo;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.util.ImageLoaderUtil;
import com.zallenor.app.util.Validate;

import java.util.ArrayList;

public final class Point2ViewDataCallBack extends CallBack
{
	public Point2ViewDataCallBack(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String string)
	{
		Gson gson = new Gson();
		try
		{
			// Later click handlers read this pointInfo for the uuid, price, spec and international
			// data.
			activity.pointInfo = gson.fromJson(string,
					PointViewType.class);
			activity.detailWebView
					.loadData(Validate.getHtmlData(activity.pointInfo.desc),
							"text/html; charset=utf-8", "utf-8");
			if (activity.pointInfo.pics != null)
			{
				// pics is a comma-separated list. For example, "a.jpg,b.jpg" gives two entries:
				// the first is also set as addressIcon's image, and both are added to bannerList
				// before the banner layout is refreshed.
				String pics[] = activity.pointInfo.pics.split(",");
				ImageLoaderUtil.setImage(activity.addressIcon, pics[0],
						2130837709);
				for (int i = 0; i < pics.length; i++)
				{
					activity.bannerList.add(new HomeBanner(pics[i]));
				}

				activity.bannerLayout.update(activity.mActivity);
				activity.bannerLayout.refresh(activity.bannerList);
			}
			activity.priceText.setText(activity.pointInfo.name);
			// Category 1 items show the activity_integral and activity_price fields; every other
			// category uses integral and price. A price of zero or less hides infoContainer.
			if (activity.pointInfo.category == 1)
			{
				activity.marketPriceText
						.setText(activity.pointInfo.activity_integral);
				activity.salesText.setText(activity.pointInfo.activity_price);
				if (!(MsStringUtils
						.str2double(activity.pointInfo.activity_price) > 0.0D))
				{
					activity.infoContainer.setVisibility(View.GONE);
				}
			} else
			{
				activity.marketPriceText.setText(activity.pointInfo.integral);
				activity.salesText.setText(activity.pointInfo.price);
				if (!(MsStringUtils
						.str2double(activity.pointInfo.price) > 0.0D))
				{
					activity.infoContainer.setVisibility(View.GONE);
				}
			}
			activity.stockText.setText(activity.pointInfo.courier_price + "元");
			activity.subtitleText.setText((new StringBuilder(
					String.valueOf(activity.pointInfo.old_price)))
					.append("元").toString());
			// 16 is Android's Paint.STRIKE_THRU_TEXT_FLAG, so old_price appears struck through;
			// setPaintFlags also replaces any other paint flags the view had.
			activity.subtitleText.setPaintFlags(16);
			activity.addressNameText.setText(activity.pointInfo.name);
			// The same category split feeds the second set of price views. A non-positive price
			// also hides cartButton, buyButton and defaultTagContainer.
			if (activity.pointInfo.category == 1)
			{
				activity.addressPhoneText
						.setText(activity.pointInfo.activity_integral);
				activity.addressDetailText
						.setText(activity.pointInfo.activity_price);
				if (MsStringUtils.str2double(activity.pointInfo.activity_price) > 0.0D)
				{
					activity.cartButton.setVisibility(View.VISIBLE);
					activity.buyButton.setVisibility(View.VISIBLE);
				} else
				{
					activity.cartButton.setVisibility(View.GONE);
					activity.buyButton.setVisibility(View.GONE);
					activity.defaultTagContainer.setVisibility(View.GONE);
				}
			} else
			{
				activity.addressPhoneText
						.setText(activity.pointInfo.integral);
				activity.addressDetailText.setText(activity.pointInfo.price);
				if (MsStringUtils.str2double(activity.pointInfo.price) > 0.0D)
				{
					activity.cartButton.setVisibility(View.VISIBLE);
					activity.buyButton.setVisibility(View.VISIBLE);
				} else
				{
					activity.cartButton.setVisibility(View.GONE);
					activity.buyButton.setVisibility(View.GONE);
					activity.defaultTagContainer.setVisibility(View.GONE);
				}
			}
			activity.defaultTagText.setText((new StringBuilder(
					String.valueOf(activity.pointInfo.old_price))).append("元")
					.toString());
			activity.defaultTagText.setPaintFlags(16);
			// The label combines the fixed prefix with comment_num in parentheses; for example, 12
			// comments end the text with (12).
			activity.freightText
					.setText((new StringBuilder("商品评价("))
							.append(activity.pointInfo.comment_num)
							.append(")").toString());
			activity.sellerText.setText(String
					.valueOf(activity.pointInfo.comment));
			// With no comments, both comment areas are hidden; otherwise setComment receives
			// new_comment.
			if (activity.pointInfo.comment_num == 0)
			{
				activity.bottomContainer.setVisibility(View.GONE);
				activity.contentView.setVisibility(View.GONE);
			} else
			{
				activity.setComment(activity.pointInfo.new_comment);
			}
			// Only groups with spec_type 1 reach setStandard, and count ends equal to cartList's
			// size. For example, groups typed 1, 0, 1 give two groups and a count of 2. The spec
			// area is shown only when is_spec is 1.
			if (activity.pointInfo.is_spec == 1)
			{
				ArrayList<MallInfo.Specs> cartList = new ArrayList<>();
				int count = 0;
				for (int i = 0; i < activity.pointInfo.spec_detail.size(); i++)
				{
					if (activity.pointInfo.spec_detail
							.get(i).spec_type == 1)
					{
						count++;
						// Options are removed from pointInfo's own list, so the filtering changes
						// pointInfo too. The j-- re-checks the index the next option shifted into,
						// so option types 0, 0, 1 leave only the last option.
						ArrayList<MallInfo.Spec> al = activity.pointInfo.spec_detail
								.get(i).spec;
						// drop options whose type is 0
						if (al.size() > 0)
							for (int j = 0; j < al.size(); j++)
								if (al.get(j).type == 0)
								{
									al.remove(j);
									j--;
								}

						cartList.add(activity.pointInfo.spec_detail
								.get(i));
					}
				}

				activity.setStandard(cartList, count);
				activity.addressContainer.setVisibility(View.VISIBLE);
			} else
			{
				activity.addressContainer.setVisibility(View.GONE);
			}
			// is_collect 0 leaves shareButton unselected and any other value selects it; the
			// collect click handler reads this state to choose between its two actions.
			if (activity.pointInfo.is_collect == 0)
			{
				activity.shareButton.setSelected(false);
			} else
			{
				activity.shareButton.setSelected(true);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// These steps sit outside the try, so they run even when parsing or filling fails part
		// way.
		activity.shareButton.setEnabled(true);
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.detailContainer.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String string)
	{
		// Unlike the collect callbacks, failure here skips the base class's onFailure.
		activity.showMessage(string);
		activity.dismissLoadingLayout();
	}

	final Point2ViewActivity activity;
}
