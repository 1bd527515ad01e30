package com.talvovan.car.adapter;

import android.content.Context;

import com.talvovan.car.http.result.HomeDataResult;

import java.util.List;

/**
 * The best-selling SUVs (CarsModel4) on the home page: the same tiles, "more" tile and click listener as
 * HomeCarHotAdapter.
 */
public class HomeCarSUVAdapter extends HomeCarHotAdapter {

    public HomeCarSUVAdapter(Context context, List<HomeDataResult.DataBean.CarsModel4Bean> listData) {
        super(context, listData);
    }
}
