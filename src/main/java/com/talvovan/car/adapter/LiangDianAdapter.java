/*
 * Binds a car's highlight pictures into item_liangdian rows. Each bind loads the detail picture
 * through Glide with a default placeholder, then shows the highlight text only when it is neither
 * null nor empty. The list passed in is kept and read by position.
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
import com.talvovan.car.http.result.CarDetailsResult;

import java.util.List;

/**
 * Lists a car's highlights: each row shows the highlight picture and, when given, its text.
 */
public class LiangDianAdapter extends RecyclerView.Adapter<LiangDianAdapter.MyViewHolder> {
    private Context c;
    private List<CarDetailsResult.DataBean.LiangdianPicturesBean> listData;

    public LiangDianAdapter(Context context, List<CarDetailsResult.DataBean.LiangdianPicturesBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so the RecyclerView can add the row itself.
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_liangdian, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CarDetailsResult.DataBean.LiangdianPicturesBean bean = listData.get(position);
        Glide.with(c.getApplicationContext()).load(bean.getDetailDiagram())
                .apply(new RequestOptions().placeholder(R.drawable.def)).into(holder.img);
        // Pictures borrowed from the car's gallery carry no text, so their row shows the picture alone.
        String info = bean.getLiangdianInfo();
        // Visibility is set on every bind, in both directions, because a recycled row may have
        // hidden its text for an earlier picture.
        holder.info.setVisibility(info == null || "".equals(info) ? View.GONE : View.VISIBLE);
        holder.info.setText(info);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView info;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            info = itemView.findViewById(R.id.info);
        }
    }
}
