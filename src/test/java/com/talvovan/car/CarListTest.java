/*
 * Robolectric tests of the car list: the rb_b tab of MainView (ListCarsView) and the older
 * CarListActivity. cars() reads the list's contents by binding every adapter position into a fresh
 * view holder and cutting each name at its model year. showsCars polls until that sequence equals
 * the expected models. The tab helpers reach the drop-down menu's tabs and panels by child
 * position and tap options by their exact text. The tests then check the reloaded order, the
 * filter values kept in Context and what the server logged.
 */
package com.talvovan.car;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvovan.car.config.Context;
import com.talvovan.car.ui.car.CarListActivity;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.pojo.Contacts;
import com.talvovan.car.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car list (the rb_b tab of MainView) with its sort and filter tabs, and the older CarListActivity. */
public class CarListTest extends JobBase {

    /**
     * The eight seeded models in default order. The paging test repeats this list three times.
     */
    private static final List<String> ALL = Arrays.asList("大众朗逸", "大众途观L", "丰田卡罗拉", "丰田RAV4荣放", "本田思域", "吉利缤越", "比亚迪秦PLUS DM-i", "哈弗H6");

    /** The list tab of MainView, once it shows these cars. */
    private ListCarsView openList(List<String> expected) {
        // Checking rb_b shows the list tab, whose screen is then reached through
        // ListCarsView.getInstance.
        open(MainView.class).rgMain.check(R.id.rb_b);
        ListCarsView list = ListCarsView.getInstance;
        showsCars(list, expected);
        return list;
    }

    /** The cars the list holds, by model (the row's name up to its model year). */
    private List<String> cars(Activity list) {
        RecyclerView rows = list.findViewById(R.id.myscroll).findViewById(R.id.listview);
        RecyclerView.Adapter adapter = rows.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for each position, so items that are not laid out as
            // children are read too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, i);
            String name = ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
            // Every row name must contain "2023"; the text before it is taken as the model.
            out.add(name.substring(0, name.indexOf("2023")));
        }
        return out;
    }

    private void showsCars(Activity list, List<String> expected) {
        waitFor("the list to show " + expected, () -> cars(list).equals(expected));
    }

    private ViewGroup menu(Activity list, int child) {
        return (ViewGroup) ((ViewGroup) list.findViewById(R.id.dropDownMenu)).getChildAt(child);
    }

    private TextView tab(Activity list, int tab) {
        // Tabs sit at even child positions, so tab 3 is child 6.
        return (TextView) menu(list, 0).getChildAt(tab * 2);
    }

    /** Opens the tab's panel, as a tap on the tab does. */
    private View openTab(Activity list, int tab) {
        tab(list, tab).performClick();
        // The condition is true at once, so this wait only lets the menu's pending work run.
        waitFor("the panel", () -> true);
        // Panel tab is child tab of the third child of the menu's third child.
        return ((ViewGroup) ((ViewGroup) menu(list, 2)).getChildAt(2)).getChildAt(tab);
    }

    /** Opens the tab and taps the option with that text. */
    private void pick(Activity list, int tab, String option) {
        View panel = openTab(list, tab);
        ArrayList<View> found = new ArrayList<>();
        panel.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        // Only views whose whole text equals the option are kept, since findViewsWithText also
        // matches substrings.
        found.removeIf(view -> !option.equals(((TextView) view).getText().toString()));
        found.get(0).performClick();
    }

    /** Opens the brand panel and touches "D" on its letter bar: the list lands on D's first brand, 大众, below 本田 and 比亚迪. */
    private ListView touchLetterD(Activity list) {
        View panel = openTab(list, 1);
        ListView brands = panel.findViewById(R.id.listview);
        // All seven brands must be loaded before the touch.
        waitFor("the brands", () -> brands.getAdapter() != null && brands.getAdapter().getCount() == 7);
        View bar = panel.findViewById(R.id.my_quick_index_bar);
        // The touch y is 3.5/26 of the bar's height: the middle of the fourth of 26 equal letter
        // slots, which is D.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 3.5f / 26, 0));
        waitFor("the jump", () -> true);
        assertEquals("大众", ((Contacts) brands.getItemAtPosition(brands.getFirstVisiblePosition())).getName());
        return brands;
    }

    private int logged(String line) {
        // Counts exact matches of the line, so repeated requests each count.
        return (int) server.log().stream().filter(line::equals).count();
    }

    /**
     * With 24 cars on the server, the list that opens lays out every car of page 1 and scrolls to the
     * last, and a finger lift at the bottom shows page 2's cars as well.
     */
    private <T extends Activity> T pagesOnAtTheBottom(Supplier<T> open) {
        // Adds 16 copies cycling through the first eight cars, with ids 2001 to 2016, for 24 cars
        // in all.
        server.changeCars(cars -> {
            for (int i = 0; i < 16; i++) {
                // deepCopy gives each copy its own JsonObject, so setting its ID leaves the
                // original car unchanged.
                JsonObject car = cars.get(i % 8).deepCopy();
                car.addProperty("ID", String.valueOf(2001 + i));
                cars.add(car);
            }
        });
        try {
            T list = open.get();
            List<String> all = new ArrayList<>(ALL);
            all.addAll(ALL);
            all.addAll(ALL);
            // Three runs of ALL match the 24 cars in server order. Only the first 20 show before
            // the lift.
            showsCars(list, all.subList(0, 20));
            reachesTheLastCar(list);
            // A finger lift on the scroll view at the bottom brings the last 4 cars.
            list.findViewById(R.id.myscroll).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            showsCars(list, all);
            reachesTheLastCar(list);
            return list;
        } finally {
            // Cuts the list back to the first eight cars, so later tests see the seeded list
            // whether or not the checks passed.
            server.changeCars(cars -> cars.subList(8, cars.size()).clear());
        }
    }

    /** Every car of the list is laid out, and scrolling to the end shows the last one. */
    private void reachesTheLastCar(Activity list) {
        ScrollView scroll = list.findViewById(R.id.myscroll);
        RecyclerView rows = scroll.findViewById(R.id.listview);
        // Every adapter item must be a laid-out child, not only the ones on screen.
        waitFor("every car laid out", () -> rows.getChildCount() == rows.getAdapter().getItemCount());
        // The scroll view clamps this oversized offset to its bottom.
        scroll.scrollTo(0, 100000);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        Rect where = new Rect();
        last.getDrawingRect(where);
        // Moves the last row's rect into scroll view coordinates, so it can be compared with the
        // visible window from scrollY to scrollY + height.
        scroll.offsetDescendantRectToMyCoords(last, where);
        assertTrue(where.top >= scroll.getScrollY() && where.bottom <= scroll.getScrollY() + scroll.getHeight());
    }

    @Test
    public void listLaysOutEveryCarPagesOnAtTheBottomAndAFilterStartsAgainFromPageOne() {
        ListCarsView list = pagesOnAtTheBottom(() -> {
            open(MainView.class).rgMain.check(R.id.rb_b);
            return ListCarsView.getInstance;
        });
        // The page-1 requests are counted before the filter.
        int firstPages = logged("CarList page 1 of 10");
        // a lift at the bottom while the filter's first page is still out: that page replaces the list
        Runnable send = Host.holdRequests();
        pick(list, 3, "2千以下");
        list.findViewById(R.id.myscroll).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        send.run();
        showsCars(list, Arrays.asList("吉利缤越"));
        // The count rises by exactly one: the filter's own page-1 request.
        assertEquals(firstPages + 1, logged("CarList page 1 of 10"));
    }

    @Test
    public void sortReloadsTheListInThatOrder() {
        ListCarsView list = openList(ALL);
        pick(list, 0, "首付最低");
        // The down-payment sort gives this order.
        showsCars(list, Arrays.asList("比亚迪秦PLUS DM-i", "丰田卡罗拉", "吉利缤越", "大众朗逸", "哈弗H6", "本田思域", "丰田RAV4荣放", "大众途观L"));
        assertEquals("首付最低", tab(list, 0).getText().toString());
    }

    @Test
    public void brandPickerLetterBarLandsOnTheLettersFirstBrandAndPickingFilters() {
        ListCarsView list = openList(ALL);
        ListView brands = touchLetterD(list);
        // Picking the brand the letter bar landed on leaves its two cars.
        brands.performItemClick(null, brands.getFirstVisiblePosition(), 0);
        showsCars(list, Arrays.asList("大众朗逸", "大众途观L"));
        assertEquals("大众", tab(list, 1).getText().toString());
        openTab(list, 1);
        // Position 0 of the brand list clears the brand: all cars return and Context.BrandName
        // becomes empty.
        brands.performItemClick(null, 0, 0);
        showsCars(list, ALL);
        assertEquals("", Context.BrandName);
    }

    @Test
    public void downPaymentFilterReloads() {
        ListCarsView list = openList(ALL);
        pick(list, 2, "1万以内");
        showsCars(list, Arrays.asList("丰田卡罗拉", "吉利缤越", "比亚迪秦PLUS DM-i"));
    }

    @Test
    public void monthlyFilterReloads() {
        ListCarsView list = openList(ALL);
        pick(list, 3, "2千-3千");
        showsCars(list, Arrays.asList("大众朗逸", "丰田卡罗拉", "比亚迪秦PLUS DM-i", "哈弗H6"));
    }

    @Test
    public void chipAndResetClearThePresetFilter() {
        // A guide-price band set before the list opens shows as a removable chip and leaves two
        // cars.
        Context.GuidePrice = "1";
        ListCarsView list = openList(Arrays.asList("吉利缤越", "比亚迪秦PLUS DM-i"));
        TextView chip = list.findViewById(R.id.tv_guideprice);
        assertEquals("10万以下  x ", chip.getText().toString());
        chip.performClick();
        showsCars(list, ALL);
        assertFalse(chip.isShown());

        // A preset sort is applied through show(). Reset then clears it and hides the filter
        // layout.
        Context.HomeSort = "3";
        list.show();
        showsCars(list, Arrays.asList("大众途观L", "丰田RAV4荣放", "吉利缤越", "哈弗H6"));
        list.findViewById(R.id.reset).performClick();
        showsCars(list, ALL);
        assertEquals(View.GONE, list.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void buyIconOrdersTheCarAndOpensPayment() {
        logInNewUser();
        ListCarsView list = openList(ALL);
        RecyclerView rows = list.findViewById(R.id.myscroll).findViewById(R.id.listview);
        rows.getChildAt(0).findViewById(R.id.buy).performClick();
        waitFor("payment", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent pay = started(list);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2000", pay.getStringExtra("carPrice"));
        assertEquals("2000", pay.getStringExtra("price"));
        assertTrue(pay.getStringExtra("order_id").matches("\\d+"));
        assertTrue(pay.getStringExtra("order_no").length() > 4);
    }

    @Test
    public void eachChoiceSetsTheSortOrBandTheListSends() {
        ListCarsView list = openList(ALL);
        pick(list, 0, "月供最低");
        showsCars(list, Arrays.asList("吉利缤越", "比亚迪秦PLUS DM-i", "哈弗H6", "大众朗逸", "丰田卡罗拉", "本田思域", "丰田RAV4荣放", "大众途观L"));
        pick(list, 0, "车价最低");
        showsCars(list, Arrays.asList("吉利缤越", "比亚迪秦PLUS DM-i", "哈弗H6", "丰田卡罗拉", "大众朗逸", "本田思域", "丰田RAV4荣放", "大众途观L"));
        pick(list, 0, "默认排序");
        showsCars(list, ALL);
        String[] down = {"1万以内", "1-2万", "2-3万", "3-4万", "4-5万", "5万以上", "首付范围"};
        for (int i = 0; i < down.length; i++) {
            pick(list, 2, down[i]);
            // The options map to 1 to 6 in order, and the last, "首付范围", maps to 0: (i + 1) % 7
            // gives 1 for i = 0 and 0 for i = 6.
            assertEquals(down[i], String.valueOf((i + 1) % 7), Context.DownPayments);
            assertEquals(down[i], tab(list, 2).getText().toString());
        }
        String[] month = {"2千以下", "2千-3千", "3千-4千", "4千-5千", "5千以上", "月供范围"};
        for (int i = 0; i < month.length; i++) {
            pick(list, 3, month[i]);
            // The monthly band works the same way: (i + 1) % 6 gives 0 for "月供范围" at i = 5.
            assertEquals(month[i], String.valueOf((i + 1) % 6), Context.MonthlySupply);
        }
    }

    @Test
    public void olderListLaysOutEveryCarPagesOnAndItsBrandBarLandsOnTheLettersFirstBrand() {
        // The older screen must page and land on a brand just as the tab does.
        CarListActivity list = pagesOnAtTheBottom(() -> open(CarListActivity.class));
        ListView brands = touchLetterD(list);
        brands.performItemClick(null, brands.getFirstVisiblePosition(), 0);
        showsCars(list, Arrays.asList("大众朗逸", "大众途观L"));
    }
}
