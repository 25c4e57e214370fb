/*
 * Declares page-info text lookups by key, with an optional default value and pool.
 */
package com.calvatro.frontier.trade.business.osc;

public interface OscPageInfoManage {

    String getValue(String key);

    String getValue(String key, String defaultValue);

    String getValue(String pool, String key, String defaultValue);
}
