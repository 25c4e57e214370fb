/*
 * Boots the trade service and scans every package under com.calvatro.frontier.trade, so the web
 * module picks up beans defined in other modules such as ExtensionLoader. It also defines the
 * read-write DataSource from the spring.datasource settings.
 */
package com.calvatro.frontier.trade.web;

import javax.sql.DataSource;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * The trade service: scans every part of com.calvatro.frontier.trade.
 */
@SpringBootApplication(scanBasePackages = "com.calvatro.frontier.trade")
public class TradeWebApplication {

    public static void main(String[] args) {
        SpringApplication.run(TradeWebApplication.class, args);
    }

    @Bean
    @ConfigurationProperties("spring.datasource.hikari")
    public DataSource readWriteDataSource(DataSourceProperties properties) {
        return properties.initializeDataSourceBuilder().build();
    }
}
