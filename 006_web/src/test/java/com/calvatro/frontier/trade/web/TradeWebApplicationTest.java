package com.calvatro.frontier.trade.web;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TradeWebApplicationTest {

    @Autowired
    @Qualifier("readWriteDataSource")
    DataSource dataSource;

    @Test
    void startsOverTheDatabase() throws Exception {
        assertNotNull(dataSource.getConnection().getMetaData());
    }
}
