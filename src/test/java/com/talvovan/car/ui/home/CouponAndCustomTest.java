/*
 * Tests the newer and older coupon centres and the newer and older custom car request screens. A
 * claim is a tap on a button in a list row followed by a wait for the answer toast, so each claim
 * is answered before the next starts. The custom request tests check that a request needs both a
 * car name and a choice from a list. They also check that the newer screen opens the orders after
 * a request, while the older one goes to WeChat payment with a price and an order number.
 */
package com.talvovan.car.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvovan.car.JobBase;
import com.talvovan.car.R;
import com.talvovan.car.ui.mine.OrderView;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponAndCustomTest extends JobBase {


    /** Taps a view in a row of a list. */
    private void tapIn(Activity screen, int list, int position, int view) {
        // The rows come from an answer that arrives after the screen opens;
        // findViewHolderForAdapterPosition returns null until that position is bound, so the wait
        // has to come before the lookup below.
        RecyclerView rows = screen.findViewById(list);
        waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    private void claim(Activity coupons, int position, int button, String answer) {
        // Waiting for the exact toast text ties the wait to this claim's answer rather than to any
        // earlier toast.
        tapIn(coupons, R.id.conpon_listview, position, button);
        waitFor(answer, () -> answer.equals(toast()));
    }

    @Test
    public void theCouponCentreListsCouponsAndClaimsOneOnce() {
        logInNewUser();
        GetConponView coupons = open(GetConponView.class);
        claim(coupons, 0, R.id.btn_get, "领取成功");
        // A second claim of the same coupon must be refused, so the server keeps one claim per
        // user and coupon.
        claim(coupons, 0, R.id.btn_get, "您已领取过该优惠券");
        // Row 1's claim button has its own id, get, in place of btn_get.
        claim(coupons, 1, R.id.get, "领取成功");
        // btn_guize opens a dialog holding the coupon's rules text, checked below.
        tapIn(coupons, R.id.conpon_listview, 1, R.id.btn_guize);
        Dialog rules = dialog();
        assertTrue(rules.isShowing());
        assertEquals("支付首付时立减，每人限领一张。", ((TextView) rules.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void olderCouponCentreClaimsACoupon() {
        logInNewUser();
        GetConponActivity coupons = open(GetConponActivity.class);
        claim(coupons, 0, R.id.btn_get, "领取成功");
    }

    @Test
    public void aCustomCarRequestIsSentAndOpensTheOrders() {
        logIn("2", "13800000001");
        CustomizedView custom = open(CustomizedView.class);
        type(custom, R.id.et_carname, "途观L");
        // Picks item 3 of the like list; together with the typed name, that is all the request
        // needs.
        HomeTest.tap(custom, R.id.like_listview, 3);
        click(custom, R.id.ok_zizhu);
        // The screen finishes once the request is answered, so waiting for isFinishing waits for
        // the server's answer.
        waitFor("the answer", () -> custom.isFinishing());
        assertEquals("下单成功", toast());
        assertEquals(OrderView.class.getName(), started(custom).getComponent().getClassName());
    }

    @Test
    public void aCustomCarRequestNeedsANameAndAChoice() {
        logIn("2", "13800000001");
        CustomizedView custom = open(CustomizedView.class);
        // Three refused taps in turn: no name and no choice, a name but no choice, then a down
        // payment choice but the name cleared.
        click(custom, R.id.ok_zizhu);
        type(custom, R.id.et_carname, "途观L");
        click(custom, R.id.ok_zizhu);
        type(custom, R.id.et_carname, "");
        HomeTest.tap(custom, R.id.downpay_listview, 0);
        click(custom, R.id.ok_zizhu);
        // each of the three taps is refused at once, and nothing is sent
        assertEquals(3, ShadowToast.shownToastCount());
        // toast() gives the message from the last of the three taps.
        assertEquals("请选择", toast());
    }

    @Test
    public void olderCustomCarRequestGoesToPayment() {
        logIn("2", "13800000001");
        CustomizedActivity custom = open(CustomizedActivity.class);
        type(custom, R.id.et_carname, "途观L");
        // The older screen sends with only a name typed, and hands price and order number to the
        // WeChat payment screen as extras.
        click(custom, R.id.ok_zizhu);
        waitFor("the answer", () -> custom.isFinishing());
        Intent pay = started(custom);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3000", pay.getStringExtra("price"));
        assertTrue(pay.getStringExtra("order_no").length() > 0);
    }
}
