/*
 * Drives the launch screen under Robolectric through its three paths. On a first launch, a terms
 * dialog must be accepted before a guide pager leads to the login choice. A later launch with a
 * logged-in user lands on the main screen's home tab, and a later launch without login goes to the
 * login choice. The "APP_START" flag in the "data" preferences decides first or later launch, so
 * the later-launch tests write it as false before the welcome screen opens.
 */
package com.talvovan.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.talvovan.car.ui.home.HomePageView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.mine.SelectLoginView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends JobBase {

    /**
     * Opens the welcome screen and moves the main looper's clock on three seconds, so a splash
     * task posted with a delay up to that long has run before the caller looks for the next
     * screen.
     */
    private Activity launchAndWaitSplash() {
        Activity welcome = open(WelcomeView.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return welcome;
    }

    @Test
    public void firstLaunchShowsTermsThenGuideThenLoginChoice() {
        Activity welcome = launchAndWaitSplash();
        Dialog terms = dialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.ok).performClick();
        // The flag is read with a default of true, so this passes only if accepting the terms
        // actually stored false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("APP_START", true));

        Activity guide = next(welcome);
        assertEquals(BootPageView.class, guide.getClass());
        ViewPager pages = guide.findViewById(R.id.in_viewpager);
        // Index 2 is the third page, where the go button is; idling lets the pager lay that page
        // out before the button is looked up through it.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewById(R.id.go).performClick();
        assertEquals(SelectLoginView.class.getName(), started(guide).getComponent().getClassName());
    }

    @Test
    public void loggedInLaunchOpensMainOnHomeTab() {
        // commit writes synchronously, so the flag is stored before the welcome screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("APP_START", false).commit();
        logIn("2", "13800000001");
        Activity main = next(launchAndWaitSplash());
        assertEquals(MainView.class, main.getClass());
        assertEquals(R.id.rb_a, ((MainView) main).rgMain.getCheckedRadioButtonId());
        assertTrue(((MainView) main).getLocalActivityManager().getCurrentActivity() instanceof HomePageView);
    }

    @Test
    public void laterLaunchWithoutLoginOpensLoginChoice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("APP_START", false).commit();
        // closed with back before the splash ends: nothing opens
        ActivityController<WelcomeView> closed = Robolectric.buildActivity(WelcomeView.class).setup();
        // Back is pressed and the screen destroyed before the three seconds pass; after the looper
        // runs past the delay, nothing may have been started from it, so the delayed jump must be
        // cancelled.
        closed.get().onBackPressed();
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
        // A fresh launch with the same flag and no login then reaches the login choice.
        assertEquals(SelectLoginView.class.getName(), started(launchAndWaitSplash()).getComponent().getClassName());
    }
}
