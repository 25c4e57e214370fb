// Stand-in for the SOA framework's provider side: exports the @SoaServiceRegister beans under their interfaces and serves their calls over HTTP.
package com.calvatro.soa.server;

import com.alibaba.fastjson.JSON;
import com.calvatro.soa.annotation.SoaServiceRegister;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code POST /soa/{interface}/{method}}: the interface by its full name, the method's InputDTO as JSON body; the answer
 * is the method's OutputDTO as JSON.
 */
@RestController
@ConditionalOnWebApplication
public class SoaHttpExporter implements SmartInitializingSingleton {

    private static final Logger LOG = LoggerFactory.getLogger(SoaHttpExporter.class);

    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final Map<String, Method> methods = new ConcurrentHashMap<>();

    @Autowired
    private ApplicationContext context;

    @Override
    public void afterSingletonsInstantiated() {
        for (String name : context.getBeanNamesForAnnotation(SoaServiceRegister.class)) {
            Class<?> type = context.findAnnotationOnBean(name, SoaServiceRegister.class).interfaceClass();
            services.put(type.getName(), context.getBean(name));
            for (Method m : type.getMethods()) {
                methods.put(type.getName() + "." + m.getName(), m);
            }
            LOG.info("SOA service {} exported as bean {}", type.getName(), name);
        }
    }

    @PostMapping(path = "/soa/{service}/{method}", produces = MediaType.APPLICATION_JSON_VALUE)
    public String call(@PathVariable String service, @PathVariable String method,
                       @RequestBody(required = false) String body) throws Exception {
        Method target = methods.get(service + "." + method);
        if (target == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, "no SOA method " + service + "." + method);
        }
        Object input = JSON.parseObject(body, target.getGenericParameterTypes()[0]);
        try {
            return JSON.toJSONString(target.invoke(services.get(service), input));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
