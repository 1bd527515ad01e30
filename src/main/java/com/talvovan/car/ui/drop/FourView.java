/*
 * Builds a drop-down panel of six tappable text options and reports which one was tapped. The
 * caller constructs it with a Context, calls setListener, then calls fourView to get the panel.
 * Each option gets its own click handler holding its index, which looks up the matching label in
 * list and passes it to the listener with source code 4.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvovan.car.R;

public class FourView {

    TextView firstOption;

    TextView secondOption;

    TextView thirdOption;

    TextView fourthOption;

    TextView fifthOption;
    TextView sixthOption;

    private Context context;

    private MyItemClickListener listener;

    /**
     * Order matches the handlers wired in fourView, so the view with id a_ yields list[0] (the
     * header entry) and the view with id e yields list[5].
     */
    String [] list = {"月供范围","2千以下", "2千-3千", "3千-4千", "4千-5千", "5千以上"};

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public FourView(Context context){
        this.context = context;
    }

    /**
     * Inflates with a null parent, so the caller must attach the returned view; each call makes a
     * fresh view and rebinds the option fields to it.
     */
    public View fourView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_four, null);

        firstOption = (TextView) v.findViewById(R.id.a_);

        secondOption = (TextView) v.findViewById(R.id.a);

        thirdOption = (TextView) v.findViewById(R.id.b);

        fourthOption = (TextView) v.findViewById(R.id.c);

        fifthOption = (TextView) v.findViewById(R.id.d);

        sixthOption = (TextView) v.findViewById(R.id.e);

        firstOption.setOnClickListener(new mClick(0));

        secondOption.setOnClickListener(new mClick(1));

        thirdOption.setOnClickListener(new mClick(2));

        fourthOption.setOnClickListener(new mClick(3));

        fifthOption.setOnClickListener(new mClick(4));

        sixthOption.setOnClickListener(new mClick(5));

        return v;
    }

    private class mClick implements View.OnClickListener{
        int i;

        public mClick(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so setListener must have been called before the
            // first tap.
            listener.onItemClick(v,4,list[i]);
        }
    }
}
