/*
 * Each test makes orders through the API client, as the car list would, before any order screen
 * opens. It then opens a newer (*View) or older (*Activity) screen and waits for a row or detail
 * showing a given state label before pressing its buttons. uid and phone are filled by the first
 * newOrder in a test, so every order in that test belongs to the same user. setState writes
 * straight into the server's stored order and stored reads a field back, so outcomes are checked
 * against what the server holds.
 */
package com.talvovan.car.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvovan.car.HetongActivity;
import com.talvovan.car.JobBase;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.CarDetailsResult;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.talvovan.car.wxapi.WXPayEntryActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.IntSupplier;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders and payment: an order made as the car list makes it, then each job through the order
 * screens and the server stand-in. Where a job needs a later state, the test moves the order
 * there itself, in place of the payment provider and the dealer.
 */
public class OrderTest extends JobBase {

    /**
     * Null until the first newOrder in a test logs in a new user; later orders in that test reuse
     * the same user.
     */
    private String uid, phone;

    // jobs 7, 8: my orders and the order's detail

    @Test
    public void myOrdersShowTheNewOrderAndItsDetail() {
        String id = newOrder();
        OrderView list = open(OrderView.class);
        View row = row(list, "已下单");
        // A new order's row shows the 2000 deposit and "请等待" in place of a down payment, which
        // isn't set yet.
        assertEquals("2023款 240TURBO 劲动版", text(row, R.id.name));
        assertEquals("2000", text(row, R.id.tv_dj_price));
        assertEquals("请等待", text(row, R.id.tv_sf_price));
        row.performClick();
        Activity detail = loaded(next(list), "已下单");
        // The detail's number is the order's OrderNo field read from the server.
        assertEquals("订单编号：" + stored(id, "OrderNo"), text(detail, R.id.tv_order_no));
        assertEquals("本田思域2023款 240TURBO 劲动版", text(detail, R.id.name));
        // the scheme's down payment, 25000 元
        assertEquals("2.5万", text(detail, R.id.tv_sf));
        assertEquals("2000", text(detail, R.id.all_price));
    }

    @Test
    public void olderOrderScreensShowTheNewOrder() {
        newOrder();
        OrderActivity list = open(OrderActivity.class);
        row(list, "已下单").performClick();
        Activity detail = loaded(next(list), "已下单");
        // The older list opens the older detail class.
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        assertEquals("2.5万", text(detail, R.id.tv_sf));
    }

    @Test
    public void olderListAsksForAFailedNextPageAgain() {
        // Eleven orders give the list a second MyCarOrderNew page for the shared helper to fail
        // once and ask for again.
        for (int i = 0; i < 11; i++) {
            newOrder();
        }
        aFailedPageComesNextTime(open(OrderActivity.class), "MyCarOrderNew");
    }

    // job 9: delete

    @Test
    public void deleteFromTheListAndFromTheDetail() {
        String first = newOrder(), second = newOrder();
        OrderView list = open(OrderView.class);
        // The IntSupplier lets one helper read listData from either list class; first was made
        // before second.
        deletesFromTheListAndFromTheDetail(list, () -> list.listData.size(), first, second);
    }

    @Test
    public void olderScreensDeleteFromTheListAndFromTheDetail() {
        String first = newOrder(), second = newOrder();
        OrderActivity list = open(OrderActivity.class);
        deletesFromTheListAndFromTheDetail(list, () -> list.listData.size(), first, second);
    }

    /** Deletes the newer order from the list, then the older one from its detail. */
    private void deletesFromTheListAndFromTheDetail(Activity list, IntSupplier rows, String first, String second) {
        // The top row is the newer order; its delete is confirmed, and the wait needs both the
        // success toast and one row left.
        tap(row(list, "已下单").findViewById(R.id.delete));
        positive();
        waitFor("the list without it", () -> "删除成功".equals(toast()) && rows.getAsInt() == 1);
        assertNull(server.order(second));
        // The remaining row is the first order; deleting it from its detail closes the detail and
        // removes it from the server.
        row(list, "已下单").performClick();
        Activity detail = loaded(next(list), "已下单");
        click(detail, R.id.btn_delete);
        positive();
        waitFor("the detail closed", detail::isFinishing);
        assertNull(server.order(first));
    }

    // job 10: confirm pick-up

    @Test
    public void confirmPickUpOnceTheCarIsArranged() {
        String id = newOrder();
        // State "5" is 车辆已安排; confirming pick-up moves it to "6", 已提车, where rating turns on.
        setState(id, "5");
        OrderView list = open(OrderView.class);
        tap(row(list, "车辆已安排").findViewById(R.id.btn_confim));
        positive();
        waitFor("confirmed", () -> "确认提车成功".equals(toast()));
        assertEquals("6", stored(id, "State"));
        assertTrue(row(list, "已提车").findViewById(R.id.btn_rate).isEnabled());
    }

    @Test
    public void olderListConfirmsPickUp() {
        String id = newOrder();
        setState(id, "5");
        OrderActivity list = open(OrderActivity.class);
        tap(row(list, "车辆已安排").findViewById(R.id.btn_confim));
        positive();
        // The older list answers with its own toast text for the same step.
        waitFor("confirmed", () -> "确认收货成功".equals(toast()));
        assertEquals("6", stored(id, "State"));
        row(list, "已提车");
    }

    // jobs 11, 12: pay; payment never confirms here

    @Test
    public void payTheDepositByAlipayAndWeChatLeavesItUnpaid() {
        // The deposit screen shows the OrderNo and 2000; the Alipay attempt ends in a 支付失败 dialog,
        // and the server log records the request with number and amount.
        String id = newOrder(), no = stored(id, "OrderNo");
        OrderView list = open(OrderView.class);
        tap(row(list, "已下单").findViewById(R.id.btn_pay_dingjin));
        Activity pay = next(list);
        assertEquals("订单号：" + no, text(pay, R.id.order_no));
        assertEquals("2000", text(pay, R.id.price));
        assertEquals("“定金支付须知”", text(pay, R.id.xieyi));

        click(pay, R.id.tv_btnPay);
        waitFor("the Alipay answer", () -> dialog() != null && dialog().isShowing());
        assertTrue(Host.texts(dialog().getWindow().getDecorView()).contains("支付失败"));
        assertTrue(server.log().contains("AlipayOrderStr " + no + " 2000"));
        positive();

        click(pay, R.id.lin_btn_wx);
        click(pay, R.id.tv_btnPay);
        // The WeChat request is answered once the pay button is enabled again; no success toast
        // and no started screen follow, and State stays "-2".
        waitFor("the WeChat request", () -> server.log().contains("GetWeixinDingjinStr " + no + " 2000")
                && pay.findViewById(R.id.tv_btnPay).isEnabled());
        assertNotEquals("支付成功", toast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("-2", stored(id, "State"));
    }

    @Test
    public void payTheDownPaymentOnceItIsSetLeavesItUnpaid() {
        // The down payment uses CarOrderNoS, not OrderNo, and only opens at State "3" with CPrice
        // set.
        String id = newOrder(), no = stored(id, "CarOrderNoS");
        setState(id, "3", "CPrice", "50000");
        OrderView list = open(OrderView.class);
        tap(row(list, "待付首付").findViewById(R.id.btn_pay_sf));
        Activity pay = next(list);
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        assertEquals("订单号：" + no, text(pay, R.id.order_no));
        assertEquals("50000", text(pay, R.id.price));
        assertEquals("“首付支付须知”", text(pay, R.id.xieyi));
        click(pay, R.id.lin_btn_wx);
        click(pay, R.id.tv_btnPay);
        waitFor("the WeChat request", () -> server.log().contains("GetWeixinShoufuStr " + no + " 50000")
                && pay.findViewById(R.id.tv_btnPay).isEnabled());
        assertEquals("3", stored(id, "State"));
    }

    // job 13: the five papers

    @Test
    public void uploadTheFivePapersAndReopenThem() throws IOException {
        String id = newOrder();
        // State "1" is 定金已付, where the upload button shows; the permissions are granted up front
        // so the pickers open without asking.
        setState(id, "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderView list = open(OrderView.class);
        tap(row(list, "定金已付").findViewById(R.id.shangchuan));
        UploadView upload = (UploadView) next(list);
        // With nothing picked, the first paper asked for is the ID card front; after four papers,
        // the bank card, so the checks go in slot order.
        click(upload, R.id.sub);
        assertEquals("请上传身份证正面", toast());
        int[] slots = {R.id.card_z, R.id.card_f, R.id.jsz, R.id.jsf, R.id.bank_card};
        for (int i = 0; i < 4; i++) {
            // Widths 10 to 13 tag the first four papers; the bank card gets 14.
            pickPaper(upload, slots[i], 10 + i);
        }
        click(upload, R.id.sub);
        assertEquals("请上传银行卡", toast());
        pickPaper(upload, R.id.bank_card, 14);
        click(upload, R.id.sub);
        waitFor("sent", () -> "资料已提交，请等待审核".equals(toast()));
        assertTrue(upload.isFinishing());
        assertEquals("2", stored(id, "State"));

        // reopened, each slot holds its own paper again, ready to send
        OrderView reopened = open(OrderView.class);
        tap(row(reopened, "资质审核中").findViewById(R.id.shangchuan));
        UploadView again = (UploadView) next(reopened);
        // The five fields fill from the server's copy after the screen opens, so the test waits
        // for all of them.
        waitFor("the papers", () -> !again.idcardzStr.isEmpty() && !again.idcardfStr.isEmpty()
                && !again.carStrz.isEmpty() && !again.carStrf.isEmpty() && !again.brankStr.isEmpty());
        String[] held = {again.idcardzStr, again.idcardfStr, again.carStrz, again.carStrf, again.brankStr};
        for (int i = 0; i < 5; i++) {
            // Decoding each one and reading its width shows slot i got back paper 10 + i, not
            // merely some picture.
            byte[] jpeg = Base64.decode(held[i], Base64.DEFAULT);
            assertEquals(10 + i, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        }
    }

    @Test
    public void uploadAsksTheAppsFileProviderForTheCamerasPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadView upload = open(UploadView.class);
        click(upload, R.id.card_z);
        tapText(dialog(), "拍照");
        // The camera intent's output Uri must come from the app's FileProvider authority.
        Uri output = started(upload).getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("com.talvovan.car.FileProvider", output.getAuthority());
    }

    // job 14: the contract

    @Test
    public void readAndSignTheContract() {
        String id = newOrder();
        setState(id, "3", "CPrice", "50000");
        OrderView list = open(OrderView.class);
        tap(row(list, "待付首付").findViewById(R.id.hetong));
        HetongActivity contract = (HetongActivity) next(list);
        // The contract's web page is loaded for this order's id.
        assertEquals("https://www.auto-orders.example/Hetong/HT/" + id,
                shadowOf((WebView) contract.findViewById(R.id.webview)).getLastLoadedUrl());
        click(contract, R.id.sign);
        SignView sign = (SignView) next(contract);
        View pad = ((ViewGroup) sign.findViewById(R.id.sign_pad)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down event and then a move on the pad's first child draw one stroke, so there is a
        // signature to submit; submitting sets IsAgree to "1".
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        click(sign, R.id.btn_submit);
        waitFor("signed", sign::isFinishing);
        assertEquals("1", stored(id, "IsAgree"));
    }

    // job 15: refund

    @Test
    public void requestARefundWhereTheOrderAllowsIt() {
        String id = newOrder();
        // TuikuanState "1" is what makes the refund button show; after the request, the row
        // reaches State "8", 退款中, and hides it again.
        setState(id, "1", "TuikuanState", "1");
        OrderView list = open(OrderView.class);
        refund(row(list, "定金已付"));
        waitFor("the list refreshed", () -> "退款申请已提交".equals(toast()) && list.listData.get(0).getState().equals("8"));
        assertEquals(View.GONE, row(list, "退款中").findViewById(R.id.tuikuan).getVisibility());
    }

    @Test
    public void olderListRefreshesAfterARefund() {
        String id = newOrder();
        setState(id, "1", "TuikuanState", "1");
        OrderActivity list = open(OrderActivity.class);
        refund(row(list, "定金已付"));
        waitFor("the list refreshed", () -> "退款申请已提交".equals(toast()) && list.listData.get(0).getState().equals("8"));
        assertEquals("8", stored(id, "State"));
    }

    // job 16: rate

    @Test
    public void rateAPickedUpOrderWithStarsTextAndPictures() throws IOException {
        String id = newOrder();
        setState(id, "6");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderView list = open(OrderView.class);
        tap(row(list, "已提车").findViewById(R.id.btn_rate));
        RateView rate = (RateView) next(list);
        type(rate, R.id.et_rate, "车况很好，提车顺利");
        // Text without stars is refused; all three rating bars are then set to 4.
        click(rate, R.id.ok);
        assertEquals("请对汽车星级做出评价", toast());
        for (int bar : new int[]{R.id.rat_pjia1, R.id.rat_pjia2, R.id.rat_pjia3}) {
            ((RatingBar) rate.findViewById(bar)).setRating(4);
        }
        RecyclerView pictures = rate.findViewById(R.id.listview);
        // The pictures list starts with only the add tile; tapping it starts the picker.
        waitFor("the add tile", () -> pictures.getChildCount() == 1);
        tap(pictures.getChildAt(0));
        ArrayList<Uri> picked = new ArrayList<>(Arrays.asList(Uri.fromFile(picture(20)), Uri.fromFile(picture(30))));
        // The picker's answer carries two file Uris under the com.zhihu.matisse.result key, so the
        // list then holds two pictures plus the add tile.
        shadowOf(rate).receiveResult(started(rate), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.zhihu.matisse.result", picked));
        waitFor("two pictures and the add tile", () -> pictures.getChildCount() == 3);
        click(rate, R.id.ok);
        waitFor("rated", () -> "评价成功".equals(toast()));
        assertEquals("7", stored(id, "State"));
        // The rating is checked through the API: car 1005's evaluations must include one from this
        // phone with both pictures.
        String t = HUtils.getTime(), n = HUtils.getRandomString(10);
        CarDetailsResult car = HttpServiceClient.getInstance().CarDetail("1005", uid, "", "", HUtils.getSignature(t, n), t, n).blockingFirst();
        assertTrue(car.getData().getEvaluates().stream().anyMatch(e -> phone.equals(e.getPhone()) && e.getPic().size() == 2));
    }

    // the state rules that decide a row's and a detail's buttons

    @Test
    public void eachStateShowsItsOwnButtonsInTheList() {
        String id = newOrder();
        OrderView list = open(OrderView.class);
        // state, label, then which of delete, deposit, down payment, confirm, rate, upload, contract are on
        String[][] rules = {
                {"-2", "已下单", "1100000"}, {"-1", "已取消", "1000000"}, {"1", "定金已付", "0000010"},
                {"2", "资质审核中", "0000010"}, {"33", "资质不通过", "0000010"}, {"3", "待付首付", "0000000"},
                {"4", "首付已付", "0000001"}, {"5", "车辆已安排", "0001000"}, {"6", "已提车", "0000100"},
                {"7", "订单完成", "0000000"}, {"8", "退款中", "0000000"}, {"9", "已退款", "0000000"}};
        for (String[] rule : rules) {
            setState(id, rule[0]);
            // pageIndex goes back to 1 before initData, so the list asks for its first page again
            // and the row shows the new state.
            list.pageIndex = 1;
            list.initData();
            View row = row(list, rule[1]);
            // One character per button in the rules' order; for example "-2" gives "1100000":
            // delete shown, deposit enabled, the other five off.
            String on = "" + bit(row.findViewById(R.id.delete).getVisibility() == View.VISIBLE)
                    + bit(row.findViewById(R.id.btn_pay_dingjin).isEnabled())
                    + bit(row.findViewById(R.id.btn_pay_sf).isEnabled()) + bit(row.findViewById(R.id.btn_confim).isEnabled())
                    + bit(row.findViewById(R.id.btn_rate).isEnabled())
                    + bit(row.findViewById(R.id.shangchuan).getVisibility() == View.VISIBLE)
                    + bit(row.findViewById(R.id.hetong).getVisibility() == View.VISIBLE);
            assertEquals(rule[0], rule[2], on);
            // Without TuikuanState, refund stays hidden in every state.
            assertEquals(rule[0], View.GONE, row.findViewById(R.id.tuikuan).getVisibility());
        }
        // a set balance opens the down payment and the contract; a refundable order shows refund
        setState(id, "3", "CPrice", "50000", "TuikuanState", "1");
        list.pageIndex = 1;
        list.initData();
        // The label alone could match too soon, so the wait also needs the row's price to show
        // 50000 from the reload.
        waitFor("the balance", () -> "50000".equals(text(row(list, "待付首付"), R.id.tv_sf_price)));
        View row = row(list, "待付首付");
        assertTrue(row.findViewById(R.id.btn_pay_sf).isEnabled());
        assertEquals(View.VISIBLE, row.findViewById(R.id.hetong).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tuikuan).getVisibility());
    }

    @Test
    public void eachStateShowsItsOwnPartsInTheDetail() {
        // CarOrderNoS is read once; later states show it in the detail.
        String id = newOrder(), noS = stored(id, "CarOrderNoS");
        // state, label, then which of delete, pay deposit, pay balance, the balance part, the steps are shown
        String[][] rules = {
                {"-2", "已下单", "11000"}, {"1", "定金已付", "00000"}, {"3", "待付首付", "00010"},
                {"5", "车辆已安排", "00011"}, {"8", "退款中", "00010"}};
        for (String[] rule : rules) {
            setState(id, rule[0]);
            OrderDetailsView detail = detail(id, rule[1]);
            // One character per part, in the rules' order; for example "5" gives "00011": the
            // balance part and the steps show, the three buttons don't.
            String shown = "" + bit(detail.btnDelete.isShown()) + bit(detail.btnPayDingjin.isShown()) + bit(detail.btnPaySf.isShown())
                    + bit(detail.sfLayout.isShown()) + bit(detail.vflow.isShown());
            assertEquals(rule[0], rule[2], shown);
            // Outside the negative states and "1", the detail shows CarOrderNoS without its first
            // character.
            if (!rule[0].startsWith("-") && !rule[0].equals("1")) {
                assertEquals("订单编号：" + noS.substring(1), text(detail, R.id.tv_order_no));
            }
            if (rule[0].equals("5")) {
                // The steps' titles are read through reflection from vflow's titles field; the
                // first ends with "\n[订单已提交]".
                waitFor("the steps", () -> ReflectionHelpers.getField(detail.vflow, "titles") != null);
                String[] steps = ReflectionHelpers.getField(detail.vflow, "titles");
                assertTrue(steps[0].endsWith("\n[订单已提交]"));
            }
        }
        setState(id, "3");
        // At State "3", the pay balance button shows only while CPrice is present: removed, it
        // hides; set again, it shows.
        server.order(id).remove("CPrice");
        assertFalse(detail(id, "待付首付").btnPaySf.isShown());
        setState(id, "3", "CPrice", "50000");
        assertTrue(detail(id, "待付首付").btnPaySf.isShown());
    }

    // helpers

    /** An order made as the car list makes it for car 1005; the first one also makes a new user (by SMS login) and logs in. */
    private String newOrder() {
        // Each request is signed from a fresh time and random string; the answer's getSumNumber,
        // as text, is the id that server.order looks up.
        HttpServiceClient api = HttpServiceClient.getInstance();
        String t = HUtils.getTime(), n = HUtils.getRandomString(10), sign = HUtils.getSignature(t, n);
        if (uid == null) {
            phone = logInNewUser();
            uid = UserInfoUtil.getUid(RuntimeEnvironment.getApplication());
        }
        return api.OrderMyCar("1005", "极光蓝", uid, "0", "1", "0", "2000", "", phone, "0", "2000", "500", "0", sign, t, n)
                .blockingFirst().getSumNumber() + "";
    }

    /**
     * The test's own step in place of the payment provider and the dealer, once every request the
     * screens sent has been answered: an answer read before the change can't come after it.
     */
    private void setState(String id, String state, String... fields) {
        // Fields come as name, value pairs; for example ("3", "CPrice", "50000") sets State to "3"
        // and CPrice to "50000". An odd count makes fields[i + 1] run past the end of the array.
        waitFor("every answer", () -> true);
        JsonObject order = server.order(id);
        order.addProperty("State", state);
        for (int i = 0; i < fields.length; i += 2) {
            order.addProperty(fields[i], fields[i + 1]);
        }
    }

    private String stored(String id, String field) {
        // Reads the server's copy of the order, not the screen.
        return server.order(id).get(field).getAsString();
    }

    /** The list's first row, once it shows this state. */
    private View row(Activity list, String state) {
        RecyclerView rows = list.findViewById(R.id.listview);
        // The first row can still show an earlier state until the list reloads, so the wait is on
        // its label.
        waitFor("a row " + state, () -> rows.getChildCount() > 0 && state.equals(text(rows.getChildAt(0), R.id.state)));
        return rows.getChildAt(0);
    }

    private OrderDetailsView detail(String id, String state) {
        // Opens the newer detail straight from an intent with the order id and a carPrice of
        // "2000", then waits for the state label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsView.class).putExtra("id", id).putExtra("carPrice", "2000");
        return (OrderDetailsView) loaded(open(OrderDetailsView.class, intent), state);
    }

    private Activity loaded(Activity detail, String state) {
        waitFor("the detail " + state, () -> state.equals(text(detail.getWindow().getDecorView(), R.id.state)));
        return detail;
    }

    private void refund(View row) {
        // The first ok with an empty form is refused; the amount 2000 and a reason are then filled
        // before ok is tapped again.
        tap(row.findViewById(R.id.tuikuan));
        Dialog form = dialog();
        tap(form.findViewById(R.id.ok));
        assertEquals("请输入退款金额", toast());
        ((TextView) form.findViewById(R.id.et_money)).setText("2000");
        ((TextView) form.findViewById(R.id.et_content)).setText("计划有变");
        tap(form.findViewById(R.id.ok));
    }

    /** A paper picked from the album and cropped whole; width tells the papers apart. */
    private void pickPaper(Activity upload, int slot, int width) throws IOException {
        // The album is chosen and the file returned as its result; the screen then starts UCrop
        // with an output Uri. Renaming the picked file to that path stands in for the cropped
        // picture, which the crop result then hands back.
        click(upload, slot);
        tapText(dialog(), "相册");
        File picked = picture(width);
        shadowOf(upload).receiveResult(started(upload), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = started(upload);
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertTrue(picked.renameTo(new File(out.getPath())));
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    private static File picture(int width) throws IOException {
        // A PNG of the given width and 8 px high, in a temporary file.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void positive() {
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void tapText(Dialog dialog, String text) {
        ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string; the first match is
        // tapped.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    private static void tap(View view) {
        // A hidden view fails the test here instead of being clicked; the idle then runs whatever
        // the click posted.
        assertTrue(view.isShown());
        view.performClick();
        Host.idleUntil(() -> true);
    }

    private static char bit(boolean on) {
        // Turns a check into '1' or '0' for the rule strings above.
        return on ? '1' : '0';
    }
}
