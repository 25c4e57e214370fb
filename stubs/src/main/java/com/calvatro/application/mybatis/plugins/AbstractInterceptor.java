// Stand-in for the platform's MyBatis plugin base: on/off switch and ignored statement ids from the plugin properties.
package com.calvatro.application.mybatis.plugins;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Plugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public abstract class AbstractInterceptor implements Interceptor {
    protected final Logger logger = LoggerFactory.getLogger(getClass());
    /** Property "enabled" (default true). */
    protected boolean enabled = true;
    /** Property "ignore": comma list of mapped statement ids left alone. */
    protected Set<String> ignoreSet = new HashSet<>();

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
        if (properties == null) {
            return;
        }
        String e = properties.getProperty("enabled");
        if (e != null) {
            enabled = Boolean.parseBoolean(e.trim());
        }
        String ignore = properties.getProperty("ignore");
        if (ignore != null) {
            for (String id : ignore.split(",")) {
                if (!id.trim().isEmpty()) {
                    ignoreSet.add(id.trim());
                }
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Set<String> getIgnoreSet() {
        return ignoreSet;
    }

    public void setIgnoreSet(Set<String> ignoreSet) {
        this.ignoreSet = ignoreSet;
    }
}
