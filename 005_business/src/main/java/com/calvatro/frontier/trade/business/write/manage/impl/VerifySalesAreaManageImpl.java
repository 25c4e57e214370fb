/*
 * Checks whether the products in a checkout context may be sold to the buyer's delivery area. It
 * resolves an area code and reads allowed store channel codes from the "is_allow_sale_code" mall
 * config. Products on those channels or on "B2C" supply product ids and child ids for one
 * sale-limit lookup. The resulting per-id map drives a recursive walk over all products that sets
 * each product's sales-area state and records errors. When every top-level product ends up
 * invalid, an all-products error is added as well.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.SaleLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.VerifySalesAreaManage;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 校验商品销售区域
 */
@Component
public class VerifySalesAreaManageImpl implements VerifySalesAreaManage {
	@Autowired
	private UserRemoteService userRemoteService;
	@Autowired
	private OpenMallConfigManage openMallConfigManage;
	@Resource
	private SaleLimitRemoteService saleLimitRemoteService;
	@Override
	public void verifyAddress(PerfectOrderContext context) throws Exception {
		// The callback maps a receiver id to that address's region code, or null when the user has
		// no such address.
		Integer areaCode = GeneralParser.getAreaCodeByPriority(context, receiverId -> {
            UserAddressVO userAddress = userRemoteService.getUserAddress(context.getUserId(), receiverId);
            return null != userAddress ? userAddress.getRegionCode() : null;
        });
		// Starts empty, so a missing or blank config leaves "B2C" as the only accepted channel.
		List<String> channelCodeList = new ArrayList<>();
        OpenMallConfigPO param = new OpenMallConfigPO();
        param.setCategory("is_allow_sale_code");
		List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(param);
		if(CollectionUtils.isNotEmpty(list)) {
			// Only the first config row is read; its value is split on commas without trimming, so
			// "A, B" yields "A" and " B".
			OpenMallConfigPO openMallConfigPO = list.get(0);
			if (StringUtils.isNotBlank(openMallConfigPO.getValue())) {
				List<String> tempChannelCodeList = Arrays.asList(openMallConfigPO.getValue().split(","));
				channelCodeList.addAll(tempChannelCodeList);
			}
		}
		// Drops null products and products without a channel code.
		List<GeneralProduct> productList = context.getProducts().stream().filter(x -> Objects.nonNull(x) && Objects.nonNull(x.getStoreChannelCode())
				&& (channelCodeList.contains(x.getStoreChannelCode()) || x.getStoreChannelCode().equals("B2C"))).collect(Collectors.toList());
		// No remote call is made when no product qualifies or the area code could not be resolved.
		if(CollectionUtils.isNotEmpty(productList) && null != areaCode){
			List<Long> mpIds = Lists.newArrayList();
			for (GeneralProduct product : productList){
				mpIds.add(product.getMpId());
				if(CollectionUtils.isNotEmpty(product.getChildren())){
					for ( GeneralProduct child : product.getChildren()){
						mpIds.add(child.getMpId());
					}
				}
			}
			Map<Long,Boolean> saleAreaMap = saleLimitRemoteService.getProductAndMerchantSaleLimit(mpIds,areaCode);
			GeneralParameterSet parameterSet = GeneralParameterSet.of()
					.withContext(context)
					.withSaleAreaMap(saleAreaMap)
					.withInvalidIdList(Lists.newArrayList());
			// Walks every product in the context, not only the filtered ones; ids missing from the
			// map are passed on as null.
			setSaleAreaProperties(parameterSet, context.getProducts());
			if (CollectionUtils.isNotEmpty(parameterSet.getInvalidIdList())){
				List<Long> idList = context.getProducts().stream().map(OrderProduct::getMpId).collect(Collectors.toList());
				// Compares against top-level ids only. With products 1 and 2, an invalid list [1,
				// 2] adds the all-products error, while [1] leaves only the per-product error.
				if(parameterSet.getInvalidIdList().containsAll(idList)){
					ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT_SALES_AREA));
				}
			}
		}
	}

	/**
	 * Recurses into children for every product whatever its own result, so one map covers the
	 * whole tree.
	 */
	private void setSaleAreaProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products) {
		if (CollectionUtils.isEmpty(products))
			return;
		GeneralContext context = parameterSet.getContext();
		GeneralConfig config = context.getConfig();
		Map<Long, Boolean> saleAreaMaps= parameterSet.getSaleAreaMap();
		Iterator<GeneralProduct> productIterator = products.iterator();
		for(;productIterator.hasNext();) {
			GeneralProduct product = productIterator.next();
			//校验商品销售区域
			if(validateSaleArea(config, product,saleAreaMaps.get(product.getMpId()))) {
				// 抛错*
				ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_SALES_AREA));
				parameterSet.getInvalidIdList().add(product.getMpId());
			}
			setSaleAreaProperties(parameterSet,product.getChildren());
		}
	}
	/**
	 * 商品销售范围之外判断
	 */
	private boolean validateSaleArea(GeneralConfig config, GeneralProduct product, Boolean inSaleArea) {
		// When validation is off, product states stay unchanged and nothing is reported invalid.
		if (config.isValidateSaleArea()) {
			// The state is set to INVALID_SALES_AREA when Comparators.isFalse holds for the map
			// value, and cleared to null otherwise.
			GeneralProductStates.setState(product, Comparators.isFalse(inSaleArea) ? GeneralProductStates.INVALID_SALES_AREA : null);
			// Without strict mode the state is still recorded, but the product is not reported
			// invalid.
			return (config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_SALES_AREA));
		}
		return false;
	}
}
