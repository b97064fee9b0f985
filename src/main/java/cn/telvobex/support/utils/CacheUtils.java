/*
 * Builds a cache key from a URL so that the same OSS object reached with different query strings
 * maps to one key.
 */
package cn.telvobex.support.utils;

public class CacheUtils {

    public static String getCacheKey(String url) {
        // 阿里云OSS的Url（不含x-oss-process）去掉最后一个?之后的参数部分作为缓存key
        if (StringUtils.isNotBlank(url) && url.contains("?") && url.contains(".aliyuncs.") && !url.contains("x-oss-process"))
            return url.substring(0, url.lastIndexOf("?"));
        else
            return url;
    }
}
