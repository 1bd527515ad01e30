/*
 * Lists coupons in a RecyclerView with two row layouts, picked per item by its coupon type, and
 * lets the user claim a coupon or read its rules. getItemViewType maps each item to layout 0 or 1,
 * and onCreateViewHolder inflates the matching holder. onBindViewHolder casts to that holder,
 * fills the texts and wires the buttons. The claim button sends a signed request on an IO thread
 * and shows the result as a toast on the main thread. The rules button opens a bottom sheet with
 * the coupon's rule text.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.GetConponResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<GetConponResult.DataBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;

    /**
     * The list is kept by reference, not copied.
     */
    public ConponAdapter(Context context, List<GetConponResult.DataBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the second layout, which matches getItemViewType returning
        // only 0 or 1.
        if (viewType == 0) {
            View view = LayoutInflater.from(c).inflate(R.layout.item_get_conpon, parent, false);
            return new MyViewHolderOne(view);
        } else {
            View view = LayoutInflater.from(c).inflate(R.layout.item_get_conpon2, parent, false);
            return new MyViewHolderTwo(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type "0" gives 0 and "1" gives 1; any other value, null included because equals is
        // called on the literal, falls back to 0.
        if ("0".equals(listData.get(position).getCouponType())) {
            return 0;
        } else if ("1".equals(listData.get(position).getCouponType())) {
            return 1;
        } else {
            return 0;
        }
    }

    public class MyViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.guize)
        TextView guize;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.btn_get)
        TextView btnGet;
        @BindView(R.id.shiyongguize)
        RelativeLayout shiyongguize;

        public MyViewHolderOne(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MyViewHolderTwo extends RecyclerView.ViewHolder {
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.guize)
        TextView guize;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.get)
        TextView get;
        @BindView(R.id.btn_guize)
        RelativeLayout btnGuize;

        public MyViewHolderTwo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, final int position) {
        // The type is recomputed from the same item, so the cast below matches the holder that
        // onCreateViewHolder made for this position.
        int type = getItemViewType(position);
        if (type == 0) {
            MyViewHolderOne holder = (MyViewHolderOne) vholder;
            // Only the first layout shows the price.
            holder.price.setText(listData.get(position).getCouponPrice());
            holder.guize.setText(listData.get(position).getCouponName());
            // Both dates lose their last five characters and are then joined with a double dash; a
            // 12-character value keeps its first 7. A value shorter than five characters, or a
            // null one, makes this line throw.
            holder.time.setText(listData.get(position).getUseStartDate().substring(0, listData.get(position).getUseStartDate().length() - 5) + "——" + listData.get(position).getUseEndDate().substring(0, listData.get(position).getUseEndDate().length() - 5));
            // The lambda captures this bind's position; RecyclerView rebinds a reused holder, so
            // the listener is replaced at each bind.
            holder.btnGet.setOnClickListener(v -> {
                getConpon(listData.get(position).getID());
            });
            holder.shiyongguize.setOnClickListener(v -> {
                see(listData.get(position).getCouponRule(), holder.shiyongguize);
            });
        } else if (type == 1) {
            MyViewHolderTwo holder = (MyViewHolderTwo) vholder;
            holder.guize.setText(listData.get(position).getCouponName());
            holder.time.setText(listData.get(position).getUseStartDate().substring(0, listData.get(position).getUseStartDate().length() - 5) + "——" + listData.get(position).getUseEndDate().substring(0, listData.get(position).getUseEndDate().length() - 5));
            holder.get.setOnClickListener(v -> {
                getConpon(listData.get(position).getID());
            });
            holder.btnGuize.setOnClickListener(v -> {
                see(listData.get(position).getCouponRule(), holder.btnGuize);
            });
        }
    }

    private BottomSheetDialog bottomSheetDialog;
    private PopupWindow mpopupWindow;

    /**
     * Claims one coupon for the current user. A timestamp and a 10-character random string are
     * both sent and also fed to HUtils.getSignature, so the request carries its own signature
     * inputs.
     */
    private void getConpon(String ID) {
        String ts = HUtils.getTime();
        String randomString = HUtils.getRandomString(10);
        Log.e("ConponAdapter", ID);
        // subscribeOn runs the call on the IO scheduler, and observeOn moves results to the main
        // thread, which the toasts need.
        HttpServiceClient.getInstance().DrawCoupon(UserInfoUtil.getUid(c), ID, HUtils.getSignature(ts, randomString), ts, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {

                    @Override
                    public void onNext(Result result) {

                        // State 0 counts as success; any other state shows the server's message
                        // instead.
                        if (result.getState() == 0) {
                            Toasty.warning(c, "领取成功", Toast.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.warning(c, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures end here and show the exception's message;
                        // onComplete needs no work.
                        Toasty.warning(c, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * ConponAdapter_ViewBinding calls this on a debounced tap of the buy view; the body does
     * nothing.
     */
    @OnClick(R.id.buy)
    public void onViewClicked() {
    }

    @Override
    public void onClick(View v) {
        // Taps reach the listener only if one is set and the tapped view's tag holds an Integer
        // position.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Opens a bottom sheet that shows rule and closes on the delete icon, a tap outside, or back.
     * Any exception while building it is printed and swallowed.
     */
    private void see(String rule, RelativeLayout layout) {
        try {
            // Each call builds a new dialog and replaces bottomSheetDialog. The close button dismisses
            // whichever dialog bottomSheetDialog holds when tapped.
            bottomSheetDialog = new BottomSheetDialog(c);
            // Inflating with a null parent leaves the root without layout params, so the next step
            // gives it full width and content height.
            View view = View.inflate(c, R.layout.dialog_see_guize, null);
            //设置dialog布局
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageView delete = view.findViewById(R.id.delete);
            TextView content = view.findViewById(R.id.content);
            content.setText(rule);

            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.show();
            delete.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }
}
