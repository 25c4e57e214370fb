/*
 * Base class for the per-host image URL policies: it holds the source URL, the output quality, the
 * cut mode and the cut flag that subclasses read when they build resized or compressed URLs.
 * Quality is resolved lazily from the config key "image.quality.wifi" and is always clamped by
 * setImgQuality. acceptByDomainList gives subclasses their accept() test by matching the URL's
 * host against regex lists. setImgUrl asks the subclass's supportMultiScheme, so subclasses call
 * it from their constructors to get the URL normalised before any sizing call.
 */
package com.calvatro.frontier.trade.utils.img;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.utils.GlobalConfig;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractImageCutPolicy implements ImageCutPolicy {
    private static Logger logger = LoggerFactory.getLogger(AbstractImageCutPolicy.class) ;

    /**
     * Used by setImgQuality whenever it is handed null.
     */
    public static final int DEFAULT_IMAGE_QUALITY = 85;

    protected String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The raw value is stored first and then replaced only when the subclass's supportMultiScheme
     * override returns true.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        //支持多协议时，将图片链接的协议替换为当前的协议
        if (supportMultiScheme()) {
            this.imgUrl = ImageUtils.updateProtocol(imgUrl);
        }
    }

    protected Boolean cutImage = false;//是否裁剪图片
    protected Integer imgQuality = null;//图片质量
    protected ImageCutModule cutModule = ImageCutModule.MODULE_LONG_SIDE;//图片裁剪模块，尽量长度取齐，裁剪优于压缩，相对于原图质量更高；尽量短边取齐，压缩优于裁剪；除了短边取齐外，提供优先使用压缩的智能裁剪模式

    public  Integer getImgQuality() {
        // An unset value or one outside 1..100 is replaced by the configured value, routed through
        // setImgQuality so it is clamped. After this call the field is never null.
        if(imgQuality == null || imgQuality <= 0 || imgQuality > 100) {
            Integer quality = GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "image.quality.wifi");
            setImgQuality(quality);
        }
        return imgQuality;
    }

    public void setImgQuality(Integer imgQuality) {
        // Clamp rules: null becomes 85, below 50 becomes 50, and 100 or above becomes 95. For
        // example 30 gives 50, 120 gives 95, and 70 stays 70.
        if(imgQuality == null) imgQuality = DEFAULT_IMAGE_QUALITY;
        else if(imgQuality < 50) imgQuality = 50; //最小值不小于50
        else if(imgQuality >= 100) imgQuality = 95;
        this.imgQuality = imgQuality;
    }

    public ImageCutModule getCutModule() {
        return cutModule;
    }

    public void setCutModule(ImageCutModule cutModule) {
        this.cutModule = cutModule;
    }

    public Boolean isCutImage() {
        return cutImage;
    }

    protected void setCutImage(Boolean cutImage) {
        this.cutImage = cutImage;
    }

    public abstract String getDefaultOptionAppendStr();

    /**
     * 获取图片后缀名
     * @return
     */
    public String getExtensionName() {
        // Takes everything after the last dot, so a query string stays attached ("a.jpg?v=1" gives
        // "jpg?v=1"). With no dot, lastIndexOf returns -1 and the whole URL comes back.
        if(imgUrl != null){
            return imgUrl.substring(imgUrl.lastIndexOf(".") + 1);
        }
        else return "";
    }

    /**
     * 根据多个正则的域名来匹配图片的域名是否属于所要操作的图片
     * @param imgUrl
     * @param domains
     * @return
     */
    protected boolean acceptByDomainList(String imgUrl, String[] domains) {
        if(imgUrl == null || imgUrl.trim().isEmpty()) return false;
        else {
            try {
                String targetUrl = imgUrl;
                // The http: prefix is added only so java.net.URL can parse a scheme-relative
                // address. The host it yields is the same.
                if (targetUrl.startsWith("//")) {//如果是//开头的地址，那么使用http去验证
                    targetUrl = "http:" + targetUrl;
                }

                URL url = new URL(targetUrl);
                String host = url.getHost();

                for(String domain : domains) {
                    // String.matches needs the whole host to fit the regex, not just a substring
                    // of it.
                    if(host.matches(domain)) {
                        return true;
                    }
                }
            }
            catch (Exception e) {
                // A malformed URL or a null domain array ends up here, is logged, and makes the
                // policy decline.
                OdyExceptionFactory.log(e);
                logger.error(e.getMessage(), e);
                return false;
            }
        }

        return false;
    }





}
