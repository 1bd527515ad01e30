/*
 * Binds recommended cars into item_recommend rows from the list the caller passes, which is kept
 * as it is. Each row gets this adapter as its click listener and its position as the view tag.
 * onClick hands that position to the registered OnItemClickListener, and the caller looks the car
 * up in the same list. Prices reuse HomeCarHotAdapter.toWan.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.HomeDataResult;

import java.util.List;

/**
 * The recommended cars (CarsModel5) in a two-column grid, on the home page and under a car's
 * details. The callers hand in the shared recommend list and read the tapped car from it by
 * position.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private List<HomeDataResult.DataBean.CarsModel5Bean> listData;
    private Context c;

    public RecommendAdapter(Context context, List<HomeDataResult.DataBean.CarsModel5Bean> listData) {
        this.c = context;
        this.listData = listData;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps made before setOnItemClickListener is called are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_recommend, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeDataResult.DataBean.CarsModel5Bean bean = listData.get(position);
        // The default picture covers loading, a null URL and a failed load.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.def).fallback(R.drawable.def).error(R.drawable.def);
        Glide.with(c.getApplicationContext()).load(bean.getMasterGraph()).apply(options).into(holder.img);
        // Brand and model names are joined with no space between them.
        holder.name.setText(bean.getBrandName() + bean.getCarType2Name());
        holder.labels.setText(bean.getCarLabels());
        // A down payment of "35000" becomes 3.5 in toWan and is shown as 首付3.5万. The monthly
        // payment is shown as given, in yuan.
        holder.sf.setText("首付" + HomeCarHotAdapter.toWan(bean.getDownPayments()) + "万");
        holder.yuegong.setText("月供" + bean.getMonthlySupply() + "元");
        // The tag is set on each bind because recycled rows move between positions and onClick
        // relies on it.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView labels;
        TextView sf;
        TextView yuegong;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            labels = itemView.findViewById(R.id.labels);
            sf = itemView.findViewById(R.id.sf);
            yuegong = itemView.findViewById(R.id.yuegong);
        }
    }
}
