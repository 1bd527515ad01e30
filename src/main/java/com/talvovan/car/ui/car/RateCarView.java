/*
 * Shows every review of a car passed in through the launching intent, with a header count of
 * reviews. The review list goes to RateAdapter, which fills one row per review and gives each row
 * its own ImgAdapter for that review's pictures in a five-column grid. Tapping a thumbnail
 * rebuilds the shared static Uri list from that review's pictures and opens the ImageWatcherHelper
 * full-screen viewer at that thumbnail. Long-pressing a picture in the viewer offers a bottom menu
 * to save it. onBackPressed lets the helper handle the back press before the activity does.
 */
package com.talvovan.car.ui.car;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.result.CarDetailsResult;
import com.talvovan.car.ui.view.BottomMenuFragment;
import com.talvovan.car.ui.view.MenuItem;
import com.talvovan.car.ui.view.MenuItemOnClickListener;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.ui.view.SquareImageView;
import com.talvovan.car.utils.DonwloadSaveImg;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.SimpleLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/*车辆评价*/
public class RateCarView extends BaseView {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.count)
    TextView count;
    /**
     * The initial empty list is replaced in initView by the list from the intent.
     */
    ArrayList<CarDetailsResult.DataBean.EvaluatesBean> listData = new ArrayList<>();
    RateAdapter rateAdapter;

    boolean isTranslucentStatus = false;

    /**
     * 大图浏览组件
     */
    public ImageWatcherHelper iwHelper;
    /**
     * Static, so every ImgAdapter shares it. Each thumbnail tap clears it and refills it with the
     * tapped review's picture Uris, so it holds only the pictures of the review last opened.
     */
    public static List<Uri> imgListStringData = new ArrayList<>();

    private RequestOptions GlideOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On Lollipop and later the flag is true, so initImageWatcher passes a status bar offset of
        // 0. Below Lollipop it passes the measured status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isTranslucentStatus = true;
        }
        // Order matters: the layout is set and ButterKnife binds listview and count before
        // initView uses them, and iwHelper exists before any thumbnail can be tapped.
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.car_rate);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initImageWatcher();
    }

    private void initView() {
        // The launching intent must carry a serializable ArrayList under the key "listData". If
        // the extra is absent, this yields null and the size() call on the next line throws.
        listData = (ArrayList<CarDetailsResult.DataBean.EvaluatesBean>) getIntent().getSerializableExtra("listData");
        // For 3 reviews the header reads " (3条评论)".
        count.setText(" (" + listData.size() + "条评论)");
        listview.setLayoutManager(new LinearLayoutManager(this));
        rateAdapter = new RateAdapter(this, listData);
        listview.setAdapter(rateAdapter);
    }

    /*初始化标题栏*/
    private void initTitle() {
        setTitle("全部评论");
        setContent_color(Color.parseColor("#ffffff"));
        // The left title-bar control simply closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Thumbnail clicks and onBackPressed both use iwHelper, so it must be built in onCreate.
     */
    private void initImageWatcher() {
        GlideOptions = new RequestOptions();
        GlideOptions.placeholder(R.drawable.def_user_icon);
        GlideOptions.error(R.drawable.def_user_icon);
        // The viewer loads pictures through SimpleLoader and shows error_picture when a load
        // fails. The status-bar value passed in depends on the flag set in onCreate: it is the
        // measured height below Lollipop, otherwise 0.
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? HUtils.calcStatusBarHeight(this) : 0) // 参数为状态栏高度值；
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(final ImageView v, final Uri url, int pos) {
                        // The runtime permission is checked only on Marshmallow and later; older
                        // versions go straight to the save menu.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(RateCarView.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Without read permission, both storage permissions are requested
                                // with request code 1. This long press then ends without showing
                                // the menu.
                                ActivityCompat.requestPermissions(RateCarView.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                return;
                            } else {
                                show(url);
                            }
                        } else {
                            show(url);
                        }
                    }

                    // Builds a one-item bottom menu whose entry saves the pressed picture; url is
                    // final so the item's listener can capture it.
                    private void show(final Uri url) {
                        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                        List<MenuItem> menuItems = new ArrayList<>();
                        MenuItem item = new MenuItem();
                        item.setText("保存图片");
                        item.setStyle(MenuItem.MenuItemStyle.COMMON);
                        item.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, item) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                // url + "" passes the Uri's toString() form to the
                                // download-and-save helper.
                                DonwloadSaveImg.donwloadImg(RateCarView.this, url + "");
                            }
                        });
                        menuItems.add(item);
                        bottomMenuFragment.setMenuItems(menuItems);
                        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
    }

    /**
     * Non-static inner class, so it and its nested ImgAdapter can reach the activity's iwHelper
     * and imgListStringData. It keeps the list it is given rather than a copy of it, and getItemId
     * simply returns the position.
     */
    public class RateAdapter extends RecyclerView.Adapter<RateAdapter.MyViewHolder> {
        ArrayList<CarDetailsResult.DataBean.EvaluatesBean> listData = new ArrayList<>();
        public Context c;

        public RateAdapter(Context c, ArrayList<CarDetailsResult.DataBean.EvaluatesBean> list) {
            this.c = c;
            this.listData = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(c).inflate(R.layout.item_rate, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            // The holder tag set here on the row view is replaced by the position in
            // onBindViewHolder.
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(RateAdapter.MyViewHolder holder, int position) {
            // The avatar is loaded with the application context, so the Glide request is not tied
            // to this activity's lifecycle.
            Glide.with(c.getApplicationContext()).load(listData.get(position).getHeadSculpture()).into(holder.img);
            holder.name.setText(listData.get(position).getUNickName());
            // Creation time and car colour share one line, separated by a single space.
            holder.timeandcolor.setText(listData.get(position).getCreateTime() + " " + listData.get(position).getCarColor());
            holder.content.setText(listData.get(position).getRatingContent());
            holder.phone.setText("(" + listData.get(position).getPhone() + ")");
            // A new five-column grid manager and a new ImgAdapter are set on every bind, so a
            // recycled row never keeps the previous review's pictures. For example, 7 pictures lay
            // out as rows of 5 and 2.
            holder.imgListview.setLayoutManager(new GridLayoutManager(c, 5));
            ImgAdapter imgAdapter = new ImgAdapter(c, listData.get(position).getPic());
            holder.imgListview.setAdapter(imgAdapter);
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            Round90ImageView img;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.phone)
            TextView phone;
            @BindView(R.id.timeandcolor)
            TextView timeandcolor;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.img_listview)
            RecyclerView imgListview;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

        /**
         * Adapter for one review's pictures; RateAdapter creates a fresh instance each time a
         * review row is bound.
         */
        public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> {
            List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> imgListData = new ArrayList<>();
            /**
             * Maps each bound position to its thumbnail view. It is passed to the viewer together
             * with the Uri list, keyed by the same picture index.
             */
            SparseArray<ImageView> mapping = new SparseArray<>();
            public Context c;

            public ImgAdapter(Context c, List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> list) {
                this.c = c;
                this.imgListData = list;
            }

            @Override
            public ImgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(c).inflate(R.layout.item_img, parent, false);
                MyViewHolder holder = new MyViewHolder(view);
                view.setTag(holder);
                return holder;
            }

            @Override
            public void onBindViewHolder(final MyViewHolder holder, final int position) {
                // Recorded before loading, so the click handler below finds this holder's view
                // under the same index it uses for the Uri list.
                mapping.put(position, holder.img);
                // Universal Image Loader options: memory and disk caching, EXIF orientation
                // honoured, RGB_565 bitmaps, and corners rounded with radius 5. A new options
                // object is built on every bind.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .displayer(new RoundedBitmapDisplayer(5))
                        .build();
                holder.img.setScaleType(ImageView.ScaleType.FIT_XY);
                // The image view's tag remembers the URL last requested for it. If a rebind asks
                // for the same URL on the same holder, the load is skipped. A null picture URL
                // would throw here.
                if (!imgListData.get(position).getPicUrl().equals(holder.img.getTag())) {
                    ImageLoader.getInstance().displayImage(imgListData.get(position).getPicUrl(), holder.img, options);
                    holder.img.setTag(imgListData.get(position).getPicUrl());
                }
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilt on every tap from this adapter's full picture list in adapter
                        // order, so index i in the Uri list matches key i in mapping.
                        imgListStringData.clear();
                        for (int i=0;i<imgListData.size();i++){
                            imgListStringData.add(Uri.parse(imgListData.get(i).getPicUrl()));
                        }
                        // Opens the viewer from the tapped thumbnail. For example, tapping the
                        // third of four pictures passes mapping.get(2), the mapping and the four
                        // Uris.
                        iwHelper.show(mapping.get(position), mapping, imgListStringData);
                    }
                });
                holder.itemView.setTag(position);
            }

            @Override
            public int getItemCount() {
                return imgListData.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            class MyViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.img)
                SquareImageView img;

                public MyViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the helper reports that it did not handle the back press does the activity
        // handle it as usual.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
