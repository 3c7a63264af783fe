/*
 * Provides main-thread detection and a dispatcher that delivers on the Android main looper, both
 * based on android.os.Looper.
 */
package platform.android;

import android.os.Looper;

import events.Dispatcher;
import events.EventCenter;
import events.LooperDispatcher;
import events.MainThreadProvider;

/**
 * Android平台主线程调度器工厂
 * 提供Android主线程调度器的创建和主线程判断
 */
public class AndroidDispatcherFactory implements MainThreadProvider {

    /**
     * 判断当前是否在主线程执行
     * @return 如果当前线程是主线程返回 true，否则返回 false
     */
    @Override
    public boolean isMainThread() {
        // Looper.myLooper() returns null on threads without a looper, so such threads report
        // false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 创建基于Android主线程Looper的调度器
     * @return 使用主线程Looper的调度器
     */
    @Override
    public Dispatcher createDispatcher(EventCenter detectErrors) {
        // Every dispatcher created here posts to the main looper, whichever thread calls this.
        return new LooperDispatcher(detectErrors, Looper.getMainLooper(), 10);
    }
}
