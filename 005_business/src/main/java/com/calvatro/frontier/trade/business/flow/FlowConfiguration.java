/*
 * Spring configuration that wires the trade side of the flow library: a dedicated MyBatis session
 * factory for the library's mappers, the flow service, script executors, a lock, and the
 * FlowManager that registers the Flow enum. Flow records pass through TradeFlowAware, which scopes
 * queries by company and stamps new runs, run tracks and tasks with a UUID and the session's
 * company id. Mark and track recording start off and can be switched at runtime through the
 * /public/flow/record endpoint. Thread counts, pool size and the slow-flow threshold come from
 * environment properties when present.
 */
package com.calvatro.frontier.trade.business.flow;

import com.calvatro.architecture.trace.mybatis.interceptor.MybatisTraceSelectInterceptor;
import com.calvatro.architecture.trace.mybatis.interceptor.MybatisTraceUpdateInterceptor;
import com.calvatro.db.mybatis.AbstractFilterParam;
import com.calvatro.db.mybatis.MapperFactoryBean;
import com.calvatro.db.mybatis.interceptor.BaseMapperInterceptor;
import com.calvatro.db.mybatis.interceptor.MybatisPageInterceptor;
import com.calvatro.frontier.trade.utils.OSeqHelper;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.OdyHelper;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.util.flow.FlowController;
import com.calvatro.util.flow.FlowManager;
import com.calvatro.util.flow.core.FlowRegistry;
import com.calvatro.util.flow.core.model.FlowRun;
import com.calvatro.util.flow.core.model.FlowRunTrack;
import com.calvatro.util.flow.core.model.FlowTask;
import com.calvatro.util.flow.core.script.IScriptExecutor;
import com.calvatro.util.flow.core.script.JavaScriptExecutor;
import com.calvatro.util.flow.core.script.OgnlScriptExecutor;
import com.calvatro.util.flow.core.service.DefaultFlowConfigLoader;
import com.calvatro.util.flow.core.service.DefaultFlowService;
import com.calvatro.util.flow.core.service.IFlowAware;
import com.calvatro.util.flow.core.service.IFlowConfigLoader;
import com.calvatro.util.flow.core.service.IFlowLock;
import com.calvatro.util.flow.core.service.IFlowService;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Import(FlowConfiguration.TradeFlowController.class)
@Configuration
@MapperScan(sqlSessionFactoryRef = "flowSqlSessionFactoryBean", basePackages = "com.calvatro.util.flow.core.mapper", factoryBean = MapperFactoryBean.class)
@ComponentScan("com.calvatro.util.flow")
public class FlowConfiguration {

    @RequestMapping("/public/flow")
    @RestController
    public static class TradeFlowController extends FlowController {
        @Resource
        FlowManager flowManager;

        /**
         * Serves GET /public/flow/record. Each flag changes only when its parameter is non-empty,
         * so omitting one leaves the current setting. Boolean.valueOf gives true only for "true"
         * in any case, so markFlow=yes or 1 turns marking off. It always returns Result.OK.
         */
        @RequestMapping(path = "/record",method = RequestMethod.GET)
        public Result record(String markFlow,String trackFlow){
            if(!StringUtils.isEmpty(markFlow)){
                flowManager.setMarkFlow(Boolean.valueOf(markFlow));
            }
            if(!StringUtils.isEmpty(trackFlow)){ //不设置参数的话，以前的老，默认不变
                flowManager.setTrackFlow(Boolean.valueOf(trackFlow));
            }
            return Result.OK;
        }
    }

    /**
     * Created only when no other BaseMapperInterceptor bean exists; whichever instance the context
     * holds is injected into the flow session factory below.
     */
    @ConditionalOnMissingBean
    @Bean
    public BaseMapperInterceptor baseMapperInterceptor() {
        return new BaseMapperInterceptor();
    }

    /**
     * Uses the readWriteDataSource bean, aliases the library's model classes, loads
     * mybatis-config.xml from the classpath and installs four plugins in the listed order.
     */
    @Bean
    public SqlSessionFactoryBean flowSqlSessionFactoryBean(@Qualifier("readWriteDataSource") DataSource dataSource, BaseMapperInterceptor baseMapperInterceptor) throws Exception {
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        SqlSessionFactoryBean bean = new SqlSessionFactoryBean();
        bean.setDataSource(dataSource);
        bean.setTypeAliasesPackage("com.calvatro.util.flow.core.model");
        bean.setConfigLocation(resolver.getResource("classpath:mybatis-config.xml"));
        bean.setPlugins(new Interceptor[]{
                new MybatisPageInterceptor(),
                new MybatisTraceSelectInterceptor(),
                new MybatisTraceUpdateInterceptor(),
                baseMapperInterceptor
        });
        return bean;
    }

    @Bean
    public IFlowConfigLoader flowConfigLoader() {
        return new DefaultFlowConfigLoader();
    }

    /**
     * Creates the flow service with TradeFlowAware as its hook for flow-record queries and
     * inserts, using the bean named transactionManager.
     */
    @Bean
    public IFlowService flowService(@Qualifier("transactionManager") PlatformTransactionManager tx) {
        DefaultFlowService flowService = new DefaultFlowService();
        flowService.setFlowAware(new TradeFlowAware());
        flowService.setTransactionManager(tx);
        return flowService;
    }

    /**
     * Each named executor bean is created only when no bean of that name exists:
     * JavaScriptExecutor serves as scriptExecutor and OgnlScriptExecutor as condScriptExecutor.
     */
    @ConditionalOnMissingBean(name = "scriptExecutor")
    @Bean(name = "scriptExecutor")
    public IScriptExecutor scriptExecutor(FlowRegistry registry){
        return new JavaScriptExecutor(registry);
    }

    @ConditionalOnMissingBean(name = "condScriptExecutor")
    @Bean(name = "condScriptExecutor")
    public IScriptExecutor condScriptExecutor(FlowRegistry registry){
        return new OgnlScriptExecutor(registry);
    }


    /**
     * Fallback lock, registered only when no other IFlowLock bean exists. tryLock returns true for
     * every flow code and flow, and unlock does nothing.
     */
    @ConditionalOnMissingBean(IFlowLock.class)
    @Bean
    public IFlowLock flowLock() {
        return new IFlowLock() {
            @Override
            public boolean tryLock(String flowCode, String flow) {
                return true;
            }

            @Override
            public void unlock(String flowCode, String flow) {

            }
        };
    }

    /**
     * Recording starts disabled, and the record endpoint can change both flags later. The
     * executors are the ones built by scriptExecutor and condScriptExecutor.
     */
    @Bean
    public FlowManager flowManager(FlowRegistry registry, Environment env) {
        FlowManager flowManager = new FlowManager();
        flowManager.setMarkFlow(false);
        flowManager.setTrackFlow(false);
        flowManager.setTaskDecorator(new FlowTaskDecorator());
        flowManager.setScriptExecutor(scriptExecutor(registry));
        flowManager.setCondScriptExecutor(condScriptExecutor(registry));

        // Each of the four properties is applied only when it has non-whitespace text; otherwise
        // the FlowManager default stays. A value of "8" sets 8, while "eight" throws
        // NumberFormatException and stops this bean from being created.
        String taskExecThreadCount = env.getProperty("ody.flow.taskExecThreadCount");
        if (StringUtils.hasText(taskExecThreadCount)) {
            flowManager.setTaskExecThreadCount(Integer.parseInt(taskExecThreadCount));
        }

        String flowExecThreadCount = env.getProperty("ody.flow.flowExecThreadCount");
        if (StringUtils.hasText(flowExecThreadCount)) {
            flowManager.setFlowExecThreadCount(Integer.parseInt(flowExecThreadCount));
        }

        String taskExecThreadPoolSize = env.getProperty("ody.flow.taskExecThreadPoolSize");
        if (StringUtils.hasText(taskExecThreadPoolSize)) {
            flowManager.setTaskExecThreadPoolSize(Integer.parseInt(taskExecThreadPoolSize));
        }

        String toSlowFlowTimes = env.getProperty("ody.flow.toSlowFlowTimes");
        if (StringUtils.hasText(toSlowFlowTimes)) {
            flowManager.setToSlowFlowTimes(Integer.parseInt(toSlowFlowTimes));
        }

        // The registry is set on the manager, and then all six Flow constants are registered with
        // it before the manager is returned.
        flowManager.setRegistry(registry);
        registry.registerFlows(Flow.values());
        return flowManager;
    }

    /**
     * Hooks handed to the flow service. The three query hooks add the company filter to the given
     * filter. The three add hooks give the record a fresh UUID and the current session's company
     * id, then return the same object.
     */
    public static class TradeFlowAware implements IFlowAware {
        @Override
        public void onQueryRun(AbstractFilterParam<?> filter) {
            OdyHelper.filterCompanyId(filter);
        }

        @Override
        public void onQueryRunTrack(AbstractFilterParam<?> filter) {
            OdyHelper.filterCompanyId(filter);
        }

        @Override
        public void onQueryTask(AbstractFilterParam<?> filter) {
            OdyHelper.filterCompanyId(filter);
        }

        @Override
        public FlowRun onAddRun(FlowRun flowRun) {
            flowRun.setId(OSeqHelper.nextUuid());
            flowRun.setCompanyId(SessionHelper.getCompanyId());
            return flowRun;
        }

        @Override
        public FlowRunTrack onAddRunTrack(FlowRunTrack flowRunTrack) {
            flowRunTrack.setId(OSeqHelper.nextUuid());
            flowRunTrack.setCompanyId(SessionHelper.getCompanyId());
            return flowRunTrack;
        }

        @Override
        public FlowTask onAddTask(FlowTask flowTask) {
            flowTask.setId(OSeqHelper.nextUuid());
            flowTask.setCompanyId(SessionHelper.getCompanyId());
            return flowTask;
        }
    }
}
