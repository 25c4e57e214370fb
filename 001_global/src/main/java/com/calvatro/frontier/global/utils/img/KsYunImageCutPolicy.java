/*
 * Builds resize, crop and quality URLs for hosts listed in the ksyun.domain config by appending
 * the @base@tag=imgScale marker followed by &-separated options. The options depend on instance
 * state: the quality from getImgQuality, and then either crop flags or an m mode from cutModule.
 * Which of those two is used depends on the cutImage flag, which getImgSizeUrl sets before
 * building. Any existing marker and its options are cut off on each call, and the stored URL
 * itself is never rewritten.
 */
package com.calvatro.frontier.global.utils.img;

import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @Description ksyun 图片裁剪策略
 * 
 */
public class KsYunImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

	private static final long serialVersionUID = -3807088617750810442L;
	private final static Logger logger = LoggerFactory.getLogger(KsYunImageCutPolicy.class);

	private String KS_IMG_TAG_PATTERN= "@base@tag=imgScale";
	/**
	 * Used as a split regex; the inline (?i) makes only "imgScale" case-insensitive, and parseUrl
	 * matches that by checking for the marker with a lowercase contains.
	 */
	private String IGNORE_CASE_KS_IMG_TAG_PATTERN= "@base@tag=(?i)imgScale";

	private static final String[] KSCDN_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "ksyun.domain", ",");

	public KsYunImageCutPolicy(String imgUrl) {
		setImgUrl(imgUrl);
	}

	/**
	 * 获取修改质量的图片
	 * 
	 * @return String
	 */
	@Override
	public String getCompressedUrl() {
		// Keeps the part before the marker and appends the marker plus &q=quality, so a.jpg with
		// quality 85 becomes a.jpg@base@tag=imgScale&q=85.
		return imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN)[0] + getDefaultStr();
	}

	/*
	 * 默认的参数配置
	 */
	private String getDefaultStr() {
		StringBuilder options = new StringBuilder();
		options.append(KS_IMG_TAG_PATTERN);
		
		if (getImgQuality() != null)
		{
			options.append("&q=");
			options.append(getImgQuality());
		}
		
		return options.toString();
	}

	@Override
	public String getDefaultOptionAppendStr() {
		StringBuffer defaultOptions = new StringBuffer();
		defaultOptions.append(getDefaultStr());
		ImageCutModule cutModule = getCutModule();
		// With cutImage set, &c=1 and &f=1 are appended. Otherwise &m=0, &m=1 or &m=2 follows
		// cutModule (long side, short side, best side), and a null mode counts as long side.
		if (isCutImage() != null && isCutImage())
		{
			defaultOptions.append("&c=1");
			// 放大处理
			defaultOptions.append("&f=1");
		}
		else
		{
			if(cutModule == null){
				cutModule = ImageCutModule.MODULE_LONG_SIDE;
			}
			switch (cutModule)
			{
			case MODULE_LONG_SIDE:
				defaultOptions.append("&m=0");
				break;
			case MODULE_SHOT_SIDE:
				defaultOptions.append("&m=1");
				break;
			case MODULE_BEST_SIDE:
				defaultOptions.append("&m=2");
				break;
			default:
				break;
			}
		}
		return defaultOptions.toString();
	}

	/**
	 * 获取调整大小的图片链接 方形图片
	 * 
	 * @param size
	 * @return String
	 */
	@Override
	public String getImgSizeUrl(int size) {
		return getImgSizeUrl(size, size);
	}

	/**
	 * * 获取调整大小的图片链接 自定义尺寸图片
	 * 
	 * @param width
	 * @param height
	 * @return String
	 */
	@Override
	public String getImgSizeUrl(int width, int height) {
		return getImgSizeUrl(null, null, width, height, false);
	}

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
	@Override
	public String getImgSizeUrl(int cox, int coy, int size) {
		return getImgSizeUrl(cox, coy, size, size);
	}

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
	@Override
	public String getImgSizeUrl(int cox, int coy, int width, int height) {
		return getImgSizeUrl(cox, coy, width, height, true);
	}

	/**
	 * Null or negative crop coordinates become 0. cutImage has to be set before
	 * getDefaultOptionAppendStr runs, because that method reads it, and it stays set on the
	 * instance afterwards. Example: a.jpg at quality 85, 200x100 without crop, gives
	 * a.jpg@base@tag=imgScale&q=85&m=0&h=100&w=200. With a crop at (-5, 10), &m=0 becomes &c=1&f=1
	 * and &cox=0&coy=10 is added at the end.
	 */
	private String getImgSizeUrl(Integer cox,Integer coy,int width,int height,boolean isCut){
		if(accept()){
			if (isCut)
			{
				if (cox == null)
				{
					cox = 0;

				}
				else
				{
					cox = cox < 0 ? 0 : cox;
				}

				if (coy == null)
				{
					coy = 0;
				}
				else
				{
					coy = coy < 0 ? 0 : coy;
				}

				setCutImage(true);
			}
			else
			{
				setCutImage(false);
			}
			StringBuilder sb = new StringBuilder();
			sb.append(parseUrl(imgUrl));
			sb.append(getDefaultOptionAppendStr());
			sb.append("&h=").append(height).append("&w=").append(width);
			if (isCut)
			{
				sb.append("&cox=").append(cox);
				sb.append("&coy=").append(coy);
			}
			return sb.toString();
		}
		return imgUrl;
	}

	/**
	 * 去除ksyun地址的图片裁剪、质量参数
	 * 如果不包含图片裁剪、质量参数就原样返回
	 * @param imgUrl
	 * @return
	 */
	private String parseUrl(String imgUrl) {
		// Returns the part before the first marker, whatever its case; null, empty or marker-free
		// URLs come back unchanged.
		if (StringUtils.isNotEmpty(imgUrl)){
			if(imgUrl.toLowerCase().contains(KS_IMG_TAG_PATTERN.toLowerCase())) {
				String[] params = imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN);
				return params[0];
			}
		}
		return imgUrl;
	}

	@Override
	public boolean accept() {
		return acceptByDomainList(imgUrl, KSCDN_DOMAIN);
	}

	@Override
	public boolean supportMultiScheme() {
		return true;
	}

}
