/*
 * Binds the pictures of one review by reading each PicBean's URL by position and loading it
 * through Glide into an item_img row with the default placeholder. Nothing here handles clicks.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.CarDetailsResult;

import java.util.List;

/**
 * Shows the pictures of one review as a grid of square thumbnails.
 */
public class RateImgdapter extends RecyclerView.Adapter<RateImgdapter.MyViewHolder> {
    private Context c;
    private List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> listData;

    public RateImgdapter(Context context, List<CarDetailsResult.DataBean.EvaluatesBean.PicBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The placeholder shows while a picture loads, so a recycled cell does not keep the
        // previous picture in the meantime.
        Glide.with(c.getApplicationContext()).load(listData.get(position).getPicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.def)).into(holder.img);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so the caller has to notify the adapter after
        // changing that list.
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
