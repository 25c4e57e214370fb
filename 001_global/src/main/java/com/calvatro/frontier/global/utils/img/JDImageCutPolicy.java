/*
 * Rewrites image URLs on hosts matching JD_DOMAIN into resized, quality-tagged variants. The size
 * goes into an s{width}x{height}_ prefix on the jfs path segment, and the quality is appended as
 * !q{quality}. Resizing overwrites imgUrl, so later calls on the same instance start from the
 * resized URL.
 */
package com.calvatro.frontier.global.utils.img;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 京东图片裁剪策略
 */
public class JDImageCutPolicy extends AbstractImageCutPolicy implements Serializable
{
    private final static Logger logger = LoggerFactory.getLogger(JDImageCutPolicy.class);
    private static final String[] JD_DOMAIN = { "img\\d+\\.360buyimg\\.com" };
    public JDImageCutPolicy(String imgUrl){
        setImgUrl(imgUrl);
    }

    @Override
    public String getCompressedUrl()
    {
        // Drops everything from the first "!q", so an existing quality suffix is replaced rather
        // than stacked: name.jpg!q70 with quality 85 becomes name.jpg!q85.
        return imgUrl.split("\\!q")[0] + getDefaultOptionAppendStr();
    }
    
    @Override
    public String getDefaultOptionAppendStr()
    {
        StringBuilder options = new StringBuilder();
        
        if (getImgQuality() != null)
        {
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
        return getImgSizeUrl( null, null, width,height, false);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(cox,coy,size, size);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(cox, coy, width, height, true);
    }

    private String getImgSizeUrl(Integer cox,Integer coy,int width, int height,boolean isCut) {
        // jfs/ 特征
        //  . https://img12.360buyimg.com/n11/jfs/t2689/225/299814493/194883/93b3d72d/56892990Nc72536ef.jpg
        //  . https://img12.360buyimg.com/n11/s350x350_jfs/t2689/225/299814493/194883/93b3d72d/56892990Nc72536ef.jpg
        if(accept()){
            // Crop coordinates never reach the URL; only the cutImage flag records whether a crop
            // was requested.
            if (isCut)
            {
                setCutImage(true);
            }
            else
            {
                setCutImage(false);
            }
            StringBuilder sb = new StringBuilder();
            // The regex also swallows an existing s..x.._ prefix, so resizing n11/s350x350_jfs/…
            // to 200x100 yields n11/s200x100_jfs/…. A URL that does not split into exactly two
            // parts is kept as is and logged.
            String []imageUrlSplit = this.imgUrl.split("/(s\\d+x\\d+_)?jfs/");
            if (imageUrlSplit != null && imageUrlSplit.length == 2) {
                sb.append(imageUrlSplit[0]);
                sb.append("/s");
                sb.append(width);
                sb.append("x");
                sb.append(height);
                sb.append("_jfs/");
                sb.append(imageUrlSplit[1]);
            } else {
                logger.error("can't get correct jd image for {}", this.imgUrl);
                sb.append(this.imgUrl);
            }
            // The rebuilt URL is stored before getCompressedUrl runs, so that method strips any
            // old !q suffix and appends the quality to the resized form.
            this.imgUrl = sb.toString();
            return getCompressedUrl();
        }
        return imgUrl;
    }
    @Override
	public boolean accept() {
		return acceptByDomainList(imgUrl, JD_DOMAIN);
	}

	@Override
	public boolean supportMultiScheme() {
		return true;
	}
}
