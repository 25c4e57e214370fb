/*
 * Chooses one of three pre-sized variants for hosts listed in the "lyf.domain" config. It maps the
 * larger requested side to a "_s", "_m" or "_l" file suffix. Crop overloads drop the offsets and
 * delegate to width and height, so no real cropping happens. No protocol rewrite happens at
 * construction, because supportMultiScheme is false. Compression and option strings are not used:
 * the URL comes back as stored, and the option string is null.
 */
package com.calvatro.frontier.trade.utils.img;

import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.utils.GlobalConfig;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LyfImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(LyfImageCutPolicy.class);


    /**
     * Read once when the class loads, as comma-separated host regexes.
     */
    private static final String[] LYF_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "lyf.domain",",");

    private static Integer SMALL_SIZE = 185;

    private static Integer MEDIUM_SIZE = 300;

    private static Integer LARGE_SIZE = 800;

    public LyfImageCutPolicy(String imgUrl){
        this.setImgUrl(imgUrl);
    }

    public String getDefaultOptionAppendStr() {
        return null;
    }

    public String getCompressedUrl() {
        return this.imgUrl;
    }

    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(size, size);
    }

    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(width,height);
    }

    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size, size);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        if(accept()) {
            //图片尺寸规格分为s、m、l

            int size = width > height ? width : height;
            // Example: 120x300 uses 300, which is at most 300 (MEDIUM_SIZE), so the suffix is
            // "_m". A value of 301 gives "_l", and 185 or less gives "_s".
            String imgSize = "";
            // 图片按照尺寸返回  不超过185 _s，不超过300 _m，其余 _l
            if (size <= SMALL_SIZE) {
               imgSize = "_s";
            } else if (size <= MEDIUM_SIZE) {
                imgSize = "_m";
            } else {
                imgSize = "_l";
            }
            //如果路径中存在 /产品编码_l.jpg -> /产品编码_m.jpg
            if (imgUrl.contains("_l")) {
                // replace swaps every "_l" in the URL, and the query string is kept. For example,
                // ".../71136_02_l.jpg?v=1.0" at size 300 becomes ".../71136_02_m.jpg?v=1.0" before
                // the protocol update.
                return ImageUtils.updateProtocol(imgUrl.replace("_l", imgSize));
            }
            /*按照默认规则补全尺寸   例子： 1./xxx/123456.jpg?v=1.0
                 或图片地址已经没有版本号的如 /xxx/123456.jpg
					 */
            String newImgUrl = imgUrl;
            /*
             * 先去除掉?之后的版本号
			 * */
            if(imgUrl.contains("?")){
                // Everything from the last "?" onward is dropped before the suffix is inserted.
                newImgUrl = newImgUrl.substring(0,imgUrl.lastIndexOf("?"));
            }

            StringBuilder sb = new StringBuilder(newImgUrl);
            // The suffix goes right before the last dot. For example, ".../3276.jpg" at size 500
            // becomes ".../3276_l.jpg".
            sb.insert(newImgUrl.lastIndexOf("."),imgSize);

            return sb.toString();
        }
        return imgUrl;
    }

    public boolean accept() {
        return acceptByDomainList(this.imgUrl, LYF_DOMAIN);
    }

    public boolean supportMultiScheme() {
        return false;
    }

    /**
     * Prints results for sample URLs. A URL whose host is not in the configured lyf.domain list
     * comes back unchanged.
     */
    public static  void main(String...args){
        String s = new LyfImageCutPolicy("http://images.shop.example/shop/2012/71136/71136_02_l.jpg?v=1.0").getImgSizeUrl(300);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/shop/2012/71136/71136_02_l.jpg?v=1.0").getImgSizeUrl(500);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/shop/2012/71136/71136_02_l.jpg?v=1.0").getImgSizeUrl(10);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/shop/2012/71136/71136_02_l.jpg?v=1.0").getImgSizeUrl(301);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/trailbreaker/product/20170217/8464c0d4-1632-474c-9e4e-b2ef6f1a3276.jpg").getImgSizeUrl(300);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/trailbreaker/product/20170217/8464c0d4-1632-474c-9e4e-b2ef6f1a3276.jpg").getImgSizeUrl(500);
        System.out.println(s);
        s = new LyfImageCutPolicy("http://images.shop.example/trailbreaker/product/20170217/8464c0d4-1632-474c-9e4e-b2ef6f1a3276.jpg").getImgSizeUrl(10);
        System.out.println(s);
        s = new LyfImageCutPolicy("//images.shop.example/trailbreaker/product/20170217/8464c0d4-1632-474c-9e4e-b2ef6f1a3276.jpg").getImgSizeUrl(301);
        System.out.println(s);
    }
}
