/*
 * Declares a lookup of configuration code entries grouped under a named category.
 */
package com.calvatro.frontier.trade.business.osc;

import com.calvatro.project.support.config.code.Code;

import java.util.List;

public interface OscConfigManager {
    List<Code> getCodeByCategory(String category);
}
