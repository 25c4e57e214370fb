/*
 * Decides whether an image URL belongs to a configured image host and, if so, builds resized URLs
 * by adding or replacing a "_WIDTHxHEIGHT.ext" suffix. accept() gates every resize: the host must
 * pass the inherited domain check, and the URL path must match one of the configured path patterns
 * unless no patterns are set. A single-size request is rounded up to the nearest supported square
 * size. Crop coordinates are ignored, and URLs that are rejected, or whose requested size is too
 * large, come back unchanged.
 */
package com.calvatro.frontier.trade.utils.img;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.utils.GlobalConfig;

import java.io.Serializable;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WddcnImageCutPolicy extends AbstractImageCutPolicy implements Serializable {
    private static final long serialVersionUID = 6686633572886496929L;

    private static final Logger logger = LoggerFactory.getLogger(WddcnImageCutPolicy.class);

    /**
     * Both lists are read once, when the class loads, from the CONFIG file and split on commas, so
     * later config edits do not reach this class while it stays loaded.
     */
    private final static String[] WDDCN_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "wdd.domain", ",");
    private final static String[] WDDCN_PATH = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "wdd.path", ",");

    /**
     * Ascending order matters: getImgSizeUrl(int) takes the first entry not below the request,
     * which is therefore the smallest size that fits.
     */
    private final static int[] SUPPORT_SIZE = new int[]{40, 80, 90, 160, 300, 320, 480, 800};

    /**
     * Matches a size suffix such as "_160x160.jpg": an underscore, width and height digits joined
     * by "x", a dot, then a 3 or 4 character extension.
     */
    private final static String CUT_URL_PATTERN = "_\\d+x\\d+\\..{3,4}";

    public WddcnImageCutPolicy(String imgUrl) {
        this.setImgUrl(imgUrl);
    }

    @Override
    public String getCompressedUrl() {
        return imgUrl;
    }

    @Override
    public String getDefaultOptionAppendStr() {
        return "";
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(size);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(width, height);
    }


    @Override
    public String getImgSizeUrl(int size) {
        // Example: a size of 100 gives 160, 800 gives 800, and zero or a negative size gives 40. A
        // size of 900 finds no entry, so newSize stays 0 and the URL is returned as is.
        int newSize = 0;
        for (int imgSize : SUPPORT_SIZE) {
            if (imgSize >= size) {
                newSize = imgSize;
                break;
            }
        }

        if (newSize == 0) {
            return imgUrl;
        }

        return getImgSizeUrl(newSize, newSize);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {

        if (accept()) {
            String extensionName = getExtensionName();

            // An existing suffix is replaced, and otherwise one is appended. For 160x160,
            // "a/b_80x80.jpg" becomes "a/b_160x160.<ext>" and "a/b.jpg" becomes
            // "a/b.jpg_160x160.<ext>", where <ext> comes from getExtensionName().
            if (imgUrl.matches(".*" + CUT_URL_PATTERN)) {
                return imgUrl.replaceAll(CUT_URL_PATTERN, "_" + width + "x" + height + "." + extensionName);
            }

            return imgUrl + "_" + width + "x" + height + "." + extensionName;
        }

        return imgUrl;
    }


    @Override
    public boolean accept() {
        boolean isAccept = acceptByDomainList(imgUrl, WDDCN_DOMAIN);
        if (isAccept) {

            try {
                String targetUrl = imgUrl;
                // java.net.URL cannot parse a protocol-relative "//host/p", so "http:" is added
                // only for parsing and imgUrl itself is left unchanged.
                if (targetUrl.startsWith("//")) {
                    targetUrl = "http:" + targetUrl;
                }
                URL url = new URL(targetUrl);
                String path = url.getPath();
                // Each entry is a regular expression that must match the whole path, and the first
                // match accepts the URL.
                for (String domain : WDDCN_PATH) {
                    if (path.matches(domain)) {
                        return true;
                    }
                }
                // No pattern matched, so the URL is accepted only when no path patterns are
                // configured at all; an empty list lets any path on an accepted domain through.
                isAccept = WDDCN_PATH.length == 0;
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error("error", e);
                isAccept = false;
            }
        }
        return isAccept;
    }

    @Override
    public boolean supportMultiScheme() {
        return false;
    }


}
