/*
 * Holds a gift product entry that overrides the promotion, main product id and payment type
 * accessors of GeneralProduct. These values are stored in the class's own private fields, and the
 * class is marked deprecated.
 */
package com.calvatro.frontier.trade.po.checkout;

import com.calvatro.frontier.trade.po.general.GeneralProduct;

import java.util.List;

@Deprecated
public class OrderGiftProduct extends GeneralProduct {

	private Long promotionId;
	private List<Long> mainMpIds;
    private List<Long> payTypeList;

	/**
	 * Each override here pairs with the setter below it, so every getter returns only what its
	 * matching setter stored in this class.
	 */
	@Override
    public Long getPromotionId() {
		return this.promotionId;
	}

	@Override
    public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	
	@Override
    public List<Long> getMainMpIds() {
		return mainMpIds;
	}

	@Override
    public void setMainMpIds(List<Long> mainMpIds) {
		this.mainMpIds = mainMpIds;
	}

    @Override
    public List<Long> getPayTypeList() {
        return payTypeList;
    }

    @Override
    public void setPayTypeList(List<Long> payTypeList) {
        this.payTypeList = payTypeList;
    }
}
