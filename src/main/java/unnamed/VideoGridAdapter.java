/*
 * Feeds a grid with the fragment's video list behind one leading "select video" cell, so position
 * p above 0 shows video p - 1. Each cell keeps a VideoGridViewHolder in its tag, and thumbnails
 * load through the fragment's image resizer. Thumbnail height follows the width given to
 * setColumnWidth, which rebuilds the shared layout params, resizes the resizer's target and
 * refreshes the grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.util.DateUtils;
import com.easemob.util.TextFormater;
import com.zallenor.app.R;
import com.zallenor.app.chat.ImageGridFragment;
import com.zallenor.app.chat.domain.VideoEntity;
import com.zallenor.app.chat.widget.RecyclingImageView;

public final class VideoGridAdapter extends BaseAdapter {
	final ImageGridFragment fragment;
	private final Context context;
	/**
	 * Shared by every thumbnail and replaced, not mutated, when the width changes; getView
	 * reapplies it to cells with a stale height.
	 */
	private RelativeLayout.LayoutParams itemLayoutParams;
	/**
	 * 0 until setColumnWidth is first called; until then the params use MATCH_PARENT height.
	 */
	private int columnWidth = 0;

	public VideoGridAdapter(ImageGridFragment fragment, Context context) {
		super();
		this.fragment = fragment;
		this.context = context;
		this.itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	public final int getCount() {
		// One more than the video count, so 3 videos give 4 cells and an empty list still shows
		// the select cell.
		return this.fragment.videos.size() + 1;
	}

	@Override
	public final Object getItem(int position) {
		// Position 0 is the select cell and has no video behind it.
		if (position == 0) {
			return null;
		}
		return this.fragment.videos.get(position - 1);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup container) {
		VideoGridViewHolder holder;
		if (convertView == null) {
			holder = new VideoGridViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(this.context);
			convertView = inflater.inflate(2130903211, container, false);
			holder.thumbnailView = (RecyclingImageView) convertView.findViewById(R.id.image);
			holder.typeIcon = (ImageView) convertView.findViewById(R.id.video_chat_type);
			holder.durationView = (TextView) convertView.findViewById(R.id.duration_text);
			holder.sizeView = (TextView) convertView.findViewById(R.id.size_text);
			holder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.thumbnailView.setLayoutParams(this.itemLayoutParams);
			convertView.setTag(holder);
		} else {
			holder = (VideoGridViewHolder) convertView.getTag();
		}
		// A recycled cell may keep params from before a width change, so they are reapplied when
		// the height differs. Before any width is set, MATCH_PARENT is -1, which never equals 0,
		// so params are reapplied on every bind.
		if (holder.thumbnailView.getLayoutParams().height != this.columnWidth) {
			holder.thumbnailView.setLayoutParams(this.itemLayoutParams);
		}
		String selectVideo = this.fragment.getResources().getString(2131231018);
		// The first cell is the "select video" entry; the rest map to videos shifted by one
		if (position == 0) {
			holder.typeIcon.setVisibility(View.GONE);
			holder.durationView.setVisibility(View.GONE);
			holder.sizeView.setText(selectVideo);
			holder.thumbnailView.setImageResource(2130837506);
		} else {
			holder.typeIcon.setVisibility(View.VISIBLE);
			VideoEntity videoEntity = this.fragment.videos.get(position - 1);
			holder.durationView.setVisibility(View.VISIBLE);
			holder.durationView.setText(DateUtils.toTime(videoEntity.duration));
			holder.sizeView.setText(TextFormater.getDataSize(videoEntity.size));
			// The placeholder replaces whatever a recycled cell showed before loadImage supplies
			// this video's thumbnail.
			holder.thumbnailView.setImageResource(2130837776);
			ImageGridFragment.getImageResizer(this.fragment).loadImage(videoEntity.filePath, holder.thumbnailView);
		}
		return convertView;
	}

	public final void setColumnWidth(int columnWidth) {
		// An unchanged width returns early, so repeated layout passes do not refresh the grid.
		if (columnWidth == this.columnWidth) {
			return;
		}
		this.columnWidth = columnWidth;
		this.itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.columnWidth);
		ImageGridFragment.getImageResizer(this.fragment).setImageSize(this.columnWidth);
		// Rebinds the cells so each picks up the new height through the height check in getView.
		notifyDataSetChanged();
	}
}
