/*
 * Computes stock figures and series membership for merchant products by calling remote product and
 * stock services through RemoteSoaService, then folding the per-product rows that come back into
 * per-series results. The two batch stock methods share one pattern: invert the caller's map of
 * series key to product IDs, send the deduplicated IDs in a single remote call, then credit each
 * returned row to every series key that listed that product. Every stock method computes available
 * stock as real minus frozen, reads a null count as zero and raises a negative result to zero.
 * getMerchantSeriesDTO2 resolves the child products of series, and
 * addOrUpdateMerchantProductVirtualStockBatch uses it to fill missing child lists before
 * forwarding a virtual stock update.
 */
package com.calvatro.frontier.global.business.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.jsoncall.RemoteSoaService;
import com.calvatro.frontier.global.business.model.MerchantProductWareHouseStock;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.product.remote.MerchantSeriesDTO;
import com.calvatro.frontier.global.business.model.product.remote.SeriesParentDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductStockDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductVirtualStockDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductWarehouseDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductWarehouseStockDTO;
import com.calvatro.frontier.global.business.model.stock.remote.QueryStockInputDTO;
import com.calvatro.frontier.global.business.model.stock.remote.SeriesVO;
import com.calvatro.frontier.global.remote.InputDTOBuilder;
import com.calvatro.frontier.global.utils.Collections3;
import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;
import com.calvatro.page.PageResult;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * Instances come only from INSTANCE, because the constructor is private.
 */
public class SeriesBusinessServiceImpl {

	/**
	 * The class has no other fields, so each method works only on its arguments and on remote
	 * results.
	 */
	protected final static SeriesBusinessServiceImpl INSTANCE = new SeriesBusinessServiceImpl();

	private SeriesBusinessServiceImpl() {

	}

	/**
	 * 获取系列商品可用库存，不考虑仓库
	 * 
	 *
	 * @param seriesId
	 */
	public SeriesStock querySeriesStock(long seriesId) {
		// When a lookup yields nothing, this object is returned with only the series ID set.
		SeriesStock seriesStock = new SeriesStock();
		seriesStock.setSeriesId(seriesId);
		// 根据系列ID获取对应因品
		List<Long> seriesIds = new ArrayList<Long>();
		seriesIds.add(seriesId);
		// The remote call maps series IDs to their product IDs, and only the entry for this series
		// is read.
		Map<Long, List<Long>> maps = RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_MP_SERIES, seriesIds);		
		if (maps != null && maps.size() > 0) {
			List<Long> mpIds = maps.get(seriesId);
			if (CollectionUtils.isNotEmpty(mpIds)) {
				// Stock is queried by product ID under the company taken from SystemContext.
				InputDTO<List<Long>> inputDTO = new InputDTO<>();
				inputDTO.setData(mpIds);
				inputDTO.setCompanyId(SystemContext.getCompanyId());
				OutputDTO<List<MerchantProductStockDTO>> outputDTO = (OutputDTO<List<MerchantProductStockDTO>>)RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_STOCK, inputDTO);

				if (outputDTO != null) {
					List<MerchantProductStockDTO> merchantProductStockDTOs = outputDTO.getData();
					if (merchantProductStockDTOs != null) {
						for (MerchantProductStockDTO merchantProductStockDTO : merchantProductStockDTOs) {
							// Example: real 10 and frozen 3 give 7, while real 2 and frozen 5 give
							// -3, which the next step raises to 0.
							long stockNum = (merchantProductStockDTO.getRealStockNum() == null ? 0 : merchantProductStockDTO.getRealStockNum()) - (merchantProductStockDTO.getRealFrozenStockNum() == null ? 0 : merchantProductStockDTO.getRealFrozenStockNum());
							if (stockNum < 0) {
								stockNum = 0;
							}
							// If a product comes back in more than one row, the map keeps the last
							// row's figure while the total adds every row.
							seriesStock.getMpStocks().put(merchantProductStockDTO.getMerchantProductId(), stockNum);
							seriesStock.setTotalStockNum(seriesStock.getTotalStockNum() + stockNum);
						}
					}
				}
			}
		}
		return seriesStock;
	}



	/**
	 *
	 * 批量获取系列商品可用库存，考虑仓库(自营)
	 * 
	 * @param mpIdMaps Map<seriesId,mpIds>
	 * @return Map<seriesId,SeriesStock>
	 */
	@SuppressWarnings("unchecked")
	public Map<Long, SeriesStock> getSeriesStock(Map<Long, List<Long>> mpIdMaps, List<Long> warehouseIdList) {
		// One SeriesStock is created per key of mpIdMaps, even if no stock rows come back for it.
		// A null or empty input returns an empty map.
		Map<Long, SeriesStock> seriesStockMap = new HashMap<>();
		if (mpIdMaps != null && mpIdMaps.size() > 0) {
			Set<Long> mpIds = new HashSet<>();
			// mpId2mpId maps each product ID to every series key that lists it, so a product
			// shared by two series credits both. Example: {1:[10,11], 2:[11]} gives mpIds {10,11}
			// and mpId2mpId {10:[1], 11:[1,2]}.
			Map<Long, List<Long>> mpId2mpId = new HashMap<>();
			for (Map.Entry<Long, List<Long>> entry : mpIdMaps.entrySet()) {
				mpIds.addAll(entry.getValue());

				for (Long mpId : entry.getValue()) {
					List<Long> keyIds = mpId2mpId.get(mpId);
					if (keyIds == null) {
						keyIds = new ArrayList<>();
						mpId2mpId.put(mpId, keyIds);
					}
					keyIds.add(entry.getKey());
				}

				SeriesStock seriesStock = new SeriesStock();
				seriesStockMap.put(entry.getKey(), seriesStock);
			}

			InputDTO<QueryStockInputDTO> inputDTO = new InputDTO<>();
			QueryStockInputDTO queryStockInputDTO = new QueryStockInputDTO();
			inputDTO.setData(queryStockInputDTO);
			// The set removes duplicates, so a product shared by several series is queried only
			// once.
			queryStockInputDTO.setMpIds(new ArrayList<>(mpIds));

			// The caller's warehouse list takes priority. Without one, the IDs from
			// InputDTOBuilder are used only when stock.bind.warehouse is true. A null config value
			// counts as false and leaves the query without a warehouse filter.
			Boolean isStockBindWarehouse = GlobalConfig.getBooleanConfigValue(ConfigFileEnum.CONFIG, "stock.bind.warehouse");
			
			if (Collections3.isNotEmpty(warehouseIdList)) {
				queryStockInputDTO.setWarehouseIdList(warehouseIdList);
			}else if (null != isStockBindWarehouse && isStockBindWarehouse) {
				queryStockInputDTO.setWarehouseIdList(InputDTOBuilder.getWarehouseIds());
			}

			inputDTO.setCompanyId(SystemContext.getCompanyId());
			OutputDTO<List<MerchantProductStockDTO>> outputDTO = (OutputDTO<List<MerchantProductStockDTO>>)RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_STOCK_BY_CONDITION, inputDTO);

			if (outputDTO != null) {
				List<MerchantProductStockDTO> merchantProductStockDTOs = outputDTO.getData();
				if (merchantProductStockDTOs != null) {
					for (MerchantProductStockDTO merchantProductStockDTO : merchantProductStockDTOs) {
						long realStockNum = merchantProductStockDTO.getRealStockNum() == null ?  0 : merchantProductStockDTO.getRealStockNum();
						long realFrozenStockNum = merchantProductStockDTO.getRealFrozenStockNum() == null ?  0 : merchantProductStockDTO.getRealFrozenStockNum();
						// Only the available figure is raised to zero. totalAllStockNum and
						// totalFrozenStockNum add the raw real and frozen counts.
						long stockNum = realStockNum - realFrozenStockNum;

						if (stockNum < 0) {
							stockNum = 0;
						}
						MerchantProductWarehouseDTO warehouseDTO = merchantProductStockDTO.getWarehouseDTO();

						// Rows for products that were not requested have no series keys and are
						// skipped.
						List<Long> keyIds = mpId2mpId.get(merchantProductStockDTO.getMerchantProductId());
						if (keyIds != null) {
							for (Long keyId : keyIds) {
								// This lookup is never null, because every key listed in mpId2mpId
								// came from mpIdMaps and got a SeriesStock above.
								SeriesStock seriesStock = seriesStockMap.get(keyId);
								seriesStock.getMpStocks().put(merchantProductStockDTO.getMerchantProductId(), stockNum);
								seriesStock.setTotalStockNum(seriesStock.getTotalStockNum() + stockNum);
								seriesStock.setTotalAllStockNum(seriesStock.getTotalAllStockNum() + realStockNum);
								seriesStock.setTotalFrozenStockNum(seriesStock.getTotalFrozenStockNum() + realFrozenStockNum);

								// 城市名称
								if (warehouseDTO != null) {
									// Each row with a warehouse overwrites the city, so a series
									// ends with the city of its last such row.
									seriesStock.setCityName(warehouseDTO.getCityName());
								}
							}
						}
					}
				}
			}
		}
		return seriesStockMap;
	}

	/**
	 * Builds, for each series key, one stock entry per warehouse. It uses the same
	 * product-to-series inversion and one paged remote query that asks for page 1 with up to 1000
	 * rows.
	 */
	public Map<Long, List<MerchantProductWareHouseStock>> getSeriesWareHouseStock(Map<Long, List<Long>> mpIdMaps, List<Long> wareHouseIds) {
		Map<Long, List<MerchantProductWareHouseStock>> merchantProductWareHouseStockMap = new HashMap<>();
		// Indexes entries by "seriesKey_warehouseId", so rows for the same series and warehouse
		// add into one entry instead of adding list items. Example: series 1 in warehouse 7 uses
		// "1_7".
		Map<String, MerchantProductWareHouseStock> merchantProductWareHouseStockMap2 = new HashMap<>();
		if (mpIdMaps != null && mpIdMaps.size() > 0) {
			Set<Long> mpIds = new HashSet<>();
			Map<Long, List<Long>> mpId2mpId = new HashMap<>();
			for (Map.Entry<Long, List<Long>> entry : mpIdMaps.entrySet()) {
				mpIds.addAll(entry.getValue());
				for (Long mpId : entry.getValue()) {
					List<Long> keyIds = mpId2mpId.get(mpId);
					if (keyIds == null) {
						keyIds = new ArrayList<>();
						mpId2mpId.put(mpId, keyIds);
					}
					keyIds.add(entry.getKey());
				}
				List<MerchantProductWareHouseStock> merchantProductWareHouseStockList = new ArrayList<>();
				merchantProductWareHouseStockMap.put(entry.getKey(), merchantProductWareHouseStockList);
			}
			InputDTO<MerchantProductStockDTO> inputDTO = new InputDTO<MerchantProductStockDTO>();
			MerchantProductStockDTO merchantProductStockDTO = new MerchantProductStockDTO();
			merchantProductStockDTO.setMerchantProductIdList(new ArrayList<>(mpIds));
			merchantProductStockDTO.setWarehouseIdList(wareHouseIds);
			// Only the first page, with at most 1000 rows, is requested.
			merchantProductStockDTO.setCurrentPage(1);
			merchantProductStockDTO.setItemsPerPage(1000);
			inputDTO.setData(merchantProductStockDTO);
			inputDTO.setCompanyId(SystemContext.getCompanyId());
			OutputDTO<PageResult<MerchantProductWarehouseStockDTO>> outputDTO = RemoteSoaService.getInstant()
					.call(RemoteServiceEnum.queryMerchantProductWarehouseStockPageByPramList, inputDTO);
			if (outputDTO != null && outputDTO.getData() != null && outputDTO.getData().getListObj() != null) {
				List<MerchantProductWarehouseStockDTO> merchantProductWarehouseStockDTOs = outputDTO.getData().getListObj();
				if (merchantProductWarehouseStockDTOs != null) {
					for (MerchantProductWarehouseStockDTO merchantProductWarehouseStockDTO : merchantProductWarehouseStockDTOs) {
						long mpId = merchantProductWarehouseStockDTO.getMerchantProductId();
						long wareHouseId = merchantProductWarehouseStockDTO.getWarehouseId();
						long realStockNum = merchantProductWarehouseStockDTO.getRealStockNum() == null ? 0 : merchantProductWarehouseStockDTO.getRealStockNum();
						long realFrozenStockNum = merchantProductWarehouseStockDTO.getRealFrozenStockNum() == null ? 0 : merchantProductWarehouseStockDTO.getRealFrozenStockNum();
						long stockNum = realStockNum - realFrozenStockNum;
						if (stockNum < 0) {
							stockNum = 0;
						}
						List<Long> keyIds = mpId2mpId.get(mpId);
						if (keyIds != null) {
							for (Long keyId : keyIds) {
								String keyStr = keyId + "_" + wareHouseId;
								MerchantProductWareHouseStock merchantProductWareHouseStock = merchantProductWareHouseStockMap2.get(keyStr);
								if (merchantProductWareHouseStock == null) {
									merchantProductWareHouseStock = new MerchantProductWareHouseStock();
									// mpId and merchantId come from the row that creates the
									// entry. Later rows for another product of the same series in
									// that warehouse only add to the counts.
									merchantProductWareHouseStock.setMpId(merchantProductWarehouseStockDTO.getMerchantProductId());
									merchantProductWareHouseStock.setMerchantId(merchantProductWarehouseStockDTO.getMerchantId());
									merchantProductWareHouseStock.setWareHouseId(wareHouseId);
									List<MerchantProductWareHouseStock> merchantProductWareHouseStockList = merchantProductWareHouseStockMap.get(keyId);
									merchantProductWareHouseStockList.add(merchantProductWareHouseStock);
									merchantProductWareHouseStockMap2.put(keyStr, merchantProductWareHouseStock);
								}
								// Example: series 1 in warehouse 7 with rows (real 5, frozen 1)
								// and (real 3, frozen 4) adds available 4+0, real 8 and frozen 5.
								merchantProductWareHouseStock.setRealAvaliableStockNum(merchantProductWareHouseStock.getRealAvaliableStockNum() + stockNum);
								merchantProductWareHouseStock.setRealStockNum(merchantProductWareHouseStock.getRealStockNum() + realStockNum);
								merchantProductWareHouseStock.setRealFrozenStockNum(merchantProductWareHouseStock.getRealFrozenStockNum() + realFrozenStockNum);
							}
						}
					}
				}
			}
		}
		return merchantProductWareHouseStockMap;
	}

	/**
	 * Maps each product ID to its series. Any product the remote call returns no series for gets a
	 * MerchantSeriesDTO listing only itself.
	 */
	public Map<Long, MerchantSeriesDTO> getMerchantSeriesDTO(List<Long> mpIds) {
		Map<Long, MerchantSeriesDTO> returnMap = RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_GETMERCHANTSERIESBYMPIDS, mpIds);
		// A null remote result is treated as empty, so the fill-in loop below covers every ID.
		if (returnMap == null) {
			returnMap = new HashMap<>();
		}

		// 未返回系列信息的商品只包含自身
		if (returnMap.size() != mpIds.size()) {
			// The loop runs only when the entry count differs from the ID count. Each ID without
			// an entry then gets a single-element list of itself.
			for (Long mpId : mpIds) {
				MerchantSeriesDTO merchantSeriesDTO = returnMap.get(mpId);
				if (merchantSeriesDTO == null) {
					merchantSeriesDTO = new MerchantSeriesDTO();
					List<Long> merchantProductIds = new ArrayList<Long>();
					merchantProductIds.add(mpId);
					merchantSeriesDTO.setMerchantProductIds(merchantProductIds);
					returnMap.put(mpId, merchantSeriesDTO);
				}
			}
		}
		return returnMap;
	}

	/**
	 * 批量获取物品-系列商品的关系 如果不是系列商品则选取本身只放入父商品ID
	 * 
	 * @param mpIds
	 *            物品IDs
	 * @return Map<物品ID,商品-System系列主商品,商品-System系列关联的物品IDs>
	 */
	public Map<Long, MerchantSeriesDTO> getMerchantSeriesDTO2(List<Long> mpIds, boolean productWithStatus,
			Boolean isContainOffShelf) {
		// The copy keeps the removals below off the caller's list. By the end it holds only the
		// IDs that no series resolved.
		List<Long> newMpIds = new ArrayList<Long>(mpIds);
		Map<Long, MerchantSeriesDTO> returnMap = new HashMap<>();
		InputDTO<List<Long>> inputDTO = new InputDTO<List<Long>>();
		inputDTO.setData(newMpIds);
		OutputDTO<List<SeriesParentDTO>> seriesParentOutput = null;		
		// There are three remote variants. With status and off-shelf included, a SeriesVO is sent
		// with status 2 and a null managementState. With status only, the plain ID list goes to
		// the status service. Without status, the list goes to the WithoutStatus service.
		if (productWithStatus) { //包含商品上下架信息
			if (isContainOffShelf != null && isContainOffShelf) { //包含已下架，管理状态在售、缺货、按需销售 
				InputDTO<SeriesVO> seriesVOInputDTO = new InputDTO<SeriesVO>();
				SeriesVO seriesVO = new SeriesVO();
				seriesVO.setMpIds(newMpIds);
				seriesVO.setStatus(2);
				seriesVO.setManagementState(null);
				seriesVOInputDTO.setData(seriesVO);
				seriesParentOutput = (OutputDTO<List<SeriesParentDTO>>) RemoteSoaService
						.getInstant().call(RemoteServiceEnum.getMerchantProdSeriesParentIdByVirProductIdNew,seriesVOInputDTO);
			} else {
				seriesParentOutput = (OutputDTO<List<SeriesParentDTO>>) RemoteSoaService
						.getInstant().call(RemoteServiceEnum.getMerchantProdSeriesParentIdByVirProductId,inputDTO);
			}
		} else { //不包括商品上下架信息
			seriesParentOutput = (OutputDTO<List<SeriesParentDTO>>) RemoteSoaService
					.getInstant().call( RemoteServiceEnum.getMerchantProdSeriesParentIdByVirProductIdWithoutStatus,
							inputDTO);
		}
		// The response is used only when its code is "0" and its data is non-empty. Otherwise
		// every ID falls through to the self-only fill-in below.
		if (seriesParentOutput != null && "0".equals(seriesParentOutput.getCode())
				&& CollectionUtils.isNotEmpty(seriesParentOutput.getData())) {
			List<SeriesParentDTO> seriesParentList = seriesParentOutput.getData();
			for (SeriesParentDTO thisObj : seriesParentList) {
				// Parents with an empty realMps list are skipped, and their ID stays in newMpIds.
				if (CollectionUtils.isNotEmpty(thisObj.getRealMps())) {
					MerchantSeriesDTO merchantSeriesDTO = new MerchantSeriesDTO();
					merchantSeriesDTO.setMerchantProductIds(thisObj.getRealMps());
					returnMap.put(thisObj.getMpId(), merchantSeriesDTO);
					// Removing the ID marks it as resolved, so the fill-in below does not
					// overwrite this entry.
					newMpIds.remove(thisObj.getMpId());
				}
			}
		}
		// Example: for IDs [5,6], if the response maps 5 to realMps [8,9], the result is {5:[8,9],
		// 6:[6]}.
		if (!CollectionUtils.isEmpty(newMpIds)) {
			for (Long thisLong : newMpIds) {
				MerchantSeriesDTO merchantSeriesDTO = new MerchantSeriesDTO();
				List<Long> thisList = new ArrayList<Long>();
				thisList.add(thisLong);
				merchantSeriesDTO.setMerchantProductIds(thisList);
				returnMap.put(thisLong, merchantSeriesDTO);
			}
		}
		return returnMap;
	}
	
	/**
	 * 根据系列商品组装更新虚拟库存所需要的子商品列表
	 * 
	 * @param inputDTO
	 */
	public OutputDTO<String> addOrUpdateMerchantProductVirtualStockBatch(InputDTO<List<MerchantProductVirtualStockDTO>> inputDTO) {
		// The DTOs in this list are changed in place, and the same inputDTO is forwarded at the
		// end.
		List<MerchantProductVirtualStockDTO> merchantProductVirtualStockDTOs = inputDTO.getData();
		// 判断是否为系列商品
		if (CollectionUtils.isNotEmpty(merchantProductVirtualStockDTOs)) {
			List<Long> mpIds = new ArrayList<>();
			for (MerchantProductVirtualStockDTO merchantProductVirtualStockDTO : merchantProductVirtualStockDTOs) {
				// 需要再次获取实体商品
				if (merchantProductVirtualStockDTO.isSerieVitual() && merchantProductVirtualStockDTO.getMerchantProductId() != null && merchantProductVirtualStockDTO.getChildList() == null) {
					mpIds.add(merchantProductVirtualStockDTO.getMerchantProductId());
				}
			}
			Map<Long, MerchantSeriesDTO> seriesDTOMap = null;
			if (CollectionUtils.isNotEmpty(mpIds)) {
				// Uses the status-aware variant, with off-shelf products excluded.
				seriesDTOMap = getMerchantSeriesDTO2(mpIds, true, false);
			}
			for (MerchantProductVirtualStockDTO merchantProductVirtualStockDTO : merchantProductVirtualStockDTOs) {
				// When no ID needed a lookup, seriesDTOMap stays null and every entry is left
				// unchanged.
				if (seriesDTOMap != null) {
					if (merchantProductVirtualStockDTO.isSerieVitual()) {
						MerchantSeriesDTO merchantSeriesDTO = seriesDTOMap.get(merchantProductVirtualStockDTO.getMerchantProductId());
						if (merchantSeriesDTO != null) {
							merchantProductVirtualStockDTO.setChildList(merchantSeriesDTO.getMerchantProductIds());
						}
					}
				}
			}
		}
		// The update is forwarded even when the list is null or empty, and the remote result is
		// returned as is.
		return RemoteSoaService.getInstant().call(RemoteServiceEnum.addOrUpdateMerchantProductVirtualStockBatch, inputDTO);
	}

}
