package com.calvatro.frontier.trade.business.osc;

import com.calvatro.project.support.config.area.Area;

import java.util.List;

/**
 * Looks up areas by area code. list returns null when no code is given.
 */
public interface OscAreaManager {

    /**
     * 根据地区编码获取地区
     * @param code
     * @return
     */
    Area get(Integer code);

    /**
     * 根据地区编码查询地区列表
     * @param code
     * @return
     */
    List<Area> list(Integer ... code);
}
