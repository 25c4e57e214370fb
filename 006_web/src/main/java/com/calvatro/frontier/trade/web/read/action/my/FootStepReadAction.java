/*
 * Returns the user's product browsing footprints as a page grouped by period. It fetches one page
 * from FootStepReadManage and partitions the page's items by their yearOrMonthOrDay property
 * through Collections3.partitionByProperty. It then emits one {name, values} map per group. The
 * total count and page size are copied unchanged from the manage result, so paging counts single
 * footprints while the data list holds groups.
 */
package com.calvatro.frontier.trade.web.read.action.my;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.frontier.trade.business.read.manage.FootStepReadManage;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepInputVO;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepVO;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>描述：用户足迹相关接口</p>
 *
 */
@Api(value = "FootController", tags = "足迹相关读接口文档")
@RequestMapping("/my/foot")
@RestController
public class FootStepReadAction {

    @Resource(name = "footStepReadManage")
    private FootStepReadManage footStepReadManage;

    /**
     * 查询用户的商品足迹List
     *
     * @param input
     * @return
     */
    @ApiOperation(value = "查询用户足迹", notes = "在前台展示用户的商品浏览足迹时使用")
    @PostMapping("/list")
    @ResponseBody
    public ObjectResult<PaginationResultVO<FootStepVO>> queryFootStepList(@RequestBody FootStepInputVO input) {

        // The user id comes from the request body, not from the session, and the manage call must
        // return a non-null result because its data is read right away.
        PaginationResultVO<FootStepVO> result = footStepReadManage.queryFootStepListInfo(
                input.getUserId(), input.getPageSize(), input.getPageNo(),
                input.getPlatformId(), input.getBusinessType());

        if (CollectionUtils.isNotEmpty(result.getData())) {
            List<Map<String, Object>> set = Lists.newArrayList();
            // Groups are keyed by the string value of yearOrMonthOrDay. Entries are emitted in the
            // order the returned map iterates its keys.
            Map<String, List<FootStepVO>> footStepMap = Collections3.partitionByProperty(result.getData(), "yearOrMonthOrDay", true);

            if (MapUtils.isNotEmpty(footStepMap)) {
                for (String key : footStepMap.keySet()) {
                    Map<String, Object> item = Maps.newHashMap();
                    item.put("name", key);
                    item.put("values", footStepMap.get(key));
                    set.add(item);
                }
            }
            // For example, a page of 10 footprints spread over 3 days yields 3 entries in data,
            // while totalCount and pageSize still refer to the 10-item footprint paging.
            return new ObjectResult(new PaginationResultVO(set, result.getTotalCount(), result.getPageSize()));
        }

        // An empty or null page still returns an empty list with the manage result's counts, so
        // the client sees a consistent page shape.
        return new ObjectResult(new PaginationResultVO(Lists.newArrayList(), result.getTotalCount(), result.getPageSize()));
    }
}
