/*
 * Resolves the Android platform support once, during class initialization. The support exists only
 * when a main looper exists and the components class can be built reflectively, and it is null
 * otherwise. Callers should check isAvailable() or handle a null from getInstance().
 */
package platform.android;

import events.MainThreadProvider;
import events.PlatformHandler;

/**
 * Android平台的全局单例持有者
 */
public abstract class PlatformHolder {
    /** 单例实例 */
    public static final PlatformHolder INSTANCE;

    static {
        PlatformHolder instance;
        // Construction is attempted only when a main looper is present, which avoids reflective
        // work off Android.
        if (PlatformDetector.hasMainLooper()) {
            instance = PlatformDetector.createAndroidComponents();
        } else {
            instance = null;
        }
        // The field is final and assigned only here, so the result of the probe never changes
        // after the class loads.
        INSTANCE = instance;
    }

    public final PlatformHandler handler;

    /** 主线程支持 */
    public final MainThreadProvider dispatcher;

    /**
     * 构造函数
     * @param mainHandler 平台处理器
     * @param mainDispatcher 主线程支持
     */
    public PlatformHolder(PlatformHandler mainHandler, MainThreadProvider mainDispatcher) {
        this.handler = mainHandler;
        this.dispatcher = mainDispatcher;
    }

    /**
     * 检查平台是否可用
     * @return 如果单例实例存在返回 true
     */
    public static boolean isAvailable() {
        return INSTANCE != null;
    }

    /**
     * 获取单例实例
     * @return Android平台单例实现，不可用时为 null
     */
    public static PlatformHolder getInstance() {
        return INSTANCE;
    }
}
