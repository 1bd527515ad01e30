/*
 * Lists followed cars as RecyclerView rows with a picture, a name, a down payment in 万 and a
 * monthly payment, and passes row taps to a listener set by the caller. Rows are inflated from
 * item_follow with the adapter as their click listener. Binding loads the picture with Glide,
 * fills the texts and tags the row with its position, which onClick reads back. The constructor
 * keeps the caller's list by reference, so getItemCount follows its current size.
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
import com.talvovan.car.http.result.FollowResult;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Written by both setter methods; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    List<FollowResult.DataBean> listData = new ArrayList<>();
    public Context c;

    public FollowAdapter(Context context, List<FollowResult.DataBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //对外设置点击事件的监听方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag read here is the Integer position from onBindViewHolder, not the holder tag set
        // in onCreateViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据，要注意
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    /**
     * 接受的时候注册监听器
     *
     * @param onClickListener 点击监听器
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_follow, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //加载网络图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.def)//设置占位图
                .fallback(R.drawable.def)//加载null时的图片
                .error(R.drawable.def);//加载失败的图片

        // The load is tied to the application context rather than an Activity. The def drawable
        // shows while loading, for a null URL and on failure.
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getMasterGraph())
                .apply(options)
                .into(holder.img);

        // The three name parts are joined with no separator; a null part appears as "null".
        holder.name.setText(listData.get(position).getBrandName() + listData.get(position).getCarType2Name() + listData.get(position).getCarType3Name());
        // The down payment is divided by 10000 and turned into a Float string in 万. Strings over
        // four characters are cut, not rounded, to four or, from 100万 up, to the whole 万: 123456 -> "12.3456" -> "12.3万"; 125000 -> "12.5万".
        // A non-numeric value throws.
        String wan = ""+Float.valueOf(listData.get(position).getDownPayments()) / 10000;
        if (wan.length() > 4) {
            holder.sf.setText(wan.substring(0, wan.indexOf('.') < 3 ? 4 : wan.indexOf('.')) + "万");
        } else {
            // Short strings keep all their digits: 50000 -> "5.0" -> "5.0万".
            holder.sf.setText(wan + "万");
        }
        // The monthly supply is inserted as returned, between the "月供" prefix and the "元" suffix.
        holder.yuegong.setText("月供"+listData.get(position).getMonthlySupply()+"元");
        // onClick reads this tag; it is rewritten on every bind so reused rows report the right
        // position.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are inserted or removed.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sf)
        TextView sf;
        @BindView(R.id.yuegong)
        TextView yuegong;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives clicks on the view with id buy once FollowAdapter_ViewBinding has been created with
     * this adapter as target.
     */
    @OnClick(R.id.buy)
    public void onViewClicked() {
    }
}
