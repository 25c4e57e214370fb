/*
 * Holds the shared state of the URL-rewriting image policies: the URL, a quality, a crop flag and
 * a cut mode, which subclasses read when they build resize or compression URLs. setImgUrl asks the
 * subclass's supportMultiScheme whether the stored URL goes through ImageUtils.updateProtocol.
 * acceptByDomainList gives subclasses a host check to use in accept().
 */
package com.calvatro.frontier.global.utils.img;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description
 * img cut的抽象实现类
 */
public abstract class AbstractImageCutPolicy implements ImageCutPolicy
{
    private static Logger logger = LoggerFactory.getLogger(AbstractImageCutPolicy.class);

    // 图片质量
    public static final int DEFAULT_IMAGE_QUALITY = 85;

    protected String imgUrl;
    
    public String getImgUrl() {
		return imgUrl;
	}
    
    @Override
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	    // This also runs from subclass constructors, before subclass fields are initialised, so
	    // supportMultiScheme has to answer without relying on them.
	    if(supportMultiScheme()){
			this.imgUrl = ImageUtils.updateProtocol(imgUrl);
		}
	}

	protected Boolean cutImage = false;

    protected Integer imgQuality = null;

    // 裁切模式<br>
    protected ImageCutModule cutModule = ImageCutModule.MODULE_LONG_SIDE;

    /**
     * An unset value, or one outside 1–100, is replaced by the image.quality.wifi config value and
     * then clamped by setImgQuality. The result is therefore never null and always lies in 50–99.
     */
    public Integer getImgQuality()
    {
        // 质量如果不在这个范围就使用默认质量
        if (imgQuality == null || imgQuality <= 0 || imgQuality > 100)
        {
        	Integer quality = GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "image.quality.wifi");
            setImgQuality(quality);
        }

        return imgQuality;
    }

    /**
     * Clamps the value: null becomes 85, below 50 becomes 50, and 100 or more becomes 95. So 30
     * gives 50, 120 gives 95 and 70 stays 70.
     */
    @Override
    public void setImgQuality(Integer imgQuality) {
        if(imgQuality == null){
            imgQuality = DEFAULT_IMAGE_QUALITY;
        }else if(imgQuality < 50){
            imgQuality = 50;
        }else if(imgQuality >=100){
            imgQuality = 95;
        }
        this.imgQuality = imgQuality;
    }

    public ImageCutModule getCutModule()
    {
        return cutModule;
    }

    @Override
    public void setCutModule(ImageCutModule cutModule) {
        this.cutModule = cutModule;
    }

    public Boolean isCutImage()
    {
        return cutImage;
    }

    protected void setCutImage(Boolean cutImage)
    {
        this.cutImage = cutImage;
    }

    public abstract String getDefaultOptionAppendStr();

    public String getExtensionName()
    {

        // Returns the text after the last dot; without a dot, lastIndexOf is -1, so the whole URL
        // comes back.
        return imgUrl != null ? imgUrl.substring(imgUrl.lastIndexOf(".") + 1) : "";
    }
    
    /**
     * Protocol-relative URLs get an "http:" prefix so java.net.URL can parse them. Each domain is
     * a regex that must match the whole host. Any exception while parsing or matching is logged
     * and counts as no match.
     */
    protected boolean acceptByDomainList(String imgUrl, String[] domains) {
    	if(imgUrl != null && !imgUrl.trim().isEmpty()) {
    		try {
    			String targetUrl = imgUrl;
    			if(targetUrl.startsWith("//")) {
    				targetUrl = "http:"+ targetUrl;
    			}
				URL url = new URL(targetUrl);
				String host = url.getHost();
    			for(String domain : domains) {
	    			if(host.matches(domain)){
	    				return true;
	    			}
	    		}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				logger.error(e.getMessage(), e);
				return false;
			}
    	} 
    	return false;
    }

}
