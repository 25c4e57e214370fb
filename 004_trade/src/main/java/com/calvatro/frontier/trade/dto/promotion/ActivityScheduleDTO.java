/*
 * Declares no fields beyond serialVersionUID; instances hold no data here.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

/**
 * 促销结果中的活动排期(PromotionResultDTO.activityScheduleList); 交易侧只透传, 不读取其属性
 */
public class ActivityScheduleDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
