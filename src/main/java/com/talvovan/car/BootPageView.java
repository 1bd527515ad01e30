/*
 * Shows a three-page intro carousel in a ViewPager, built from three inflated layouts. The "go"
 * view on the third page opens SelectLoginView and closes the intro. The ButterKnife bind call in
 * onCreate injects mIn_vp, and init then gives it an adapter over the page list.
 */
package com.talvovan.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.ui.mine.SelectLoginView;

import java.util.ArrayList;
import java.util.List;

public class BootPageView extends AppCompatActivity {

    private List<View> mViewList = new ArrayList<>();
    @BindView(R.id.in_viewpager)
    ViewPager mIn_vp;
    private ImageView go;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.boot_page);
        // Must come before init, because mIn_vp is null until bind injects it.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }




    //初始化数据
    private void init() {

        // Replaces the list made by the field initializer, so it starts empty and holds exactly
        // these three pages.
        mViewList = new ArrayList<>();
        getLayoutInflater();
        LayoutInflater inf = LayoutInflater.from(this);
        View page1 = inf.inflate(R.layout.we_indicator1, null);
        View page2 = inf.inflate(R.layout.we_indicator2, null);
        View page3 = inf.inflate(R.layout.we_indicator3, null);
        // Looked up on page3 itself, because the page is not attached to the activity window yet.
        go = page3.findViewById(R.id.go);
        //添加图片数据


        mViewList.add(page1);
        mViewList.add(page2);
        mViewList.add(page3);


        mIn_vp.setAdapter(new ViewPagerAdatper(mViewList));
        go.setOnClickListener((view) -> {
            Intent intent = new Intent(BootPageView.this, SelectLoginView.class);
            startActivity(intent);
            // Finishing keeps the back button from returning to the intro.
            finish();
        });
    }


    //自定义适配器
    public class ViewPagerAdatper extends PagerAdapter {

        /**
         * Holds the same list object the activity passes in, with no copy, and the pages are
         * inflated once and reused.
         */
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> list) {
            super();
            mViewList = list;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself serves as the key object, which is why isViewFromObject
            // compares by identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page from the pager; it stays in the list for when it is shown
            // again.
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    /**
     * The binding class attaches this to the pager view as a debounced click listener.
     */
    @OnClick(R.id.in_viewpager)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }}
