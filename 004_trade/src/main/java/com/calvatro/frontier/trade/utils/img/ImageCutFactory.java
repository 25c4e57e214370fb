/*
 * Chooses the image policy for a URL and gives helpers for testing file names against the
 * configured image pattern. A URL is offered to host-specific policies only when it is non-blank
 * and fully matches IMG_PATTERN. The first policy whose accept() returns true wins. Otherwise a
 * DefaultImageCutPolicy wraps the URL, so callers never receive null.
 */
package com.calvatro.frontier.trade.utils.img;

import com.calvatro.frontier.trade.enums.ConfigFileEnum;
import com.calvatro.frontier.trade.utils.GlobalConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ImageCutFactory {
	/**
	 * Both patterns are read once, when the class loads.
	 */
	public static final String IMG_PATTERN = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.url.pattern");
	public static final String REG = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.pattern");


	/**
	 * 是否图片格式.格式由REG指定
	 * @param fileName
	 * @return
	 */
	public static boolean isImage(String fileName) {
		// The whole name must fit REG, and unlike getExtFromFileName the name is not lowercased
		// first.
		return fileName.matches(REG);
	}

	public static String getExtFromFileName(String fileName) {
		Pattern pattern = Pattern.compile(REG);
		Matcher matcher = pattern.matcher(fileName.toLowerCase());
		// find looks for REG anywhere in the lowercased name. REG needs a capturing group, because
		// group 1 is returned as the extension.
		if(matcher.find()){
			return matcher.group(1);
		}
		return "";
	}

    /**
     * 获取图片剪切策略
     * 策略工厂，目前用于扩展不同的公有云或者其他第三方图片服务器的扩展
     *
     * @param imgUrl
     * @return
     */
    public static ImageCutPolicy getImageCutPolicy(String imgUrl) {
    	if(StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)){
    		List<ImageCutPolicy> imgPolicyList = new ArrayList<>();
    		
    			// All three candidates are built up front, each setting its URL in its
    			// constructor. List order decides the winner when more than one would accept.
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
    
    public static ImageCutPolicy getImageCutPolicy(String imgUrl,List<ImageCutPolicy> cutPolicies) {
    	// A null or empty list falls back to the built-in candidates.
    	if(CollectionUtils.isEmpty(cutPolicies))
    		return getImageCutPolicy(imgUrl);
    	
    	if(StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)){
    		List<ImageCutPolicy> imgPolicyList = cutPolicies;
    		for(ImageCutPolicy policy : imgPolicyList){
    			// Each supplied policy is given the URL before its accept check. The caller's
    			// instances are therefore changed, and the one returned is the caller's own
    			// object.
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
