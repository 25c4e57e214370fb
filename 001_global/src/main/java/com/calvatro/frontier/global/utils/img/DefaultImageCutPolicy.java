/*
 * Fallback policy that accepts any non-blank URL and returns it unchanged from every resize and
 * compression method. Because supportMultiScheme is false, setImgUrl stores the URL exactly as
 * given.
 */
package com.calvatro.frontier.global.utils.img;

import java.io.Serializable;

/**
 * 
 * @Description
 * 未知的图像处理策略
 */
public class DefaultImageCutPolicy extends AbstractImageCutPolicy implements Serializable {
	
	private static final long serialVersionUID = -6731459412739025209L;

	@Override
    public String getCompressedUrl() {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int size) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        return imgUrl;
    }

    @Override
    public boolean accept() {
        return imgUrl != null && !imgUrl.trim().isEmpty();
    }

	@Override
	public String getDefaultOptionAppendStr() {
		return "";
	}

	@Override
	public boolean supportMultiScheme() {
		return false;
	}

}
