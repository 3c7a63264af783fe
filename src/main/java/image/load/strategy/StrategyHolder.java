/*
 * Serves one shared FetchStrategy: INSTANCE is itself the strategy, and the factory returns it for
 * every data source and flag value.
 */
package image.load.strategy;

import com.bumptech.glide.load.DataSource;

/**
 * 抓取策略的全局单例持有者
 * 提供共享的策略实例
 */
public class StrategyHolder implements FetchStrategy {
    /** 单例实例 */
    public static final StrategyHolder INSTANCE = new StrategyHolder();
    /** 策略工厂实例 */
    public static final StrategyFactory factory = new SharedStrategyFactory();

    /**
     * 获取策略工厂
     * @return 策略工厂实例
     */
    public static StrategyFactory getFactory() {
        return factory;
    }

    /**
     * 共享策略工厂
     * 始终返回同一个策略实例
     */
    public static class SharedStrategyFactory implements StrategyFactory {
        @Override
        public FetchStrategy createStrategy(final DataSource dataSource, final boolean fresh) {
            // Both arguments are ignored, so every call returns the same object.
            return StrategyHolder.INSTANCE;
        }
    }
}
