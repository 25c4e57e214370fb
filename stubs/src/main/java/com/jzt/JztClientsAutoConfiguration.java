// Stand-in for the health platform clients' set-up: registers the msgcenter and geolocation Feign clients.
package com.jzt;

import com.jzt.cloud.msgcenter.ba.common.api.MsgEventClient;
import com.jzt.jk.api.geolocation.FenderService;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/** The base URLs come from spring.cloud.discovery.client.simple.instances.{msgcenter,geolocation}[0].uri. */
@Configuration(proxyBeanMethods = false)
@ConditionalOnMissingBean(type = {"com.jzt.cloud.msgcenter.ba.common.api.MsgEventClient", "com.jzt.jk.api.geolocation.FenderService"})
@EnableFeignClients(clients = {MsgEventClient.class, FenderService.class})
public class JztClientsAutoConfiguration {
}
