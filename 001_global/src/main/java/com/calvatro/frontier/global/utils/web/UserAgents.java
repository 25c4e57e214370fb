/*
 * Pulls a JSON object that sits between --[ and ]-- markers inside a User-Agent header and exposes
 * its fields by name. The constructor logs the raw header, then parses it once. Blank input or any
 * parse failure leaves the shared static EMPTY object, so get returns null for every name.
 */
package com.calvatro.frontier.global.utils.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserAgents {

    private static Logger logger = LoggerFactory.getLogger(UserAgents.class);
    private static final JSONObject EMPTY = new JSONObject();
    private String userAgentString;
    private JSONObject userAgent;

    public UserAgents(String userAgentString) {
        if (logger.isInfoEnabled()) {
            logger.info("User-Agent: " + userAgentString);
        }
        this.userAgentString = userAgentString;
        if (StringUtils.isNotBlank(this.userAgentString)) {
            userAgent = parseUserAgentString(this.userAgentString);
        } else {
            userAgent = EMPTY;
        }
    }

    public String get(String name) {
        return userAgent.getString(name);
    }

    private JSONObject parseUserAgentString(String userAgentString) {
        try {
            // The match is non-greedy and spans newlines, so only the text up to the first ]-- is
            // taken, and only the first match is used; for example, X --[{"os":"ios"}]-- Y yields
            // {"os":"ios"}.
            Pattern pattern = Pattern.compile("\\-\\-\\[([\\s\\S]+?)\\]\\-\\-", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(userAgentString);
            int groupCount = matcher.groupCount();
            if (groupCount == 1) {
                String rs;
                if (matcher.find()) {
                    rs = matcher.group(1);
                    return JSON.parseObject(rs);
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("解析UserAgent异常", e);
        }
        return EMPTY;
    }

}
