package com.talvovan.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.utils.HUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.host.Host;
import stub.server.CarServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the host (server stand-in, client setting), a fresh app state, and steps a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobBase {
    protected CarServer server;

    @Before
    public void setUpHost() throws Exception {
        server = Host.setUp();
        // the app's shared state starts as on a new launch
        Context.BrandName = "";
        Context.HomeSort = "0";
        Context.GuidePrice = "0";
        Context.DownPayments = "0";
        Context.MonthlySupply = "0";
        Context.SearchStr = "";
        Context.locCity = "";
        Context.ALLCITY = "";
        Context.recommedBeanList = new ArrayList<>();
    }

    /** A seed user logged in, as the login screens leave it. */
    protected void logIn(String uid, String phone) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        HUtils.setValue("userinfo", "islogin", "1", app);
        HUtils.setValue("userinfo", "id", uid, app);
        HUtils.setValue("userinfo", "username", phone, app);
    }

    private static int newPhones;

    /** A new account made with an SMS code, as the code login makes it, and logged in; its phone. */
    protected String logInNewUser() {
        String phone = String.valueOf(13955500000L + ++newPhones);
        HttpServiceClient api = HttpServiceClient.getInstance();
        String time = HUtils.getTime(), nonce = HUtils.getRandomString(10), sign = HUtils.getSignature(time, nonce);
        api.SendMsg(phone, "0", sign, time, nonce).blockingFirst();
        int id = api.PhoneLogin(phone, server.lastCode(phone), sign, time, nonce).blockingFirst().getData().getID();
        logIn(String.valueOf(id), phone);
        return phone;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the given one started last, opened. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the screen that the given one started last, without opening it. */
    protected Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** With 11 rows, a second page that fails leaves 10, and the next time the end is reached it brings the 11th. */
    protected void aFailedPageComesNextTime(Activity screen, String call) {
        RecyclerView list = screen.findViewById(R.id.listview);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        server.failNext(call);
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the failed page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        Host.idleUntil(() -> true);
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
    }

    protected void waitFor(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for: " + what, Host.idleUntil(condition));
    }

    protected void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        Host.idleUntil(() -> true);
    }

    protected void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the latest toast, or null. */
    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
