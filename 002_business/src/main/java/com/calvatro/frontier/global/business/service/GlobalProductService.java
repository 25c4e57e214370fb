/*
 * Declares deprecated product operations. One updates a product's default picture from a
 * ProductBaseDTO. The others return stock per MP id as SeriesStock, either from an id list with a
 * virtual-stock flag or from a QueryStockInputDTO.
 */
package com.calvatro.frontier.global.business.service;

import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.stock.remote.QueryStockInputDTO;

import java.util.List;
import java.util.Map;

/**
 * 全局商品接口
 **/
@Deprecated
public interface GlobalProductService {

	void updateProductDefaultPic(ProductBaseDTO product);
	
	/**
	 * 获取商品库存，区分虚拟库存
	 * @param mpIds
	 * @param minusVirtualStock
	 */
	Map<Long, SeriesStock> getTotalStockByMpIds(List<Long> mpIds, final boolean minusVirtualStock);

	/**
	 * 按查询条件获取商品库存
	 * @param queryStockRequestDTO
	 */
	Map<Long, SeriesStock> getTotalStockByMpIds(QueryStockInputDTO queryStockRequestDTO);


}
