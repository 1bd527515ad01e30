/*
 * Shows CarerSayResult entries in a RecyclerView, each row with a picture, content text and read
 * count, and forwards row taps to one listener. Each row is inflated with the adapter as its click
 * listener. Binding loads the picture with Glide, sets the texts and stores the position as the
 * row's tag. onClick hands that tag to the listener.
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

import com.bumptech.glide.Glide;
import com.talvovan.car.R;
import com.talvovan.car.http.result.CarerSayResult;

import java.util.ArrayList;
import java.util.List;

public class CarerSayListAdapter extends RecyclerView.Adapter<CarerSayListAdapter.MyViewHolder> implements View.OnClickListener {
    private List<CarerSayResult.DataBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;


    /**
     * The list is kept by reference, so changes the caller makes to it show once the adapter is
     * notified.
     */
    public CarerSayListAdapter(Context context, List<CarerSayResult.DataBean> listData) {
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
    public void onClick(View v) {
        // Taps do nothing until a listener is set; by then the tag must hold the Integer position
        // from onBindViewHolder.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, and parent only supplies the
        // layout params.
        View view = LayoutInflater.from(c).inflate(R.layout.item_carer_say_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(viewHolder);
        return viewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.whosay)
        TextView whosay;
        @BindView(R.id.see_count)
        TextView see_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // into cancels any earlier request on the recycled image view before loading this row's
        // picture.
        Glide.with(c.getApplicationContext())
                .load(listData.get(position).getArticlePic())
                .into(holder.pic);

        holder.context.setText(listData.get(position).getArticleContent());

        holder.see_count.setText(listData.get(position).getReadNum());

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }
}
