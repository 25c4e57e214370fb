// Stand-in for the platform's sign-in filter: fills the per-request user, domain and system context from headers and the ut cookie.
package com.calvatro.user.client.filter;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import org.springframework.web.filter.OncePerRequestFilter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

/**
 * Headers ut, companyId, channelCode, headChannelCode, sysCode, platformId (ut also as cookie); missing
 * ones take the defaults. An unknown or missing ut leaves the request not logged in.
 */
public class RequestContextFilter extends OncePerRequestFilter {
    private final Long defaultCompanyId;
    private final String defaultChannelCode;
    private final String defaultSysCode;
    private final Integer defaultPlatformId;

    public RequestContextFilter(Long defaultCompanyId, String defaultChannelCode, String defaultSysCode, Integer defaultPlatformId) {
        this.defaultCompanyId = defaultCompanyId;
        this.defaultChannelCode = defaultChannelCode;
        this.defaultSysCode = defaultSysCode;
        this.defaultPlatformId = defaultPlatformId;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        try {
            Long companyId = toLong(request.getHeader("companyId"), defaultCompanyId);
            String channelCode = text(request.getHeader("channelCode"), defaultChannelCode);
            String sysCode = text(request.getHeader("sysCode"), defaultSysCode);
            SystemContext.setCompanyId(companyId);
            DomainContainer.setCompanyId(companyId);
            DomainContainer.setChannelCode(channelCode);
            DomainContainer.setHeadChannelCode(text(request.getHeader("headChannelCode"), null));
            DomainContainer.setSysCode(sysCode);
            DomainContainer.setPlatformId(toInt(request.getHeader("platformId"), defaultPlatformId));
            String ut = ut(request);
            MemberContainer.setUt(ut);
            MemberContainer.setSysCode(sysCode);
            UserContainer.setUt(ut);
            UserInfo user = MemberContainer.getUserInfo();
            if (user != null) {
                SystemContext.setUserId(user.getUserId());
                SystemContext.setUserName(user.getUsername());
                SystemContext.put("UserTicket", ut);
            }
            chain.doFilter(request, response);
        } finally {
            SystemContext.clean();
            DomainContainer.clear();
            MemberContainer.clear();
            UserContainer.clear();
            TraceSession.clear();
        }
    }

    private static String ut(HttpServletRequest request) {
        String ut = request.getHeader("ut");
        if ((ut == null || ut.isEmpty()) && request.getCookies() != null) {
            for (Cookie c : request.getCookies()) {
                if ("ut".equals(c.getName())) {
                    ut = c.getValue();
                }
            }
        }
        return ut == null || ut.isEmpty() ? null : ut;
    }

    private static String text(String v, String dflt) {
        return v == null || v.trim().isEmpty() ? dflt : v.trim();
    }

    private static Long toLong(String v, Long dflt) {
        try {
            return v == null || v.trim().isEmpty() ? dflt : Long.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Integer toInt(String v, Integer dflt) {
        try {
            return v == null || v.trim().isEmpty() ? dflt : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
