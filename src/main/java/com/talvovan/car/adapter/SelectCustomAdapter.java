/*
 * Shows one group of text choices, one row per array entry. A tap only reports its position, read
 * from the view tag, to the listener. The screen then calls change, which stores the index and
 * rebinds every row, so the old mark clears and the new one shows.
 */
package com.talvovan.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvovan.car.R;

/**
 * One group of choices on the custom-car form. The screen marks the tapped choice with
 * change(position); the marked one is shown in the theme colour, the others plain.
 */
public class SelectCustomAdapter extends RecyclerView.Adapter<SelectCustomAdapter.MyViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private String[] choices;
    /**
     * -1 means no choice is marked, which is the state before the first call to change.
     */
    private int selected = -1;
    private Context c;

    public SelectCustomAdapter(Context context, String[] choices) {
        this.c = context;
        this.choices = choices;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void change(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_select_custom, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // After change(2), row 2 gets the theme background and white text, and every other row
        // gets the bg background and black text.
        boolean on = position == selected;
        holder.text.setText(choices[position]);
        holder.text.setBackgroundColor(c.getResources().getColor(on ? R.color.theme : R.color.bg));
        holder.text.setTextColor(on ? Color.WHITE : c.getResources().getColor(R.color.black));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return choices.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        MyViewHolder(View itemView) {
            super(itemView);
            // The row's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            text = (TextView) itemView;
        }
    }
}
