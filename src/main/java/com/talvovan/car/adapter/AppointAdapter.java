/*
 * Shows the user's car appointments in a RecyclerView, one item_appoint row per entry, and lets
 * the user delete an entry on the server. onCreateViewHolder inflates each row and routes row taps
 * through the adapter's own onClick to the listener set by either setter. onBindViewHolder fills
 * the texts and image from the list entry and tags the row with its position for that click. It
 * also wires the delete button to a confirm dialog followed by a signed network call. The list
 * passed to the constructor is held by reference, so a delete removes the entry from the caller's
 * list too.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.AppointmentResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.utils.HUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.MyViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;//声明自定义的监听
    /**
     * The empty list is replaced by the constructor argument; if that argument is null,
     * getItemCount throws.
     */
    private List<AppointmentResult.DataBean> listData = new ArrayList<>();
    public Context c;

    public AppointAdapter(Context c, List<AppointmentResult.DataBean> listData) {
        this.c = c;
        this.listData = listData;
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
        // Row taps are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            // The tag read here is the Integer position put on itemView at the end of
            // onBindViewHolder, which replaces the holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * Same effect as setOnItemClickListener; whichever setter runs last wins.
     */
    public void setOnClickListener(AppointAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(c).inflate(R.layout.item_appoint, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // One adapter-wide listener serves every row; the clicked row is found from the view tag.
        view.setOnClickListener(this);//添加监听
        view.setTag(myViewHolder);//ViewHolder作为tag
        return myViewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.def)//加载时的图片
                .fallback(R.drawable.def)//图片URL为空的图片
                .error(R.drawable.def);//图片加载失败的图片
        // Loading through the application context ties the request to the application's lifecycle
        // rather than to c. The def drawable shows while loading, for a null URL and on failure.
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getMasterGraph())
                .apply(options)
                .into(holder.img);
        //车辆名字
        holder.name.setText(listData.get(position).getCarType());
        //首付
        float s = Float.valueOf(listData.get(position).getDownPayments()) / 10000;
        // The amount is divided by 10000 and printed as a float in 万. For example, "125000" gives
        // "12.5万"; "123456" gives "12.3456", which is cut to "12.3万" ("1000000" to "100万"). Float.valueOf throws on
        // null or non-numeric input.
        String sf = s + "";
        if (sf.length() > 4) {
            holder.sf.setText(sf.substring(0, sf.indexOf('.') < 3 ? 4 : sf.indexOf('.')) + "万");
        } else {
            holder.sf.setText(sf + "万");
        }
        //月供
        holder.yuegong.setText("月供" + listData.get(position).getMonthlySupply() + "元");
        //预约时间
        holder.time.setText("预约时间：" + listData.get(position).getCreateTime());
        //预约状态
        switch (listData.get(position).getState()) {
            // Only the string "0" counts as pending; any other value shows as processed. A null
            // state throws, because a switch on a String calls hashCode.
            case "0": holder.state.setText("预约处理中...");break;
            default: holder.state.setText("已处理");break;
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(c)
                        .setTitle("提示")
                        .setMessage("删除后不可恢复")
                        .setPositiveButton("确定删除",(dialogInterface, i)->{
                            // Deletion starts only after the user confirms; cancel just closes the
                            // dialog.
                            delete();
                        })
                        .setNegativeButton("取消",(dialogInterface, i)->{
                            dialogInterface.dismiss();
                        })
                        .create()
                        .show();
            }
            /** Deletes the appointment on the server, then takes its row out of the list. */
            private void delete() {
                // The entry object itself is kept so that remove(bean) later takes out that entry
                // by equality rather than by index.
                AppointmentResult.DataBean bean = listData.get(position);
                // The same time and 10-character nonce are passed both to getSignature and as
                // plain arguments alongside the entry ID.
                String time = HUtils.getTime();
                String nonce = HUtils.getRandomString(10);
                // The request runs on the io scheduler and its result arrives on the main thread,
                // so the list change and the toasts happen on the UI thread.
                HttpServiceClient.getInstance().DelAppointment(bean.getID(), HUtils.getSignature(time, nonce), time, nonce)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<Result>() {
                            @Override
                            public void onNext(Result result) {
                                // State 0 counts as success; only then is the entry removed and
                                // the whole list redrawn. The server message is shown in both
                                // cases.
                                if (result.getState() == 0) {
                                    listData.remove(bean);
                                    AppointAdapter.this.notifyDataSetChanged();
                                }
                                Toasty.warning(c, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the list is left unchanged and only the throwable's
                                // message is shown.
                                Toasty.warning(c, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

        // onClick reads this tag back to report which row was tapped.
        holder.itemView.setTag(position);
    }

    //数量
    @Override
    public int getItemCount() {
        return listData.size();
    }

    //id
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when entries before it are removed.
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
        @BindView(R.id.state)
        TextView state;//预约状态
        @BindView(R.id.sf)
        TextView sf;//首付
        @BindView(R.id.yuegong)
        TextView yuegong;//月供
        @BindView(R.id.time)
        TextView time;//预约时间
        @BindView(R.id.delete)
        RelativeLayout delete;//删除预约

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
    }
}
