/*
 * Declares stock queries keyed by MP id: two variants returning SeriesStockResponse and one
 * returning warehouse stock. It also declares a batch virtual-stock write wrapped in InputDTO and
 * OutputDTO.
 */
package com.calvatro.frontier.global.business.service;

import com.calvatro.frontier.global.business.model.MerchantProductWareHouseStockResponse;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.business.model.SeriesStockResponse;
import com.calvatro.frontier.global.business.model.SeriesWarehouseStockRequestByMpId;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductVirtualStockDTO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;

/**
 * 系列商品库存服务
 */
public interface SeriesBusinessService {

    /**
     * 根据商品ID查询系列库存
     *
     * @param seriesStockRequest
     */
    SeriesStockResponse querySeriesStockByMpId(SeriesStockRequestByMpId seriesStockRequest);

    /**
     * 根据商品ID查询系列库存
     *
     * @param seriesStockRequest
     */
    SeriesStockResponse querySeriesStockByMpId2(SeriesStockRequestByMpId seriesStockRequest);

    /**
     * 根据商品ID查询系列仓库库存
     * @param seriesWarehouseStockRequestByMpId
     */
    MerchantProductWareHouseStockResponse querySeriesWarehouseStockByMpId(SeriesWarehouseStockRequestByMpId seriesWarehouseStockRequestByMpId);

    /**
     * Shares its name and OutputDTO<String> result with the deprecated RemoteServiceEnum constant
     * addOrUpdateMerchantProductVirtualStockBatch, which targets the STOCK domain.
     */
    OutputDTO<String> addOrUpdateMerchantProductVirtualStockBatch(InputDTO<List<MerchantProductVirtualStockDTO>> inputDTO);

}
