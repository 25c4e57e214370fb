package com.calvatro.frontier.trade.business.config;

import com.calvatro.frontier.trade.business.flow.FlowTaskDecorator;
import com.calvatro.frontier.trade.business.plugins.SelectInterceptor;
import com.calvatro.frontier.trade.business.plugins.UpdateInterceptor;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.spring.SpringApplicationContext;



import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The beans the business part needs from its surroundings (the caches come with the cache client): the thread pool of the
 * asynchronous work, the static Spring context, the MyBatis mappers of the trade database with
 * the project's select/update plugins, and the Feign clients of the ddjk services.
 */
@Configuration
@EnableAsync
@EnableFeignClients(basePackages = "com.calvatro.frontier.trade.business.soa.ddjk")
@MapperScan(basePackages = {"com.calvatro.frontier.trade.business.dao.front", "com.calvatro.frontier.trade.business.dao.promotion"},
        sqlSessionFactoryRef = "tradeSqlSessionFactory")
public class TradeBusinessConfiguration {

    /**
     * The one pool of the asynchronous work (@Async and AsyncUtil).
     */
    @Bean(name = "taskExecutor")
    public ThreadPoolTaskExecutor taskExecutor(@Value("${trade.async.corePoolSize:8}") int corePoolSize,
                                               @Value("${trade.async.maxPoolSize:32}") int maxPoolSize,
                                               @Value("${trade.async.queueCapacity:1000}") int queueCapacity) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(corePoolSize);
        executor.setMaxPoolSize(maxPoolSize);
        executor.setQueueCapacity(queueCapacity);
        executor.setThreadNamePrefix("trade-async-");
        executor.setWaitForTasksToCompleteOnShutdown(true);
        // the asynchronous work runs in the company and the domain (channel...) of the request that started it
        executor.setTaskDecorator(task -> new FlowTaskDecorator().decorate(inRequestDomain(task)));
        return executor;
    }

    @Bean
    public SpringApplicationContext springApplicationContext() {
        return new SpringApplicationContext();
    }

    /**
     * Session factory of the trade DAOs; its mapper XMLs lie under mapper/ on the class path.
     */
    @Bean(name = "tradeSqlSessionFactory")
    public SqlSessionFactory tradeSqlSessionFactory(@Qualifier("readWriteDataSource") DataSource dataSource) throws Exception {
        SqlSessionFactoryBean bean = new SqlSessionFactoryBean();
        bean.setDataSource(dataSource);
        bean.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/**/*.xml"));
        bean.setPlugins(new Interceptor[]{new SelectInterceptor(), new UpdateInterceptor()});
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        configuration.setMapUnderscoreToCamelCase(true);
        bean.setConfiguration(configuration);
        return bean.getObject();
    }

    /** The task with the submitting request's domain: the cart's after-change work keys its caches by the channel. */
    static Runnable inRequestDomain(Runnable task) {
        Long companyId = DomainContainer.getCompanyId();
        String channelCode = DomainContainer.getChannelCode();
        String sysCode = DomainContainer.getSysCode();
        Integer platformId = DomainContainer.getPlatformId();
        return () -> {
            DomainContainer.setCompanyId(companyId);
            DomainContainer.setChannelCode(channelCode);
            DomainContainer.setSysCode(sysCode);
            DomainContainer.setPlatformId(platformId);
            try {
                task.run();
            } finally {
                DomainContainer.clear();
            }
        };
    }
}
