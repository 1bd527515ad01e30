/*
 * Shows cars for sale in a RecyclerView with item_car rows and lets the user place a deposit order
 * straight from a row. Binding loads two images with Universal Image Loader, skipping a reload
 * when the view's tag already holds the same URL, and formats the price texts. The buy button
 * sends a signed order request. On success it opens WXPayEntryActivity with the order numbers and
 * amounts; otherwise it shows the server message. Row taps go through the adapter's onClick to one
 * listener, using the position tag set at the end of binding.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.BuyResult;
import com.talvovan.car.http.result.CarListResult;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.talvovan.car.wxapi.WXPayEntryActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.MyViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;//声明自定义的监听
    /**
     * Package-private and held by reference from the constructor, so the caller's edits show only
     * after the adapter is notified.
     */
    List<CarListResult.DataBean> carListData = new ArrayList<>();
    public Context c;

    public CarAdapter(Context c, List<CarListResult.DataBean> carListData) {
        this.c = c;
        this.carListData = carListData;
    }

    //定义监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    //提供方法设置item事件
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;
    }


    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            // The tag is the Integer position that onBindViewHolder puts on itemView, replacing
            // the holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * Same as setOnItemClickListener; the last call wins.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_car, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // Shared adapter listener; the tapped row is found from the position tag set during
        // binding.
        view.setOnClickListener(this);//添加监听
        view.setTag(myViewHolder);//ViewHolder作为tag
        return myViewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        //加载图片
        if (!carListData.get(position).getMasterGraph().equals(holder.img.getTag())) {
            // The image view's tag holds the last URL loaded into it, so a recycled holder showing
            // the same URL makes no new request. A null URL throws on the equals call in the
            // check.
            ImageLoader.getInstance().displayImage(carListData.get(position).getMasterGraph(), holder.img);
            // The tag is updated right after the load starts, so the next bind compares against
            // this URL.
            holder.img.setTag(carListData.get(position).getMasterGraph());
        }
        if (!carListData.get(position).getIcoPic().equals(holder.smallImg.getTag())) {
            // Same tag check for the small icon; a null icon URL also throws.
            ImageLoader.getInstance().displayImage(carListData.get(position).getIcoPic(), holder.smallImg);
            holder.smallImg.setTag(carListData.get(position).getIcoPic());
            // Logs the icon URL at debug level each time it is loaded anew.
            Log.d("CarAdapter",carListData.get(position).getIcoPic());
        }
        //首付比例
        holder.jicheng.setText(carListData.get(position).getDownPaymentsPercentage() + "成首付");
        //车名
        holder.name.setText(carListData.get(position).getBrandName() + carListData.get(position).getCarType2Name() + carListData.get(position).getCarType3Name());
        //指导价
        holder.zdj.setText(carListData.get(position).getGuidePrice());
        //首付
        float s = Float.valueOf(carListData.get(position).getDownPayments()) / 10000;
        // For example, "125000" becomes "12.5" and "123456" is cut to "12.3" ("1000000" to "100"); both get a trailing
        // space and no unit. Non-numeric or null input throws.
        String sf = s + "";
        if (sf.length() > 4) {
            holder.sf.setText(sf.substring(0, sf.indexOf('.') < 3 ? 4 : sf.indexOf('.')) + " ");
        } else {
            holder.sf.setText(sf + " ");
        }
        //月供
        holder.yuegong.setText("月供" + carListData.get(position).getMonthlySupply() + "元");
        // Replaced on every bind, so a tap uses the entry and position of the holder's current
        // binding.
        holder.buy.setOnClickListener(view -> {
            // One time and one 10-character nonce per tap, used both for the signature and as
            // plain arguments.
            String time = HUtils.getTime();
            String nonceStr = HUtils.getRandomString(10);

            // Writes the order fields to the log at error level before the request is sent.
            Log.e("DetailCarView", "====================pay info=====================");
            Log.e("DetailCarView", "carId:" + carListData.get(position).getID());
            Log.e("DetailCarView", "colorStr:" + carListData.get(position).getCarColor());
            Log.e("DetailCarView", "uid:" + UserInfoUtil.getUid(c));
            Log.e("DetailCarView", "deposit:" + carListData.get(position).getDeposit());
            Log.e("DetailCarView", "carPrice:" + carListData.get(position).getCarPrice());
            Log.e("DetailCarView", "depositActivity:" + carListData.get(position).getDepositActivity());
            Log.e("DetailCarView", "====================pay info=====================");
            // Along with the entry's ID, color, deposit, car price and deposit activity, the call
            // sends the user id and name from UserInfoUtil and several fixed string literals.
            // OrderMyCar decides what those literals mean.
            HttpServiceClient.getInstance()
                    .OrderMyCar(carListData.get(position).getID(),
                            carListData.get(position).getCarColor(),
                            UserInfoUtil.getUid(c),
                            "0",
                            "1",
                            "0",
                            carListData.get(position).getDeposit(),
                            "",
                            UserInfoUtil.getUserName(c),
                            "0",
                            carListData.get(position).getCarPrice(),
                            carListData.get(position).getDepositActivity(),
                            "0",
                            HUtils.getSignature(time, nonceStr),
                            time,
                            nonceStr)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BuyResult>() {
                        @Override
                        public void onNext(BuyResult result) {
                            // State 0 means success: the pay screen gets carPrice, the deposit as
                            // price, the order id from getSumNumber and the order number from
                            // getData. Any other state only shows the server message.
                            if (result.getState() == 0) {
                                Intent intent = new Intent(c, WXPayEntryActivity.class);
                                intent.putExtra("carPrice", carListData.get(position).getCarPrice());
                                // Appending an empty string turns the value into a String extra; a
                                // null value becomes the text "null".
                                intent.putExtra("order_id", result.getSumNumber() + "");
                                intent.putExtra("order_no", result.getData() + "");
                                intent.putExtra("price", carListData.get(position).getDeposit());
                                c.startActivity(intent);
                            } else {
                                Toasty.warning(c,result.getMessage(),Toast.LENGTH_SHORT,true).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the throwable's message is shown; no screen is
                            // opened.
                            Toasty.warning(c,e.getMessage(),Toast.LENGTH_SHORT,true).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });


        // onClick reads this tag back as the tapped row's position.
        holder.itemView.setTag(position);
    }

    //数量
    @Override
    public int getItemCount() {
        return carListData.size();
    }

    //id
    @Override
    public long getItemId(int position) {
        // Ids mirror positions, not entries.
        return position;
    }

    /**
     * 定义VIewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.jicheng)
        TextView jicheng;
        @BindView(R.id.zdj)
        TextView zdj;
        @BindView(R.id.buy)
        ImageView buy;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.yuegong)
        TextView yuegong;
        @BindView(R.id.small_img)
        ImageView smallImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
    }
}
