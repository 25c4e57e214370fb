/*
 * Lists each remote call the business layer can make. Each entry holds a domain, a service
 * interface or bean name, a method name and a SoaTypeReference that carries the full generic
 * response type. Every constant uses the four-argument constructor, which takes the version and
 * timeouts from its DomainEnum, so per-call timing is tuned there. GlobalOscService's invoker
 * methods take these constants, and from maps a remote method name back to its constant.
 */
package com.calvatro.frontier.global.business.jsoncall;

import com.calvatro.frontier.global.business.model.osc.remote.OtherSettingDTO;
import com.calvatro.frontier.global.business.model.osc.remote.SaasOutputDTO;
import com.calvatro.frontier.global.business.model.price.remote.MerchantProductPromotionDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineMpPriceDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.MerchantSeriesDTO;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.product.remote.SeriesParentDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductStockDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductWarehouseStockDTO;
import com.calvatro.page.PageResult;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.client.business.SoaMethodLocatorMetadata;
import com.calvatro.soa.client.business.SoaTypeReference;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 远程服务枚举
 */
public enum RemoteServiceEnum implements SoaMethodLocatorMetadata {
    /**
     * Each SoaTypeReference is made as an anonymous subclass ({}), the usual way to keep a generic
     * type such as OutputDTO<List<ProductBaseDTO>> past erasure. New entries should follow the
     * same form.
     */
    PROD_BASE(DomainEnum.PRODUCT, "com.calvatro.basics.product.interfaces.read.ProductBaseReadService", "getProductBase", new SoaTypeReference<OutputDTO<List<ProductBaseDTO>>>(){}),
    
    /**
     * Shares PROD_BASE's service and response type and differs only in the method called.
     */
    PROD_DETAIL(DomainEnum.PRODUCT, "com.calvatro.basics.product.interfaces.read.ProductBaseReadService",
			"getMerchantProductDetailOnOff", new SoaTypeReference<OutputDTO<List<ProductBaseDTO>>>(){}),
    
	/**
	 * Uses a different service interface but still takes PRODUCT's version and timeouts.
	 */
	PROD_COMBINE_DETAIL(DomainEnum.PRODUCT,"com.calvatro.product.api.service.mp.MerchantProductReadService", "getMerchantCombineProductDetailBatch",
			new SoaTypeReference<OutputDTO<List<CombineProductDetailDTO>>>() {}),
	
    
    /**
     * 根据parentId 查询商品系列信息
     */
    getMerchantProdSeriesParentIdByVirProductId(DomainEnum.PRODUCT, "com.calvatro.product.api.service.mp.MerchantProductReadService", "getMerchantProdSeriesParentIdByVirProductId", new SoaTypeReference<OutputDTO<List<SeriesParentDTO>>>() {}),
    /**
     * The three VirProductId lookups differ only in method name, and all return
     * OutputDTO<List<SeriesParentDTO>>.
     */
    getMerchantProdSeriesParentIdByVirProductIdNew(DomainEnum.PRODUCT, "com.calvatro.product.api.service.mp.MerchantProductReadService", "getMerchantProdSeriesParentIdByVirProductIdNew", new SoaTypeReference<OutputDTO<List<SeriesParentDTO>>>() {}),
    getMerchantProdSeriesParentIdByVirProductIdWithoutStatus(DomainEnum.PRODUCT, "com.calvatro.product.api.service.mp.MerchantProductReadService", "getMerchantProdSeriesParentIdByVirProductIdWithoutStatus", new SoaTypeReference<OutputDTO<List<SeriesParentDTO>>>() {}),
    /**
     * Write call on the STOCK domain, addressed by a short bean-style service name rather than a
     * full interface name.
     */
    @Deprecated
    addOrUpdateMerchantProductVirtualStockBatch(DomainEnum.STOCK, "merchantProductVirtualStockWriteService", "addOrUpdateMerchantProductVirtualStockBatch", new SoaTypeReference<OutputDTO<String>>() {}),
    /**
     * 根据商品系列查询商品信息
     */
    @Deprecated
    PROD_MP_SERIES(DomainEnum.PRODUCT, "merchantSeriesReadService", "getMPIdsBySeriesId", new SoaTypeReference<Map<Long, List<Long>>>() {}),

    /**
     * This entry and PROD_MP_SERIES return a bare Map, with no OutputDTO wrapper around the
     * result.
     */
    @Deprecated
    PROD_GETMERCHANTSERIESBYMPIDS(DomainEnum.PRODUCT, "merchantSeriesReadService", "getMerchantSeriesByMpIds", new SoaTypeReference<Map<Long, MerchantSeriesDTO>>() {}),

    /**
     * 获取商品库存
     */
    PROD_STOCK(DomainEnum.PRODUCT, "com.calvatro.basics.stock.interfaces.read.MerchantProductStockReadService", "getMerchantProductStock", new SoaTypeReference<OutputDTO<List<MerchantProductStockDTO>>>(){}),

    /**
     * 按条件获取商品库存
     */
    @Deprecated
    PROD_STOCK_BY_CONDITION(DomainEnum.STOCK, "com.calvatro.basics.stock.interfaces.read.MerchantProductStockReadService", "getMerchantProductStockByCondition", new SoaTypeReference<OutputDTO<List<MerchantProductStockDTO>>>(){}),
    
    /**
     * 获取商品价格信息
     */
    @Deprecated
    PRICE_PROMOTION_BATCH(DomainEnum.PRICE, "com.calvatro.basics.price.interfaces.read.MerchantProductPriceReadService", "getMerchantProductCurrentPromotionPriceBatch", new SoaTypeReference<OutputDTO<List<MerchantProductPromotionDTO>>>(){}),
	
    /**
     * Bound to PRICE, so it gets PRICE's timeouts, unlike PROD_STOCK, which reads a stock
     * interface under PRODUCT's timing.
     */
    @Deprecated
    getCombineMpSubPriceByMpids(DomainEnum.PRICE, "com.calvatro.basics.price.interfaces.read.MerchantProductPriceReadService", "getCombineMpSubPriceByMpids", new SoaTypeReference<OutputDTO<List<CombineMpPriceDTO>>>() {}),
    
    /**
     * 仓库库存
     */
    @Deprecated
    queryMerchantProductWarehouseStockPageByPramList(DomainEnum.STOCK,"merchantProductWarehouseStockReadService", "queryMerchantProductWarehouseStockPageByPramList",new SoaTypeReference<OutputDTO<PageResult<MerchantProductWarehouseStockDTO>>>(){}),

    /**
     *  配置获取(返回类型为net.sf.json的JSONObject)
     */
    getConfigValue(DomainEnum.OSC, "com.calvatro.opp.page.config.interfaces.read.PageConfigRead", "getConfigValue", new SoaTypeReference<JSONObject>(){}),

    /**
     * The response type is fastjson's JSONObject, not the net.sf.json class used by
     * getConfigValue. A caller must cast to the matching library.
     */
    getConfigDetail(DomainEnum.OSC, "com.calvatro.opp.page.config.interfaces.read.PageConfigRead", "getConfigDetail", new SoaTypeReference<com.alibaba.fastjson.JSONObject>(){}),
    /**
     * The constant name differs from the remote method "saveConfigWithTx". So from("saveConfig")
     * returns null, and lookups must use the method string.
     */
    saveConfig(DomainEnum.OSC, "com.calvatro.opp.page.config.interfaces.read.PageConfigRead", "saveConfigWithTx", new SoaTypeReference<com.alibaba.fastjson.JSONObject>(){}),

    /**
     * Declared with a fastjson JSONObject response, the same as getConfigDetail.
     */
    getConfigValueArray(DomainEnum.OSC, "com.calvatro.opp.page.config.interfaces.read.PageConfigRead", "getConfigValueArray", new SoaTypeReference<com.alibaba.fastjson.JSONObject>(){}),
    /**
     * Both OtherSettingService entries wrap the result in SaasOutputDTO rather than OutputDTO.
     */
    getOtherPcSetting(DomainEnum.OSC,"com.calvatro.opp.page.config.interfaces.saas.OtherSettingService","getOtherPcSetting",new SoaTypeReference<SaasOutputDTO<OtherSettingDTO>>(){}),
    getOtherAppSetting(DomainEnum.OSC,"com.calvatro.opp.page.config.interfaces.saas.OtherSettingService","getOtherAppSetting",new SoaTypeReference<SaasOutputDTO<OtherSettingDTO>>(){})
    ;

    private DomainEnum domainEnum;

    private String serviceName;

    private String methodName;

    private SoaTypeReference<?> returnType;

    private String serviceVersion;

    private Long timeout;

    private Long readTimeout;

    /**
     * The initializer runs before either constructor body. Constants built with four arguments
     * keep true, while the eight-argument constructor overwrites it, possibly with null.
     */
    private Boolean isRecordLog = true;

    /**
     * Takes a raw SoaTypeReference, so any generic response type fits without a compile-time
     * check.
     */
    private RemoteServiceEnum(DomainEnum domainEnum, String serviceName, String methodName,
                              SoaTypeReference returnType) {
        this.domainEnum = domainEnum;
        // Copied once at enum initialization. The DomainEnum read timeout has already been raised
        // to at least its connect timeout.
        this.serviceVersion = domainEnum.getServiceVersion();
        this.timeout = domainEnum.getTimeout();
        this.readTimeout = domainEnum.getReadTimeout();
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.returnType = returnType;


    }

    /**
     * 传入各个参数的构造方法
     */
    private RemoteServiceEnum(DomainEnum domainEnum, String serviceName, String methodName,
                              SoaTypeReference returnType ,String serviceVersion,Long timeout,Long readTimeout,Boolean isRecordLog ) {
        // Takes every value as given, with no lookup in DomainEnum and no clamp of readTimeout
        // against timeout.
        this.domainEnum = domainEnum;
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.serviceVersion = serviceVersion;
        this.timeout = timeout;
       this.readTimeout = readTimeout;
       this.returnType = returnType;
       this.isRecordLog=isRecordLog;


    }
    /**
     * Returns the boxed Boolean. Unboxing it throws if it was set to null through the
     * eight-argument constructor.
     */
    public Boolean getRecordLog() {
        return isRecordLog;
    }

    public SoaTypeReference getReturnType() {
        return returnType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public Long getTimeout() {
        return timeout;
    }

    public Long getReadTimeout() {
        return readTimeout;
    }

    public DomainEnum getDomainEnum() {
        return domainEnum;
    }
    /**
     * Scans all constants in order and compares the remote method name, not the constant name. For
     * example, from("getMerchantProductStock") gives PROD_STOCK, while from("PROD_STOCK") gives
     * null. An unknown or null argument returns null. The current method names are all distinct,
     * so the first match is the only one.
     */
    public static RemoteServiceEnum from(String method) {
        for (RemoteServiceEnum v : values()) {
            if (v.getMethodName().equals(method)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Embeds DomainEnum's own toString, so the output also shows the domain's name and
        // timeouts.
        return "RemoteServiceEnum{" +
                "domainEnum=" + domainEnum +
                ", serviceName='" + serviceName + '\'' +
                ", methodName='" + methodName + '\'' +
                ", returnType=" + returnType +
                ", serviceVersion='" + serviceVersion + '\'' +
                ", timeout=" + timeout +
                ", readTimeout=" + readTimeout +
                ", isRecordLog=" + isRecordLog +
                '}';
    }
}
