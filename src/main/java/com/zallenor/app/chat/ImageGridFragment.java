/*
 * Grid for choosing a video. The first cell opens RecorderVideoActivity. Each later cell is a clip
 * from the device's MediaStore, read into videos when the fragment is created. Thumbnails come
 * from an ImageResizer with an attached image cache. Its work is paused on click and re-enabled on
 * resume, and the cache is closed and cleared on destroy. Picking a clip, or recording one, sets
 * RESULT_OK on the host activity with "path" and "dur" extras and finishes it.
 */
package com.zallenor.app.chat;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.easemob.util.EMLog;
import com.zallenor.app.R;
import com.zallenor.app.chat.domain.VideoEntity;
import com.zallenor.app.chat.video.util.ImageCache.ImageCacheParams;
import com.zallenor.app.chat.video.util.ImageResizer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageGridLayoutListener;
import unnamed.ImageGridScrollListener;
import unnamed.VideoGridAdapter;

public class ImageGridFragment extends Fragment implements
		OnItemClickListener {

	/**
	 * Public, and holds one entry per MediaStore row. Grid position p shows videos.get(p - 1),
	 * because position 0 is the record cell.
	 */
	public List<VideoEntity> videos;
	private int imageSize;
	private int imageSpacing;
	private VideoGridAdapter gridAdapter;
	private ImageResizer imageResizer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageSize = getResources().getDimensionPixelSize(
				R.dimen.egm_image_thumbnail_size);
		imageSpacing = getResources().getDimensionPixelSize(
				R.dimen.egm_image_thumbnail_spacing);

		videos = new ArrayList<VideoEntity>();
		// Filled before the adapter is built, so the list already holds every row when the adapter
		// receives this fragment.
		loadVideos();

		gridAdapter = new VideoGridAdapter(this, getActivity());

		ImageCacheParams cacheParams = new ImageCacheParams();
		// The params are read when addImageCache is called below, so the percentage must be set
		// before that call.
		cacheParams.setMemCacheSizePercent(0.25f);

		imageResizer = new ImageResizer(getActivity(), imageSize);
		imageResizer.setLoadingImage(R.drawable.default_avatar);
		imageResizer
				.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View v = inflater.inflate(R.layout.egm_image_grid_fragment, container, false);
		final GridView mGridView = (GridView) v.findViewById(R.id.gridView);
		mGridView.setAdapter(gridAdapter);
		mGridView.setOnItemClickListener(this);
		// Scroll and layout events are handled by helper classes that get this fragment and reach
		// its private fields through the static getters.
		mGridView.setOnScrollListener(new ImageGridScrollListener(ImageGridFragment.this));

		// Adjusts the grid's columns once the GridView has been laid out.
		mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageGridLayoutListener(ImageGridFragment.this,mGridView));

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Lets the resizer run its tasks again, and the refresh rebinds any cells left stale while
		// the fragment was paused.
		imageResizer.setExitTasksEarly(false);
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		imageResizer.closeCache(); 
		imageResizer.clearCache();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Pauses thumbnail loading before the screen changes.
		imageResizer.setPauseWork(true);
		
		if(position == 0){
			Intent intent = new Intent();
	        intent.setClass(getActivity(), RecorderVideoActivity.class);
	        // Request code 100 is the one onActivityResult checks for.
	        startActivityForResult(intent, 100);
		}else{
			final VideoEntity video = videos.get(position - 1);
			// Limit is 10 * 1024 * 1024 = 10,485,760 bytes. A clip of 12,000,000 bytes shows a
			// toast and the screen stays open. The duration 0 is Toast.LENGTH_SHORT.
			if(video.size > 10 * 1024 * 1024){
				String permissonString = getResources().getString(R.string.singlefilemaxsize);
				Toast.makeText(getActivity(), permissonString, 0).show();
			}else{
				// The extras are added to the intent that started the host activity, and that same
				// intent goes back as the result.
				Intent intent = getActivity().getIntent().putExtra("path", video.filePath).putExtra("dur", video.duration);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		}
	}

	private void loadVideos() {
		// Queries all external videos, sorted by display name. A null cursor or a cursor with no
		// rows leaves videos empty, so the grid shows only the record cell.
		Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				null, null, null, MediaStore.Video.Media.DISPLAY_NAME);

		if (cursor != null && cursor.moveToFirst()) {
			do {
			    int ID = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
			    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
			    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
			    // Caps the long size before the cast so it cannot wrap around. A
			    // 3,000,000,000-byte file becomes 2,147,483,647 instead of a negative number, so
			    // it still fails the 10 MB check.
			    int size = (int) Math.min(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)), Integer.MAX_VALUE);

			    VideoEntity vdo = new VideoEntity();
			    vdo.ID = ID;
			    vdo.title = title;
			    vdo.filePath = filePath;
			    vdo.duration = duration;
				vdo.size = size;
			    videos.add(vdo);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * These getters give outside code read access to the fragment's private fields.
	 */
	public static int getImageSize(ImageGridFragment f){
		return f.imageSize;
	}
	
	public static int getImageSpacing(ImageGridFragment f){
		return f.imageSpacing;
	}
	
	public static VideoGridAdapter getGridAdapter(ImageGridFragment f){
		return f.gridAdapter;
	}
	
	public static ImageResizer getImageResizer(ImageGridFragment f){
		return f.imageResizer;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		EMLog.e("ImageGridFragment", "duration---------RESULT_OK");
		int duration = 0;
		String videoPath = null;
		
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 100) {
				Uri localUri = data.getParcelableExtra("uri");
				String[] arrayOfString = new String[2];
				arrayOfString[0] = MediaStore.Video.Media.DATA;
				arrayOfString[1] = MediaStore.Video.Media.DURATION;
				Cursor localCursor = getActivity().getContentResolver().query(localUri, arrayOfString, null,
						null, null);
				// If the row is missing, videoPath stays null and duration stays 0, but a
				// RESULT_OK with those values is still returned.
				if (localCursor.moveToFirst()) {
					videoPath = localCursor.getString(localCursor
							.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)); 
					duration = localCursor.getInt(localCursor
							.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
					EMLog.e("ImageGridFragment", "duration:" + duration);
				}
				if (localCursor != null) {
					localCursor.close();
				}
				// Uses the same "path" and "dur" keys as picking an existing clip, so the caller
				// reads both cases the same way.
				getActivity().setResult(Activity.RESULT_OK,
						getActivity().getIntent().putExtra("path", videoPath).putExtra("dur", duration));
				getActivity().finish(); 
			}
		}
	}

}
