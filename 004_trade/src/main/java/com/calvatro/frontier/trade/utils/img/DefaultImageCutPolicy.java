/*
 * Fallback policy that leaves the URL untouched. Every sizing and compression method returns
 * imgUrl as stored, with no protocol rewrite and an empty option string. It accepts any non-blank
 * URL, so it still works when the factory finds no host-specific policy.
 */
package com.calvatro.frontier.trade.utils.img;

import java.io.Serializable;

public class DefaultImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final long serialVersionUID = -6731459412739025209L;

    public String getCompressedUrl() {
        return imgUrl;
    }

    public String getImgSizeUrl(int cox, int coy, int size) {
        return imgUrl;
    }

    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return imgUrl;
    }

    public String getImgSizeUrl(int size) {
        return imgUrl;
    }
    public String getImgSizeUrl(int width, int height) {
        return imgUrl;
    }

    public boolean accept() {
        return imgUrl != null && !imgUrl.trim().isEmpty();
    }

    public String getDefaultOptionAppendStr() {
        return "";
    }

    public boolean supportMultiScheme() {
        return false;
    }

}
