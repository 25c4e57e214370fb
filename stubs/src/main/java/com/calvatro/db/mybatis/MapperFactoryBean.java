// Stand-in for the platform's MyBatis mapper factory bean: MyBatis-Spring's mapper factory, used by @MapperScan.
package com.calvatro.db.mybatis;

public class MapperFactoryBean<T> extends org.mybatis.spring.mapper.MapperFactoryBean<T> {

    public MapperFactoryBean() {
    }

    public MapperFactoryBean(Class<T> mapperInterface) {
        super(mapperInterface);
    }
}
