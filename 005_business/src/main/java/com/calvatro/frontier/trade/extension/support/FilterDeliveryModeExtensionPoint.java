package com.calvatro.frontier.trade.extension.support;

import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;

import java.util.List;

/**
 * Extension point "filterDeliveryMode": the freight results a store package may offer.
 */
public interface FilterDeliveryModeExtensionPoint {

    List<MerchantProductFreightCalcResultDTO> doFilter(OrderStorePackage storePackage, List<MerchantProductFreightCalcResultDTO> freights);
}
