package com.calvatro.frontier.trade.extension;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Finds the extension registered for an extension point: a bean that implements the point's
 * interface, named by the extension name. With none registered, get answers null and the caller
 * keeps its own behaviour.
 */
@Component
public class ExtensionLoader implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    public <T> Extensions<T> getExtensionLoader(Class<T> type) {
        return new Extensions<>(type);
    }

    /**
     * The extensions of one extension point.
     */
    public class Extensions<T> {

        private final Class<T> type;

        Extensions(Class<T> type) {
            this.type = type;
        }

        /**
         * The extension of this point registered under the name, or null.
         */
        public T get(String name) {
            if (applicationContext == null) {
                return null;
            }
            Map<String, T> beans = applicationContext.getBeansOfType(type);
            return beans.get(name);
        }
    }
}
