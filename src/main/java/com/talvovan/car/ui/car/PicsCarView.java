/*
 * Pages through the pictures in the "pics" extra, one ImageView per page, each loaded by Glide. A
 * counter shows "current/total". The adapter creates page views on demand and removes them when
 * the pager discards them; the page-change listener keeps the counter in step.
 */
package com.talvovan.car.ui.car;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.car.R;
import com.talvovan.car.http.result.CarDetailsResult;

import java.util.List;

/**
 * The car's pictures (the "pics" extra, from DetailCarView's gallery), one a page with "n/total";
 * tapping a picture closes the screen.
 */
public class PicsCarView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pics_car);
        List<CarDetailsResult.DataBean.CarPicturesBean> pics =
                (List<CarDetailsResult.DataBean.CarPicturesBean>) getIntent().getSerializableExtra("pics");
        ViewPager viewPager = findViewById(R.id.viewpager);
        TextView picsNum = findViewById(R.id.pics_num);
        // Starts at 1/n, or 0/0 for an empty list, so the counter never reads 1/0.
        picsNum.setText((pics.isEmpty() ? 0 : 1) + "/" + pics.size());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, which is why instantiateItem
                // returns the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView img = new ImageView(PicsCarView.this);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loading with the application context means requests are not tied to this
                // activity's lifecycle. The def drawable shows until the picture arrives.
                Glide.with(getApplicationContext()).load(pics.get(position).getCarPic())
                        .apply(new RequestOptions().placeholder(R.drawable.def)).into(img);
                img.setOnClickListener(v -> finish());
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the pager holds only the
                // pages it currently keeps.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the first page shows 1/n.
                picsNum.setText((position + 1) + "/" + pics.size());
            }
        });
    }
}
