/*
 * Converts a product-center ProductBaseDTO into the ProductBaseVO used by the front end. It works
 * either as a Guava Function for list transforms or through the static convert method when an
 * existing VO should be filled. Most fields are copied straight across. Nulls in type, group flag,
 * order quantities and rent get fixed defaults, and sale type selects an icon URL read from OSC
 * config for the current company. Management state decides both the display status and the stored
 * management state.
 */
package com.calvatro.frontier.global.business.functions.product;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.business.client.GlobalOscServiceClient;
import com.calvatro.frontier.global.business.model.product.ProductBaseVO;
import com.calvatro.frontier.global.business.model.product.remote.MerchantProductTypeOfProductEnum;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.enums.OscProductEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 从商品中心获取商品信息与 ProductBaseVo 值对象转化 针对基础属性
 */
public class ProductBaseDTOToProductBaseVoFunction implements Function<ProductBaseDTO, ProductBaseVO> {
    private static Logger logger = LoggerFactory.getLogger(ProductBaseDTOToProductBaseVoFunction.class);

    @Override
    public ProductBaseVO apply(ProductBaseDTO dto) {
        logger.info("convert ProductBaseDTO to ProductBaseVO of instance {}", dto);
        // Passing null makes convert allocate a fresh VO for each element.
        return convert(dto, null);
    }

    /**
     * @param dto
     * @param vo  可以为null, null就会new一个新的
     * @return
     */
    public static ProductBaseVO convert(ProductBaseDTO dto, ProductBaseVO vo) {
        // A null DTO yields null rather than an empty VO, so transformed lists can hold null
        // entries.
        if (dto == null) {
            logger.error("ProductBaseDTO is null for convert");
            return null;
        }

        // When a VO is passed in, any field not set below keeps its earlier value, including the
        // icon URL when the sale type does not match.
        if (vo == null) {
            vo = new ProductBaseVO();
        }
        vo.setProductId(dto.getProductId());
        vo.setMpId(dto.getId());//mpId
        vo.setName(dto.getChineseName());
        // A null type becomes -1 as a sentinel.
        vo.setType(dto.getType() == null ? -1 : dto.getType());
        vo.setBrandId(dto.getBrandId());
        vo.setBrandName(dto.getBrandName());
        vo.setCategoryId(dto.getCategoryId());
        // A null group flag becomes promotion type 0.
        vo.setPromotionType((Integer) Optional.fromNullable(dto.getIsGroupFlag()).or(0));
        vo.setCode(dto.getCode());

        vo.setSubTitle(dto.getSubtitle());
        vo.setCategoryName(dto.getCategoryName());
        vo.setCategoryTreeNodeId(dto.getCategoryTreeNodeId());
        vo.setMerchantSeriesId(dto.getMerchantSeriesId());
        vo.setCompanyId(dto.getCompanyId());
        vo.setMerchantId(dto.getMerchantId());
        vo.setMerchantName(dto.getMerchantName());
        vo.setVolume4sale(dto.getMpSalesVolume());
        vo.setCalculationUnit(dto.getCalculationUnit());
        vo.setStandard(dto.getStandard());
        vo.setSaleType(dto.getSaleType());// 销售类型
        vo.setOrderStartNum(dto.getOrderStartNum() == null ? 1 : dto.getOrderStartNum());// 起订量为空，就为1，防止-1存在
        vo.setOrderMultiple(dto.getOrderMultiple() == null ? 1 : dto.getOrderMultiple());// 起订量基数为空，就为1，防止-1存在
        vo.setPlaceOfOrigin(dto.getPlaceOfOrigin());
        vo.setReturnDays(dto.getReturnDays());//退货时间
        vo.setThirdMerchantProductCode(dto.getThirdMerchantProductCode());//第三方商品编码
        vo.setIsBargain(dto.getIsBargain());
        if (dto.getIsRent() != null) {
            vo.setIsRent(dto.getIsRent());
        } else {
            vo.setIsRent(0);
        }
        // Calling equals on the enum's type means a null typeOfProduct falls to the not-in-series
        // value 0 without an exception.
        if (MerchantProductTypeOfProductEnum.SERIES.getType().equals(dto.getTypeOfProduct())) {
            vo.setIsSeries(FrontGuideConstants.CONFIG_SERIES_YES);
        } else {
            vo.setIsSeries(FrontGuideConstants.CONFIG_SERIES_NO);
        }
        //根据mpType设置角标icon
        if (ProductConstant.MP_TYPE_SELECTION.equals(dto.getSaleType())) {
            vo.setSaleIconUrl(GlobalOscServiceClient.getOscServiceClient().getConfigValue("icon.product.saleSelection", OscProductEnum.FRONTIER_GUIDE,SystemContext.getCompanyId()));
        } else if (ProductConstant.SALE_TYPE_OVERSEA.equals(dto.getSaleType())) {
            vo.setSaleIconUrl(GlobalOscServiceClient.getOscServiceClient().getConfigValue("icon.product.saleOversea", OscProductEnum.FRONTIER_GUIDE,SystemContext.getCompanyId()));
        }
        // Only management state 1 shows as on sale, giving status 4. Any other value, null
        // included, gives status 5.
        if (Integer.valueOf(1).equals(dto.getManagementState())) {
            vo.setStatus(ProductConstant.SALESSTATE_ON);//管理状态上架
        } else {
            vo.setStatus(ProductConstant.SALESSTATE_OFF);
        }
        if (Integer.valueOf(1).equals(dto.getManagementState())) {
            vo.setManagementState(dto.getManagementState());//管理状态上架
        } else {
            // Any state other than 1, null included, is stored as 0, so for example a state of 2
            // is reported as unshelved.
            vo.setManagementState(ProductConstant.MANAGEMENT_STATE_UNSHELVE);
        }
        vo.setRemark(dto.getExt1());
        vo.setBoxSpecifications(dto.getBoxSpecifications());//箱规


        return vo;

    }

}
