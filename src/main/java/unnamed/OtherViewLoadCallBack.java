/*
 * Fills the item detail screen from the server's JSON reply. onSuccess parses the body into
 * OtherViewType and stores it on the activity as viewType, which the click listeners read later.
 * It then writes the text fields, product section, star row, info block, latest comment and
 * favourite state. Whether or not that binding finishes, it re-enables the buttons, reveals the
 * scroll view and dismisses the loading layout. onFailure only shows the error and dismisses the
 * loading layout, so the content stays hidden.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.type.OtherViewType;
import com.zallenor.app.util.AsyncImageUtils;

public final class OtherViewLoadCallBack extends CallBack {

	final OtherViewActivity activity;

	public OtherViewLoadCallBack(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String content) {
		// Collects the multi-line info block, one labelled line per field, which is written to
		// descText once all lines are added.
		String info = "";
		final Gson gson = new Gson();
		try {
			
			// The assignment comes before the null check, so a reply that parses to null still
			// replaces any earlier viewType.
			this.activity.viewType = gson.fromJson(content, OtherViewType.class);
			if (this.activity.viewType!=null) {

				this.activity.addressText.setText(this.activity.viewType.name);
				// Values are shown with a fixed prefix or suffix: per_capita "85" shows as ￥85,
				// and comment_num 12 shows as 12条.
				this.activity.priceText.setText("￥" + this.activity.viewType.per_capita);
				this.activity.mapText.setText(this.activity.viewType.fixed_phone + " ");
				this.activity.phoneText.setText(this.activity.viewType.comment_num + "条");
				this.activity.nameText.setText(String.valueOf(this.activity.viewType.pic_num) + "张");
				AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.bannerImage, this.activity.viewType.cover_image, 2130837714);
				
				this.activity.hoursText.setText(this.activity.viewType.address);
				// The product section is shown only for a non-empty list, and setFoods receives
				// that list to build its rows.
				if (this.activity.viewType.product_list != null && this.activity.viewType.product_list.size() > 0) {
					this.activity.setFoods(this.activity.viewType.product_list);
					this.activity.commentLayout.setVisibility(View.VISIBLE);
				} else {
					this.activity.commentLayout.setVisibility(View.GONE);
				}
				// score stars: 2130838060 is a lit star, 2130838059 an unlit one
				if (this.activity.viewType.score != null) {
					// The score is divided by ten and bucketed into half-open ranges: 35 gives 3.5
					// and lights three stars, 15 lights one, 5 lights none, and 50 or more lights
					// all five.
					final double score = MsStringUtils.str2double(this.activity.viewType.score);
					if (score / 10.0 >= 0 && score / 10.0 < 1) {
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
					} else if (score / 10.0 >= 1 && score / 10.0 < 2 || !(score / 10.0 >= 0)) {
						// also negative or unparsable scores
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
					} else if (score / 10.0 >= 2 && score / 10.0 < 3) {
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
					} else if (score / 10.0 >= 3 && score / 10.0 < 4) {
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
					} else if (score / 10.0 >= 4 && score / 10.0 < 5) {
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838059));
					} else if (score / 10.0 >= 5) {
						this.activity.photoView1.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView2.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView3.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView4.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
						this.activity.photoView5.setImageBitmap(AsyncImageUtils.readBitMap(this.activity.mContext, 2130838060));
					}
				}
				// A null notice adds no line, so info then starts with a line break before 营业时间;
				// an empty notice shows 无.
				if (this.activity.viewType.notice != null) {
					if (this.activity.viewType.notice != null && this.activity.viewType.notice.length() > 0) {
						info += "预订须知：" + this.activity.viewType.notice;
					} else {
						info += "预订须知：无";
					}
				}
				// Only the string "0" means limited hours, and any other value shows 24-hour
				// opening. A null value throws and is caught below, which skips the rest of the
				// binding.
				if (this.activity.viewType.open_24_hours.equals("0")) {
					if (this.activity.viewType.hours_between != null && this.activity.viewType.hours_between.length() > 0) {
						info += "\n营业时间：" + this.activity.viewType.hours_between;
					} else {
						info += "\n营业时间：未设置";
					}
				} else {
					info += "\n营业时间：24小时营业";
				}
				// Each remaining field adds one line and falls back to 无 when it is null or empty.
				if (this.activity.viewType.atmospheres != null && this.activity.viewType.atmospheres.length() > 0) {
					info += "\n氛围：" + this.activity.viewType.atmospheres;
				} else {
					info += "\n氛围：无";
				}
				if (this.activity.viewType.features != null && this.activity.viewType.features.length() > 0) {
					info += "\n服务：" + this.activity.viewType.features;
				} else {
					info += "\n服务：无";
				}
				if (this.activity.viewType.bus_lines != null && this.activity.viewType.bus_lines.length() > 0) {
					info += "\n公交线路：" + this.activity.viewType.bus_lines;
				} else {
					info += "\n公交线路：无";
				}
				this.activity.descText.setText(info);
				// The comment is shown as nick, four spaces and the creation time, with the
				// content on the next line. Without a nick or a time it shows 暂无评论.
				if (this.activity.viewType.comment != null && this.activity.viewType.comment.nick != null && this.activity.viewType.comment.created_at != null) {
					this.activity.oldPriceText.setText(this.activity.viewType.comment.nick + "    " + this.activity.viewType.comment.created_at + "\n" + this.activity.viewType.comment.content);
				} else {
					this.activity.oldPriceText.setText("暂无评论");
				}
				// is_collect 0 leaves the favourite button unselected, and any other value selects
				// it. This is the same selected state that the collect listener flips.
				if (this.activity.viewType.is_collect == 0) {
					this.activity.shareButton.setSelected(false);
				} else {
					this.activity.shareButton.setSelected(true);
				}
			}
		} catch (final Exception e) {
			// An exception during parsing or binding is printed and stops the remaining field
			// updates; the steps below still run.
			e.printStackTrace();
		}
		// These steps run for every successful reply, even one that parsed to null, so the buttons
		// become usable once loading ends.
		this.activity.shareButton.setEnabled(true);
		this.activity.backButton.setEnabled(true);
		this.activity.scrollView.setVisibility(View.VISIBLE);
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String error) {
		// This path does not re-enable the buttons or show the scroll view. The user sees only the
		// error message once the loading layout is gone.
		super.onFailure(error);
		this.activity.showMessage(error);
		this.activity.dismissLoadingLayout();
	}
}
