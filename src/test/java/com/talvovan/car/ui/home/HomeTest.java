/*
 * Tests the home tab of the main screen and the screens it leads to: car details, web pages, the
 * car list tab, owner posts and the web page bridge, plus the older home screens. The screens
 * share static state: HomePageView.getInstance, MainView.getInstence and ListCarsView.getInstance
 * hold the live screens. Context holds the filters (HomeSort, DownPayments, MonthlySupply,
 * GuidePrice, BrandName) and the loaded recommendations. A home tile writes its filter into
 * Context and switches the main screen to the car list tab, which carList checks and reads.
 * server, from JobBase, can fail the next request of a kind or change the data it serves.
 */
package com.talvovan.car.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvovan.car.JobBase;
import com.talvovan.car.R;
import com.talvovan.car.WebDetailsView;
import com.talvovan.car.config.Context;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.ui.car.ListCarsView;
import com.talvovan.car.ui.main.MainView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends JobBase {

    /** The home tab of a logged-in user, once its data has come. */
    private HomePageView home() {
        logIn("2", "13800000001");
        open(MainView.class);
        HomePageView home = HomePageView.getInstance;
        waitFor("the home data", () -> Context.recommedBeanList.size() == 4 && count(home, R.id.brand_list) == 8);
        return home;
    }

    private static int count(Activity screen, int list) {
        // Counts the adapter's items, not the laid-out children, so rows scrolled off screen still
        // count.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** Scrolls a list to the item and taps it. */
    static void tap(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        // A row is only bound once laid out, so the list scrolls first and then waits for the
        // holder; the last idle lets work posted by the click run before the caller checks what it
        // started.
        view.scrollToPosition(position);
        Host.idleUntil(() -> view.findViewHolderForAdapterPosition(position) != null);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idleUntil(() -> true);
    }

    /** Taps a page of a banner. */
    private static void tapPage(Activity screen, int banner, int page) {
        // The banner's first child is taken as its ViewPager, and its children are used in page
        // order; waiting until it has more children than the index makes sure the page's view
        // exists before it is clicked.
        ViewPager pager = (ViewPager) ((ViewGroup) screen.findViewById(banner)).getChildAt(0);
        Host.idleUntil(() -> pager.getChildCount() > page);
        pager.getChildAt(page).performClick();
    }

    /** The car list tab shows, and once it lists that many cars, the names it shows. */
    static List<String> carList(int cars) {
        // Both checks on the main screen come first: the car list radio button is checked and the
        // tab's current activity is the list's static instance. Only then does it wait for exactly
        // that many rows. The wait's result goes to assertTrue, so a timeout fails with the
        // message "the car list".
        assertEquals(R.id.rb_b, MainView.getInstence.rgMain.getCheckedRadioButtonId());
        ListCarsView list = ListCarsView.getInstance;
        assertTrue(MainView.getInstence.getLocalActivityManager().getCurrentActivity() == list);
        assertTrue("the car list", Host.idleUntil(() -> count(list, R.id.listview) == cars));
        return Host.texts(list.findViewById(R.id.listview));
    }

    @Test
    public void homeShowsItsDataAndPullToRefreshReloadsIt() {
        HomePageView home = home();
        List<String> texts = Host.texts(home.getWindow().getDecorView());
        // Each name must appear somewhere on the home screen: brands, a price range, recommended
        // cars and an article title.
        for (String shown : new String[]{"大众", "吉利", "10万以下", "丰田卡罗拉", "本田思域", "丰田RAV4荣放", "提车一个月的油耗实测", "比亚迪秦PLUS DM-i"}) {
            assertTrue(shown, texts.contains(shown));
        }
        // one_list holds five tiles; index 4 is the tile that opens that row's car list (see
        // aRowsMoreTileShowsTheCarsOfThatRow).
        assertEquals(5, count(home, R.id.one_list));

        // Emptying the list first means the wait below can only pass if the refresh loaded it
        // again.
        Context.recommedBeanList.clear();
        SwipeRefreshLayout refresh = home.findViewById(R.id.swiperefreshlayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which runs the same code a pull runs without a drag gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor("the reload", () -> Context.recommedBeanList.size() == 4);
        assertEquals(8, count(home, R.id.brand_list));
        assertEquals(5, count(home, R.id.one_list));
    }

    @Test
    public void aCarTileOpensItsDetails() {
        HomePageView home = home();
        // Tile 1 of one_list opens car 1003, and page 0 of the banner opens car 1007, both as the
        // carId extra.
        tap(home, R.id.one_list, 1);
        Intent details = started(home);
        assertEquals(DetailCarView.class.getName(), details.getComponent().getClassName());
        assertEquals("1003", details.getStringExtra("carId"));
        tapPage(home, R.id.banner, 0);
        assertEquals("1007", started(home).getStringExtra("carId"));
    }

    @Test
    public void aBannerOrAnArticleOpensItsPage() {
        HomePageView home = home();
        // Page 1 of the first banner opens a web page, passing its address and title as extras;
        // page 1 of banner1 opens the post with id 11.
        tapPage(home, R.id.banner, 1);
        Intent ad = started(home);
        assertEquals(WebDetailsView.class.getName(), ad.getComponent().getClassName());
        assertEquals("https://www.carshop.example/Principa/ChezhuDetail?id=1", ad.getStringExtra("url"));
        assertEquals("购车指南", ad.getStringExtra("title"));
        tapPage(home, R.id.banner1, 1);
        assertTrue(started(home).getStringExtra("url").endsWith("ChezhuDetail?id=11"));
    }

    @Test
    public void aBrandTileShowsThatBrandsCars() {
        HomePageView home = home();
        // Tile 1 of the brand list stores the brand's name in Context.BrandName, and the car list
        // then shows that brand's two cars.
        tap(home, R.id.brand_list, 1);
        assertEquals("丰田", Context.BrandName);
        List<String> cars = carList(2);
        assertTrue(cars.contains("丰田卡罗拉2023款 1.2T 先锋版"));
        assertTrue(cars.contains("丰田RAV4荣放2023款 2.0L 两驱都市版"));
    }

    @Test
    public void aRowsMoreTileShowsTheCarsOfThatRow() {
        HomePageView home = home();
        // The more tile sets HomeSort to "1"; the list then holds four cars.
        tap(home, R.id.one_list, 4);
        assertEquals("1", Context.HomeSort);
        assertTrue(carList(4).contains("大众朗逸2023款 1.5L 自动舒适版"));
    }

    @Test
    public void eachPresetSetsItsOwnFilter() {
        HomePageView home = home();
        // Tile 5 sets DownPayments to "1" and the car list shows three cars.
        tap(home, R.id.brand_list, 5);
        assertEquals("1", Context.DownPayments);
        carList(3);
        // where the user taps, and then HomeSort, DownPayments, MonthlySupply, GuidePrice
        String[][] steps = {{"brand_list 4", "3000"}, {"brand_list 6", "0010"}, {"brand_list 7", "0001"}, {"btn_b", "4000"},
                {"ima_one", "1000"}, {"img_two", "2000"}, {"img_three", "3000"}, {"two_list 4", "2000"}, {"three_list 4", "3000"}};
        for (String[] step : steps) {
            // Each step goes back to the home tab and resets the four filters to "0", so the
            // string compared after the tap shows only what that tap set. For example,
            // {"brand_list 6", "0010"} means tile 6 sets MonthlySupply to "1" and leaves the other
            // three at "0".
            MainView.getInstence.rgMain.check(R.id.rb_a);
            Context.HomeSort = Context.DownPayments = Context.MonthlySupply = Context.GuidePrice = "0";
            String[] where = step[0].split(" ");
            // The id is looked up from its resource name at run time; a step with a position taps
            // that row of the list, and one without clicks the view itself.
            int id = home.getResources().getIdentifier(where[0], "id", home.getPackageName());
            if (where.length == 1) {
                click(home, id);
            } else {
                tap(home, id, Integer.parseInt(where[1]));
            }
            assertEquals(step[0], step[1], Context.HomeSort + Context.DownPayments + Context.MonthlySupply + Context.GuidePrice);
            // Every preset also switches the main screen to the car list tab.
            assertEquals(R.id.rb_b, MainView.getInstence.rgMain.getCheckedRadioButtonId());
        }
    }

    @Test
    public void ownerPostsPageWithLoadMoreAndOpenAPost() {
        HomePageView home = home();
        click(home, R.id.carer_say);
        // The posts screen is the activity started by the carer_say click.
        CarerSayView posts = (CarerSayView) next(home);
        waitFor("the first page", () -> count(posts, R.id.listview) == 10);
        cellsAreFullWidth(posts);
        aFailedPageOfPostsComesNextTime(posts);
        // Position 11 is the twelfth post, so it only exists once the second page has come; it
        // opens post 3.
        tap(posts, R.id.listview, 11);
        assertTrue(started(posts).getStringExtra("url").endsWith("ChezhuDetail?id=3"));
    }

    /** A cell of the two-column grid gives the picture, the post's text and the read count its whole width. */
    private static void cellsAreFullWidth(Activity posts) {
        // Takes the first laid-out cell; its inner width must be over 100 px, so the equality
        // checks below can't pass on widths that are all zero.
        View cell = ((RecyclerView) posts.findViewById(R.id.listview)).getChildAt(0);
        int inner = cell.getWidth() - cell.getPaddingLeft() - cell.getPaddingRight();
        assertTrue(inner > 100);
        assertEquals(inner, cell.findViewById(R.id.pic).getWidth());
        assertEquals(inner, cell.findViewById(R.id.context).getWidth());
        // The read count's parent row, not the count text, is the part that must fill the width.
        assertEquals(inner, ((View) cell.findViewById(R.id.see_count).getParent()).getWidth());
    }

    /** A second page of posts that fails leaves the first 10, and the next swipe to the end brings all 12. */
    private void aFailedPageOfPostsComesNextTime(Activity posts) {
        // Makes the next ChezhuList request fail; the wait then checks the 10 rows already shown
        // stay.
        server.failNext("ChezhuList");
        loadMore(posts);
        waitFor("the failed page", () -> count(posts, R.id.listview) == 10);
        ((RecyclerView) posts.findViewById(R.id.listview)).scrollToPosition(0);
        Host.idleUntil(() -> true);
        loadMore(posts);
        waitFor("the second page", () -> count(posts, R.id.listview) == 12);
    }

    /** Swipes the list up to its end. */
    static void loadMore(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.listview);
        // Smooth-scrolls to the last item, then gives the looper three seconds for the scroll and
        // the page request that follows it.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void theWebPagesBridgeOpensACarOrTheCarList() throws Exception {
        home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsView.class);
        WebDetailsView web = open(WebDetailsView.class, intent.putExtra("url", "https://www.carshop.example/Home/Activity").putExtra("title", "活动"));
        // intoDetails is called directly, as the page's script would call it, and starts the car's
        // details with carId 1004.
        web.intoDetails("1004");
        assertEquals("1004", started(web).getStringExtra("carId"));
        // the page calls the bridge on its own thread
        Thread bridge = new Thread(() -> web.share("活动", "好车", "https://www.carshop.example/Home/Activity", "https://www.carshop.example/a.png"));
        bridge.start();
        // join waits for the bridge call to return; the idle then runs what it posted to the main
        // looper, after which the share popup shows.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.mPopupWindow != null && web.mPopupWindow.isShowing());
        // clickMoreCar closes the web page and shows the car list tab, which then lists 8 cars.
        web.clickMoreCar();
        Host.idleUntil(() -> true);
        assertTrue(web.isFinishing());
        carList(8);
    }

    @Test
    public void olderHomeLoadsOpensACarAndItsMoreTileShowsTheList() {
        logIn("2", "13800000001");
        // The main screen is opened first because carList reads it through MainView.getInstence.
        open(MainView.class);
        HomePageActivity home = open(HomePageActivity.class);
        // The older home is ready once one_list has 5 tiles and the post list 12 posts.
        waitFor("the home data", () -> count(home, R.id.one_list) == 5 && count(home, R.id.carer_say_list) == 12);
        tap(home, R.id.one_list, 0);
        Intent details = started(home);
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001", details.getStringExtra("carId"));
        // The more tile sets HomeSort to "1" and shows four cars; img_three then changes the
        // filter, so a different four cars show.
        tap(home, R.id.one_list, 4);
        assertEquals("1", Context.HomeSort);
        List<String> lowDown = carList(4);
        click(home, R.id.img_three);
        assertNotEquals(lowDown, carList(4));
        assertTrue(carList(4).contains("大众途观L2023款 330TSI 两驱智享版"));
        // On the older home, brand tile 1 shows a single car.
        tap(home, R.id.brand_list, 1);
        assertEquals("丰田RAV4荣放2023款 2.0L 两驱都市版", carList(1).get(0));
    }

    @Test
    public void theTopicTilesOpenNothingBeforeTheHomeDataCame() {
        logIn("2", "13800000001");
        // holdRequests holds the requests and returns a Runnable that sends them. With no home
        // data yet, tile a must start nothing on any of the three home screens. The held answers
        // are then delivered before the test ends.
        Runnable send = Host.holdRequests();
        open(MainView.class);
        for (Activity home : Arrays.asList(HomePageView.getInstance, open(HomePageActivity.class), open(ForMiHomePageView.class))) {
            click(home, R.id.a);
            assertNull(shadowOf(home).peekNextStartedActivity());
        }
        send.run();
        Host.idleUntil(() -> true);
    }

    @Test
    public void olderHomesWithFewerThanFourIconsAndTopicsLoadAndTheirTilesOpenNothing() {
        JsonObject saved = new JsonObject();
        // Each of icons, topics and topicCars is saved whole and then replaced by a deep copy
        // without its last entry, so the saved original stays untouched.
        server.changeSeed(seed -> {
            for (String list : new String[]{"icons", "topics", "topicCars"}) {
                saved.add(list, seed.get(list));
                JsonArray shorter = seed.getAsJsonArray(list).deepCopy();
                shorter.remove(shorter.size() - 1);
                seed.add(list, shorter);
            }
        });
        try {
            for (Activity home : Arrays.asList(open(HomePageActivity.class), open(ForMiHomePageView.class))) {
                waitFor("the home data", () -> count(home, R.id.one_list) == 5);
                // With one entry fewer, tile c has nothing behind it and starts nothing.
                click(home, R.id.c);
                assertNull(shadowOf(home).peekNextStartedActivity());
            }
        } finally {
            // The full lists go back in finally, so the served data is restored even when an
            // assertion fails.
            server.changeSeed(seed -> saved.entrySet().forEach(list -> seed.add(list.getKey(), list.getValue())));
        }
    }

    @Test
    public void olderOwnerPostsPageAndOpenAPost() {
        // The older posts page is opened without logging in first.
        CarerSayActivity posts = open(CarerSayActivity.class);
        waitFor("the first page", () -> count(posts, R.id.listview) == 10);
        cellsAreFullWidth(posts);
        aFailedPageOfPostsComesNextTime(posts);
        // On this screen, row 0 opens post 12.
        tap(posts, R.id.listview, 0);
        assertTrue(started(posts).getStringExtra("url").endsWith("ChezhuDetail?id=12"));
    }
}
