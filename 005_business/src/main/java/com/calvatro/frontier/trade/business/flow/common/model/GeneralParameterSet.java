/*
 * Holds the inputs that one product-validation run gathers: context, persisted products, calc
 * units, BOM relations, prices, stocks, sale-area flags, invalid ids and a serial number. Each
 * withX setter returns this, so a caller can chain of().withContext(...).withPrices(...). Four of
 * the lists also have a map getter that rebuilds a Long-keyed map from the current list on every
 * call. The other fields come back exactly as set, and any field never set stays null.
 */
package com.calvatro.frontier.trade.business.flow.common.model;

import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.facade.product.BomOutVO;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.facade.product.MpCalcUnitOutVO;
import com.calvatro.frontier.trade.facade.stock.MerchantProductStockDTO;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.vo.product.MerchantProductPriceChannelVO;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 入参集合
 */
public class GeneralParameterSet {

	// 校验数据的上下文信息
	private GeneralContext context;
	// 持久化后商品信息
	private List<MerchantProductDTO> persistentProducts;
	// 商品多维换算单位信息
	private List<MpCalcUnitOutVO> weighingCalcUnits;

	// 商品组合关系信息
	private List<BomOutVO> bomProducts;
	// 商品价格信息
	private List<MerchantProductPriceChannelVO> prices;
	// 商品可用库存信息
	private List<MerchantProductStockDTO> stocks;

	// 校验商户商品是否在指定配送区域内售卖
	private Map<Long, Boolean> saleAreaMap;

	// 无效的商品id
	private List<Long> invalidIdList;

	// 序号
	private int serialNumber;

	public GeneralContext getContext() {
		return context;
	}

	public GeneralParameterSet withContext(GeneralContext context) {
		this.context = context;
		return this;
	}

	/**
	 * Static factory for an empty set, used as the starting point for chaining the withX setters.
	 */
	public static GeneralParameterSet of() {
		return new GeneralParameterSet();
	}

	public List<MerchantProductDTO> getPersistentProducts() {
		return persistentProducts;
	}

	/**
	 * Keys each product by its mpId through Collections3.extractToMap. A null or empty list yields
	 * a fresh empty HashMap instead of null, so callers can call get() without a null check. The
	 * map is rebuilt on every call, so a caller pays that cost each time it calls this getter.
	 */
	public Map<Long, MerchantProductDTO> getPersistentProductMap() {
		return CollectionUtils.isNotEmpty(persistentProducts) ? Collections3.extractToMap(persistentProducts, "mpId") : Maps.newHashMap();
	}

	public GeneralParameterSet withPersistentProducts(List<MerchantProductDTO> persistentProducts) {
		this.persistentProducts = persistentProducts;
		return this;
	}

	public List<MpCalcUnitOutVO> getWeighingCalcUnits() {
		return weighingCalcUnits;
	}

	/**
	 * Follows the same pattern as the product map, but keys each calc unit by its
	 * merchantProductId.
	 */
	public Map<Long, MpCalcUnitOutVO> getWeighingCalcUnitMap() {
		return CollectionUtils.isNotEmpty(weighingCalcUnits) ? Collections3.extractToMap(weighingCalcUnits, "merchantProductId") : Maps.newHashMap();
	}

	public GeneralParameterSet withWeighingCalcUnits(List<MpCalcUnitOutVO> weighingCalcUnits) {
		this.weighingCalcUnits = weighingCalcUnits;
		return this;
	}

	public List<BomOutVO> getBomProducts() {
		return bomProducts;
	}

	public GeneralParameterSet withBomProducts(List<BomOutVO> bomProducts) {
		this.bomProducts = bomProducts;
		return this;
	}

	public List<MerchantProductPriceChannelVO> getPrices() {
		return prices;
	}

	/**
	 * Keys prices by their id property, not by merchantProductId as the stock and calc-unit maps
	 * do.
	 */
	public Map<Long, MerchantProductPriceChannelVO> getPriceMap() {
		return CollectionUtils.isNotEmpty(prices) ? Collections3.extractToMap(prices, "id") : Maps.newHashMap();
	}

	public GeneralParameterSet withPrices(List<MerchantProductPriceChannelVO> prices) {
		this.prices = prices;
		return this;
	}

	public List<MerchantProductStockDTO> getStocks() {
		return stocks;
	}

	/**
	 * Keys stocks by merchantProductId; a null or empty stock list gives an empty map.
	 */
	public Map<Long, MerchantProductStockDTO> getStockMap() {
		return CollectionUtils.isNotEmpty(stocks) ? Collections3.extractToMap(stocks, "merchantProductId") : Maps.newHashMap();
	}

	public GeneralParameterSet withStocks(List<MerchantProductStockDTO> stocks) {
		this.stocks = stocks;
		return this;
	}

	/**
	 * Returns the map as stored, so it is null when withSaleAreaMap was never called; unlike the
	 * list fields, it has no empty-map fallback.
	 */
	public Map<Long, Boolean> getSaleAreaMap() {
		return saleAreaMap;
	}

	public GeneralParameterSet withSaleAreaMap(Map<Long, Boolean> saleAreaMap) {
		this.saleAreaMap = saleAreaMap;
		return this;
	}

	public List<Long> getInvalidIdList() {
		return invalidIdList;
	}

	public GeneralParameterSet withInvalidIdList(List<Long> invalidIdList) {
		this.invalidIdList = invalidIdList;
		return this;
	}

	/**
	 * Stays 0 when withSerialNumber is never called.
	 */
	public int getSerialNumber() {
		return serialNumber;
	}

	public GeneralParameterSet withSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

}
