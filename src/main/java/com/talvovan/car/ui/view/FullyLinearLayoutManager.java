package com.talvovan.car.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists inside a scroll view. It measures itself from its
 * items (auto-measure, always on for LinearLayoutManager), so a RecyclerView given an unbounded
 * height, as NestedScrollView and MyScrollview give, lays out every item and is as tall as all its
 * rows. (A platform ScrollView gives its own height, and only that many rows are laid out.)
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
