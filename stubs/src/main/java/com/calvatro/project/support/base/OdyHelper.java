// Stand-in for the platform's base helper: narrows a query filter to the request's company.
package com.calvatro.project.support.base;

import com.calvatro.db.mybatis.AbstractFilterParam;
import com.calvatro.project.support.session.SessionHelper;

public final class OdyHelper {

    private OdyHelper() {
    }

    /** adds "companyId equals the session's company" to the filter when the session has a company */
    public static void filterCompanyId(AbstractFilterParam<?> filter) {
        Long companyId = SessionHelper.getCompanyId();
        if (companyId != null) {
            filter.eq("companyId", companyId);
        }
    }
}
