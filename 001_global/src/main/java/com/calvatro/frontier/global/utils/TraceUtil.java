/*
 * Builds a trace string that identifies the running node, and reports the deployment environment
 * read from the OCC client. The environment is fetched lazily under a class lock, and the static
 * block triggers that fetch when the class loads.
 */
package com.calvatro.frontier.global.utils;

import com.calvatro.common.utils.ProjectUtils;
import com.calvatro.swift.occ.client.spring.OccPropertiesLoaderUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TraceUtil {
    private static Logger logger = LoggerFactory.getLogger(TraceUtil.class);

    /**
     * build版本的属性名称
     */
    public static final String RELEASE_VERSION_NAME = "release.version";
    /**
     * 对应git版本号的属性名称
     */
    public static final String TAG_VERSION_NAME = "git.tags";

    private static String env=null;

    static {
        isProdEnv();
    }

    /**
     * 返回唯一标识,线程安全
     *
     * @return 本机ip, 项目版本, git标签, build版本
     */
    public static String getTrace() {
        StringBuilder sb = new StringBuilder();

        List<String> localIPs = LocalIPAddressUtil.getLocalIPs();
        for (String ip : localIPs) {
            String[] array = ip.split("\\.");
            for (int i = array.length - 1; i >= 0; i--) {
                String connector = null;
                switch (i % 3) {
                    case 0:
                        connector = "!$";
                        break;
                    case 1:
                        connector = "%&";
                        break;
                    case 2:
                        connector = "#@";
                        break;
                }

                sb.append(array[i] + connector);
            }
            sb.append(",");
        }

        // After the addresses come the project version, then ",t:" with the git tag and ",v:" with
        // the build version, each added only when nonblank.
        sb.append(ProjectUtils.getCurrentVersion());

        String tag = ProjectUtils.getCodeVersionProperty(TAG_VERSION_NAME);
        if (StringUtils.isNotBlank(tag)) {
            sb.append(",t:").append(tag);
        }

        String buildVersion = ProjectUtils.getCodeVersionProperty(RELEASE_VERSION_NAME);
        if (StringUtils.isNotBlank(buildVersion)) {
            sb.append(",v:").append(buildVersion);
        }

        return sb.toString();
    }

    /**
     * 判断是否为生产环境
     *
     * @return
     */
    public static boolean isProdEnv() {
        // If the client returns null, env stays null and the next call tries again.
        if (env == null) {
            synchronized (TraceUtil.class) {
                if (env == null) {
                    env = OccPropertiesLoaderUtils.getEnv();
                    logger.warn("###### init env ######## {}", env);
                }
            }
        }
        // Only "prod", compared ignoring case, counts as production.
        if("prod".equalsIgnoreCase(env)){
            return true;
        }
        return false;
    }

    public static String getEnv() {
        // Lower-cases the stored value and turns an unset value into "".
        return env == null ? "" : env.toLowerCase();
    }

}
