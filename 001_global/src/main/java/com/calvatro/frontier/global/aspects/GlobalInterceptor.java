/*
 * Standalone helpers for the same SystemContext ignore flags that GlobalDBAspect reads, letting
 * code turn the isDeleted and company filters off or back on without the aspect class.
 */
package com.calvatro.frontier.global.aspects;

import com.calvatro.architecture.caddy.SystemContext;

import org.apache.commons.lang3.StringUtils;

public class GlobalInterceptor {
    /**
     * 存放在SystemContext中的忽略条件的键
     */
    public static final String IGNORES_IS_DELETED = "ignores_is_deleted";
    public static final String IGNORES_COMPANY_ID = "ignores_company_id";

    /**
     * 功能说明： 当使用该方法的时候，会跳过isDeleted=0，或者CompanyId之间的添加条件
     *
     * @param criteria
     */
    public static void ignoresCriteria(String... criteria) {
        // Each key is stored as "1"; null or empty input is a no-op.
        if (null != criteria && criteria.length > 0) {
            for (String c : criteria) {
                SystemContext.put(c, "1");
            }
        }
    }

    /**
     * 功能说明： 防止某些操作忽略isDeleted=0，或者CompanyId之间的添加条件 举例说明：当进行多层比较的时候，如果忽略会影响结果。
     *
     * @param criteria
     */
    public static void noIgnoresCriteria(String... criteria) {
        // Writes "0" instead of removing the key, which keeps later isIgnored checks false.
        if (null != criteria && criteria.length > 0) {
            for (String c : criteria) {
                SystemContext.put(c, "0");
            }
        }
    }

    /**
     * 当前线程是否忽略isDeleted=0，或者CompanyId之间的添加条件
     *
     * @param criteria
     */
    public static boolean isIgnored(String criteria) {
        // True only for a non-blank key whose stored value is exactly "1".
        return StringUtils.isNotBlank(criteria) && "1".equals(SystemContext.get(criteria));
    }
}
