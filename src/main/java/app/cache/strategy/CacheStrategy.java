/*
 * Defines five fixed caching policies as anonymous subclasses. Each policy answers four yes/no
 * questions: whether raw data may be cached, whether decoded resources may be cached, whether data
 * from a given source may be cached, and whether an encoded result may be cached. The policies
 * hold no fields, so one shared constant serves every caller, and each answer depends on nothing
 * but the arguments passed in.
 */
package app.cache.strategy;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {
    public abstract boolean isDataCacheable();
    public abstract boolean isResourceCacheable();
    /**
     * Decides, per Glide DataSource, whether data that arrived from that source is worth writing
     * to the data cache.
     */
    public abstract boolean isDataSourceCacheable(DataSource dataSource);
    /**
     * Decides whether a decoded result should be encoded into the cache, given the source it came
     * from, whether data caching is allowed and how Glide encodes it.
     */
    public abstract boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy);

    //按需缓存
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            // Only remotely fetched data qualifies; local, memory and disk-cache sources all
            // return false.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // Requires a TRANSFORMED encode strategy together with either a LOCAL source or, when
            // allowDataCache is true, a DATA_DISK_CACHE source. For example, LOCAL with
            // TRANSFORMED gives true, while DATA_DISK_CACHE with allowDataCache false gives false.
            return ((allowDataCache && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

    };

    // 无缓存
    public static final CacheStrategy NONE = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    // 缓存原始数据
    public static final CacheStrategy DATA = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            // Every source except DATA_DISK_CACHE and MEMORY_CACHE gives true, so REMOTE, LOCAL
            // and RESOURCE_DISK_CACHE all qualify.
            return (dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }

        @Override
        public boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    // 缓存原资源
    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // False only for RESOURCE_DISK_CACHE and MEMORY_CACHE; allowDataCache and encodeStrategy
            // are ignored.
            return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }
    };

    // 缓存全部
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            // Matches AUTOMATIC here, so only remote data is written to the data cache.
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isEncodedCacheable(boolean allowDataCache, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // Unlike AUTOMATIC, this ignores allowDataCache and encodeStrategy. It is false only
            // for results already read from the resource disk cache or from memory, so a LOCAL
            // source with any encode strategy gives true.
            return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }
    };
}
