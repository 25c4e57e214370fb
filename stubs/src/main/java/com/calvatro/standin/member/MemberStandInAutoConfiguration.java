// Stand-in for the crm server's member side wiring: the member stand-in's SoaSdk handlers and member types of users.
package com.calvatro.standin.member;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class MemberStandInAutoConfiguration {

    @Bean
    public MemberStandIns memberStandIns() {
        MemberStandIns standIns = new MemberStandIns();
        standIns.register();
        return standIns;
    }
}
