/*
 * Carries a freight calculation result: an id and a list of per-merchant-product freight results.
 * The setter keeps the list it is given and the getter returns that same list, so the caller and
 * this object share it.
 */
package com.calvatro.frontier.trade.facade.oms.output;

import com.calvatro.frontier.trade.facade.order.outputDTO.MerchantProductFreightCalcResultDTO;

import java.util.List;

/**
 * @description： 运费计算结果
 **/
public class FreightQueryResultDTO {
    private Long id;
    private List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTO;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<MerchantProductFreightCalcResultDTO> getMerchantProductFreightCalcResultDTO() {
        return merchantProductFreightCalcResultDTO;
    }

    public void setMerchantProductFreightCalcResultDTO(List<MerchantProductFreightCalcResultDTO> merchantProductFreightCalcResultDTO) {
        this.merchantProductFreightCalcResultDTO = merchantProductFreightCalcResultDTO;
    }
}
