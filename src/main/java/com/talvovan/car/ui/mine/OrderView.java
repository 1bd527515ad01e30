/*
 * Shows the car orders for the stored user id as a paged list, and lets the user open an order,
 * delete it or confirm its pickup. initData fetches the page in pageIndex on an IO thread and
 * applies the result on the main thread. Page 1 replaces listData, later pages are appended to it,
 * and then the adapter, which holds the same list object, is notified. pageIndex is the shared
 * state: resume, pull-to-refresh, delete and confirm reset it to 1, and scrolling to the end
 * raises it. A static field exposes the most recently created instance.
 */
package com.talvovan.car.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.adapter.OrderAdapter;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.OrderResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.view.FullyLinearLayoutManager;
import com.talvovan.car.utils.EndlessRecyclerOnScrollListener;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderView extends BaseView {
  @BindView(R.id.listview)
  RecyclerView listview;
  @BindView(R.id.swiperefreshlayout)
  SwipeRefreshLayout mSwiperefreshlayout;
  /**
   * Set in onCreate, so it refers to the most recently created screen.
   */
  public static OrderView getInstance;
  public List<OrderResult.DataBean> listData = new ArrayList<>();
  public OrderAdapter orderAdapter;
  /**
   * Page number of the next request, starting at 1. pageSize is the number of orders asked for per
   * page.
   */
  public int pageIndex = 1;
  public int pageSize = 10;
  @Override
  protected void onResume() {
    if (orderAdapter != null) {
      // Restarting at page 1 makes the next result replace the list instead of being added to it.
      pageIndex = 1;
      initData();
    }
    super.onResume();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.order);
    ButterKnife.bind(this);
    getInstance = this;
    initTitle();
    initView();
    initData();
  }

  /**
   * Every request is signed with a fresh timestamp and a 10-character random nonce, and sign
   * is derived from both.
   */
  public void initData() {
    String timestamp = HUtils.getTime();
    String nonce = HUtils.getRandomString(10);
    String sign = HUtils.getSignature(timestamp, nonce);
    // The page number is captured before the request. The response is then handled for the page it
    // asked for, even if pageIndex changes while the request is in flight.
    int page = pageIndex;
    HttpServiceClient.getInstance().
            MyCarOrderNew(UserInfoUtil.getUid(this), "0",pageIndex,pageSize,sign, timestamp, nonce)
            .subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<OrderResult>() {
      @Override
      public void onNext(OrderResult result) {
        // State 0 means success. Any other state shows the server's message and leaves the list
        // unchanged.
        if (result.getState() == 0) {
          // Example: after two pages listData holds 20 orders. A reload for page 1 clears them
          // first, so the 10 returned orders do not land after the old ones.
          if(1==page){
            listData.clear();
          }
          for (int i = 0; i < result.getData().size(); i++) {
            listData.add(result.getData().get(i));
          }
          // The adapter was built on listData itself, so notifying it is enough to redraw the new
          // rows.
          orderAdapter.notifyDataSetChanged();
        } else {
          Toasty.warning(OrderView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
        }
      }

      @Override
      public void onError(Throwable e) {
        // A failed page is asked for again at the next load.
        if (pageIndex > 1) pageIndex--;
        Toasty.warning(OrderView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
      }

      @Override
      public void onComplete() {

      }
    });

  }
  /**
   * Wires the list. The adapter shares listData, and a tap opens the details screen with that
   * order's id and car price as extras. Reaching the end of the list loads the next page, and
   * pull-to-refresh reloads page 1.
   */
  private void initView() {
    listview.setLayoutManager(new FullyLinearLayoutManager(this));
    orderAdapter = new OrderAdapter(this, listData);
    listview.setAdapter(orderAdapter);
    orderAdapter.setOnItemClickListener((view, i) -> {
      Intent intent = new Intent(OrderView.this, OrderDetailsView.class);
      intent.putExtra("id", listData.get(i).getID());
      intent.putExtra("carPrice", listData.get(i).getCarPrice());
      startActivity(intent);
    });
    listview.addOnScrollListener(endlessScrollListener);
    mSwiperefreshlayout.setColorSchemeColors(getResources().getColor(R.color.theme),
            getResources().getColor(R.color.black),
            Color.RED);
    mSwiperefreshlayout.setOnRefreshListener(() -> {
      Handler handler = new Handler();
      // The reload runs one second after the pull, and the spinner is hidden at that moment. The
      // null check skips both if the view field has been cleared by then.
      handler.postDelayed(() -> {
        if (mSwiperefreshlayout != null) {
          mSwiperefreshlayout.setRefreshing(false);
          pageIndex = 1;
          initData();
        }
      }, 1000);
    });
  }

  EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
    @Override
    public void onLoadMore() {
      // Example: with pages 1 and 2 shown, pageIndex becomes 3, and initData appends that page's
      // orders.
      pageIndex++;
      initData();
    }
  };
  private void initTitle() {
    setTitle("我的订单");
    setContent_color(Color.parseColor("#f2f3f5"));
    getLeftMenu().setOnClickListener(v -> finish());
  }

  /**
   * Shows a confirmation dialog first. Only the positive button sends the signed delete request.
   * On success the list reloads from page 1, and on failure the list is left as it is.
   */
  public void deleteOrder(String oid) {
    AlertDialog.Builder builder = new AlertDialog.Builder(OrderView.this);
    builder.setTitle("提示").setMessage("删除后订单不可恢复").setPositiveButton("删除",
            (dialog, which) -> {
      String timestamp = HUtils.getTime();
      String nonce = HUtils.getRandomString(10);
      String sign = HUtils.getSignature(timestamp, nonce);
      HttpServiceClient.getInstance().DelOrder(oid,sign,timestamp,nonce)
              .subscribeOn(Schedulers.io()).
              observeOn(AndroidSchedulers.mainThread()).
              subscribe(new DisposableObserver<Result>() {
        @Override
        public void onNext(Result result) {
          if(result.getState()==0){
            pageIndex=1;
            initData();
            Toast.makeText(OrderView.this, "删除成功", Toast.LENGTH_SHORT).show();
            Toasty.warning(OrderView.this, "删除成功", Toast.LENGTH_SHORT, true).show();
          }else{
            Toasty.warning(OrderView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
          }
        }

        @Override
        public void onError(Throwable e) {
          Toast.makeText(OrderView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
          Toasty.warning(OrderView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
        }

        @Override
        public void onComplete() {

        }
      });
    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
  }

  /**
   * Same flow as deleteOrder, but the signed request confirms that the order's car was picked up,
   * and a success reloads page 1.
   */
  public void confim(String oid) {
    new AlertDialog.Builder(OrderView.this).setTitle("提示").setMessage("是否确认已经提车").setPositiveButton("确认提车", (dialog, which) -> {
      String timestamp = HUtils.getTime();
      String nonce = HUtils.getRandomString(10);
      String sign = HUtils.getSignature(timestamp, nonce);
      HttpServiceClient.getInstance().ConfirmCarOrder(oid,sign,timestamp,nonce)
              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DisposableObserver<Result>() {
        @Override
        public void onNext(Result result) {
          if(result.getState()==0){
            pageIndex=1;
            initData();
            Toasty.warning(OrderView.this, "确认提车成功", Toast.LENGTH_SHORT, true).show();
          }else{
            Toasty.warning(OrderView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
          }
        }

        @Override
        public void onError(Throwable e) {
          Toasty.warning(OrderView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
        }

        @Override
        public void onComplete() {

        }
      });
    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
  }
}
