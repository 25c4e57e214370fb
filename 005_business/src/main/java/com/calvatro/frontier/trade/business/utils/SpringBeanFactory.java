/*
 * Keeps an ApplicationContext in a static field so that code outside Spring can look up beans by
 * name. setBeanFactory must be called before getBean, which otherwise throws NullPointerException.
 */
package com.calvatro.frontier.trade.business.utils;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;

public class SpringBeanFactory {
    private static BeanFactory beanFactory;

    public SpringBeanFactory() {
    }

    public static void setBeanFactory(ApplicationContext applicationContext) {
        beanFactory = applicationContext;
    }

    public static Object getBean(String name) {
        return beanFactory.getBean(name);
    }

}
