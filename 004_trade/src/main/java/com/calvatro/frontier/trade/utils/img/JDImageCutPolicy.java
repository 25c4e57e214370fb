/*
 * Builds sized URLs for 360buyimg hosts. It rewrites the size segment in front of "jfs/" and
 * appends a "!q<quality>" suffix. All public overloads funnel into one private method. That method
 * stores the rewritten URL back into imgUrl, so later calls start from the last result.
 */
package com.calvatro.frontier.trade.utils.img;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JDImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(JDImageCutPolicy.class);


    /**
     * Full-host regex; for example "img14.360buyimg.com" matches.
     */
    private static final String[] JD_DOMAIN = {"img\\d+\\.360buyimg\\.com"};

    public JDImageCutPolicy(String imgUrl){
        this.setImgUrl(imgUrl);
    }


    public String getCompressedUrl() {
        // Keeping only the text before the first "!q" stops quality suffixes from stacking when
        // the URL is already compressed.
        return this.imgUrl.split("\\!q")[0]+getDefaultOptionAppendStr();
    }

    public String getDefaultOptionAppendStr() {
        StringBuilder options = new StringBuilder();
        // getImgQuality always yields a value, so the "!q" suffix is always added.
        if(getImgQuality() != null) {
            options.append("!q");
            options.append(getImgQuality());
        }
        return options.toString();
    }

    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size, size);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        return getImgSizeUrl(null, null, width, height, false);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(cox, coy, size, size);

    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(cox, coy, width, height, true);
    }

    /**
     * The offsets are carried through, but only the cut flag and the dimensions shape the URL.
     */
    private String getImgSizeUrl(Integer cox, Integer coy, int width, int height, boolean isCut) {
        if(accept()) {
            if(isCut) {
                this.setCutImage(true);
            } else {
                this.setCutImage(false);
            }

            StringBuilder sb = new StringBuilder();
            // The optional "s<w>x<h>_" group lets an already-sized URL be resized again instead of
            // failing the two-part check. For example, ".../n2/s240x240_jfs/t1/a.jpg" at 100
            // splits into ".../n2" and "t1/a.jpg" and becomes ".../n2/s100x100_jfs/t1/a.jpg!q85"
            // when quality is 85.
            String[] imageUrlSplit = imgUrl.split("/(s\\d+x\\d+_)?jfs/");
            if (imageUrlSplit != null && imageUrlSplit.length == 2) {
                //https://img14.360buyimg.com/n2/s240x240_jfs/t11926/321/1350699482/129251/86ebbd4f/5a22db1dNd26c969a.jpg
                sb.append(imageUrlSplit[0]);
                sb.append("/s");
                sb.append(width);
                sb.append("x");
                sb.append(height);
                sb.append("_jfs/");
                sb.append(imageUrlSplit[1]);

                imgUrl = sb.toString();
            } else {
                // With no single "jfs" segment, the URL is left unsized but still gets the quality
                // suffix.
                logger.error("can't get correct jd image for {}", imgUrl);
            }
            return this.getCompressedUrl();
        }
        return imgUrl;
    }

    public boolean accept() {
        return acceptByDomainList(this.imgUrl, JD_DOMAIN);
    }

    public boolean supportMultiScheme() {
        return true;
    }
}
