/*
 * Carries four lists loaded together for purchase-limit checks: rule records, field configuration
 * records, parameter records and internal-purchase theme records. The object only holds
 * references: each setter stores the caller's list as given and each getter returns that same
 * list, so changes made on either side are seen by the other. Every field starts null until it is
 * set, so readers must handle a missing list. It implements Serializable, so the lists must hold
 * serializable elements for serialization to succeed.
 */
package com.calvatro.frontier.trade.dto.tradelimit;

import com.calvatro.frontier.trade.po.MktThemeConfigPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;

import java.io.Serializable;
import java.util.List;

/**
 * @Description：规则/配置/参数
 */
public class PurchaseRuleFieldParamDTO implements Serializable {
    /**
     * A fixed version id keeps serialized forms compatible for as long as the set of fields stays
     * the same.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 规则信息
     */
    private List<PurchaseRulePO> purchaseRulePOList;

    /**
     * 配置信息
     */
    private List<PurchaseRuleFieldPO> purchaseRuleFieldPOList;

    /**
     * 参数信息
     */
    private List<PurchaseRuleParamPO> purchaseRuleParamPOList;

    /**
     * 内购主题信息
     */
    private List<MktThemeConfigPO> mktThemeConfigPOList;

    public List<PurchaseRulePO> getPurchaseRulePOList() {
        return purchaseRulePOList;
    }

    public void setPurchaseRulePOList(List<PurchaseRulePO> purchaseRulePOList) {
        this.purchaseRulePOList = purchaseRulePOList;
    }

    public List<PurchaseRuleFieldPO> getPurchaseRuleFieldPOList() {
        return purchaseRuleFieldPOList;
    }

    public void setPurchaseRuleFieldPOList(List<PurchaseRuleFieldPO> purchaseRuleFieldPOList) {
        this.purchaseRuleFieldPOList = purchaseRuleFieldPOList;
    }

    public List<PurchaseRuleParamPO> getPurchaseRuleParamPOList() {
        return purchaseRuleParamPOList;
    }

    public void setPurchaseRuleParamPOList(List<PurchaseRuleParamPO> purchaseRuleParamPOList) {
        this.purchaseRuleParamPOList = purchaseRuleParamPOList;
    }

    public List<MktThemeConfigPO> getMktThemeConfigPOList() {
        return mktThemeConfigPOList;
    }

    public void setMktThemeConfigPOList(List<MktThemeConfigPO> mktThemeConfigPOList) {
        this.mktThemeConfigPOList = mktThemeConfigPOList;
    }
}
