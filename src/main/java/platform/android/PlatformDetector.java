/*
 * Probes for Android at runtime. One method tries to reach the components class, one builds it
 * reflectively, and one looks up the main looper by name, so code that uses them can run where
 * Android classes are absent.
 */
package platform.android;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Android平台检测器
 * 提供Android环境检测和相关组件创建功能
 */
public abstract class PlatformDetector {
    /**
     * 检测是否存在Android组件
     * @return 如果组件类可加载返回 true
     */
    public static boolean hasAndroidComponents() {
        try {
            // 仅用于让下方对 ClassNotFoundException 的捕获可以通过编译
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // 访问静态字段以触发类加载
            int v = AndroidComponentsImpl.d;
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 创建Android平台组件实例
     * @return 平台组件实例，失败时返回 null
     */
    public static PlatformHolder createAndroidComponents() {
        try {
            int v = AndroidComponentsImpl.d;
            // Uses the public no-arg constructor. Any failure, including a failed cast to
            // PlatformHolder, yields null instead of an exception.
            return (PlatformHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * 检测是否存在Android主Looper
     * @return 如果主Looper存在返回 true
     */
    public static boolean hasMainLooper() {
        try {
            // Reflection keeps this method free of a compile-time reference to Looper, so it
            // returns false off Android.
            Class<?> clazz = Class.forName("android.os.Looper");
            Object result = clazz.getDeclaredMethod("getMainLooper").invoke(null);
            // A null main looper also counts as absent.
            return result != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }
}
