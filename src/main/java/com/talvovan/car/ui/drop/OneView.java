/*
 * Inflates a four-option drop-down panel and reports taps. Each option's handler keeps its index,
 * looks up the label in list and calls the listener with source code 1. Call setListener before
 * any tap and firstView to obtain the view.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvovan.car.R;

public class OneView {

    TextView firstOption;

    TextView secondOption;

    TextView thirdOption;

    TextView fourthOption;

    private Context context;

    private MyItemClickListener listener;

    /**
     * Order matches ids a_, a, b, c as wired in firstView, so tapping a_ sends list[0] and tapping
     * c sends list[3].
     */
    String [] list = {"默认排序","首付最低","月供最低","车价最低"};

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public OneView(Context context){
        this.context = context;
    }

    public View firstView(){
        View v = LayoutInflater.from(context).inflate(R.layout.layout_one, null);

        firstOption = (TextView) v.findViewById(R.id.a_);

        secondOption = (TextView) v.findViewById(R.id.a);

        thirdOption = (TextView) v.findViewById(R.id.b);

        fourthOption = (TextView) v.findViewById(R.id.c);

        firstOption.setOnClickListener(new mClick(0));

        secondOption.setOnClickListener(new mClick(1));

        thirdOption.setOnClickListener(new mClick(2));

        fourthOption.setOnClickListener(new mClick(3));

        return v;
    }

    private class mClick implements View.OnClickListener{
        int i;

        public mClick(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            // The listener field is read at tap time, not when firstView runs.
            listener.onItemClick(v,1,list[i]);
        }
    }
}
