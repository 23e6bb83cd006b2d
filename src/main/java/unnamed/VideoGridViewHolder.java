/*
 * Holds the four views of one video grid cell, so getView can rebind a recycled cell without
 * calling findViewById again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.zallenor.app.chat.widget.RecyclingImageView;

final class VideoGridViewHolder {
	final VideoGridAdapter adapter;
	RecyclingImageView thumbnailView;
	ImageView typeIcon;
	TextView durationView;
	TextView sizeView;

	VideoGridViewHolder(VideoGridAdapter adapter) {
		this.adapter = adapter;
	}
}
