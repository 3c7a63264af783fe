package image.load.strategy;

import com.bumptech.glide.load.DataSource;

/**
 * 策略工厂接口
 * 根据数据源创建抓取策略
 *
 * @see FetchStrategy 抓取策略
 */
public interface StrategyFactory {
    /**
     * 根据数据源创建策略
     * @param dataSource 数据源类型
     * @param useCache 布尔标志
     * @return 抓取策略实例
     */
    FetchStrategy createStrategy(final DataSource dataSource, final boolean useCache);
}
