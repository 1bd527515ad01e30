/*
 * Handles the result of an order-delete request sent from OrderActivity, with a toast on the
 * activity. A state of 0 counts as success: it resets the order list to page 1 and reloads it. Any
 * other state shows the server's message, and an error shows the exception's message.
 */
package com.talvovan.car.ui.mine;

import android.widget.Toast;

import com.talvovan.car.http.result.Result;

import io.reactivex.observers.DisposableObserver;

class DeleteOrderObserver extends DisposableObserver<Result> {
    final OrderActivity orderActivity;

    DeleteOrderObserver(OrderActivity orderActivity) {
        this.orderActivity = orderActivity;
    }

    @Override
    public void onNext(Result result) {
        if (result.getState() == 0) {
            orderActivity.pageIndex = 1;
            orderActivity.initData();
            Toast.makeText(orderActivity, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(orderActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(orderActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
