/*
 * Chooses an ImageCutPolicy for an image URL. The URL must be non-blank and fully match the
 * configured img.url.pattern; candidate policies are then tried in order, and the first whose
 * accept() holds is returned. Otherwise a DefaultImageCutPolicy carrying the same URL is returned.
 * Both patterns are read from config once, when the class loads.
 */
package com.calvatro.frontier.global.utils.img;

import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 
 * @Description 图片裁剪的策略获取工厂
 */
public class ImageCutFactory
{
	public static final String IMG_PATTERN = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.url.pattern");
	public static final String REG = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.pattern");

	public static boolean isImage(String fileName) {
		return fileName.matches(REG);
	}
	/**
	 * Lowercases the name and uses find(), so REG may match anywhere in it. REG needs at least one
	 * capture group, since group 1 is what gets returned.
	 */
	public static String getExtFromFileName(String fileName) {
		Pattern pattern = Pattern.compile(REG);
		Matcher matcher = pattern.matcher(fileName.toLowerCase());
		if(matcher.find()) {
			return matcher.group(1);
		}
		return "";
	}
	
	/**
	 * 根据URL获取ImageCutPolicy
	 * @param imgUrl
	 * @return
	 */
	public static ImageCutPolicy getImageCutPolicy(String imgUrl)
	{
		// Order settles overlaps: a URL whose host fits more than one policy goes to the earliest
		// in this list.
		if (StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)) {
			List<ImageCutPolicy> imgPolicyList = new ArrayList<>();
	        imgPolicyList.add(new KsYunImageCutPolicy(imgUrl));
			imgPolicyList.add(new LyfImageCutPolicy(imgUrl));
			imgPolicyList.add(new WddcnImageCutPolicy(imgUrl));
			for(ImageCutPolicy policy : imgPolicyList){
				if(policy.accept()){
					return policy;
				}
			}
		}
		DefaultImageCutPolicy defaultImageCutPolicy = new DefaultImageCutPolicy();
		defaultImageCutPolicy.setImgUrl(imgUrl);
		return defaultImageCutPolicy;
	}

	public static ImageCutPolicy getImageCutPolicy(String imgUrl, List<ImageCutPolicy> imgPolicyList)
	{
		// A null or empty list falls back to the built-in candidates.
		if(CollectionUtils.isEmpty(imgPolicyList)){
			return getImageCutPolicy(imgUrl);
		}
		// The caller's policies are changed here: each one gets the URL before accept() is asked,
		// including those that then reject it.
		if (StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)) {
			for(ImageCutPolicy policy : imgPolicyList){
				policy.setImgUrl(imgUrl);
				if(policy.accept()){
					return policy;
				}
			}
		}
		DefaultImageCutPolicy defaultImageCutPolicy = new DefaultImageCutPolicy();
		defaultImageCutPolicy.setImgUrl(imgUrl);
		return defaultImageCutPolicy;
	}
}
