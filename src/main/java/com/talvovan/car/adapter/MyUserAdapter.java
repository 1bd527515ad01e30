/*
 * Binds the invited users into item_my_user rows, one per MyUserResult.DataBean. Each bind loads
 * the head picture through Glide and sets the nickname, account and register time as given; no
 * click listener is attached.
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
import com.talvovan.car.http.result.MyUserResult;

import java.util.List;

/**
 * Lists the users the current user invited: head, nickname, account and register time.
 */
public class MyUserAdapter extends RecyclerView.Adapter<MyUserAdapter.MyViewHolder> {
    private Context c;
    private List<MyUserResult.DataBean> listData;

    public MyUserAdapter(Context context, List<MyUserResult.DataBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_my_user, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyUserResult.DataBean bean = listData.get(position);
        // The default user icon covers loading, a null head URL and a failed load, so a recycled
        // row does not show another user's head in the meantime.
        Glide.with(c.getApplicationContext())
                .load(bean.getHeadSculpture())
                .apply(new RequestOptions().placeholder(R.drawable.def_user_icon).fallback(R.drawable.def_user_icon).error(R.drawable.def_user_icon))
                .into(holder.head);
        // A null nickname or account leaves the TextView empty instead of keeping the previous
        // row's text.
        holder.nickname.setText(bean.getUNickName());
        holder.username.setText(bean.getUAccount());
        holder.time.setText(bean.getRegisterTime());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView nickname;
        TextView username;
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            nickname = itemView.findViewById(R.id.nickname);
            username = itemView.findViewById(R.id.username);
            time = itemView.findViewById(R.id.time);
        }
    }
}
