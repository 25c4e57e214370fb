/*
 * Spring component that receives the ApplicationContext from the container at startup and passes
 * it to SpringBeanFactory.setBeanFactory.
 */
package com.calvatro.frontier.trade.business.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class InitBeanProcesser implements ApplicationContextAware {

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		SpringBeanFactory.setBeanFactory(applicationContext);
	}

}
