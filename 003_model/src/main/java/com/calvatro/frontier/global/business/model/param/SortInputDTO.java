/*
 * Keeps a sort direction normalised to ASC or DESC. setSort, which the constructor also calls,
 * passes non-blank text to SortInputEnum.convertFromInputString, and that call throws on unsafe or
 * unknown text.
 */
package com.calvatro.frontier.global.business.model.param;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 排序组件(防SQL注入)
 *
 */
public class SortInputDTO implements Serializable{
    private static Logger logger = LoggerFactory.getLogger(SortInputDTO.class);

    private static final long serialVersionUID = 192803816014223362L;
    private String sort;

    public void setSort(String sort) {
        if (StringUtils.isNotBlank(sort)) {
            // For example, "desc" matches DESC and stores "DESC", while "name" throws a business
            // exception.
            SortInputEnum input = SortInputEnum.convertFromInputString(sort);
            if (input != null) {
                this.sort = input.name();
            }
        }
        // Null, empty or whitespace-only input defaults to ASC; for example, " " stores "ASC".
        if (StringUtils.isBlank(sort)) {
            this.sort = SortInputEnum.ASC.name();
        }
    }

    public String getSort() {
        return sort;
    }

    public SortInputDTO(String sort) {
        this.setSort(sort);
    }

    /**
     * Returns only the stored direction, which is ASC or DESC after construction.
     */
    @Override
    public String toString() {
        return this.sort;
    }
}
