/*
 * Shows the signed-in user's promotion summary: three earnings totals, a horizontal row of
 * referred users and a list of referred orders. onCreate binds the views, sets up the title bar,
 * builds both adapters over empty lists and then starts one signed request. The response fills the
 * lists the adapters already hold and notifies them. The request is tracked in a
 * CompositeDisposable so onDestroy can drop it, and clicks on three views either show a notice or
 * open another screen.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.adapter.RecommendOrderAdapter;
import com.talvovan.car.adapter.RecommendUserAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.TuiguangResut;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendView extends BaseView {
    /**
     * Collects the subscription that subscribeWith returns for the summary request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.get_money)
    TextView getMoney;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.yitichu)
    TextView yitichu;
    @BindView(R.id.weitichu)
    TextView weitichu;
    @BindView(R.id.user_listview)
    RecyclerView userListview;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.see_all)
    TextView seeAll;
    RecommendUserAdapter recommendUserAdapter;
    RecommendOrderAdapter recommendOrderAdapter;
    /**
     * The adapters are given these lists in initView. Responses append to them instead of
     * replacing them, so the adapters show the new rows after a notify.
     */
    List<TuiguangResut.DataBean.TuiguangUsersBean> tuiguangUsersBeanList = new ArrayList<>();
    List<TuiguangResut.DataBean.TuiguangOrderBean> tuiguangOrderBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.recommend);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // initView runs first so that both adapters exist by the time the response arrives.
        initData();
    }

    private void initData() {
        String timeStamp = HUtils.getTime();
        String nonceStr = HUtils.getRandomString(10);
        // Signs a fresh timestamp and a 10-character nonce along with the user id. subscribeWith
        // returns the observer, which lets it be added to disposables.
        disposables.add(HttpServiceClient.getInstance().MyTuiguang(UserInfoUtil.getUid(this), HUtils.getSignature(timeStamp, nonceStr), timeStamp, nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TuiguangResut>() {
                    @Override
                    public void onNext(TuiguangResut result) {
                        if (result.getState() == 0) {
                            allPrice.setText(result.getData().getZongTicheng());
                            weitichu.setText(result.getData().getWeiTicheng());
                            yitichu.setText(result.getData().getYiTicheng());
                            // Orders are appended one by one. initData runs once per onCreate, so
                            // the list starts out empty.
                            for (int i = 0; i < result.getData().getTuiguangOrder().size(); i++) {
                                tuiguangOrderBeanList.add(result.getData().getTuiguangOrder().get(i));
                            }
                            recommendOrderAdapter.notifyDataSetChanged();

                            // With no referred users, a single placeholder entry is added so the
                            // row is not empty. Its head field holds a colour string.
                            if (result.getData().getTuiguangUsers().size() == 0) {
                                TuiguangResut.DataBean.TuiguangUsersBean tuiguangUsersBean = new TuiguangResut.DataBean.TuiguangUsersBean();
                                tuiguangUsersBean.setUNickName("等待邀请");
                                tuiguangUsersBean.setHeadSculpture("#ffffff");
                                tuiguangUsersBeanList.add(tuiguangUsersBean);
                            } else {
                                for (int i = 0; i < result.getData().getTuiguangUsers().size(); i++) {
                                    tuiguangUsersBeanList.add(result.getData().getTuiguangUsers().get(i));
                                }
                            }
                            recommendUserAdapter.notifyDataSetChanged();
                        } else {
                            // State and message are joined with no separator, so state 2 with
                            // message "x" shows "2x".
                            Toast.makeText(RecommendView.this, result.getState() + result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast, and the totals and lists keep what the
                        // layout shows.
                        Toast.makeText(RecommendView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userListview.setLayoutManager(layoutManager);
        recommendUserAdapter = new RecommendUserAdapter(this, tuiguangUsersBeanList);
        userListview.setAdapter(recommendUserAdapter);

        listview.setLayoutManager(new LinearLayoutManager(this));
        recommendOrderAdapter = new RecommendOrderAdapter(this, tuiguangOrderBeanList);
        listview.setAdapter(recommendOrderAdapter);
    }

    private void initTitle() {
        setTitle("我的推广");
        getRightMenu().setText("有疑问？");
        getRightMenu().setTextColor(Color.parseColor("#000000"));
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

        // Opens the in-app web screen, passing the page and a title as the "url" and "title"
        // extras.
        getRightMenu().setOnClickListener(v -> {
            Intent intent = new Intent(RecommendView.this, WebDetailsView.class);
            intent.putExtra("url", "https://www.carservice.example/chat.html");
            intent.putExtra("title", "客服");
            startActivity(intent);
        });
    }


    @OnClick({R.id.get_money, R.id.btn_share, R.id.see_all})
    public void onViewClicked(View view) {
        // The clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.get_money:
                // Only shows a notice; no withdrawal request is made here.
                Toasty.warning(RecommendView.this, "每月25号为提现日").show();
                break;
            case R.id.btn_share:
                HUtils.startActivityNoFinsh(this, InvaShareView.class);
                break;
            case R.id.see_all:
                HUtils.startActivityNoFinsh(this, MyUserView.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Requests still in flight are dropped when the screen closes.
        disposables.clear();
        super.onDestroy();
    }
}
