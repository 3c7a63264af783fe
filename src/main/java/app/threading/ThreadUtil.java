/*
 * Runs background work on a lazily created executor, posts work to the main thread and sometimes
 * saves a string to shared preferences. submitTask and executeTask both create the executor on
 * first use through the synchronized initExecutor and then hand their work to it. Because the
 * executor has a single thread, queued tasks run one at a time in the order they were submitted.
 */
package app.threading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtil {

    /**
     * volatile so that the unsynchronized null checks in submitTask and executeTask see an
     * executor assigned by initExecutor on another thread.
     */
    public static volatile ThreadPoolExecutor executor;
    /**
     * Built at class load on the main Looper, so runnables posted from any thread run on the main
     * thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Future submitTask(final Callable callable) {
        if (executor==null){
            initExecutor();
        }
        return executor.submit(callable);
    }

    public static synchronized void initExecutor() {
        // Two callers may both have seen null; the second keeps the first one's executor.
        if (executor != null) {
            return;
        }
        // One core and one maximum thread with an unbounded queue means tasks wait in line rather
        // than being rejected for lack of room; the 30-second keep-alive has no effect unless core
        // threads are allowed to time out.
        executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    public static void executeTask(Runnable command) {
        if (executor==null){
            initExecutor();
        }
        executor.execute(command);
    }

    public static final Random random = new Random();

    // Stores the value for roughly one call in twenty.
    public static void saveSampledGdt(String gdt, Context context) {
        // A null context skips the write entirely; nextInt(100) below 5 accepts 5 of its 100
        // possible values.
        if (context != null && random.nextInt(100) < 5) {
            // apply saves in the background, and any Throwable raised while opening or editing the
            // preferences is printed and swallowed.
            try {
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                        .edit()
                        .putString("gdt", gdt)
                        .apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void postToMainThread(Runnable runnable) {
        // post only queues the runnable, so it runs later even when called from the main thread.
        mainHandler.post(runnable);
    }
}
