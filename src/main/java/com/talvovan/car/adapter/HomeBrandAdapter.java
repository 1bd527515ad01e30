/*
 * Shows brands as rows with an optional logo and a name, and forwards row taps with their position
 * to a listener chosen by the caller. Rows come from item_home_brand with the adapter as their
 * click listener. onBindViewHolder sets the logo and name and tags the row with its position,
 * which onClick casts back to int. The brand list is the caller's list, held by reference, so its
 * size drives getItemCount.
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
import com.talvovan.car.http.result.HomeDataResult;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Set by either setter, the later call replacing the earlier; while it is null, taps are
     * ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;
    private List<HomeDataResult.DataBean.BrandModelBean> brandListData = new ArrayList<>();

    public HomeBrandAdapter(Context context, List<HomeDataResult.DataBean.BrandModelBean> brandListData) {
        this.c = context;
        this.brandListData = brandListData;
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
        // Relies on the Integer position tag written in onBindViewHolder, which replaces the
        // holder tag set at creation.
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_brand, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null or empty URL hides the icon with GONE, so it takes no space. The VISIBLE call in
        // the other branch is needed because a recycled holder may have been hidden for an earlier
        // item.
        if(brandListData.get(position).getPicUrl()!=null&&!"".equals(brandListData.get(position).getPicUrl())) {
            holder.brandIcon.setVisibility(View.VISIBLE);
            Glide.with(c.getApplicationContext())
                    .load(brandListData.get(position).getPicUrl())
                    .into(holder.brandIcon);
        }else {
            holder.brandIcon.setVisibility(View.GONE);
        }
        holder.brandName.setText(brandListData.get(position).getBrandName());
        // Rewritten on every bind so a reused row reports its current position to onClick.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return brandListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and change when items shift.
        return position;
    }


    /**
     * ButterKnife.bind fills brandIcon and brandName through
     * HomeBrandAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand_icon)
        ImageView brandIcon;
        @BindView(R.id.brand_name)
        TextView brandName;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
