package com.talvovan.car.ui.view;

/** A tap on the tip at position of a SearchTipsGroupView. */
public interface OnItemClick {
    void onClick(int position);
}
