package com.calvatro.frontier.trade.extension.support;

import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoExtDTO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;

/**
 * Extension point "submitOrder": extension fields for the order sent to the OMS.
 */
public interface SubmitOrderExtensionPoint {

    CreateSoExtDTO parseExtFields(PerfectOrderContext context);
}
