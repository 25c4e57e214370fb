package com.calvatro.frontier.trade.business.read.manage;

/**
 * manage for OSC
 */
public interface OscManage {

    /**
     * 获取默认的商品图片(无图时)
     *
     * @param companyId
     * @param type      1商品主图 2店铺默认logo
     * @return
     */
    String getDefaultProductPicUrl(Long companyId, Integer type);

}
