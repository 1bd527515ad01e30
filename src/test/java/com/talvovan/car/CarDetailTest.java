/*
 * Robolectric tests of the car detail screens. Each test opens DetailCarView, or the older
 * CarDetailsActivity, for a car id and waits for the car's name to arrive from the server. It then
 * taps the favourite, inquiry, appointment, order, call, map, gallery, store and review controls
 * and checks the toasts, dialogs and started intents. The helpers poll for asynchronous results:
 * openCar for the loaded car, answer for a dialog carrying a given text, and nextStarted for a
 * started screen. Tests that change server data put it back in finally.
 */
package com.talvovan.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.talvovan.car.config.Context;
import com.talvovan.car.ui.car.AllStoreView;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.car.PicsCarView;
import com.talvovan.car.ui.car.RateCarView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.mine.MyAppointmentView;
import com.talvovan.car.ui.mine.MySeekView;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A car's details (DetailCarView) and what it leads to, and the older CarDetailsActivity. */
public class CarDetailTest extends JobBase {

    /**
     * The car id travels as the "carId" extra. The name field stays empty until the car arrives,
     * so a non-empty name marks the load as done.
     */
    private <T extends Activity> T openCar(Class<T> screen, String carId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("carId", carId);
        T details = open(screen, intent);
        waitFor("the car", () -> !text(details, R.id.name).isEmpty());
        return details;
    }

    private static int rows(Activity screen, int id) {
        // Counts adapter items rather than laid-out children, so rows off screen count too.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private Dialog answer(String title) {
        // The dialog must be showing and contain the given text, which tells apart the different
        // dialogs a screen shows.
        waitFor("the dialog " + title, () -> dialog() != null && dialog().isShowing()
                && Host.texts(dialog().getWindow().getDecorView()).contains(title));
        return dialog();
    }

    private void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings and ignores case, so only views whose whole text
        // equals the label are kept before the first one is tapped.
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        found.get(0).performClick();
        // Lets the tap's follow-up work run before the caller checks.
        Host.idleUntil(() -> true);
    }

    private Intent nextStarted(Activity from) {
        waitFor("a screen to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }

    @Test
    public void aRowOfTheListShowsTheCarItsStoreSchemesHighlightsAndReviews() {
        logIn("2", "13800000001");
        MainView main = open(MainView.class);
        // Checking rb_b shows the list tab, whose views the test then reaches through
        // ListCarsView.getInstance.
        main.rgMain.check(R.id.rb_b);
        RecyclerView list = ListCarsView.getInstance.findViewById(R.id.myscroll).findViewById(R.id.listview);
        waitFor("the list", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity details = next(ListCarsView.getInstance);
        assertEquals(DetailCarView.class, details.getClass());
        waitFor("the car", () -> !text(details, R.id.name).isEmpty());

        assertEquals("大众朗逸", text(details, R.id.title));
        assertEquals("2023款 1.5L 自动舒适版", text(details, R.id.color));
        assertEquals("城南旗舰店", text(details, R.id.store_name));
        // The list's first car has two finance schemes and two highlights.
        assertEquals(2, rows(details, R.id.fangan_listview));
        assertEquals(2, rows(details, R.id.liangdianlistview));
        assertEquals("小张", text(details, R.id.rate_name));
        assertEquals("空间够用，手续简单。", text(details, R.id.rate_content));
        assertTrue(details.findViewById(R.id.conpon_layout).isShown());
        assertEquals("500.0元定金抵扣券", text(details, R.id.conpon_name));
    }

    @Test
    public void withoutHighlightsTheCarsOtherPicturesStandIn() {
        // car 1187 has no highlights; it is left with two pictures, the first of which is skipped
        JsonArray pictures = new JsonArray();
        // Removes the third picture of car 1187 and keeps it in pictures, so that finally can put
        // it back.
        server.changeCars(cars -> cars.stream().filter(car -> car.get("ID").getAsString().equals("1187"))
                .forEach(car -> pictures.add(car.getAsJsonArray("Pictures").remove(2))));
        try {
            // Two pictures, with the first skipped, leave 2 - 1 = 1 row in the highlight list.
            assertEquals(1, rows(openCar(DetailCarView.class, "1187"), R.id.liangdianlistview));
        } finally {
            // Restoring in finally keeps the shared car data whole for later tests, even when the
            // assertion fails.
            server.changeCars(cars -> cars.stream().filter(car -> car.get("ID").getAsString().equals("1187"))
                    .forEach(car -> car.getAsJsonArray("Pictures").addAll(pictures)));
        }
    }

    @Test
    public void favouriteTogglesOnAndOff() {
        logInNewUser();
        DetailCarView details = openCar(DetailCarView.class, "1002");
        click(details, R.id.btnshoucang);
        // The same button toggles, so the second tap must bring the cancel toast.
        waitFor("favoured", () -> "关注成功".equals(toast()));
        click(details, R.id.btnshoucang);
        waitFor("unfavoured", () -> "已取消关注".equals(toast()));
    }

    @Test
    public void askingForTheLowestPriceConfirmsAndOffersTheInquiryList() {
        logInNewUser();
        DetailCarView details = openCar(DetailCarView.class, "1003");
        click(details, R.id.btnaskprice);
        // The dialog's "跳转" option opens the inquiry list.
        tap(answer("咨询成功"), "跳转");
        assertEquals(MySeekView.class.getName(), started(details).getComponent().getClassName());
    }

    @Test
    public void bookingAnAppointmentConfirmsAndOffersTheAppointmentList() {
        logInNewUser();
        // Sets the shared located city before the screen opens.
        Context.locCity = "杭州";
        DetailCarView details = openCar(DetailCarView.class, "1004");
        click(details, R.id.btnyuyuenewcar);
        tap(answer("预约成功"), "跳转");
        assertEquals(MyAppointmentView.class.getName(), started(details).getComponent().getClassName());
    }

    @Test
    public void orderingAfterTheCityDialogOpensPaymentAndLaterPaysThatOrder() {
        logInNewUser();
        Context.locCity = "北京";
        DetailCarView details = openCar(DetailCarView.class, "1005");
        assertEquals("我要订车", text(details, R.id.btnbuy));
        click(details, R.id.btnbuy);
        // The first dialog names the located city. "重新定位" opens the city picker instead of
        // ordering.
        tap(answer("您当前定位的城市为上牌城市 [北京]"), "重新定位");
        Activity cities = next(details);
        type(cities, R.id.search_locate_content_et, "上海");
        ListView found = cities.findViewById(R.id.search_city_lv);
        // Picking the first search result stores 上海 as the located city, and the next order dialog
        // names it.
        found.performItemClick(null, 0, 0);
        assertEquals("上海", Context.locCity);

        click(details, R.id.btnbuy);
        tap(answer("您当前定位的城市为上牌城市 [上海]"), "确认");
        Intent pay = nextStarted(details);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // Car 1005's 2000 is passed both as carPrice and as price.
        assertEquals("2000", pay.getStringExtra("carPrice"));
        assertEquals("2000", pay.getStringExtra("price"));
        assertTrue(pay.getStringExtra("order_id").matches("\\d+"));
        assertTrue(details.isFinishing());

        DetailCarView again = openCar(DetailCarView.class, "1005");
        // With an unpaid order for this car, the button reads "立即支付". Tapping it reopens payment
        // with the same order_no and order_id, without waiting for the server.
        assertEquals("立即支付", text(again, R.id.btnbuy));
        click(again, R.id.btnbuy);
        Intent payAgain = started(again);
        assertEquals(pay.getStringExtra("order_no"), payAgain.getStringExtra("order_no"));
        assertEquals(pay.getStringExtra("order_id"), payAgain.getStringExtra("order_id"));
    }

    @Test
    public void callingAndNavigatingHandTheStoreToTheSystem() {
        logIn("2", "13800000001");
        // Registers a fake installed package, so the map dialog can offer that app.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        DetailCarView details = openCar(DetailCarView.class, "1001");
        click(details, R.id.btncallstore);
        Intent call = started(details);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the store's phone as a tel: uri.
        assertEquals("tel:400-000-0001", call.getDataString());

        click(details, R.id.store_img);
        tap(dialog(), "高德地图");
        Intent route = started(details);
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route url points at the store's latitude 39.908 and longitude 116.397, with an empty
        // start name.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?sourceApplication=carshop&sname=&dlat=39.908&dlon=116.397"));
    }

    @Test
    public void galleryAndAllStoresOpenTheirScreens() {
        logIn("2", "13800000001");
        DetailCarView details = openCar(DetailCarView.class, "1001");
        ViewGroup banner = details.findViewById(R.id.banner);
        // The banner's children have no ids, so firstImage finds its first clickable image.
        firstImage(banner).performClick();
        Activity pics = next(details);
        assertEquals(PicsCarView.class, pics.getClass());
        // The gallery opens on picture 1 of car 1001's 3.
        assertEquals("1/3", text(pics, R.id.pics_num));

        click(details, R.id.btnallStore);
        Activity stores = next(details);
        assertEquals(AllStoreView.class, stores.getClass());
        ListView list = stores.findViewById(R.id.listview);
        assertEquals(2, list.getCount());
        // Picking the second store makes the detail screen show that store.
        list.performItemClick(null, 1, 1);
        assertEquals("城北体验店", text(details, R.id.store_name));
    }

    /**
     * Searches depth-first, children in order. Returns null when no clickable ImageView lies under
     * view.
     */
    private static View firstImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void allReviewsOpenTheReviewList() {
        logIn("2", "13800000001");
        DetailCarView details = openCar(DetailCarView.class, "1001");
        click(details, R.id.ratelayout);
        Activity reviews = next(details);
        assertEquals(RateCarView.class, reviews.getClass());
        // Car 1001 has two reviews. The count text keeps its leading space and brackets.
        assertEquals(" (2条评论)", text(reviews, R.id.count));
    }

    @Test
    public void withoutAnAccountEachActionShowsTheRefusalAndOpensNothing() {
        DetailCarView details = openCar(DetailCarView.class, "1006");
        for (int button : new int[]{R.id.btnshoucang, R.id.btnaskprice, R.id.btnyuyuenewcar}) {
            // Clears the last toast, so each wait sees this button's refusal and not the previous
            // one's.
            ShadowToast.reset();
            click(details, button);
            waitFor("the refusal", () -> "请先登录".equals(toast()));
        }
        click(details, R.id.btnbuy);
        // Ordering first asks through a dialog titled "提示"; the refusal appears only after its
        // confirm.
        tap(answer("提示"), "确认");
        waitFor("the refusal", () -> "请先登录".equals(toast()));
        // None of the four refused actions starts a screen.
        assertEquals(null, shadowOf(details).peekNextStartedActivity());
    }

    @Test
    public void olderDetailsShowTheCarAndOrderIt() {
        logInNewUser();
        // left before the car came: its answer no longer reaches the closed screen
        Runnable send = Host.holdRequests();
        // The screen is created and destroyed while its car request is held.
        ActivityController<CarDetailsActivity> left = Robolectric.buildActivity(CarDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity.class).putExtra("carId", "1004")).setup();
        left.pause().stop().destroy();
        send.run();
        Host.idleUntil(() -> true);
        // The name stays empty because the answer is released only after destroy.
        assertEquals("", text(left.get(), R.id.name));
        CarDetailsActivity details = openCar(CarDetailsActivity.class, "1004");
        assertEquals("丰田RAV4荣放 2023款 2.0L 两驱都市版", text(details, R.id.name));
        click(details, R.id.btnbuy);
        Intent pay = nextStarted(details);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // On the older screen, car 1004's price is 3000.
        assertEquals("3000", pay.getStringExtra("price"));
    }
}
