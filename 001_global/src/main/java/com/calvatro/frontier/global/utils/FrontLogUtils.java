/*
 * Formats values for log messages: assembleLogMessage builds an SLF4J-style pattern with one {}
 * per parameter and an optional exception, and the toLogString variants join at most 50 collection
 * elements or bean properties with commas. Empty or null collections give "null" and conversion
 * failures give "n/a".
 */
package com.calvatro.frontier.global.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrontLogUtils {
    private static final Logger LOG = LoggerFactory.getLogger(FrontLogUtils.class);

    public static final String assembleLogMessage(int paramCounts, String customMsg, Exception e) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(customMsg)) {
            sb.append(customMsg);
            sb.append(" ");
        }
        // With paramCounts 3 and customMsg "load", the result is "load  error with param:{}, {},
        // {}"; the double space comes from the appended space plus the leading one.
        if (paramCounts > 0) {
            sb.append(" error with param:");
            for (int i = 0; i < paramCounts; i++) {
                if (paramCounts > 1 && (i < paramCounts - 1)) {
                    sb.append("{}, ");
                } else {
                    sb.append("{}");
                }
            }
        }

        if (e != null) {
            sb.append(" caused by:");
            // The exception's toString (class and message) is appended, not its stack trace.
            sb.append(e);
        }

        return sb.toString();
    }
    
    public static String toLogStringFromNumberList(List<Number> c) {
        if (CollectionUtils.isNotEmpty(c)) {
            List<Number> list = new ArrayList<>(50);
            try {
                // counter starts at 1 and is bumped after each add, so the loop breaks after the
                // 50th element; a 120-element list logs only its first 50.
                int counter = 1;
                for (Number obj : c) {
                    list.add(obj);
                    if (++counter > 50) {
                        break;
                    }
                }
                // StringUtils.join writes null elements as empty strings, so [1, null, 3] becomes
                // "1,,3".
                return StringUtils.join(list, ",");
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                LOG.error("error convert collection to string", e);
            }
        }else{
        	return "null";
        }
        
        // Reached only when building the string threw.
        return "n/a";
    }
    public static String toLogStringFromStringList(List<String> c) {
      if (CollectionUtils.isNotEmpty(c)) {
          List<String> list = new ArrayList<>(50);
          try {
              int counter = 1;
              for (String obj : c) {
                  list.add(obj);
                  if (++counter > 50) {
                      break;
                  }
              }
              return StringUtils.join(list, ",");
          } catch (Exception e) {
              OdyExceptionFactory.log(e);
              LOG.error("error convert collection to string", e);
          }
      }else{
    	  return "null";
      }
      
      return "n/a";
    }
    /**
     * 
     * @Description: 从集合中根据字段名取值，拼接为关键字串（最多50个）
     * @param c
     * @param keyPropertyName
     * 字段名
     * @return
     */
    public static String toLogString(Collection c, String keyPropertyName) {
        if (CollectionUtils.isNotEmpty(c)) {
            List list = new ArrayList<>(50);
            try {
                int counter = 1;
                for (Object obj : c) {
                    // A missing or unreadable property throws, and the whole call returns "n/a"
                    // even if earlier elements were read.
                    list.add(PropertyUtils.getProperty(obj, keyPropertyName));
                    if (++counter > 50) {
                        break;
                    }
                }
                return StringUtils.join(list, ",");
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                LOG.error("error convert collection to string", e);
            }
        }else{
        	return "null";
        }
        
        return "n/a";
    }
}
