/*
 * Lets the user rate an order on three star bars, write text and attach up to three images, then
 * sends it all in one signed request. Ratings arrive through onRatingChanged and images through
 * the picker result, and both stay in fields until the submit click reads them. The grid adapter
 * is given the static imgLists, so additions in onActivityResult and deletions in the adapter
 * change the same list. Submitting disables the button through the handler, encodes each image as
 * Base64 and joins the encodings, then re-enables the button on every outcome. Only a success
 * clears the images and closes the screen.
 */
package com.talvovan.car.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.view.SquareImageView;
import com.talvovan.car.utils.Base64BitmapUtil;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.ImageUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RateView extends BaseView implements RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.rat_pjia1)
    RatingBar carRatingBar;
    @BindView(R.id.rat_pjia2)
    RatingBar logisticsRatingBar;
    @BindView(R.id.rat_pjia3)
    RatingBar serviceRatingBar;
    @BindView(R.id.ok)
    Button ok;
    /**
     * Star values truncated to whole numbers. 0 means not yet rated, which the submit checks
     * reject.
     */
    int carRating = 0, logisticsRating = 0, serviceRating = 0;
    /**
     * onActivityResult matches this request code to recognise the picker's result.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    /**
     * Base64 encodings of the chosen images, rebuilt from imgLists on each submit.
     */
    List<String> base64ListData = new ArrayList<>();
    /**
     * Static, so picked images outlive one instance of the screen, and only a successful
     * submission clears them. The picker never pushes it past three, because each pick is limited
     * to the free slots.
     */
    static List<Uri> imgLists = new ArrayList<>();
    ImgAdapter imgAdapter;
    /**
     * The order being rated, read from the launching intent's "id" extra. It is null if that extra
     * is absent.
     */
    String orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.rate);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("id");
        initTitle();
        initView();
    }

    private void initView() {
        carRatingBar.setOnRatingBarChangeListener(this);
        logisticsRatingBar.setOnRatingBarChangeListener(this);
        serviceRatingBar.setOnRatingBarChangeListener(this);
        // Three columns, so the grid, which has at most three tiles, fits on one row.
        listview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        listview.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new ImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Each tile tap first asks for camera and storage access. Once access is granted,
                // the picker opens only for the trailing add tile. Example: with one image chosen
                // the tiles are 0 (image) and 1 (add), so tapping 1 opens the picker with at most
                // 2 selectable, and tapping 0 does nothing.
                AndPermission.with(RateView.this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                if (imgLists.size() < 3 && position == imgLists.size()) {
                                    Matisse.from(RateView.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(3 - imgLists.size())
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .theme(R.style.Matisse_Dracula)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.7f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // A denial only shows a warning, and no picker opens.
                                Toasty.warning(RateView.this, "没有权限无法上传").show();
                            }
                        })
                        .start();


            }
        });
    }

    private void initTitle() {
        setTitle("评价");
        setContent_color(Color.parseColor("#f2f3f5"));
        // Closing here leaves any chosen images in the static list.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }


    @OnClick(R.id.ok)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure: text, then car, logistics and
        // service ratings. Text that is empty after trimming counts as blank.
        if ("".equals(etRate.getText().toString().trim())) {
            Toasty.warning(this, "评论内容不能为空").show();
            return;
        }
        if (carRating == 0) {
            Toasty.warning(this, "请对汽车星级做出评价").show();
            return;
        }
        if (logisticsRating == 0) {
            Toasty.warning(this, "请对物流星级做出评价").show();
            return;
        }
        if (serviceRating == 0) {
            Toasty.warning(this, "请对服务态度星级做出评价").show();
            return;
        }
        try {
            // Disables the button and shows the busy label. Every response path below, and a
            // failure before the request is sent, turns it back on.
            handler.sendEmptyMessage(1);
            // Cleared first so that a retried submission does not carry encodings from an earlier
            // attempt.
            base64ListData.clear();
            for (int i = 0; i < imgLists.size(); i++) {
                try {
                    // An image that fails to load is skipped, so fewer encodings than images may
                    // be sent.
                    base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(this, imgLists.get(i))));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String imgString = "";
            // Joins with commas and drops the trailing one: encodings A and B become "A,B," and
            // then "A,B". With no images the field stays an empty string.
            if (base64ListData.size() > 0) {
                for (int i = 0; i < base64ListData.size(); i++) {
                    imgString += base64ListData.get(i) + ",";
                }
                imgString = imgString.substring(0, imgString.length() - 1);
            }

            // A fresh timestamp and a 10-character nonce are signed for each request and sent
            // along with the signature.
            String timeStamp = HUtils.getTime();
            String nonceStr = HUtils.getRandomString(10);
            HttpServiceClient.getInstance().Evaluate(orderId, UserInfoUtil.getUid(this), carRating + "",
                    logisticsRating + "", serviceRating + "", imgString, HUtils.getSignature(timeStamp, nonceStr), timeStamp, nonceStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Result>() {
                        @Override
                        public void onNext(Result result) {
                            // State 0 is treated as success. The images are cleared for the next
                            // use of the screen, and the button is reset before finish.
                            if (result.getState() == 0) {
                                imgLists.clear();
                                base64ListData.clear();
                                ok.setEnabled(true);
                                ok.setText("提交");
                                finish();
                                Toasty.warning(RateView.this, result.getMessage()).show();
                            } else {
                                Toasty.warning(RateView.this, result.getMessage()).show();
                                ok.setEnabled(true);
                                ok.setText("提交");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures land here. The entered text, ratings and
                            // images stay in place for another try.
                            Toasty.warning(RateView.this, e.getMessage()).show();
                            ok.setEnabled(true);
                            ok.setText("提交");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
            ok.setEnabled(true);
            ok.setText("提交");
        }
    }

    /**
     * Created during field initialisation on the main thread, so its messages run on the UI
     * thread. sendEmptyMessage only queues the work, so the button changes on a later pass of the
     * loop, not at the call itself.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 1 is the only message handled; any other what value is ignored.
                case 1:
                    ok.setEnabled(false);
                    ok.setText("正在提交，请稍后...");
                    break;
            }
        }
    };

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (ratingBar.getId()) {
            case R.id.rat_pjia1:
                carRating = (int) rating;
                break;
            case R.id.rat_pjia2:
                logisticsRating = (int) rating;
                break;
            case R.id.rat_pjia3:
                serviceRating = (int) rating;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns here without changing anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                // Appends the picked URIs after any already chosen, then redraws every tile. This
                // moves the add tile to the end, or drops it once three images are chosen.
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                    imgLists.add(Matisse.obtainResult(data).get(i));
                }
                imgAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the chosen images followed by an add tile, and reports each tile tap, with its
     * position, through a single listener.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        /**
         * Holds the context from the constructor. It is used for inflating tiles and for Glide.
         */
        public Context c;
        /**
         * While this is null, tile taps are ignored.
         */
        private ImgAdapter.OnItemClickListener mOnItemClickListener = null;
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> imgList) {
            this.c = context;
            this.imgList = imgList;
        }

        public interface OnItemClickListener {
            void onItemClick(View v, int pos);
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Reads the Integer position stored by onBindViewHolder. That method replaces the
                // holder tag set at creation, so a tile must be bound before its click can be
                // read.
                mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }

        /**
         * Sets the same field as setOnItemClickListener, so whichever is called last wins.
         */
        public void setOnClickListener(ImgAdapter.OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(c).inflate(R.layout.item_img_rat, parent, false);
            ImgAdapter.MyViewHolder holder = new ImgAdapter.MyViewHolder(view);
            // The adapter itself receives every tile's click and forwards it to the listener.
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(ImgAdapter.MyViewHolder holder, final int position) {
            // Positions below the list size show an image with its delete label, and the one after
            // them shows the add drawable.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes from the static imgLists, which is the list RateView gave this
                        // adapter, so imgList sees the removal too. The position is fixed at bind
                        // time, and notifyDataSetChanged rebinds every tile so later deletes use
                        // current positions.
                        imgLists.remove(position);
                        notifyDataSetChanged();
                    }
                });
            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.rating_add).into(holder.img);
                holder.delete.setVisibility(View.GONE);

            }
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Adds one add tile unless three images are chosen: 0 images give 1 tile, 2 give 3
            // tiles and 3 give 3 tiles.
            if (imgList.size() == 3) {
                return 3;
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds one tile's image and delete label. ButterKnife.bind fills both through the
         * generated binding class for this holder.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
