package com.calvatro.frontier.trade.business.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings of the PuKangBao open mall: the secret that signs its login and payment callbacks.
 */
@Component
@ConfigurationProperties(prefix = "open-mall.pkb")
public class OpenMallPkbProperties {

    private String secret;

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
