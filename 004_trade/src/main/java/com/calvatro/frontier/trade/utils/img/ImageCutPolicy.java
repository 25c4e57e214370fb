package com.calvatro.frontier.trade.utils.img;

/**
 * 图片剪切策略，其目的就是希望每一个图片服务器对应一个图片处理策略，提供更好的扩展性
 */
public interface ImageCutPolicy {

    /**
     * Returns the URL with quality options only, without any resizing.
     */
    String getCompressedUrl();

    /**
     * Square size; the implementations pass it as both width and height.
     */
    String getImgSizeUrl(int size);

    /**
     * 取压缩图片服务器的某个宽，高的图
     * @param width
     * @param height
     * @return
     */
    String getImgSizeUrl(int width, int height);

    /**
     * The crop origin is (cox, coy), and size is used as both width and height.
     */
    String getImgSizeUrl(int cox, int coy, int size);

    /**
     * 取压缩图片服务器的坐标为(cox, coy)，且某个宽，高的图
     * @param cox
     * @param coy
     * @param width
     * @param height
     * @return
     */
    String getImgSizeUrl(int cox, int coy, int width, int height);

    /**
     * 是否支持处理该图片，如果是从公有云上传上去的图片会是bucket，第一级目录或者域名为标志,，如果需要计算地址散列，就有各自的规则
     * @return
     */
    boolean accept();

    /**
     * 此方法可以设置为个性化的图片质量
     * @param imgQuality
     */
    void setImgQuality(Integer imgQuality);

    /**
     * 此方法可以设置为不同的裁剪模式
     * @param cutModule
     */
    void setCutModule(ImageCutModule cutModule);

    /**
     * 设置图片链接
     * @param imgUrl
     */
    void setImgUrl(String imgUrl);

    /**
     * 设置是否支持多种类型的网络协议，例如协议自适应（//）或者指定多种协议（http|https）
     * @return
     */
    boolean supportMultiScheme();

}
