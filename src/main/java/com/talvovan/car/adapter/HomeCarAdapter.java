/*
 * Shows cars as rows with a picture, a small icon, a name, a down payment and a monthly payment,
 * followed by one extra trailing row that shows only the more layout. getItemCount reports one row
 * beyond the list. onBindViewHolder picks the kind of row by comparing the position with the list
 * size, and it switches the visibility of layout_public and more each time because a holder may be
 * reused for either kind. Every row, the trailing one included, is tagged with its position, so a
 * listener can recognise the trailing row by position == list size.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.HomeDataResult;

import java.util.ArrayList;
import java.util.List;

//热门车型适配器
public class HomeCarAdapter extends RecyclerView.Adapter<HomeCarAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Either setter replaces this field; while it is null, taps on car rows and on the trailing
     * row are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private List<HomeDataResult.DataBean.CarsModel2Bean> carsModel2BeanListData = new ArrayList<>();
    public Context c;

    public HomeCarAdapter(Context context, List<HomeDataResult.DataBean.CarsModel2Bean> carsModel2BeanListData) {
        this.c = context;
        this.carsModel2BeanListData = carsModel2BeanListData;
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
        // The cast depends on the Integer position tag from onBindViewHolder, which is set for
        // both kinds of row.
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_car, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        view.setTag(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions below the size are car rows. The only other position, equal to the size, is
        // the trailing more row.
        if(position<carsModel2BeanListData.size()) {
            //复用“更多”项的视图时恢复为普通车型项
            holder.layout_public.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.GONE);
            //加载网络图片
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.def)//设置占位图
                    .fallback(R.drawable.def)//加载null时的图片
                    .error(R.drawable.def);//加载失败的图片

            Glide.with(c.getApplicationContext())
                    .load(carsModel2BeanListData.get(position).getMasterGraph())
                    .apply(options)
                    .into(holder.img);
            // The small icon loads without placeholder, fallback or error drawables, unlike the
            // main picture.
            Glide.with(c.getApplicationContext())
                    .load(carsModel2BeanListData.get(position).getIcoPic())
                    .into(holder.smallImg);
            // Brand and second type name are joined with no separator.
            holder.name.setText(carsModel2BeanListData.get(position).getBrandName() + carsModel2BeanListData.get(position).getCarType2Name());
            // The down payment is divided by 10000 and turned into a Float string, then cut (not
            // rounded) to four characters plus a space: 123456 -> "12.3456" -> "12.3 "; 125000 ->
            // "12.5 "; from 100万 up the whole 万 only. A non-numeric value throws.
            String wan = Float.valueOf(carsModel2BeanListData.get(position).getDownPayments()) / 10000 + "";
            if (wan.length() > 4) {
                holder.sfPrice.setText(wan.substring(0, wan.indexOf('.') < 3 ? 4 : wan.indexOf('.'))+" ");
            } else {
                holder.sfPrice.setText(wan+ " ");
            }
            // The monthly supply is shown unformatted, between "月供" and "元".
            holder.monthPrice.setText("月供" + carsModel2BeanListData.get(position).getMonthlySupply() + "元");
        }else if(carsModel2BeanListData.size() != 0){
            holder.layout_public.setVisibility(View.GONE);
            holder.more.setVisibility(View.VISIBLE);
        }
        // Set for car rows and the trailing row alike, so onClick can report either.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // The extra count is the trailing more row; onBindViewHolder never reads the list at that
        // position.
        return carsModel2BeanListData.size()+1;//比从接口获取的多一个
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, the trailing row included, so they shift when the list changes.
        return position;
    }


    /**
     * ButterKnife.bind fills all seven fields through HomeCarAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sf_price)
        TextView sfPrice;
        @BindView(R.id.month_price)
        TextView monthPrice;
        @BindView(R.id.small_img)
        ImageView smallImg;
        @BindView(R.id.layout_public)
        RelativeLayout layout_public;
        @BindView(R.id.more)
        RelativeLayout more;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
