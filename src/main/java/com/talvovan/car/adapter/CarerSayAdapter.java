/*
 * Shows a list of article entries in a RecyclerView, one row per list element, each with a
 * picture, title, content and time, and reports row taps to a listener. onCreateViewHolder
 * inflates a row and makes the adapter its click listener. onBindViewHolder fills the row and
 * stores the row's position as its tag. onClick reads that tag back and passes it to the listener
 * along with the tapped view.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.HomeDataResult;
import com.talvovan.car.ui.view.Round10ImageView;

import java.util.ArrayList;
import java.util.List;

public class CarerSayAdapter extends RecyclerView.Adapter<CarerSayAdapter.MyViewHolder> implements View.OnClickListener {
    private List<HomeDataResult.DataBean.ArticleListBean> articleListBeanList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;


    /**
     * Keeps the caller's list by reference, so later changes to it show once the adapter is
     * notified; a null list makes getItemCount throw.
     */
    public CarerSayAdapter(Context context, List<HomeDataResult.DataBean.ArticleListBean> articleListBeanList) {
        this.c = context;
        this.articleListBeanList = articleListBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Has the same effect as setOnItemClickListener; either call replaces the single stored
     * listener.
     */
    public void setOnClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_carer_say, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        // onBindViewHolder replaces this holder tag with the Integer position, which is what
        // onClick casts.
        view.setTag(viewHolder);
        return viewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        Round10ImageView pic;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.time)
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The default drawable shows while the picture loads, when its address is null, and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.def)
                .fallback(R.drawable.def)
                .error(R.drawable.def);
        // Glide is tied to the application context, so loads follow the app's lifecycle rather
        // than a screen's.
        Glide.with(c.getApplicationContext())
                .load(articleListBeanList.get(position).getArticlePic())
                .apply(options)
                .into(holder.pic);

        holder.title.setText(articleListBeanList.get(position).getArticleTitle());
        holder.context.setText(articleListBeanList.get(position).getArticleContent());
        holder.time.setText(articleListBeanList.get(position).getCreateTime());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return articleListBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow positions rather than items.
        return position;
    }
}
