package com.calvatro.frontier.global.utils.img;

/**
 * 图片裁剪的策略
 */
public interface ImageCutPolicy {
	/**
	 * 获取修改质量的图片
	 * 
	 * @return String
	 */
	public  abstract String getCompressedUrl();

	/**
	 * 获取调整大小的图片链接 方形图片
	 * 
	 * @param size
	 * @return String
	 */
	public  abstract String getImgSizeUrl(int size);

	/**
	 * * 获取调整大小的图片链接 自定义尺寸图片
	 * 
	 * @param width
	 * @param height
	 * @return String
	 */
	public  abstract String getImgSizeUrl(int width, int height);

	/**
	 * * 获取调整大小并且裁切的图片链接 自定裁切区域的方形图片
	 * 
	 * @param cox
	 *            X轴裁切位置
	 * @param coy
	 *            Y轴裁切位置
	 * @param size
	 * @return String
	 */
	public  abstract String getImgSizeUrl(int cox, int coy, int size);

	/**
	 * * 获取调整大小并且裁切的图片链接 自定裁切区域的自定义尺寸图片
	 * 
	 * @param cox
	 *            X轴裁切位置
	 * @param coy
	 *            Y轴裁切位置
	 * @param width
	 * @param height
	 * @return String
	 */
	public  abstract String getImgSizeUrl(int cox, int coy, int width, int height);

	/**
	 * * 判断是否采用当前策略
	 * @return boolean
	 */
	public abstract boolean accept();

	/**
	 * In AbstractImageCutPolicy the value is clamped to 50–99.
	 */
	public void setImgQuality(Integer imgQuality);

	public void setCutModule(ImageCutModule cutModule);

	/**
	 * Must be set before accept or any URL method, which all read the stored URL. Multi-scheme
	 * implementations may store a rewritten URL.
	 */
	public void setImgUrl(String imgUrl);

	/**
	 * 是否支持多协议(http和https)
	 * @return boolean
	 */
	public boolean supportMultiScheme();
}
