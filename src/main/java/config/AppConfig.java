package config;

/**
 * 应用配置
 */
public class AppConfig {
    /** 调试模式：打开 SDK 的日志 */
    public static boolean debug = false;
}
