/*
 * Has no instance fields besides the static serialVersionUID, so every instance serializes to the
 * same empty state.
 */
package com.calvatro.frontier.trade.facade.order;

import java.io.Serializable;

/**
 * 订单附件(UserOrder/CreateSoDTO.soAttachmentDTOList); 交易侧只透传
 */
public class SoAttachmentDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
