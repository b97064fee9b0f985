/*
 * Builds image cache keys: Aliyun OSS URLs that have a query and no x-oss-process lose the query,
 * so re-signed links to one image share one cache entry.
 */
package com.garvivik.easytouch.support.utils;

/**
 * 图片缓存工具类
 */
public class CacheUtils {

    /**
     * 返回用于缓存的key, 如果是OSS生成的URL, 那么去掉参数部分，以避免生成不同的缓存,
     */
    public static String getCacheKey(String imageUrl) {
        if (StringUtils.isNotBlank(imageUrl) && imageUrl.contains("?") && imageUrl.contains(".aliyuncs.") && !imageUrl.contains("x-oss-process")) {
            return imageUrl.substring(0, imageUrl.lastIndexOf("?"));
        } else {
            return imageUrl;
        }
    }
}
