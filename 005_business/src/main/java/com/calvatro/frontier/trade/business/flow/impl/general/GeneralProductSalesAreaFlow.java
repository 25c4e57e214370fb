/*
 * Checks whether each checkout product may be sold in the buyer's region and marks those that may
 * not. onFlow resolves an area code and reads a comma-separated list of allowed store channel
 * codes from mall config. It then sends the ids of products in those channels (or B2C), plus their
 * direct children, to the sale-limit service, which returns a Boolean per id.
 * setSaleAreaProperties walks every context product and its children recursively, letting
 * validateSaleArea set the INVALID_SALES_AREA state. In strict mode the first out-of-area product
 * records an error and aborts checkout with a CheckoutException.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.constant.CheckoutErrCode;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.exception.CheckoutException;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralParameterSet;
import com.calvatro.frontier.trade.business.flow.common.model.GeneralProductStates;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.SaleLimitRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 判断商品销售区域
 */
@Component
public class GeneralProductSalesAreaFlow implements IFlowable {

    private static final Logger logger = LoggerFactory.getLogger(GeneralProductSalesAreaFlow.class);

    @Autowired
    private UserRemoteService userRemoteService;

    @Autowired
    private OpenMallConfigManage openMallConfigManage;

    @Resource
    private SaleLimitRemoteService saleLimitRemoteService;

    @Override
    @SuppressWarnings("unchecked")
    public void onFlow(FlowContext ctx, String data) throws Exception {
        // The shared checkout context supplies products, user and config, and this node writes
        // product states and errors back into it.
        GeneralContext context = (GeneralContext) ctx.getData(FlowDataEnum.CONTEXT);
        // 收货地址
        Integer areaCode = GeneralParser.getAreaCodeByPriority(context, (receiverId) -> {
            // Called by GeneralParser when it has to turn a receiver id into a region; a missing
            // address yields null, and a null area code later skips the whole check.
            UserAddressVO userAddress = userRemoteService.getUserAddress(context.getUserId(), receiverId);
            return null != userAddress ? userAddress.getRegionCode() : null;
        });
        logger.info("开始流程节点：{}，按优先级获取区域CODE 返回areaCode结果为：{}", "GeneralProductStockFlow", areaCode);
        // Allowed channel codes come from the first is_allow_sale_code config row, split on commas
        // without trimming: "A,B" gives [A, B], while "A, B" gives [A, " B"]. With no row or a
        // blank value the list stays empty, and only B2C products pass the filter below.
        List<String> channelCodeList = new ArrayList<>();
        OpenMallConfigPO param = new OpenMallConfigPO();
        param.setCategory("is_allow_sale_code");
        List<OpenMallConfigPO> list = this.openMallConfigManage.queryOpenMallConfig(param);
        if (CollectionUtils.isNotEmpty(list)) {
            OpenMallConfigPO openMallConfigPO = list.get(0);
            if (StringUtils.isNotBlank(openMallConfigPO.getValue())) {
                List<String> tempChannelCodeList = Arrays.asList(openMallConfigPO.getValue().split(","));
                channelCodeList.addAll(tempChannelCodeList);
            }
        }
        // 查询商家商品销售区域
        List<GeneralProduct> productList = context.getProducts().stream().filter(x -> Objects.nonNull(x) && Objects.nonNull(x.getStoreChannelCode())
                && (channelCodeList.contains(x.getStoreChannelCode()) || x.getStoreChannelCode().equals("B2C"))).collect(Collectors.toList());
        // When no product qualifies or no area code was found, nothing is queried and no
        // sales-area state is set by this node.
        if (CollectionUtils.isNotEmpty(productList) && null != areaCode) {
            List<Long> mpIds = Lists.newArrayList();
            // Ids come from the qualifying products and one level of their children; deeper
            // descendants are not sent, although setSaleAreaProperties looks them up as well.
            for (GeneralProduct product : productList) {
                mpIds.add(product.getMpId());
                // 处理子商品
                if (CollectionUtils.isNotEmpty(product.getChildren())) {
                    for (GeneralProduct child : product.getChildren()) {
                        mpIds.add(child.getMpId());
                    }
                }
            }
            // The map is keyed by mpId, and a false value marks that product as outside the sale
            // area for the given region.
            Map<Long, Boolean> saleAreaMap = saleLimitRemoteService.getProductAndMerchantSaleLimit(mpIds, areaCode);
            logger.info("调用SOA接口查询商家商品限销区域返回结果为：{}", Objects.isNull(saleAreaMap)?"空":JSON.toJSONString(saleAreaMap));
            // The invalid id list starts empty and is filled only by setSaleAreaProperties.
            GeneralParameterSet parameterSet = GeneralParameterSet.of().withContext(context)
                    .withSaleAreaMap(saleAreaMap).withInvalidIdList(Lists.newArrayList());
            // Validation runs over all context products, not only the filtered ones, so a product
            // outside the allowed channels is looked up by an id that was never queried.
            setSaleAreaProperties(parameterSet, context.getProducts());
            // If every top-level product id is in the invalid list, the all-products error is
            // recorded and checkout is aborted with the matching code.
            if (CollectionUtils.isNotEmpty(parameterSet.getInvalidIdList())) {
                List<Long> idList = context.getProducts().stream().map(OrderProduct::getMpId).collect(Collectors.toList());
                if(parameterSet.getInvalidIdList().containsAll(idList)) {
                    ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_ALL_PRODUCT_SALES_AREA));
                    throw new CheckoutException(CheckoutErrCode.INVALID_ALL_PRODUCT_SALES_AREA);
                }
            }
        }

    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_PRODUCT_SALES_AREA;
    }

    /**
     * Recursive walk: each product is checked before its children, using the same parameter set,
     * so any nesting depth is covered and a null or empty child list ends the branch.
     */
    private void setSaleAreaProperties(GeneralParameterSet parameterSet, List<GeneralProduct> products) {
        if (CollectionUtils.isEmpty(products)) {
            return;
        }

        GeneralContext context = parameterSet.getContext();
        GeneralConfig config = context.getConfig();

        Map<Long, Boolean> saleAreaMaps = parameterSet.getSaleAreaMap();
        Iterator<GeneralProduct> productIterator = products.iterator();
        while (productIterator.hasNext()) {
            GeneralProduct product = productIterator.next();
            // A true result means strict mode rejected this product. Its error is added once, its
            // id is recorded, and the exception stops the walk, so later products and their
            // children are not checked.
            if (validateSaleArea(config, product, saleAreaMaps.get(product.getMpId()))) {
                ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(product, ErrorConstant.CheckoutErrMsgEnum.INVALID_PART_PRODUCT_SALES_AREA));
                parameterSet.getInvalidIdList().add(product.getMpId());
                throw new CheckoutException(CheckoutErrCode.INVALID_PART_PRODUCT_SALES_AREA);

            }
            setSaleAreaProperties(parameterSet, product.getChildren());
        }

    }

    /**
     * Returns true only when both sale-area validation and strict mode are on and the product ends
     * up in the INVALID_SALES_AREA state; with validation off, the product state is left
     * untouched.
     */
    private boolean validateSaleArea(GeneralConfig config, GeneralProduct product, Boolean inSaleArea) {
        if (config.isValidateSaleArea()) {
            // A false flag sets the invalid state; for any other flag, null is passed to setState
            // instead.
            GeneralProductStates.setState(product, Comparators.isFalse(inSaleArea) ? GeneralProductStates.INVALID_SALES_AREA : null);
            return config.isUseStrict() && GeneralProductStates.isAbnormal(product, GeneralProductStates.INVALID_SALES_AREA);
        }
        return false;
    }
}
