// Stand-in for the outside HTTP services' availability: starts the stand-in HTTP server with the web service, stops it with it.
package com.calvatro.stubs.http;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

/**
 * Settings: stubs.http.enabled (default true), stubs.http.port (default 18099; 0 takes a free port). Runs before the
 * context is built, so settings that name http://127.0.0.1:${stubs.http.port} see the port it listens on.
 */
public class StubHttpServerStarter implements EnvironmentPostProcessor, ApplicationListener<ContextClosedEvent> {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        if (application.getWebApplicationType() != WebApplicationType.SERVLET
                || !environment.getProperty("stubs.http.enabled", Boolean.class, true)) {
            return;
        }
        int port;
        try {
            port = StubHttpServer.start(environment.getProperty("stubs.http.port", Integer.class, 18099));
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in HTTP server cannot start", e);
        }
        environment.getPropertySources().addFirst(new MapPropertySource("stubsHttpServer",
                Collections.singletonMap("stubs.http.port", port)));
    }

    @Override
    public void onApplicationEvent(ContextClosedEvent event) {
        if (event.getApplicationContext().getParent() == null) {
            StubHttpServer.stop();
        }
    }
}
