/*
 * Binds the orders the user promoted into item_recommend_order rows, one per TuiguangOrderBean.
 * Each bind loads the car's main picture through Glide and builds the text lines from the bean's
 * fields; no click listener is attached.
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
import com.talvovan.car.http.result.TuiguangResut;

import java.util.List;

/**
 * Lists the orders the user promoted: car picture and name, buyer, commission and time.
 */
public class RecommendOrderAdapter extends RecyclerView.Adapter<RecommendOrderAdapter.MyViewHolder> {
    private Context c;
    private List<TuiguangResut.DataBean.TuiguangOrderBean> listData;

    public RecommendOrderAdapter(Context context, List<TuiguangResut.DataBean.TuiguangOrderBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_recommend_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TuiguangResut.DataBean.TuiguangOrderBean bean = listData.get(position);
        // The default picture stands in while loading, for a null URL and after a failed load.
        Glide.with(c.getApplicationContext())
                .load(bean.getMasterGraph())
                .apply(new RequestOptions().placeholder(R.drawable.def).fallback(R.drawable.def).error(R.drawable.def))
                .into(holder.img);
        // The three type names are joined with no separator. A null name shows as the text "null",
        // because string concatenation turns null into that text.
        holder.name.setText(bean.getCarType1Name() + bean.getCarType2Name() + bean.getCarType3Name());
        // The nickname and the phone follow the label, separated by one space.
        holder.buyer.setText("购车人：" + bean.getUNickName() + " " + bean.getPhone());
        // The commission is shown as given, followed by 元, with no conversion to 万 as in the car
        // tiles.
        holder.ticheng.setText("提成：" + bean.getTicheng() + "元");
        // The time is shown exactly as the bean holds it.
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView buyer;
        TextView ticheng;
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            buyer = itemView.findViewById(R.id.buyer);
            ticheng = itemView.findViewById(R.id.ticheng);
            time = itemView.findViewById(R.id.time);
        }
    }
}
