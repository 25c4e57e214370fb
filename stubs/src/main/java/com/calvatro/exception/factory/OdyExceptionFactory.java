// Stand-in for the platform's exception factory: business exceptions by code (messages from an optional classpath file) and error logging.
package com.calvatro.exception.factory;

import com.calvatro.exception.model.OdyBusinessException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;

public final class OdyExceptionFactory {
    /** Optional message catalog on the class path: code=message with {0}.. placeholders for the arguments. */
    public static final String MESSAGES = "ody-error-messages.properties";
    private static final Logger LOG = LoggerFactory.getLogger(OdyExceptionFactory.class);
    private static volatile Properties messages;

    private OdyExceptionFactory() {
    }

    public static OdyBusinessException businessException(String code, Object... args) {
        return new OdyBusinessException(code, message(code, args), null, args);
    }

    public static OdyBusinessException businessException(Throwable cause, String code, Object... args) {
        return new OdyBusinessException(code, message(code, args), cause, args);
    }

    public static void log(Throwable e) {
        LOG.error(e == null ? "null" : e.getMessage(), e);
    }

    static String message(String code, Object... args) {
        String pattern = catalog().getProperty(code);
        if (pattern != null) {
            return args == null || args.length == 0 ? pattern : MessageFormat.format(pattern, args);
        }
        if (args != null && args.length == 1 && args[0] instanceof String) {
            return (String) args[0];
        }
        return args == null || args.length == 0 ? code : code + " " + Arrays.toString(args);
    }

    private static Properties catalog() {
        Properties p = messages;
        if (p == null) {
            p = new Properties();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                Enumeration<URL> urls = (cl != null ? cl : OdyExceptionFactory.class.getClassLoader()).getResources(MESSAGES);
                while (urls.hasMoreElements()) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception e) {
                LOG.warn("cannot read {}", MESSAGES, e);
            }
            messages = p;
        }
        return p;
    }
}
