/*
 * Applies a request to select, switch or clear a referral code on the stored checkout context,
 * then saves the whole context. saveReferralCode finds the entry that is both selected and
 * available and returns early when the request would not change it. Otherwise it either clears
 * that selection or marks the requested entry, and both paths reload the "checkout" config.
 * Selecting a code that cannot be shared with coupons also turns off every coupon. All changes are
 * made in place on the context's referral-code list before orderWriteDao.saveOrder writes the
 * context.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.business.write.manage.ReferralCodeManage;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderReferralCode;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.ReferralCode;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReferralCodeManageImpl implements ReferralCodeManage {
	private static Logger logger = LoggerFactory.getLogger(ReferralCodeManageImpl.class);

    @Autowired
    private OrderWriteDao orderWriteDao;
    @Resource
    GeneralConfigManager generalConfigManager;

    @Override
    public boolean saveReferralCode(PerfectOrderContext context, ReferralCodeInputVO vo) throws Exception {
        OrderReferralCode orderReferralCode = context.getReferralCode();
        Long referralCodeId = vo.getReferralCodeId();
        List<ReferralCode> referralCodes = orderReferralCode.getReferralCodes();
        // An empty code list leaves nothing to select or cancel, so the request fails with a
        // business exception before any state changes.
        if (CollectionUtils.isEmpty(referralCodes)) {
            throw OdyExceptionFactory.businessException("130052");
        }
        ReferralCode oldSelectedReferralCode = getSelectedReferralCode(orderReferralCode);
        // This avoids a needless save when the request keeps the current state, e.g. a null id
        // with nothing selected, or id 7 when code 7 is already selected.
        if (notNeedContinue(oldSelectedReferralCode, referralCodeId)) return true;
        // A null id means cancel; the early return above already handles null with no current
        // selection, so oldSelectedReferralCode is non-null on this branch.
        if (referralCodeId == null) {
            cancelSelectOrderReferralCode(context, oldSelectedReferralCode);
        } else {
            selectOrderReferralCode(context, oldSelectedReferralCode, referralCodeId);
        }
        // The save result becomes the method result; the only path that returns true without
        // saving is the early return.
        return orderWriteDao.saveOrder(context);
    }

    /**
     * Returns the first entry whose selected and isAvailable flags are both 1; a selected entry
     * that is no longer available counts as no selection.
     */
    private ReferralCode getSelectedReferralCode(OrderReferralCode orignalReferralCode) {
        for (ReferralCode referralCode : orignalReferralCode.getReferralCodes()) {
            if (referralCode.getSelected() == 1 && referralCode.getIsAvailable() == 1) return referralCode;
        }
        return null;
    }

    private boolean notNeedContinue(ReferralCode oldSelectedReferralCode, Long referralCodeId) {
        if (referralCodeId == null && oldSelectedReferralCode == null) return true;
        // equals is called on the stored id, so a null request id never matches here and goes on
        // to the cancel branch.
        if (oldSelectedReferralCode != null && oldSelectedReferralCode.getReferralCodeId().equals(referralCodeId)) return true;
        return false;
    }

    /**
     * Clears the order-level flag and the entry flag together so they agree, then reloads the
     * config from the changed context.
     */
    private void cancelSelectOrderReferralCode(PerfectOrderContext context, ReferralCode oldSelectedReferralCode) {
        context.getReferralCode().setSelected(0);
        oldSelectedReferralCode.setSelected(0);
        resetContextOrderConfig(context);
    }

    private void selectOrderReferralCode(PerfectOrderContext context, ReferralCode oldSelectedReferralCode, Long referralCodeId) {
        // The previous entry is unselected first, so after doSelect only the requested entry among
        // these two carries selected 1.
        if (oldSelectedReferralCode != null) oldSelectedReferralCode.setSelected(0);
        ReferralCode referralCode = getReferralCodeById(context.getReferralCode(), referralCodeId);
        // An id that is not in the list, or that is present with isAvailable other than 1, is
        // rejected with the same business exception used for an empty list.
        if (referralCode == null || 1 != referralCode.getIsAvailable()) {
            throw OdyExceptionFactory.businessException("130052");
        }
        doSelect(context, referralCode);
        resetContextOrderConfig(context);
        resetSelectedCoupons(context, referralCode);
    }

    /**
     * Sets the entry's flag and also marks the order-level referral-code holder as both selected
     * and available.
     */
    private void doSelect(PerfectOrderContext context, ReferralCode referralCode) {
        referralCode.setSelected(1);
        context.getReferralCode().setSelected(1);
        context.getReferralCode().setIsAvailable(1);
    }

    private void resetContextOrderConfig(PerfectOrderContext context) {
        context.setConfig(generalConfigManager.getConfig(context,"checkout"));
    }

    /**
     * When the chosen code has shareWithCoupon 1, coupons are left alone. Otherwise every order
     * and freight coupon is unselected and made unavailable, and the coupon holder's selection,
     * available quantity and preferential price are zeroed, so coupons cannot apply together with
     * this code.
     */
    private void resetSelectedCoupons(PerfectOrderContext context, ReferralCode referralCode) {
        if (1 == referralCode.getShareWithCoupon()) return;
        OrderAllCoupon allCoupon = context.getAllCoupon();
        if (null != allCoupon) {
            allCoupon.setSelected(0);
            allCoupon.setAvailableQuantity(0);
            allCoupon.setPreferentialPrice(BigDecimal.ZERO);
            if (CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
                for (OrderCoupon coupon : allCoupon.getOrderCoupons()) {
                    coupon.setSelected(0);
                    coupon.setIsAvailable(0);
                }
            }
            if (CollectionUtils.isNotEmpty(allCoupon.getFreightCoupons())) {
                for (OrderCoupon coupon : allCoupon.getFreightCoupons()) {
                    coupon.setSelected(0);
                    coupon.setIsAvailable(0);
                }
            }
        }
    }

    /**
     * Linear search by id that returns the first match, or null when no entry matches.
     */
    private ReferralCode getReferralCodeById(OrderReferralCode orderReferralCode, Long referralCodeId) {
        for (ReferralCode referralCode : orderReferralCode.getReferralCodes()) {
            if (referralCode.getReferralCodeId().equals(referralCodeId)) return referralCode;
        }
        return null;
    }
}
