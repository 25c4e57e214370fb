/*
 * Runs the global persistence helpers without a database. Anonymous subclasses of GlobalDBAspect
 * and GlobalLogAspect receive mocked join points, GlobalSelectInterceptor wraps a mocked Executor
 * through plugin(), and DBQueryMap and ConsoleLogUtils are checked against ids placed in
 * SystemContext. Each test sets its tenant and user in SystemContext, and the @AfterEach hook
 * clears them so they do not carry over. The nested example, criteria and criterion classes give
 * the interceptor objects of the generated shape to add its conditions to.
 */
package com.calvatro.frontier.global.aspects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.calvatro.application.common.po.BaseBizPO;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.caddy.trace.log.OPLog;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.p6spy.ConsoleLogUtils;
import com.calvatro.frontier.global.utils.DBQueryMap;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.impl.ConsumerFactoryImpl;
import com.calvatro.mq.producer.LogCollectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.RowBounds;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The abstract aspects subclassed and their advice called with the join points a caller's
 * pointcuts hand them; the MyBatis plugin wrapped around an executor as MyBatis does.
 */
class AspectsTest {

    /**
     * Empty subclass, so every audit field checked below comes from BaseBizPO.
     */
    public static class OrderPO extends BaseBizPO {
    }

    /** A MyBatis Generator style example: criteria with their SQL conditions. */
    public static class OrderPOExample {
        /**
         * Starts with one Criteria, so get(0) works without a create call.
         */
        private final List<Criteria> oredCriteria = new ArrayList<>(Collections.singletonList(new Criteria()));

        public List<Criteria> getOredCriteria() {
            return oredCriteria;
        }
    }

    public static class Criteria {
        private final List<Criterion> criteria = new ArrayList<>();

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * Each and-method appends one Criterion; the tests read the interceptor's additions by
         * their index after these.
         */
        public Criteria andIsDeletedEqualTo(Integer value) {
            criteria.add(new Criterion("is_deleted =", value));
            return this;
        }

        public Criteria andCompanyIdEqualTo(Long value) {
            criteria.add(new Criterion("company_id =", value));
            return this;
        }
    }

    public static class Criterion {
        private final String condition;
        private final Object value;

        Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }
    }

    @AfterEach
    void clean() {
        // Clears the ids a test put into SystemContext, such as company 8, so the next test starts
        // without a tenant or user.
        SystemContext.clean();
    }

    /**
     * Builds a join point whose signature name is method and whose args are args. It is a
     * ProceedingJoinPoint mock so that around-advice tests can cast it and stub proceed; the
     * target is a plain Object.
     */
    private static JoinPoint call(String method, Object... args) {
        JoinPoint jp = mock(ProceedingJoinPoint.class);
        Signature signature = mock(Signature.class);
        when(signature.getName()).thenReturn(method);
        when(jp.getSignature()).thenReturn(signature);
        when(jp.getArgs()).thenReturn(args);
        when(jp.getTarget()).thenReturn(new Object());
        return jp;
    }

    @Test
    void dbAspectFillsAuditFieldsAndGuardsTheTenant() throws Throwable {
        GlobalDBAspect aspect = new GlobalDBAspect() {
            @Override
            public String getPoolName() {
                return "ord";
            }
        };
        // Company 8 is the tenant the insert gets stamped with and the reads are compared against.
        SystemContext.setCompanyId(8L);
        OrderPO po = new OrderPO();
        // The args are a statement id and the PO; with no user set, the advice is expected to give
        // id, createTime, isDeleted 0, createUserid 0, companyId 8 and versionNo 0.
        aspect.beforeInsert(call("insert", "ord.insert", po));
        assertNotNull(po.getId());
        assertNotNull(po.getCreateTime());
        assertEquals(Integer.valueOf(0), po.getIsDeleted());
        assertEquals(Long.valueOf(0), po.getCreateUserid());
        assertEquals(Long.valueOf(8), po.getCompanyId());
        assertEquals(Integer.valueOf(0), po.getVersionNo());

        // The update advice raises versionNo by one, here from 3 to 4.
        po.setVersionNo(3);
        aspect.beforeUpdate(call("update", "ord.update", po));
        assertEquals(Integer.valueOf(4), po.getVersionNo());

        OrderPO other = new OrderPO();
        other.setCompanyId(9L);
        ProceedingJoinPoint read = (ProceedingJoinPoint) call("queryForObject", "ord.selectByPrimaryKey", 1L);
        // proceed(any()) is stubbed, so the advice only gets the row back if it calls proceed with
        // an argument array.
        when(read.proceed(any())).thenReturn(other);
        // A row of company 9 read under tenant 8 comes back as null; once it belongs to company 8,
        // the same object is returned.
        assertNull(aspect.beforeSelectByPrimaryKey(read));
        other.setCompanyId(8L);
        assertSame(other, aspect.beforeSelectByPrimaryKey(read));

        // The delete advice refuses the delete with business code 040012.
        assertEquals("040012", assertThrows(OdyBusinessException.class,
                () -> aspect.beforeDelete((ProceedingJoinPoint) call("delete", "ord.delete", 1L))).getCode());
    }

    @Test
    void selectPluginAddsTenantAndAuditDefaults() throws Exception {
        GlobalSelectInterceptor interceptor = new GlobalSelectInterceptor();
        // plugin() wraps the mock executor in a proxy that runs the interceptor before each query,
        // the way MyBatis applies a registered plugin.
        Executor executor = (Executor) interceptor.plugin(mock(Executor.class));
        Configuration configuration = new Configuration();
        // A minimal SELECT with id "ord.select"; its SQL never runs, because the executor is a
        // mock.
        MappedStatement select = new MappedStatement.Builder(configuration, "ord.select",
                configuration.getLanguageDriver(null).createSqlSource(configuration, "select 1", Map.class), SqlCommandType.SELECT).build();
        SystemContext.setCompanyId(8L);
        SystemContext.setUserId(5L);

        Map<String, Object> param = new HashMap<>();
        // A Map parameter gets companyId 8, createBy 5, isDeleted 0 and isAvailable 1 put into it.
        executor.query(select, param, RowBounds.DEFAULT, null);
        assertEquals(8L, param.get("companyId"));
        assertEquals(5L, param.get("createBy"));
        assertEquals(0, param.get("isDeleted"));
        assertEquals(1, param.get("isAvailable"));

        OrderPOExample example = new OrderPOExample();
        // The example already filters is_deleted, so only a company_id criterion is appended,
        // leaving two, with 8 in the second.
        example.getOredCriteria().get(0).andIsDeletedEqualTo(1);
        executor.query(select, example, RowBounds.DEFAULT, null);
        List<Criterion> criteria = example.getOredCriteria().get(0).getCriteria();
        assertEquals(2, criteria.size());
        assertEquals(8L, criteria.get(1).getValue());

        // Switches the company filter off until noIgnoresCriteria while other defaults such as
        // isDeleted are still added; the test switches it back on so that later queries are
        // filtered again.
        GlobalInterceptor.ignoresCriteria(GlobalInterceptor.IGNORES_COMPANY_ID);
        assertTrue(GlobalInterceptor.isIgnored(GlobalInterceptor.IGNORES_COMPANY_ID));
        Map<String, Object> ignored = new HashMap<>();
        executor.query(select, ignored, RowBounds.DEFAULT, null);
        assertTrue(!ignored.containsKey("companyId") && ignored.containsKey("isDeleted"));
        GlobalInterceptor.noIgnoresCriteria(GlobalInterceptor.IGNORES_COMPANY_ID);

        // Statement ids in the ignore set skip the interceptor entirely, so the map stays empty.
        interceptor.setIgnoreSet(Collections.singleton("ord.select"));
        Map<String, Object> untouched = new HashMap<>();
        executor.query(select, untouched, RowBounds.DEFAULT, null);
        assertTrue(untouched.isEmpty());
    }

    @Test
    void selectPluginFiltersEveryOrGroup() throws Exception {
        Executor executor = (Executor) new GlobalSelectInterceptor().plugin(mock(Executor.class));
        Configuration configuration = new Configuration();
        MappedStatement select = new MappedStatement.Builder(configuration, "ord.select",
                configuration.getLanguageDriver(null).createSqlSource(configuration, "select 1", Map.class), SqlCommandType.SELECT).build();
        SystemContext.setCompanyId(8L);
        OrderPOExample example = new OrderPOExample();
        // Adds a second, empty OR group; it must get its own conditions, since an unfiltered OR
        // branch would match rows of every tenant. It ends with two criteria, the second holding
        // company 8.
        example.getOredCriteria().add(new Criteria());
        executor.query(select, example, RowBounds.DEFAULT, null);
        List<Criterion> second = example.getOredCriteria().get(1).getCriteria();
        assertEquals(2, second.size());
        assertEquals(8L, second.get(1).getValue());
    }

    @Test
    void queryMapIsPrefilled() {
        // These ids are set before the DBQueryMap is built, and the map is expected to hold them
        // without any put call.
        SystemContext.setCompanyId(8L);
        SystemContext.setUserId(5L);
        DBQueryMap map = new DBQueryMap();
        assertEquals(0, map.get("isDeleted"));
        assertEquals(8L, map.get("companyId"));
        assertEquals(5L, map.get("updateBy"));
        assertNotNull(map.get("createTime"));
    }

    @Test
    void opLogIsSentWhenSwitchedOn() throws Exception {
        // A local consumer on the oplog topic collects the message bodies the aspect sends, so the
        // test can wait for them with poll.
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        Consumer consumer = ConsumerFactoryImpl.getInstance().createLocalConsumer(Destination.topic(LogCollectionUtil.OPLOG_TOPIC), "test", null);
        consumer.setListener(message -> sent.add(message.getContent()));
        consumer.start();
        // isBasePO decides which argument counts as the logged object; here that is any BaseBizPO,
        // so the OrderPO with id 42 becomes the op object.
        GlobalLogAspect aspect = new GlobalLogAspect() {
            @Override
            public String getPoolName() {
                return "ord";
            }

            @Override
            public boolean isBasePO(Object obj) {
                return obj instanceof BaseBizPO;
            }
        };
        OrderPO po = new OrderPO();
        po.setId(42L);
        try {
            aspect.doUpdate(call("updateOrder", po));
            // With no company set, logging is off, so nothing should arrive within 300 ms.
            assertNull(sent.poll(300, TimeUnit.MILLISECONDS));
            SystemContext.setCompanyId(8L); // oplog.enable.8=true
            aspect.doUpdate(call("updateOrder", po));
            // The listener may fire on another thread, so the test waits up to 5 seconds; the body
            // is JSON that parses into an OPLog.
            OPLog log = JSON.parseObject(sent.poll(5, TimeUnit.SECONDS), OPLog.class);
            assertEquals("updateOrder", log.getOpType());
            assertEquals(Long.valueOf(42), log.getOpObjectId());
            assertEquals("ord", log.getPool());
        } finally {
            // Closed in finally, so a failed assertion does not leave the consumer running.
            consumer.close();
        }

        // ensureOpLog cuts fields down to their limits: an 80-character span to 64 and a
        // 2000-character description to 1024.
        OPLog long_ = new OPLog();
        long_.setSpan(StringUtils.repeat("s", 80));
        long_.setOpDesc(StringUtils.repeat("d", 2000));
        GlobalLogAspect.ensureOpLog(long_);
        assertEquals(64, long_.getSpan().length());
        assertEquals(1024, long_.getOpDesc().length());
    }

    @Test
    void sqlConsoleLogFollowsItsSwitch() {
        // System.out is swapped for a buffer to capture what ConsoleLogUtils prints, and restored
        // in finally so later output still reaches the console.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            // With no company set, the switch is off, so "select 0" must not be printed.
            new ConsoleLogUtils().logText("select 0");
            SystemContext.setCompanyId(8L); // p6spy.sql.switch.8=1
            new ConsoleLogUtils().logText("select 1");
        } finally {
            System.setOut(out);
        }
        // Only the second statement appears, with its line end trimmed.
        assertEquals("select 1", captured.toString().trim());
    }
}
