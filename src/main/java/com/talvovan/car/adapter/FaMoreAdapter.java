/*
 * Shows financing schemes as RecyclerView rows with a down payment, a monthly payment and a period
 * count, and forwards row taps to a listener set by the caller. onCreateViewHolder inflates
 * item_fangan and makes the adapter the click listener of each row. onBindViewHolder fills the
 * three texts and then replaces the row's tag with its position, which onClick casts back to int.
 * The constructor stores the caller's list reference, so getItemCount follows that list's current
 * size.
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

import com.talvovan.car.R;
import com.talvovan.car.http.result.CarDetailsResult;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FaMoreAdapter extends RecyclerView.Adapter<FaMoreAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Both setOnItemClickListener and setOnClickListener write this field, so whichever is called
     * last wins; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    public Context c;
    private List<CarDetailsResult.DataBean.FinancialSchemesBean> listData = new ArrayList<>();

    public FaMoreAdapter(Context context, List<CarDetailsResult.DataBean.FinancialSchemesBean> listData) {
        this.c = context;
        this.listData = listData;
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
        // The cast needs the Integer tag written in onBindViewHolder; it replaces the holder tag
        // set at creation.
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
        View view = LayoutInflater.from(c).inflate(R.layout.item_fangan, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        view.setOnClickListener(this);
        // Temporary; onBindViewHolder overwrites this tag with the row's position before onClick
        // reads it.
        view.setTag(viewHolder);
        return viewHolder;
    }

    /**
     * double型，向下取整，最多保留两位小数
     */
    public static   String DecForm(double value)
    {
        // With the "#0.##" pattern and FLOOR, at most two decimals are kept, the rest is dropped
        // toward negative infinity and trailing zeros vanish: 12.3456 -> "12.34", 12.5 -> "12.5",
        // 0.999 -> "0.99". The decimal separator follows the default locale.
        DecimalFormat df=new DecimalFormat("#0.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Integer.valueOf throws NumberFormatException for a value with a decimal point or other
        // non-digits. Above 100 the value is shown in 万 through DecForm: 123456 -> 12.3456 ->
        // "12.34". At 100 or below it is shown as a double: "80" -> "80.0".
        if(Integer.valueOf(listData.get(position).getDownPayments())>100) {
            double wan = Double.valueOf(listData.get(position).getDownPayments()) / 10000;
            holder.tvSf.setText(DecForm(wan));
        }else {
            double downPayment=Double.valueOf(listData.get(position).getDownPayments());
            holder.tvSf.setText(""+downPayment);
        }
        holder.tvYg.setText(""+listData.get(position).getMonthlySupply());
        // Drops the last character of the period string, so "36X" shows "36"; an empty string
        // throws StringIndexOutOfBoundsException.
        holder.tvQs.setText(listData.get(position).getPeriodsNumber().substring(0,listData.get(position).getPeriodsNumber().length()-1));
        // Set on every bind so a recycled row reports its current position to onClick.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sf)
        TextView tvSf;
        @BindView(R.id.tv_yg)
        TextView tvYg;
        @BindView(R.id.tv_qs)
        TextView tvQs;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
