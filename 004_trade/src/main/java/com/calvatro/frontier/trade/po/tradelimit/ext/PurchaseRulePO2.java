/*
 * Extends a purchase rule record with its field settings, parameter values and check statistics,
 * each kept both as the list given and as a map for lookup by key. The three list setters build
 * the maps, so getField, getParam and getStatistics find entries only after the matching setter
 * has run with a non-empty list; before that they return null. Field settings are keyed by code,
 * while parameters and statistics share the key form conditionType + "_" + conditionValue, with a
 * null value written as empty. The statistical start and end times and the effective flag are
 * plain values carried alongside.
 */
package com.calvatro.frontier.trade.po.tradelimit.ext;

import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.dto.tradelimit.RuleCheckStatisticsDTO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class PurchaseRulePO2 extends PurchaseRulePO {

    private static final long serialVersionUID = 7377916058055718807L;

    public static final String FIELD_MEM_TYPE = "mem_type";

    public static final String FIELD_SINGLE_USER = "single_user";

    public static final String FIELD_TIME_RANGE = "time_range";

    public static final String FIELD_TIME_PERIOD = "time_period";

    public static final String FIELD_TIME_NOLIMIT = "time_nolimit";

    public static final String PARAM_TOTAL_AMT = "total_amt";

    public static final String PARAM_TOTAL_ORDER_COUNT = "total_order_count";

    public static final String PARAM_TOTAL_MP_COUNT = "total_mp_count";

    public static final String PARAM_MP_COUNT = "mp_count";

    /**
     * Defaults to 1 on a new instance; only its setter changes it.
     */
    private int isEffective = 1;
    /**
     * 统计开始时间
     */
    private Date statisticalStartTime;
    /**
     * 统计结束时间
     */
    private Date statisticalEndTime;
    /**
     * 采购规则字段配置
     */
    private List<PurchaseRuleFieldPO> purchaseRuleFieldPOList;
    /**
     * 采购规则字段配置值信息
     */
    private List<PurchaseRuleParamPO> purchaseRuleParamPOList;
    /**
     * 规则校验统计信息
     */
    private List<RuleCheckStatisticsDTO> ruleCheckStatisticsDTOList;

    private Map<String, PurchaseRuleFieldPO> purchaseRuleFieldPOMap;

    private Map<String, PurchaseRuleParamPO> purchaseRuleParamPOMap;

    private Map<String, RuleCheckStatisticsDTO> ruleCheckStatisticsDTOMap;

    /**
     * Keeps the list and rebuilds the code map from it; with a duplicate code the later entry
     * wins. A null or empty list replaces the list but leaves any map from an earlier call in
     * place.
     */
    public void setPurchaseRuleFieldPOList(List<PurchaseRuleFieldPO> purchaseRuleFieldPOList) {
        this.purchaseRuleFieldPOList = purchaseRuleFieldPOList;
        if (!CollectionUtils.isEmpty(purchaseRuleFieldPOList)) {
            this.purchaseRuleFieldPOMap = new HashMap<>();
            for (PurchaseRuleFieldPO purchaseRuleFieldPO : purchaseRuleFieldPOList) {
                this.purchaseRuleFieldPOMap.put(purchaseRuleFieldPO.getCode(), purchaseRuleFieldPO);
            }
        }
    }

    public PurchaseRuleFieldPO getField(String code) {
        if (this.purchaseRuleFieldPOMap != null) {
            return this.purchaseRuleFieldPOMap.get(code);
        }
        return null;
    }

    /**
     * Keys each parameter as conditionType + "_" + conditionValue, e.g. type "mp" with a null
     * value gives "mp_", and a null type becomes the text "null". The key is trimmed before it is
     * stored, and a later entry with the same key replaces the earlier one. As with the field
     * list, null or empty input keeps the old map.
     */
    public void setPurchaseRuleParamPOList(List<PurchaseRuleParamPO> purchaseRuleParamPOList) {
        this.purchaseRuleParamPOList = purchaseRuleParamPOList;

        if (!CollectionUtils.isEmpty(purchaseRuleParamPOList)) {
            this.purchaseRuleParamPOMap = Maps.newHashMap();
            for (PurchaseRuleParamPO po : purchaseRuleParamPOList) {
                String key = po.getConditionType() + "_" + StringUtils.defaultString(po.getConditionValue());
                this.purchaseRuleParamPOMap.put(key.trim(), po);
            }
        }
    }

    /**
     * Uses the same key form and trimming as setPurchaseRuleParamPOList, so one
     * conditionType/conditionValue pair finds both its parameter and its statistics.
     */
    public void setRuleCheckStatisticsDTOList(List<RuleCheckStatisticsDTO> ruleCheckStatisticsDTOList) {
        this.ruleCheckStatisticsDTOList = ruleCheckStatisticsDTOList;

        if (!CollectionUtils.isEmpty(ruleCheckStatisticsDTOList)) {
            this.ruleCheckStatisticsDTOMap = Maps.newHashMap();
            for (RuleCheckStatisticsDTO dto : ruleCheckStatisticsDTOList) {
                String key = dto.getConditionType() + "_" + StringUtils.defaultString(dto.getConditionValue());

                this.ruleCheckStatisticsDTOMap.put(key.trim(), dto);
            }
        }
    }

    /**
     * Rebuilds the key the setter used, without trimming; returns null when no map was built or
     * nothing is stored under the key.
     */
    public PurchaseRuleParamPO getParam(String conditionType, String conditionValue) {
        if (this.purchaseRuleParamPOMap != null) {
            return this.purchaseRuleParamPOMap.get(conditionType + "_" + StringUtils.defaultString(conditionValue));
        }
        return null;
    }

    /**
     * Same lookup as getParam, against the statistics map.
     */
    public RuleCheckStatisticsDTO getStatistics(String conditionType, String conditionValue) {
        if (this.ruleCheckStatisticsDTOMap != null) {
            return this.ruleCheckStatisticsDTOMap.get(conditionType + "_" + StringUtils.defaultString(conditionValue));
        }
        return null;
    }

    public List<PurchaseRuleFieldPO> getPurchaseRuleFieldPOList() {
        return purchaseRuleFieldPOList;
    }

    public List<RuleCheckStatisticsDTO> getRuleCheckStatisticsDTOList() {
        return ruleCheckStatisticsDTOList;
    }

    public List<PurchaseRuleParamPO> getPurchaseRuleParamPOList() {
        return purchaseRuleParamPOList;
    }

    public Date getStatisticalStartTime() {
        return statisticalStartTime;
    }

    public void setStatisticalStartTime(Date statisticalStartTime) {
        this.statisticalStartTime = statisticalStartTime;
    }

    public Date getStatisticalEndTime() {
        return statisticalEndTime;
    }

    public void setStatisticalEndTime(Date statisticalEndTime) {
        this.statisticalEndTime = statisticalEndTime;
    }

    public int getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(int isEffective) {
        this.isEffective = isEffective;
    }
}
