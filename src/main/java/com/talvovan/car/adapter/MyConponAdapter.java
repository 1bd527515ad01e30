/*
 * Binds the user's coupons into item_my_conpon rows, one per MyConponResult.DataBean. Each bind
 * writes the price with a yuan sign, the name, the rule, and the start and end dates joined by
 * "至". It then picks a state label and one colour, used for both the state text and the price
 * background.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvovan.car.R;
import com.talvovan.car.http.result.MyConponResult;

import java.util.List;

/**
 * Lists the user's coupons: price, name, rule, validity dates and state. IsUsed "1" shows
 * "已使用", IsGq "1" shows "已过期"; both grey the price block.
 */
public class MyConponAdapter extends RecyclerView.Adapter<MyConponAdapter.MyViewHolder> {
    private Context c;
    private List<MyConponResult.DataBean> listData;

    public MyConponAdapter(Context context, List<MyConponResult.DataBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_my_conpon, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyConponResult.DataBean bean = listData.get(position);
        holder.price.setText("¥" + bean.getCouponPrice());
        holder.name.setText(bean.getCouponName());
        holder.rule.setText(bean.getCouponRule());
        holder.time.setText(bean.getUseStartDate() + " 至 " + bean.getUseEndDate());
        int stateColor;
        // IsUsed is checked first, so a coupon that is both used and expired shows 已使用. Any value
        // other than "1", null included, counts as false, so such a coupon falls through to 可使用 in
        // the theme colour.
        if ("1".equals(bean.getIsUsed())) {
            holder.state.setText("已使用");
            stateColor = R.color.gray;
        } else if ("1".equals(bean.getIsGq())) {
            holder.state.setText("已过期");
            stateColor = R.color.gray;
        } else {
            holder.state.setText("可使用");
            stateColor = R.color.theme;
        }
        // Text and colour are set on every bind; otherwise a recycled row would keep the previous
        // coupon's grey or theme colour.
        holder.state.setTextColor(c.getResources().getColor(stateColor));
        holder.price.setBackgroundColor(c.getResources().getColor(stateColor));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView name;
        TextView rule;
        TextView time;
        TextView state;

        public MyViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.price);
            name = itemView.findViewById(R.id.name);
            rule = itemView.findViewById(R.id.rule);
            time = itemView.findViewById(R.id.time);
            state = itemView.findViewById(R.id.state);
        }
    }
}
