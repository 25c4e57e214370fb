// Stand-in for the platform's session helper: the request's company (SystemContext), signed-in user (MemberContainer) and locale.
package com.calvatro.project.support.session;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;

public final class SessionHelper {

    private SessionHelper() {
    }

    public static Long getCompanyId() {
        return SystemContext.getCompanyId();
    }

    public static void setCompanyId(Long companyId) {
        SystemContext.setCompanyId(companyId);
    }

    public static Locale getLocale() {
        return LocaleContextHolder.getLocale();
    }

    /** the signed-in user of this request, or null */
    public static UserInfo getUser() {
        return MemberContainer.getUserInfo();
    }

    public static Long getUserId() {
        return MemberContainer.getUserId();
    }

    public static String getUt() {
        return MemberContainer.getUt();
    }

    /** forgets what this thread holds of a session (a pooled worker after its task) */
    public static void clearSessionCopy() {
        SystemContext.clean();
    }
}
