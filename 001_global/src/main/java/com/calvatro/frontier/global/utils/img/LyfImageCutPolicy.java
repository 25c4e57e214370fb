/*
 * Resizes image URLs on hosts listed in the lyf.domain config by choosing one of three size
 * suffixes, _s, _m or _l, from the larger requested side. Quality and crop settings play no part.
 * The crop variants drop their coordinates and delegate to getImgSizeUrl(width, height),
 * getCompressedUrl returns the URL as stored, and getDefaultOptionAppendStr returns null. Rejected
 * URLs are returned unchanged.
 */
package com.calvatro.frontier.global.utils.img;

import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @Description 图片裁剪策略
 */
public class LyfImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private final static Logger logger = LoggerFactory.getLogger(LyfImageCutPolicy.class);
    private static final String[] LYF_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "lyf.domain", ",");
    /**
     * Inclusive upper bounds for the _s and _m suffixes.
     */
    private static Integer SMALL_SIZE = 185;
    private static Integer MEDIUM_SIZE = 300;
    private static Integer LARGE_SIZE = 800;

    public LyfImageCutPolicy(String imgUrl) {
        setImgUrl(imgUrl);
    }

    @Override
    public String getDefaultOptionAppendStr() {
        return null;
    }

    @Override
    public String getCompressedUrl() {
        return this.imgUrl;
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(size,size);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(width,height);
    }

    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size, size);
    }

    /**
     * 获取调整大小的图片链接 自定义尺寸图片
     *
     * @param width
     * @param height
     * @return String
     */
    @Override
    public String getImgSizeUrl(int width, int height) {

        // URL包含_l时替换尺寸后缀，否则在扩展名前插入尺寸后缀
        if(accept()){
            // The larger side picks the suffix: up to 185 gives _s, up to 300 gives _m, and
            // anything larger gives _l. So 200x350 gives _l and a square 300 gives _m.
            int size = width > height ? width : height;
            String imgSize = "";
            if (size <= SMALL_SIZE) {
                imgSize = "_s";
            } else if (size <= MEDIUM_SIZE) {
                imgSize = "_m";
            } else {
                imgSize = "_l";
            }

            // String.replace swaps every "_l" in the URL, including any in the path or query, and
            // only this branch passes the result through ImageUtils.updateProtocol. For example,
            // name_02_l.jpg?v=1.0 at size 10 becomes name_02_s.jpg?v=1.0.
            if (imgUrl.contains("_l")) {
                return ImageUtils.updateProtocol(imgUrl.replace("_l", imgSize));
            } else {
                // 去掉查询参数
                String newImgUrl = imgUrl;

                // The query is dropped from the last "?" so the suffix can be inserted right
                // before the last dot: name.jpg at 500 becomes name_l.jpg.
                if (imgUrl.contains("?")) {
                    newImgUrl = newImgUrl.substring(0, imgUrl.lastIndexOf("?"));
                }

                StringBuilder sb = new StringBuilder(newImgUrl);

                // 在最后一个小数点前插入尺寸后缀
                sb.insert(newImgUrl.lastIndexOf("."), imgSize);
                return sb.toString();
            }
        }

        return imgUrl;
    }

    @Override
    public boolean accept() {
        return acceptByDomainList(imgUrl, LYF_DOMAIN);
    }

    @Override
    public boolean supportMultiScheme() {
        return false;
    }

    // 单元测试
    public static void main(String[] args) {
        // 尺寸区间 0-185、185-300、300以上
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
        // The protocol-relative URL still passes accept(), since acceptByDomainList adds "http:"
        // before it parses the host.
        s = new LyfImageCutPolicy("//images.shop.example/trailbreaker/product/20170217/8464c0d4-1632-474c-9e4e-b2ef6f1a3276.jpg").getImgSizeUrl(301);
        System.out.println(s);
    }
}
