/*
 * Binds the user's messages into item_message rows, one per MsgResult.DataBean, reading the list
 * passed in by position. Each bind loads the message picture through Glide and fills the title,
 * content and date text as they come, with no formatting.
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
import com.talvovan.car.http.result.MsgResult;

import java.util.List;

/**
 * Lists the user's messages: picture, title, content and date. Rows are not clickable.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private Context c;
    private List<MsgResult.DataBean> listData;

    public MessageAdapter(Context context, List<MsgResult.DataBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MsgResult.DataBean bean = listData.get(position);
        // The default picture shows while loading, when the URL is null and when the load fails.
        // This keeps a recycled row from showing the previous message's picture while the new one
        // loads.
        Glide.with(c.getApplicationContext())
                .load(bean.getMessagePic())
                .apply(new RequestOptions().placeholder(R.drawable.def).fallback(R.drawable.def).error(R.drawable.def))
                .into(holder.img);
        holder.title.setText(bean.getMessageTitle());
        holder.content.setText(bean.getMessageContent());
        // The date is shown exactly as the bean holds it.
        holder.time.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView content;
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
        }
    }
}
