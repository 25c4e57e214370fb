/*
 * Declares a checkout order context lifecycle: init builds a context from InitOrderInputVO, get
 * finds one from BaseOrderInputVO, and validate, storage and destroy take an existing context and
 * return booleans.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;

@SuppressWarnings("rawtypes")
public interface SessionOrderAdapter {

	boolean validate(PerfectOrderContext orderContext);

	PerfectOrderContext init(InitOrderInputVO inputVO);

	PerfectOrderContext get(BaseOrderInputVO inputVO);

	boolean storage(PerfectOrderContext orderCotext);

	boolean destroy(PerfectOrderContext orderCotext);
}
