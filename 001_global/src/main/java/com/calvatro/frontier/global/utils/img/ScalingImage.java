package com.calvatro.frontier.global.utils.img;

import java.util.List;

/**
 * 图片缩放
 * 
 * ScalingImage将具体图片URL处理的逻辑交给ImageCutPolicy
 * 
 * 策略由ImageCutFactory根据源URL（及已设置的策略列表）获取
 *
 */
public abstract class ScalingImage {

	private ImageCutPolicy imageCutPolicyInstance;
	
	/**
	 * 获取ImageCut策略
	 * @return
	 */
	private synchronized ImageCutPolicy getImageCutPolicyInstance(){
		if(imageCutPolicyInstance == null){
			imageCutPolicyInstance = ImageCutFactory.getImageCutPolicy(getSrcImgUrl(),imgPolicyList);
		}
		return imageCutPolicyInstance;
	}
	
	/** 
	 * 获取图片源URL
	 * @return String
	 */
	protected abstract String getSrcImgUrl();
	
	@Deprecated
	private List<ImageCutPolicy> imgPolicyList;
	
	@Deprecated
	public synchronized void setImgPolicyList(List<ImageCutPolicy> imgPolicyList) {
		this.imgPolicyList = imgPolicyList;
	}

	/**
	 * 获取缩放 60x60 的 url
	 * @return
	 */
	public String getUrl60x60(){
		return getImageCutPolicyInstance().getImgSizeUrl(60);
	}
	
	/**
	 * 获取缩放 100x100 的 url
	 * @return
	 */
	public String getUrl100x100(){
		return getImageCutPolicyInstance().getImgSizeUrl(100);
	}
	
	/**
	 * 获取缩放 120x120 的 url
	 * @return
	 */
	public String getUrl120x120(){
		return getImageCutPolicyInstance().getImgSizeUrl(120);
	}
	
	/**
	 * 获取缩放 160x160 的 url
	 * @return
	 */
	public String getUrl160x160(){
		return getImageCutPolicyInstance().getImgSizeUrl(160);
	}

	/**
	 * 获取缩放 220x220 的 url
	 * @return
	 */
	public String getUrl220x220(){
		return getImageCutPolicyInstance().getImgSizeUrl(220);
	}
	
	/**
	 * 获取缩放 300x300 的 url
	 * @return
	 */
	public String getUrl300x300(){
		return getImageCutPolicyInstance().getImgSizeUrl(300);
	}
	
	/**
	 * 获取缩放 400x400 的 url
	 * @return
	 */
	public String getUrl400x400(){
		return getImageCutPolicyInstance().getImgSizeUrl(400);
	}
	
	/**
	 * 获取缩放 500x500 的 url
	 * @return
	 */
	public String getUrl500x500(){
		return getImageCutPolicyInstance().getImgSizeUrl(500);
	}
	
	/**
	 * 获取缩放 800x800 的 url
	 * @return
	 */
	public String getUrl800x800(){
		return getImageCutPolicyInstance().getImgSizeUrl(800);
	}
}
