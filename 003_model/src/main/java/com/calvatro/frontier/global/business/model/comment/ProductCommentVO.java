/*
 * Holds a product's comment summary as a Serializable value: the mpid it belongs to, a comment
 * count and a good-rating rate, all boxed so that an unset value stays null.
 */
package com.calvatro.frontier.global.business.model.comment;

import java.io.Serializable;

/**
 * 
 * @Description: 商品评价VO
 */
public class ProductCommentVO implements Serializable{

	private static final long serialVersionUID = -1598358276612007346L;

	private Long mpid;
	private Integer commentNum;//评论数量
	/**
	 * Stored as an Integer, so any rate is a whole number; this class applies no scale or range
	 * check.
	 */
	private Integer goodRate;//好评率
	
	public Integer getCommentNum() {
		return commentNum;
	}
	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}
	public Integer getGoodRate() {
		return goodRate;
	}
	public void setGoodRate(Integer goodRate) {
		this.goodRate = goodRate;
	}
	public Long getMpid() {
		return mpid;
	}
	public void setMpid(Long mpid) {
		this.mpid = mpid;
	}
	
	
	
	

}
