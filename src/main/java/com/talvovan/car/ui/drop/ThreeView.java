/*
 * Builds a drop-down panel of seven tappable text options from an inflated layout and reports the
 * chosen label. The caller constructs it, calls setListener, then thirdView. Each option's handler
 * stores its index, and on tap it sends list[index] to the listener with source code 3.
 */
package com.talvovan.car.ui.drop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvovan.car.R;

public class ThreeView {

    TextView firstOption;

    TextView secondOption;

    TextView thirdOption;

    TextView fourthOption;

    TextView fifthOption;

    TextView sixthOption;

    TextView seventhOption;

    private Context context;

    private MyItemClickListener listener;

    /**
     * Order matches ids a_, a, b, c, d, e, f as wired in thirdView, so index 0 is the header entry
     * and index 6 is the last range.
     */
    String [] list = {"首付范围", "1万以内","1-2万", "2-3万", "3-4万", "4-5万","5万以上"};

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public ThreeView(Context context){
        this.context = context;
    }

    /**
     * Inflates with a null parent, so the caller attaches the result; each call creates a new view
     * and rebinds the seven option fields.
     */
    public View thirdView(){
        View v = LayoutInflater.from(context).inflate(R.layout.layout_three, null);

        firstOption = (TextView) v.findViewById(R.id.a_);

        secondOption = (TextView) v.findViewById(R.id.a);

        thirdOption = (TextView) v.findViewById(R.id.b);

        fourthOption = (TextView) v.findViewById(R.id.c);

        fifthOption = (TextView) v.findViewById(R.id.d);

        sixthOption = (TextView) v.findViewById(R.id.e);

        seventhOption = (TextView) v.findViewById(R.id.f);

        firstOption.setOnClickListener(new mClick(0));
        secondOption.setOnClickListener(new mClick(1));
        thirdOption.setOnClickListener(new mClick(2));
        fourthOption.setOnClickListener(new mClick(3));
        fifthOption.setOnClickListener(new mClick(4));
        sixthOption.setOnClickListener(new mClick(5));
        seventhOption.setOnClickListener(new mClick(6));

        return v;
    }

    private class mClick implements View.OnClickListener{
        int i;

        public mClick(int i) {
            this.i = i;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so setListener must precede the first tap.
            listener.onItemClick(v,3,list[i]);
        }
    }
}
