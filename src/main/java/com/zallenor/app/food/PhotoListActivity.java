/*
 * Shows a grid of pictures handed over in the "pictures" intent extra, each cell holding the
 * image, a name and the img_num text. onCreate caches a layout inflater and the display metrics,
 * then links the GridView and attaches a MyImageAdapter. The adapter reads the activity's album
 * list, inflater, metrics and getWidth while it builds cells, so cell height follows that width
 * and the margins follow screen density. Tapping an image creates a PictureClickListener with the
 * adapter and the cell's position, and the static accessors expose the adapter's activity and
 * list.
 */
package com.zallenor.app.food;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.type.Picture;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PictureClickListener;

public class PhotoListActivity extends FLActivity {
	
	/**
	 * Set in onCreate and used by the adapter's getView to inflate each cell, so it must exist
	 * before the adapter is attached.
	 */
	LayoutInflater inflater;
	DisplayMetrics displayMetrics;
	GridView gridView;
	/**
	 * Filled from the "pictures" extra in ensureUi; the adapter constructor keeps this same list
	 * object, so it must be assigned before the adapter is created.
	 */
	public ArrayList<Picture> album;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_photo_list);
		inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
		// linkUiVar runs after the inflater and metrics are set, and ensureUi runs last, because
		// attaching the adapter lets the grid call getView, which reads both.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		gridView = (GridView)findViewById(R.id.photo_listview);
	}

	@Override
	public void bindListener() {
		
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("商家相册");
		album = (ArrayList) getIntent().getSerializableExtra("pictures");
		gridView.setAdapter(new MyImageAdapter(this, mContext));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}

	public static class MyImageAdapter
	  extends BaseAdapter
	{
	  final PhotoListActivity activity;
	  private ArrayList<Picture> pictures = null;
	  private Context context;

	  /** Static accessor for the owning activity */
	  public static PhotoListActivity getActivity(MyImageAdapter adapter)
	  {
	    return adapter.activity;
	  }

	  public MyImageAdapter(PhotoListActivity activity, Context context)
	  {
	    this.activity = activity;
	    this.context = context;
	    this.pictures = activity.album;
	  }

	  /** Static accessor for the picture list */
	  public static ArrayList getPictures(MyImageAdapter adapter)
	  {
	    return adapter.pictures;
	  }

	  /** 返回Item总数 */
	  public int getCount()
	  {
	    return this.pictures.size();
	  }

	  public Object getItem(int position)
	  {
	    return Integer.valueOf(position);
	  }

	  public long getItemId(int position)
	  {
	    return position;
	  }

	  public View getView(int position, View convertView, ViewGroup parent)
	  {
	    if (convertView == null) {
	      // Inflated only when the grid offers no recycled view; a reused view keeps its children,
	      // so the lookups below find the same widgets.
	      convertView = this.activity.inflater.inflate(R.layout.inflater_photo_list, null);
	    }
	    ImageView imageView = (ImageView)convertView.findViewById(R.id.image);
	    TextView nameView = (TextView)convertView.findViewById(R.id.inflater_offer_food_name);
	    TextView numView = (TextView)convertView.findViewById(R.id.inflater_offer_food_price);
	    RelativeLayout front = (RelativeLayout)convertView.findViewById(R.id.photo_list_layout1);
	    int width = this.activity.getWidth();
	    // Cell height scales with the width from getWidth, multiplied before dividing so the
	    // fraction is not lost early: 720 gives 720 * 105 / 320 = 236 after integer division.
	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 105 / 320);
	    params.weight = 1.0F;
	    // Each margin is 5 dp converted to pixels and truncated by the cast: density 2.0 gives 10
	    // px, density 1.5 gives 7.
	    params.setMargins((int)(5.0F * this.activity.displayMetrics.density), (int)(5.0F * this.activity.displayMetrics.density), (int)(5.0F * this.activity.displayMetrics.density), (int)(5.0F * this.activity.displayMetrics.density));
	    front.setLayoutParams(params);
	    AsyncImageUtils.setImagePicasso(this.activity.mContext, imageView, this.pictures.get(position).picture, 2130837713);
	    // A new listener is set on every bind because a recycled view would otherwise keep the
	    // listener and position of an earlier item.
	    imageView.setOnClickListener(new PictureClickListener(this, position));
	    nameView.setText(this.pictures.get(position).name);
	    numView.setText(this.pictures.get(position).img_num);
	    return convertView;
	  }
	}

}
