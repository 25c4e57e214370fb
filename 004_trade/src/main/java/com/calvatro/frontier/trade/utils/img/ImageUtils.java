package com.calvatro.frontier.trade.utils.img;

import com.calvatro.architecture.caddy.SystemContext;

import org.apache.commons.lang3.StringUtils;

/**
 * 图片地址工具
 */
public class ImageUtils {

    /**
     * SystemContext key under which the scheme of the current request is recorded.
     */
    public static final String REQUEST_SCHEME_KEY = "requestScheme";

    private ImageUtils() {
    }

    /**
     * 将图片链接的协议替换为当前请求的协议: with "https" recorded, "http://host/a.jpg" and
     * "//host/a.jpg" become "https://host/a.jpg". Without a recorded scheme, and for any other URL,
     * the link comes back unchanged.
     */
    public static String updateProtocol(String imgUrl) {
        String scheme = SystemContext.get(REQUEST_SCHEME_KEY);
        if (StringUtils.isBlank(imgUrl) || StringUtils.isBlank(scheme)) {
            return imgUrl;
        }
        String rest;
        if (imgUrl.startsWith("//")) {
            rest = imgUrl;
        } else if (imgUrl.regionMatches(true, 0, "http://", 0, 7)) {
            rest = imgUrl.substring(5);
        } else if (imgUrl.regionMatches(true, 0, "https://", 0, 8)) {
            rest = imgUrl.substring(6);
        } else {
            return imgUrl;
        }
        return scheme.toLowerCase() + ":" + rest;
    }
}
