// Stands in for the device that hosts the app: the part of the host that Robolectric leaves to
// its caller (the company server's stand-in, the sandbox flag that LocalActivityManager needs,
// background threads for the app's requests that can be waited on), shared by the start and the tests.
package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stub.server.CarServer;

import static org.robolectric.Shadows.shadowOf;

public final class Host {

    /** The app's requests (its work on the io scheduler) that have been handed on and not yet run to their end. */
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final ExecutorService REQUEST_THREADS = Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "request");
        thread.setDaemon(true);
        return thread;
    });
    private static final Executor COUNTED = work -> {
        REQUESTS.incrementAndGet();
        REQUEST_THREADS.execute(() -> {
            try {
                work.run();
            } finally {
                REQUESTS.decrementAndGet();
            }
        });
    };
    private static final Scheduler IO = Schedulers.from(COUNTED);

    private Host() {
    }

    /** Starts the server stand-in, points the app's client at it, and lets ActivityGroup start its children. */
    public static CarServer setUp() throws Exception {
        CarServer server = CarServer.start();
        System.setProperty("com.talvovan.car.baseUrl", server.baseUrl());
        // On SDK 35, LocalActivityManager only starts a child once this flag is off.
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        Class<?> fake = Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl");
        Object featureFlags = fake.getConstructor().newInstance();
        fake.getMethod("setFlag", String.class, boolean.class)
                .invoke(featureFlags, flags.getField("FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT").get(null), false);
        ReflectionHelpers.setStaticField(flags, "FEATURE_FLAGS", featureFlags);
        RxJavaPlugins.setIoSchedulerHandler(io -> IO);
        return server;
    }

    /** Holds the requests the app sends from now on, unsent, until the returned step sends them (those not dropped by then). */
    public static Runnable holdRequests() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        return () -> {
            RxJavaPlugins.setIoSchedulerHandler(io -> IO);
            held.forEach(COUNTED::execute);
        };
    }

    /**
     * Runs the main looper (and the server's answers) until every request the app has sent is
     * answered and its answer handled, and the condition holds; for at most 10 s.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // an answer is posted to the main looper before its request counts as ended
            if (REQUESTS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** What the screen shows: the activity, its visible texts, and the dialog on top if any. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("Activity: ").append(activity.getClass().getName()).append('\n');
        sb.append("Texts: ").append(texts(activity.getWindow().getDecorView())).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("Dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
        }
        return sb.toString();
    }
}
