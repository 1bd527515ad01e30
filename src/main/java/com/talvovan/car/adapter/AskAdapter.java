/*
 * Lists price enquiries in a RecyclerView using item_seek rows. Each row shows the car image, a
 * name joined from brand and two type names, down payment, monthly payment, enquiry time and
 * status. Row taps go through the adapter's onClick to a single listener, using the position tag
 * set at the end of onBindViewHolder. The list is held by reference, so changes the caller makes
 * to it show only after the adapter is notified.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.SeekResult;

import java.util.ArrayList;
import java.util.List;

public class AskAdapter extends RecyclerView.Adapter<AskAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<SeekResult.DataBean> listData = new ArrayList<>();
    public Context c;
    private OnItemClickListener mOnItemClickListener = null;//声明自定义的监听

    public AskAdapter(Context c, List<SeekResult.DataBean> listData) {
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
        if (mOnItemClickListener != null) {
            // Reads the Integer position that onBindViewHolder puts on itemView, replacing the
            // holder tag set in onCreateViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * Alias of setOnItemClickListener; the last call wins.
     */
    public void setOnClickListener(AskAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_seek, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // One adapter-wide listener serves every row; the tapped row is found from its tag.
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
        // def shows while loading, for a null URL and on error. The application context ties the
        // load to the application's lifecycle rather than to c.
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getMasterGraph())
                .apply(options)
                .into(holder.img);
        //车辆名字
        holder.name.setText(listData.get(position).getBrandName() + listData.get(position).getCarType2Name() + listData.get(position).getCarType3Name());
        //首付
        float s = Float.valueOf(listData.get(position).getDownPayments()) / 10000;
        // For example, "125000" becomes "12.5" and shows "12.5万". "123456" becomes "12.3456" and
        // is cut to "12.3万"; "1000000" to "100万". Non-numeric or null input throws.
        String sf = s + "";
        if (sf.length() > 4) {
            holder.sf.setText(sf.substring(0, sf.indexOf('.') < 3 ? 4 : sf.indexOf('.')) + "万");
        } else {
            holder.sf.setText(sf + "万");
        }
        //月供
        holder.yuegong.setText("月供" + listData.get(position).getMonthlySupply() + "元");
        //咨询时间
        holder.time.setText("咨询时间：" + listData.get(position).getCreateTime());

        //咨询状态
        switch (listData.get(position).getState()) {
            // Only "0" counts as waiting for a callback; every other value shows as done. A null
            // state throws in the String switch.
            case "0": holder.state.setText("等待回电...");break;
            default: holder.state.setText("已获取底价");break;
        }

        // onClick reads this tag back to report the tapped row's position.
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
        @BindView(R.id.state)
        TextView state;//咨询状态
        @BindView(R.id.sf)
        TextView sf;//首付
        @BindView(R.id.yuegong)
        TextView yuegong;//月供
        @BindView(R.id.time)
        TextView time;//咨询时间

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
    }
}
