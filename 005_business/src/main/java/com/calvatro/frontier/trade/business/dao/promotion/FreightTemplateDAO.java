/*
 * MyBatis mapper for freight templates: templates are looked up from a FreightTemplateVO by store,
 * then their item configs are fetched in one call for a list of template ids.
 */
package com.calvatro.frontier.trade.business.dao.promotion;

import com.calvatro.frontier.trade.po.FreightTemplateItemVO;
import com.calvatro.frontier.trade.po.FreightTemplateVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FreightTemplateDAO {
    /**
     * 根据店铺id获取运费模板
     */
    List<FreightTemplateVO> selectFreightTemplateByStoreId(FreightTemplateVO templateVO);

    /**
     * 根据模板id获取配置详情
     */
    List<FreightTemplateItemVO> selectFreightTemplateItemByTemplateId(@Param(value="freightTemplateIds") List<Long> freightTemplateIds);
}
