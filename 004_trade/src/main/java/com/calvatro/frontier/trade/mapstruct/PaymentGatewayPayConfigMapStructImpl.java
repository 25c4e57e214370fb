/*
 * Converts payment-gateway settings between the checkout-facing PaymentGatewayVO and the stored
 * PayConfigPO, and merges one object into another of the same type. Every method reads a source
 * property only when it is non-null, so the copy methods act as patches: a null in the source
 * never erases a value already on the target. The map/copy and inverseMap/inverseCopy pairs share
 * one field pairing, and the two list methods apply map or inverseMap to each element in turn.
 */
package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.PayConfigPO;
import com.calvatro.frontier.trade.vo.checkout.PaymentGatewayVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only six gateway properties cross between the two types. The VO's third-party code, promotion id
 * and promotion label have no PO counterpart here, and most PO columns (channel, company, partner,
 * sign type, return and notify URLs, status, audit fields) never reach the VO.
 */
public class PaymentGatewayPayConfigMapStructImpl implements PaymentGatewayPayConfigMapStruct {

    /**
     * Merges one VO into another across its eight properties, each taken only when set on the
     * source. For example, a source with payJumpUrl null leaves a target's payJumpUrl of "x" as
     * "x". A null source returns before the target is touched. Otherwise the target must be
     * non-null as soon as any source property is set.
     */
    @Override
    public void mirrorCopy(PaymentGatewayVO source, PaymentGatewayVO target) {
        if (source == null) {
            return;
        }

        if (source.getPaymentThirdpartyCode() != null) {
            target.setPaymentThirdpartyCode(source.getPaymentThirdpartyCode());
        }
        if (source.getPaymentConfigId() != null) {
            target.setPaymentConfigId(source.getPaymentConfigId());
        }
        if (source.getPaymentGateway() != null) {
            target.setPaymentGateway(source.getPaymentGateway());
        }
        if (source.getPaymentThirdparty() != null) {
            target.setPaymentThirdparty(source.getPaymentThirdparty());
        }
        if (source.getPaymentLogoUrl() != null) {
            target.setPaymentLogoUrl(source.getPaymentLogoUrl());
        }
        if (source.getPayJumpUrl() != null) {
            target.setPayJumpUrl(source.getPayJumpUrl());
        }
        if (source.getPromotionId() != null) {
            target.setPromotionId(source.getPromotionId());
        }
        if (source.getPromLabel() != null) {
            target.setPromLabel(source.getPromLabel());
        }
    }

    /**
     * Applies the same patch rule over the 28 PayConfigPO properties handled here, including id,
     * the audit times and user ids, and the delete flag. A source with its id set therefore
     * overwrites the target's id, while a null id keeps the target's own.
     */
    @Override
    public void inverseMirrorCopy(PayConfigPO source, PayConfigPO target) {
        if (source == null) {
            return;
        }

        if (source.getChannelId() != null) {
            target.setChannelId(source.getChannelId());
        }
        if (source.getChannelCode() != null) {
            target.setChannelCode(source.getChannelCode());
        }
        if (source.getOverseas() != null) {
            target.setOverseas(source.getOverseas());
        }
        if (source.getId() != null) {
            target.setId(source.getId());
        }
        if (source.getPaymentConfigId() != null) {
            target.setPaymentConfigId(source.getPaymentConfigId());
        }
        if (source.getPaymentGateway() != null) {
            target.setPaymentGateway(source.getPaymentGateway());
        }
        if (source.getPaymentThirdparty() != null) {
            target.setPaymentThirdparty(source.getPaymentThirdparty());
        }
        if (source.getCompanyId() != null) {
            target.setCompanyId(source.getCompanyId());
        }
        if (source.getPayPartner() != null) {
            target.setPayPartner(source.getPayPartner());
        }
        if (source.getPayIconUrl() != null) {
            target.setPayIconUrl(source.getPayIconUrl());
        }
        if (source.getPayJumpUrl() != null) {
            target.setPayJumpUrl(source.getPayJumpUrl());
        }
        if (source.getSecretKey() != null) {
            target.setSecretKey(source.getSecretKey());
        }
        if (source.getPartnerId() != null) {
            target.setPartnerId(source.getPartnerId());
        }
        if (source.getSignType() != null) {
            target.setSignType(source.getSignType());
        }
        if (source.getReturnUrl() != null) {
            target.setReturnUrl(source.getReturnUrl());
        }
        if (source.getNotifyUrl() != null) {
            target.setNotifyUrl(source.getNotifyUrl());
        }
        if (source.getStatus() != null) {
            target.setStatus(source.getStatus());
        }
        if (source.getCreateTime() != null) {
            target.setCreateTime(source.getCreateTime());
        }
        if (source.getUpdateTime() != null) {
            target.setUpdateTime(source.getUpdateTime());
        }
        if (source.getDeleteTime() != null) {
            target.setDeleteTime(source.getDeleteTime());
        }
        if (source.getCreateUserId() != null) {
            target.setCreateUserId(source.getCreateUserId());
        }
        if (source.getUpdateUserId() != null) {
            target.setUpdateUserId(source.getUpdateUserId());
        }
        if (source.getDeleteUserId() != null) {
            target.setDeleteUserId(source.getDeleteUserId());
        }
        if (source.getDeleteIs() != null) {
            target.setDeleteIs(source.getDeleteIs());
        }
        if (source.getSourcePlatform() != null) {
            target.setSourcePlatform(source.getSourcePlatform());
        }
        if (source.getReceiptAccount() != null) {
            target.setReceiptAccount(source.getReceiptAccount());
        }
        if (source.getPayPlatformId() != null) {
            target.setPayPlatformId(source.getPayPlatformId());
        }
        if (source.getTemplateId() != null) {
            target.setTemplateId(source.getTemplateId());
        }
    }

    /**
     * Returns null for a null collection and an empty list for an empty one. The list is pre-sized
     * to the input and follows its iteration order. A null element becomes a null entry because
     * map returns null for it.
     */
    public List<PayConfigPO> mapList(Collection<PaymentGatewayVO> paymentGatewayVOs) {
        if (paymentGatewayVOs == null) {
            return null;
        }

        List<PayConfigPO> list = new ArrayList<PayConfigPO>(paymentGatewayVOs.size());
        for (PaymentGatewayVO paymentGatewayVO : paymentGatewayVOs) {
            list.add(map(paymentGatewayVO));
        }

        return list;
    }

    /**
     * Follows the same null, empty and ordering rules as mapList, but each element passes through
     * inverseMap.
     */
    public List<PaymentGatewayVO> inverseMapList(Collection<PayConfigPO> payConfigPOs) {
        if (payConfigPOs == null) {
            return null;
        }

        List<PaymentGatewayVO> list = new ArrayList<PaymentGatewayVO>(payConfigPOs.size());
        for (PayConfigPO payConfigPO : payConfigPOs) {
            list.add(inverseMap(payConfigPO));
        }

        return list;
    }

    /**
     * Builds a fresh PO and fills only the pairs that are set, so anything else keeps
     * PayConfigPO's constructor defaults. The logo URL becomes payIconUrl.
     */
    @Override
    public PayConfigPO map(PaymentGatewayVO paymentGatewayVO) {
        if (paymentGatewayVO == null) {
            return null;
        }

        PayConfigPO payConfigPO = new PayConfigPO();

        if (paymentGatewayVO.getPaymentLogoUrl() != null) {
            payConfigPO.setPayIconUrl(paymentGatewayVO.getPaymentLogoUrl());
        }
        // The one config id feeds both id and paymentConfigId. VO config id 42 gives a PO with id
        // 42 and paymentConfigId 42. Because inverseMap reads back only id, a VO→PO→VO round trip
        // still yields 42.
        if (paymentGatewayVO.getPaymentConfigId() != null) {
            payConfigPO.setId(paymentGatewayVO.getPaymentConfigId());
        }
        if (paymentGatewayVO.getPaymentConfigId() != null) {
            payConfigPO.setPaymentConfigId(paymentGatewayVO.getPaymentConfigId());
        }
        if (paymentGatewayVO.getPaymentGateway() != null) {
            payConfigPO.setPaymentGateway(paymentGatewayVO.getPaymentGateway());
        }
        if (paymentGatewayVO.getPaymentThirdparty() != null) {
            payConfigPO.setPaymentThirdparty(paymentGatewayVO.getPaymentThirdparty());
        }
        if (paymentGatewayVO.getPayJumpUrl() != null) {
            payConfigPO.setPayJumpUrl(paymentGatewayVO.getPayJumpUrl());
        }

        return payConfigPO;
    }

    /**
     * The VO's config id comes from the PO's id, not from its paymentConfigId. A PO with id 3 and
     * paymentConfigId 9 yields a VO config id of 3. The icon URL becomes the logo URL, and the
     * third-party code and promotion fields stay unset.
     */
    @Override
    public PaymentGatewayVO inverseMap(PayConfigPO payConfigPO) {
        if (payConfigPO == null) {
            return null;
        }

        PaymentGatewayVO paymentGatewayVO = new PaymentGatewayVO();

        if (payConfigPO.getPayIconUrl() != null) {
            paymentGatewayVO.setPaymentLogoUrl(payConfigPO.getPayIconUrl());
        }
        if (payConfigPO.getId() != null) {
            paymentGatewayVO.setPaymentConfigId(payConfigPO.getId());
        }
        if (payConfigPO.getPaymentGateway() != null) {
            paymentGatewayVO.setPaymentGateway(payConfigPO.getPaymentGateway());
        }
        if (payConfigPO.getPaymentThirdparty() != null) {
            paymentGatewayVO.setPaymentThirdparty(payConfigPO.getPaymentThirdparty());
        }
        if (payConfigPO.getPayJumpUrl() != null) {
            paymentGatewayVO.setPayJumpUrl(payConfigPO.getPayJumpUrl());
        }

        return paymentGatewayVO;
    }

    /**
     * Uses the same pairing as map, but writes onto an existing PO. Unset VO properties leave the
     * PO's values in place, and payConfigPO must be non-null once any VO property is set.
     */
    @Override
    public void copy(PaymentGatewayVO paymentGatewayVO, PayConfigPO payConfigPO) {
        if (paymentGatewayVO == null) {
            return;
        }

        if (paymentGatewayVO.getPaymentLogoUrl() != null) {
            payConfigPO.setPayIconUrl(paymentGatewayVO.getPaymentLogoUrl());
        }
        if (paymentGatewayVO.getPaymentConfigId() != null) {
            payConfigPO.setId(paymentGatewayVO.getPaymentConfigId());
        }
        if (paymentGatewayVO.getPaymentConfigId() != null) {
            payConfigPO.setPaymentConfigId(paymentGatewayVO.getPaymentConfigId());
        }
        if (paymentGatewayVO.getPaymentGateway() != null) {
            payConfigPO.setPaymentGateway(paymentGatewayVO.getPaymentGateway());
        }
        if (paymentGatewayVO.getPaymentThirdparty() != null) {
            payConfigPO.setPaymentThirdparty(paymentGatewayVO.getPaymentThirdparty());
        }
        if (paymentGatewayVO.getPayJumpUrl() != null) {
            payConfigPO.setPayJumpUrl(paymentGatewayVO.getPayJumpUrl());
        }
    }

    /**
     * Uses the same pairing as inverseMap, but writes onto an existing VO. The VO's third-party
     * code and promotion fields are never written, so whatever they held survives.
     */
    @Override
    public void inverseCopy(PayConfigPO payConfigPO, PaymentGatewayVO paymentGatewayVO) {
        if (payConfigPO == null) {
            return;
        }

        if (payConfigPO.getPayIconUrl() != null) {
            paymentGatewayVO.setPaymentLogoUrl(payConfigPO.getPayIconUrl());
        }
        if (payConfigPO.getId() != null) {
            paymentGatewayVO.setPaymentConfigId(payConfigPO.getId());
        }
        if (payConfigPO.getPaymentGateway() != null) {
            paymentGatewayVO.setPaymentGateway(payConfigPO.getPaymentGateway());
        }
        if (payConfigPO.getPaymentThirdparty() != null) {
            paymentGatewayVO.setPaymentThirdparty(payConfigPO.getPaymentThirdparty());
        }
        if (payConfigPO.getPayJumpUrl() != null) {
            paymentGatewayVO.setPayJumpUrl(payConfigPO.getPayJumpUrl());
        }
    }
}
