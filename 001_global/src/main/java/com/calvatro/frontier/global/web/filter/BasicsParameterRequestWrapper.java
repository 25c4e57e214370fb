/*
 * Wraps a servlet request so that a fixed set of basic parameters (company, platform with a
 * misspelled alias, cps and tracker ids) can always be looked up as parameters. toMap lists these
 * names. Its one non-null entry, the company id read from InputDTOBuilder when the wrapper is
 * built, replaces whatever the client sent. The null entries are resolved on each lookup from the
 * request, falling back to the alias name or to a cookie. Every accessor goes through
 * nullSafeGetParameterValues, so single lookups, the map and the name list agree.
 */
package com.calvatro.frontier.global.web.filter;

import com.calvatro.frontier.global.remote.InputDTOBuilder;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.lang3.StringUtils;

class BasicsParameterRequestWrapper extends HttpServletRequestWrapper {

	private static final String COMPANY_ID = "companyId";
	private static final String PLATFORM_ID = "platformId";
	private static final String WRONG_PLATFORM_ID = "platfromId"; // 兼容拼写错误的参数名
	private static final String CPS_ID = "cpsId";
    private static final String TRACKER_ID = "trackerId";

	/**
	 * The initializer runs once for each wrapper instance. Keys mapped to null mark values that
	 * are resolved lazily rather than fixed.
	 */
	private final TreeMap<String, Object> toMap = new TreeMap<String, Object>() {
        {
			put(COMPANY_ID, InputDTOBuilder.getCompanyId()); // 公司id
			put(PLATFORM_ID, null);
            put(WRONG_PLATFORM_ID, null);
			put(CPS_ID, null);
            put(TRACKER_ID, null);
        }
    };

	/**
	 * Constructs a request object wrapping the given request.
	 *
	 * @param request
	 * @throws IllegalArgumentException if the request is null
	 */
	public BasicsParameterRequestWrapper(HttpServletRequest request) {
		super(request);
	}

	@Override
	public String getParameter(String name) {
		return nullSafeGetParameter(name);
	}

	@Override
	public Map getParameterMap() {
		// The container's map is copied because servlet parameter maps are immutable. Keys that
		// resolve to null keep the client's original values, if there are any.
		Map paramMap = new HashMap(super.getParameterMap());
		// Overrides raw request values with the resolved values of the keys in toMap.
		for (String key : toMap.keySet()) {
			String[] values = nullSafeGetParameterValues(key);
			if (values != null) {
				paramMap.put(key, values);
			}
		}
		return paramMap;
	}

	@Override
	public String[] getParameterValues(String name) {
		return nullSafeGetParameterValues(name);
	}

	@Override
	public Enumeration getParameterNames() {
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		names.addAll(Collections.list(super.getParameterNames()));
		// All toMap keys are listed even when the request carries none of them, so callers may see
		// names whose value is null. The LinkedHashSet drops duplicates and keeps the request's
		// own names first.
		names.addAll(toMap.keySet());
		return Collections.enumeration(names);
	}

	private String nullSafeGetParameter(String name) {
		String[] values = nullSafeGetParameterValues(name);
		// An empty array gives null without falling back. A null array falls back to the wrapped
		// request's getParameter.
		return values != null ? (values.length > 0 ? values[0] : null) : super.getParameter(name);
	}

	private String[] nullSafeGetParameterValues(String name) {
		if (toMap.containsKey(name)) {
			Object value = toMap.get(name);
			if (null == value) {
				String[] values = null;
				// Both spellings resolve the same way: the platformId value if present, otherwise
				// platfromId.
				if (PLATFORM_ID.equals(name) || WRONG_PLATFORM_ID.equals(name)) {
					values = getPlatformId();
				} else if (CPS_ID.equals(name)) {
					values = getCpsId();
				} else if (TRACKER_ID.equals(name)) {
				    values = getTrackerId();
                }
				return values;
			} else {
				// Fixed values come back as a one-element array, and any client value is ignored.
				return new String[] { value.toString() };
			}
		} else {
			return super.getParameterValues(name);
		}
	}

	private String[] getPlatformId() {
		String[] values = super.getParameterValues(PLATFORM_ID);
		if (null == values) {
			values = super.getParameterValues(WRONG_PLATFORM_ID);
		}

		return values;
	}

	private String[] getCpsId() {
		String[] values = super.getParameterValues(CPS_ID);
		if (null == values) {
			// The cpsuid cookie is used only when no cpsId parameter exists. A blank cookie leaves
			// the result null.
			String value = getCookie("cpsuid");
			if (StringUtils.isNotBlank(value)) {
				values = new String[] { value };
			}
		}

		return values;
	}

    private String[] getTrackerId() {
	    return super.getParameterValues(TRACKER_ID);
    }

	private String getCookie(String name) {
		Cookie[] cookies = ((HttpServletRequest) this.getRequest()).getCookies();
		if (null != cookies) {
			for (Cookie cookie : cookies) {
				// Returns the first cookie with this name whose value is not blank, skipping blank
				// duplicates.
				if (name.equals(cookie.getName())) {
					String value = cookie.getValue();
					if (StringUtils.isNotBlank(value)) {
						return value;
					}
				}
			}
		}

		return null;
	}

}
