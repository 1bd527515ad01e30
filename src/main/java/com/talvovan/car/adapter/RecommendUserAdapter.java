/*
 * Binds invited users into item_recommend_user rows, each with a head picture and the nickname.
 * The head value chooses the path: a value starting with "#" is parsed as a colour and drawn as a
 * ColorDrawable. Anything else, null included, is loaded as a picture with the default user icon.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
 * The horizontal row of invited users' heads and nicknames on RecommendView. A HeadSculpture that
 * starts with "#" is a colour (RecommendView's "等待邀请" placeholder uses "#ffffff"), not a URL.
 */
public class RecommendUserAdapter extends RecyclerView.Adapter<RecommendUserAdapter.MyViewHolder> {
    private Context c;
    private List<TuiguangResut.DataBean.TuiguangUsersBean> listData;

    public RecommendUserAdapter(Context context, List<TuiguangResut.DataBean.TuiguangUsersBean> listData) {
        this.c = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(c).inflate(R.layout.item_recommend_user, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TuiguangResut.DataBean.TuiguangUsersBean bean = listData.get(position);
        String head = bean.getHeadSculpture();
        // Both paths go through Glide's into, which replaces any earlier request on the recycled
        // view, so an old head load cannot land over a colour. A "#" value that Color.parseColor
        // rejects throws IllegalArgumentException.
        if (head != null && head.startsWith("#")) {
            Glide.with(c.getApplicationContext()).load(new ColorDrawable(Color.parseColor(head))).into(holder.head);
        } else {
            // A null head takes this path and shows the default icon through fallback.
            Glide.with(c.getApplicationContext())
                    .load(head)
                    .apply(new RequestOptions().placeholder(R.drawable.def_user_icon).fallback(R.drawable.def_user_icon).error(R.drawable.def_user_icon))
                    .into(holder.head);
        }
        holder.nickname.setText(bean.getUNickName());
    }

    @Override
    public int getItemCount() {
        // The colour placeholder entry counts as one row like any user.
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView nickname;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            nickname = itemView.findViewById(R.id.nickname);
        }
    }
}
