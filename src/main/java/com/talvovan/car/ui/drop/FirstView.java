/*
 * Builds a view with four tappable labels and reports each tap to a MyItemClickListener as group 1
 * plus the label text. Each label gets its own click handler holding a fixed index into list, so
 * textA_, textA, textB and textC map to indexes 0 to 3. setListener has to be called before any
 * tap, because the handler calls the listener directly.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvovan.car.R;

public class FirstView {

    private MyItemClickListener listener;
    private Context context;
    /**
     * The order here must match the indexes given to mClick in firstView, or a tap reports the
     * wrong label.
     */
    String[] list = new String[]{"默认排序", "首付最低", "月供最低", "车价最低"};


    public FirstView(Context context) {
        this.context = context;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    TextView textA_, textA, textB, textC;


    /**
     * Each call inflates a new view and points the four fields at it.
     */
    public View firstView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_one, null);
        textA_ = (TextView) view.findViewById(R.id.a_);
        textA = (TextView) view.findViewById(R.id.a);
        textB = (TextView) view.findViewById(R.id.b);
        textC = (TextView) view.findViewById(R.id.c);


        textA_.setOnClickListener(new mClick(0));
        textA.setOnClickListener(new mClick(1));
        textB.setOnClickListener(new mClick(2));
        textC.setOnClickListener(new mClick(3));

        return view;
    }

    private class mClick implements View.OnClickListener {
        int position;

        public mClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Group 1 tells the listener the tap came from this view; SecView reports group 2.
            listener.onItemClick(view, 1, list[position]);
        }
    }


}
