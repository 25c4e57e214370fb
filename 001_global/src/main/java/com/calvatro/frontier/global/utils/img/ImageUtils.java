package com.calvatro.frontier.global.utils.img;

import com.calvatro.architecture.caddy.SystemContext;

import org.apache.commons.lang3.StringUtils;

/**
 * 图片地址工具
 */
public class ImageUtils {

	/**
	 * SystemContext key under which LoginInterceptor records the scheme of the current request.
	 */
	public static final String REQUEST_SCHEME_KEY = "requestScheme";

	/**
	 * Puts the current request's scheme on an http, https or protocol-relative URL, so a page
	 * served over https gets "https://host/a.jpg" for "http://host/a.jpg" or "//host/a.jpg".
	 * Without a recorded scheme, and for any other URL, it comes back unchanged.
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
