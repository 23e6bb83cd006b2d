/*
 * Builds the points store home screen from one index request. onCreate sets the layout, gets an
 * inflater, builds the image options, links views, binds click handlers, then ensureUi shows a
 * loading message, hides the scroll view and sends Api.showIndex with callBack11. setCategory1
 * fills one container with a row per item from homeType.category1. setCategory2 fills the
 * container for group 2, 3 or 4 with up to four items, two square cells per row. setTime pads a
 * number to two digits.
 */
package com.zallenor.app.point2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.PointHomeType;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.BannerLayout;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PointHomeCategory1Click;
import unnamed.PointHomeCategory2Item0Click;
import unnamed.PointHomeCategory2Item1Click;
import unnamed.PointHomeCategory2ItemFirstClick;
import unnamed.PointHomeCategory2ListClick;
import unnamed.PointHomeCategory3ListClick;
import unnamed.PointHomeCategory4ListClick;
import unnamed.PointHomeCountdownHandler;
import unnamed.PointHomeDataCallBack;
import unnamed.PointHomeSearchButtonClick;
import unnamed.PointHomeSearchClick;
import unnamed.PointHomeSortClick;

public class PointHomeActivity extends FLActivity {

    /**
     * Set in onCreate before ensureUi runs, and used by setCategory1 and setCategory2 to inflate
     * rows, so those methods can only run after onCreate.
     */
    private LayoutInflater inflater;

    public TextView headerTitle1;
    public TextView headerTitle2;
    public TextView headerTitle3;
    public TextView headerTitle4;

    public ScrollView scrollView;

    public BannerLayout banner;

    LinearLayout category1Container;

    ImageButton scanButton;
    LinearLayout searchLayout;
    EditText searchEdit;
    PullToRefreshListView listView;

    TextView category2Title1;
    LinearLayout category2Container1;
    TextView category2Title2;
    LinearLayout category2Container2;
    TextView category2Title3;
    LinearLayout category2Container3;

    /**
     * Created in ensureUi right after the index request is sent, so it stays null until ensureUi
     * has run.
     */
    public Handler handler4;

    public long lastRefreshTime = 0;

    LinearLayout shortcutLayout1;
    LinearLayout shortcutLayout2;
    LinearLayout shortcutLayout3;

    /**
     * Built when the field is initialised, with this activity passed in; ensureUi gives it to Api,
     * so index results are delivered to this object.
     */
    public CallBack callBack11 = new PointHomeDataCallBack(this);

    /**
     * setCategory1 reads its items from this field, not from its parameter, so homeType must be
     * set before setCategory1 is called.
     */
    public PointHomeType homeType;
    /**
     * Shared by every image load on this screen: placeholder on loading, empty URI and failure,
     * disk cache only, exact scaling and RGB_565 decoding.
     */
    DisplayImageOptions imageOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point2home);
        this.inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.common_list_no) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.common_list_no) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.common_list_no) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 设置是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .delayBeforeLoading(0) // int delayInMillis为你设置的下载前的延迟时间
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .displayer(new SimpleBitmapDisplayer()) // 加载完成后直接显示图片
                .build(); // 构建完成

        // linkUiVar must run first, because bindListener and ensureUi use the fields it fills;
        // calling them in another order would hit null views.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    public void linkUiVar() {
        this.headerTitle1 = (TextView) findViewById(R.id.headerTitle1);
        this.headerTitle2 = (TextView) findViewById(R.id.headerTitle2);
        this.headerTitle3 = (TextView) findViewById(R.id.headerTitle3);
        // headerTitle4 is bound to the id headerTitle, unlike the other three headers.
        this.headerTitle4 = (TextView) findViewById(R.id.headerTitle);
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        this.banner = (BannerLayout) findViewById(R.id.banner);
        this.category1Container = (LinearLayout) findViewById(R.id.category1Container);

        this.scanButton = (ImageButton) findViewById(R.id.scanButton);
        this.searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
        this.searchEdit = (EditText) findViewById(R.id.searchEdit);
        this.listView = (PullToRefreshListView) findViewById(R.id.goodsListView);

        this.category2Title1 = (TextView) findViewById(R.id.category2Title1);
        this.category2Container1 = (LinearLayout) findViewById(R.id.category2Container1);
        this.category2Title2 = (TextView) findViewById(R.id.category2Title2);
        this.category2Container2 = (LinearLayout) findViewById(R.id.category2Container2);
        this.category2Title3 = (TextView) findViewById(R.id.category2Title3);
        this.category2Container3 = (LinearLayout) findViewById(R.id.category2Container3);

        this.shortcutLayout1 = (LinearLayout) findViewById(R.id.shortcutLayout1);
        this.shortcutLayout2 = (LinearLayout) findViewById(R.id.shortcutLayout2);
        this.shortcutLayout3 = (LinearLayout) findViewById(R.id.shortcutLayout3);
    }

    public void bindListener() {
        // Each click class gets this activity, so it can reach the public fields and views here.
        this.scanButton.setOnClickListener(new PointHomeSortClick(this));
        this.searchLayout.setOnClickListener(new PointHomeSearchClick(this));
        this.searchEdit.setOnClickListener(new PointHomeSearchButtonClick(this));
        this.shortcutLayout1.setOnClickListener(new PointHomeCategory2ListClick(this));
        this.shortcutLayout2.setOnClickListener(new PointHomeCategory3ListClick(this));
        this.shortcutLayout3.setOnClickListener(new PointHomeCategory4ListClick(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void ensureUi() {
        // The content is hidden and the loading message shown before the request goes out.
        showLoadingLayout("努力加载中...");
        this.scrollView.setVisibility(View.GONE);
        new Api(this.callBack11, mApp).showIndex();

        this.handler4 = new PointHomeCountdownHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setCategory1(ArrayList<PointHomeType.Category1> newsList) {
        // Clearing first makes a repeated call replace the rows instead of appending. Because this
        // comes before the checks below, a null or empty category1 leaves the container empty.
        this.category1Container.removeAllViews();

        if (homeType.category1 == null) {
            return;
        }

        if (homeType.category1.size() <= 0) {
            return;
        }

        // Only homeType.category1 is read here; the newsList argument is not used.
        for (int i = 0; i < homeType.category1.size(); i++) {
            PointHomeType.Category1 one = homeType.category1.get(i);

            View view = inflater.inflate(R.layout.item_pointhome1, null);
            LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
            ImageView pic = (ImageView) view.findViewById(R.id.pic);
            TextView nameText = (TextView) view.findViewById(R.id.nameText);
            TextView oldprice = (TextView) view.findViewById(R.id.oldprice);
            LinearLayout newpriceLayout = (LinearLayout) view.findViewById(R.id.newpriceLayout);
            TextView newprice = (TextView) view.findViewById(R.id.newprice);
            TextView newpoint = (TextView) view.findViewById(R.id.newpoint);

            if (one.pics != null) {
                // pics holds comma-separated URLs, and only the first is shown; "a.jpg,b.jpg"
                // loads a.jpg. A string with no comma gives a one-element array, so index 0 always
                // exists.
                String[] pics = one.pics.split(",");
                ImageLoader.getInstance().displayImage(pics[0], pic, this.imageOptions);
            }

            nameText.setText(one.name);
            oldprice.setText("￥" + one.old_price);
            // setPaintFlags replaces the view's paint flags, leaving strike-through as the only
            // flag set.
            oldprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            newpoint.setText(Validate.subZeroAndDot(one.activity_integral));
            newprice.setText(Validate.subZeroAndDot(one.activity_price));

            // The cash price part is hidden unless the parsed activity_price is greater than zero,
            // so an item priced only in points shows just the points value.
            if (!(MsStringUtils.str2double(one.activity_price) > 0d)) {
                newpriceLayout.setVisibility(View.GONE);
            }

            // Each row's listener holds its own item, so a tap acts on that row's goods.
            container.setOnClickListener(new PointHomeCategory1Click(this, one));

            this.category1Container.addView(view);
        }
    }

    /**
     * Renders one group of goods into the block for categoryGroup. Groups 2, 3 and 4 each have
     * their own title and container. For any other value nothing is cleared and the built rows are
     * never added.
     */
    public void setCategory2(ArrayList<PointHomeType.Category2> categoryIntegralFirst, int categoryGroup) {
        if (categoryGroup == 2) {
            this.category2Title1.setText("海外精选");
            this.category2Container1.removeAllViews();
        } else if (categoryGroup == 3) {
            this.category2Title2.setText("促销专场");
            this.category2Container2.removeAllViews();
        } else if (categoryGroup == 4) {
            this.category2Title3.setText("品牌推荐");
            this.category2Container3.removeAllViews();
        }

        // 最多显示前4个
        ArrayList<PointHomeType.Category2> newCategoryIntegralFirst = new ArrayList<PointHomeType.Category2>();
        // Only the first four items are kept; six items become items 0 to 3. A list of four or
        // fewer is used as it is.
        if (categoryIntegralFirst.size() > 4) {
            newCategoryIntegralFirst.add(categoryIntegralFirst.get(0));
            newCategoryIntegralFirst.add(categoryIntegralFirst.get(1));
            newCategoryIntegralFirst.add(categoryIntegralFirst.get(2));
            newCategoryIntegralFirst.add(categoryIntegralFirst.get(3));
            categoryIntegralFirst = newCategoryIntegralFirst;
        }

        // 每行两个
        ArrayList<List<PointHomeType.Category2>> categoryIntegralFirstLists = new ArrayList<List<PointHomeType.Category2>>();
        // Splits the list into pairs, with a single item at the end if the count is odd. For 3
        // items: i=0 gives subList(0,2); at i=2, 4 <= 3 fails and 3 <= 3 holds, so subList(2,3) is
        // added and the loop stops. An empty list gives no rows. The sublists are views over the
        // list above.
        for (int i = 0; i < categoryIntegralFirst.size(); i = i + 2) {
            if (i + 2 <= categoryIntegralFirst.size()) {
                categoryIntegralFirstLists.add(categoryIntegralFirst.subList(i, i + 2));
            } else if (i + 1 <= categoryIntegralFirst.size()) {
                categoryIntegralFirstLists.add(categoryIntegralFirst.subList(i, i + 1));
                break;
            }
        }

        for (int i = 0; i < categoryIntegralFirstLists.size(); i++) {
            List<PointHomeType.Category2> one = categoryIntegralFirstLists.get(i);

            View view = inflater.inflate(R.layout.item_pointhome2, null);
            LinearLayout line1 = (LinearLayout) view.findViewById(R.id.line1);
            RelativeLayout leftLayout = (RelativeLayout) view.findViewById(R.id.leftLayout);
            ImageView leftPic = (ImageView) view.findViewById(R.id.leftPic);
            TextView leftName = (TextView) view.findViewById(R.id.leftName);
            TextView leftPointPrice = (TextView) view.findViewById(R.id.leftPointPrice);
            TextView leftPrice = (TextView) view.findViewById(R.id.leftPrice);
            TextView leftOldPrice = (TextView) view.findViewById(R.id.leftOldPrice);
            LinearLayout leftPriceLayout = (LinearLayout) view.findViewById(R.id.leftPriceLayout);
            LinearLayout rightPriceLayout = (LinearLayout) view.findViewById(R.id.rightPriceLayout);
            LinearLayout rightLayout = (LinearLayout) view.findViewById(R.id.rightLayout);
            RelativeLayout rightLayout1 = (RelativeLayout) view.findViewById(R.id.rightLayout1);
            ImageView rightPic = (ImageView) view.findViewById(R.id.rightPic);
            TextView rightName = (TextView) view.findViewById(R.id.rightName);
            TextView rightPointPrice = (TextView) view.findViewById(R.id.rightPointPrice);
            TextView rightPrice = (TextView) view.findViewById(R.id.rightPrice);
            TextView rightOldPrice = (TextView) view.findViewById(R.id.rightOldPrice);

            // mActivity is cast to FLActivity to read the screen width in pixels and the display
            // density.
            int screenWidth = ((FLActivity) mActivity).getWidth();
            float screenDensity = ((FLActivity) mActivity).getMetricsDensity();

            // Each cell is a square half of the width left after 20dp is taken off. With a width
            // of 1080 and density 3, (1080 - 60) / 2 = 510 px per side. Both halves get the same
            // parameters.
            LinearLayout.LayoutParams param1 = new android.widget.LinearLayout.LayoutParams((int) ((screenWidth - 20f * screenDensity) / 2.0f), (int) ((screenWidth - 20f * screenDensity) / 2.0f));
            param1.gravity = Gravity.CENTER;
            leftLayout.setLayoutParams(param1);
            rightLayout1.setLayoutParams(param1);

            // A pair fills both halves. A single item hides the right half with INVISIBLE, not
            // GONE, so it keeps its space and the left cell stays half the width.
            if (one.size() == 2) {
                if (one.get(0).pics != null) {
                    String[] pics = one.get(0).pics.split(",");
                    ImageLoader.getInstance().displayImage(pics[0], leftPic, this.imageOptions);
                }
                leftName.setText("" + one.get(0).name);
                leftPointPrice.setText(Validate.subZeroAndDot(one.get(0).integral) + " ");
                leftPrice.setText(Validate.subZeroAndDot(one.get(0).price) + " ");
                leftOldPrice.setText("原价:" + one.get(0).old_price + "元");

                // The cash price row shows only when the parsed price is above zero; otherwise the
                // item shows just its points price.
                if (MsStringUtils.str2double(one.get(0).price) > 0d) {
                    leftPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    leftPriceLayout.setVisibility(View.GONE);
                }

                // The listener on line1 gets the whole pair; the click class decides which element
                // it opens.
                line1.setOnClickListener(new PointHomeCategory2Item0Click(this, one));

                if (one.get(1).pics != null) {
                    String[] pics = one.get(1).pics.split(",");
                    ImageLoader.getInstance().displayImage(pics[0], rightPic, this.imageOptions);
                }
                rightName.setText("" + one.get(1).name);
                rightPointPrice.setText(Validate.subZeroAndDot(one.get(1).integral) + " ");
                rightPrice.setText(Validate.subZeroAndDot(one.get(1).price) + " ");
                rightOldPrice.setText("原价:" + one.get(1).old_price + "元");

                if (MsStringUtils.str2double(one.get(1).price) > 0d) {
                    rightPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    rightPriceLayout.setVisibility(View.GONE);
                }

                // The right half gets the same pair, through a different click class from the left
                // half.
                rightLayout.setOnClickListener(new PointHomeCategory2Item1Click(this, one));
            } else if (one.size() == 1) {
                rightLayout.setVisibility(View.INVISIBLE);

                if (one.get(0).pics != null) {
                    String[] pics = one.get(0).pics.split(",");
                    ImageLoader.getInstance().displayImage(pics[0], leftPic, this.imageOptions);
                }
                leftName.setText("" + one.get(0).name);
                leftPointPrice.setText(Validate.subZeroAndDot(one.get(0).integral) + " ");
                leftPrice.setText(Validate.subZeroAndDot(one.get(0).price) + " ");
                leftOldPrice.setText("原价:" + one.get(0).old_price + "元");

                if (MsStringUtils.str2double(one.get(0).price) > 0d) {
                    leftPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    leftPriceLayout.setVisibility(View.GONE);
                }

                // Single-item rows use yet another click class on line1, again given the
                // one-element list.
                line1.setOnClickListener(new PointHomeCategory2ItemFirstClick(this, one));
            }

            // The row goes into the container that matches the group checked at the top, so titles
            // and rows stay in the same block.
            if (categoryGroup == 2) {
                this.category2Container1.addView(view);
            } else if (categoryGroup == 3) {
                this.category2Container2.addView(view);
            } else if (categoryGroup == 4) {
                this.category2Container3.addView(view);
            }
        }
    }

    /**
     * Pads a non-negative count to at least two digits: 0 or less gives "00", 7 gives "07", 42
     * gives "42" and 123 gives "123", since larger values are not cut.
     */
    public String setTime(long time) {
        if (time <= 0) {
            return "00";
        }
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

}
