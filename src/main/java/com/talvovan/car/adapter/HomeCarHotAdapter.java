/*
 * Binds car tiles on the home page from any list of CarTile beans and adds one extra "more" tile
 * after them. Each row gets this adapter as its click listener. The bind step stores the position
 * in the view tag, and onClick passes that tag to the registered OnItemClickListener, so a
 * position equal to the list size means the more tile was tapped. Prices go through toWan, which
 * RecommendAdapter also uses.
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
import com.talvovan.car.http.result.HomeDataResult;

import java.util.List;

/**
 * The hot cars (CarsModel1) on the home page, and through HomeCarSUVAdapter the SUVs, in the item_home_car rows.
 * One trailing "more" tile follows the last model: its position equals the list size, which the click listener receives like any other.
 */
public class HomeCarHotAdapter extends RecyclerView.Adapter<HomeCarHotAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Clicks are dropped while this is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * The wildcard lets HomeCarSUVAdapter pass a list of CarsModel4Bean; the list passed in is
     * kept as it is.
     */
    private List<? extends HomeDataResult.DataBean.CarTile> listData;
    private Context c;

    public HomeCarHotAdapter(Context context, List<? extends HomeDataResult.DataBean.CarTile> listData) {
        this.c = context;
        this.listData = listData;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_home_car, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The tag is set on every bind because onClick reads it and rows are recycled across
        // positions.
        holder.itemView.setTag(position);
        // With 5 models, getItemCount is 6 and position 5 is the more tile, which hides the car
        // layout and skips the loads below.
        boolean more = position == listData.size();
        holder.layoutPublic.setVisibility(more ? View.GONE : View.VISIBLE);
        holder.more.setVisibility(more ? View.VISIBLE : View.GONE);
        if (more) {
            return;
        }
        HomeDataResult.DataBean.CarTile bean = listData.get(position);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.def).fallback(R.drawable.def).error(R.drawable.def);
        Glide.with(c.getApplicationContext()).load(bean.getMasterGraph()).apply(options).into(holder.img);
        Glide.with(c.getApplicationContext()).load(bean.getIcoPic()).into(holder.smallImg);
        holder.name.setText(bean.getBrandName() + bean.getCarType2Name());
        holder.sfPrice.setText(toWan(bean.getDownPayments()) + " ");
        holder.monthPrice.setText("月供" + bean.getMonthlySupply() + "元");
    }

    @Override
    public int getItemCount() {
        return listData.size() + 1;
    }

    /**
     * A price in yuan as 万, cut (not rounded) to four characters as HomeCarAdapter does:
     * "123456" gives "12.3", "1000000" gives "100". A non-numeric value throws.
     */
    static String toWan(String yuan) {
        // For "12345678" the quotient is about 1234.57 with its point at index 4, so the cut keeps
        // "1234". "50000" gives "5.0", which is short enough to keep whole.
        String wan = Float.valueOf(yuan) / 10000 + "";
        return wan.length() > 4 ? wan.substring(0, wan.indexOf('.') < 3 ? 4 : wan.indexOf('.')) : wan;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView smallImg;
        TextView name;
        TextView sfPrice;
        TextView monthPrice;
        View layoutPublic;
        View more;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            smallImg = itemView.findViewById(R.id.small_img);
            name = itemView.findViewById(R.id.name);
            sfPrice = itemView.findViewById(R.id.sf_price);
            monthPrice = itemView.findViewById(R.id.month_price);
            layoutPublic = itemView.findViewById(R.id.layout_public);
            more = itemView.findViewById(R.id.more);
        }
    }
}
