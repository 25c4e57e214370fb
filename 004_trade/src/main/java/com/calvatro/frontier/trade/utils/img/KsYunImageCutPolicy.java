/*
 * Builds sized URLs for KsYun hosts listed in the "ksyun.domain" config. Any existing
 * "@base@tag=imgScale..." tail is cut off, and a fresh one is appended. That tail carries quality,
 * then either crop flags or the cut-mode code, then height and width, and the offsets when
 * cropping. The private sizing method sets the cut flag before it calls getDefaultOptionAppendStr,
 * which reads that flag. The order of those steps therefore matters.
 */
package com.calvatro.frontier.trade.utils.img;

import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.utils.GlobalConfig;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KsYunImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final long serialVersionUID = -3807088617750810442L;

    private static final Logger logger = LoggerFactory.getLogger(KsYunImageCutPolicy.class);

    private String KS_IMG_TAG_PATTERN = "@base@tag=imgScale";
    private String IGNORE_CASE_KS_IMG_TAG_PATTERN = "@base@tag=(?i)imgScale";


    /**
     * Read once when the class loads, as a comma-separated list of host regexes.
     */
    private static final String[] KSCDN_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "ksyun.domain",",");

    public KsYunImageCutPolicy(String imgUrl){
        this.setImgUrl(imgUrl);
    }

    public String getCompressedUrl() {
        // Carries quality only, with no crop or mode options.
        return imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN)[0]+ getDefaultStr();
    }

    private String getDefaultStr() {
        StringBuilder options=new StringBuilder();
        options.append("@base@tag=imgScale");
        if(getImgQuality() != null) {
            options.append("&q=");
            options.append(getImgQuality());
        }
        return options.toString();
    }

    public String getDefaultOptionAppendStr() {
        StringBuffer defaultOptions=new StringBuffer();
        defaultOptions.append(getDefaultStr());
        ImageCutModule cutModule = getCutModule();
        // Cropping replaces the mode parameter with "c=1&f=1". Otherwise the cut module picks m=0,
        // m=1 or m=2.
        if(isCutImage()!=null && isCutImage()){
            defaultOptions.append("&c=1");
            defaultOptions.append("&f=1");
        }else {
            // An unset module behaves like the long-side default.
            if(cutModule==null) cutModule = ImageCutModule.MODULE_LONG_SIDE;

            switch (cutModule) {
                case MODULE_LONG_SIDE:
                    defaultOptions.append("&m=0");
                    break;
                case MODULE_SHOT_SIDE:
                    defaultOptions.append("&m=1");
                    break;
                case MODULE_BEST_SIDE:
                    defaultOptions.append("&m=2");
                    break;
            }
        }

        return defaultOptions.toString();
    }


    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size,size);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        return getImgSizeUrl(null, null, width, height,false);
    }

    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(cox,coy,size,size);
    }

    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(cox, coy, width, height,true);
    }
    /**
     * Negative or absent offsets become 0, but only when cropping.
     */
    private String getImgSizeUrl(Integer cox, Integer coy, int width, int height,boolean isCut) {
        if(accept()) {

            if(isCut){
                if (cox == null) {cox = 0;}
                else if (cox < 0) {cox = 0;}
                if (coy == null) {coy = 0;}
                else if (coy < 0) {coy = 0;}
                this.setCutImage(true);
            }else {
                this.setCutImage(false);
            }

            StringBuilder sb = new StringBuilder();
            sb.append(parseUrl(imgUrl));
            sb.append(getDefaultOptionAppendStr());
            sb.append("&h=").append(height).append("&w=").append(width);

            if(isCut){
                sb.append("&cox=").append(cox);
                sb.append("&coy=").append(coy);
            }

            return sb.toString();
        }
        return imgUrl;
    }

    private String parseUrl(String imgUrl){
        // The presence check ignores case completely, while the split uses the partly
        // case-insensitive pattern above.
        if(StringUtils.isNotEmpty(imgUrl) && imgUrl.toLowerCase().contains(KS_IMG_TAG_PATTERN.toLowerCase())){
            String[] params = imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN);
            return params[0];
        }
        return  imgUrl;
    }

    public boolean accept()
    {
        return acceptByDomainList(this.imgUrl, KSCDN_DOMAIN);
    }

    public boolean supportMultiScheme() {
        return true;
    }
}
