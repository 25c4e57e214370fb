// Stand-in for the geolocation client's JSON set-up: map keys of type Point2D.Double travel as "x,y" text.
package com.jzt.jk.api.geolocation;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.awt.geom.Point2D;
import java.io.IOException;

@Configuration(proxyBeanMethods = false)
public class GeolocationJacksonAutoConfiguration {

    @Bean
    public Module point2dKeyModule() {
        SimpleModule m = new SimpleModule("point2d-keys");
        m.addKeySerializer(Point2D.Double.class, new JsonSerializer<Point2D.Double>() {
            @Override
            public void serialize(Point2D.Double p, JsonGenerator gen, SerializerProvider sp) throws IOException {
                gen.writeFieldName(p.getX() + "," + p.getY());
            }
        });
        m.addKeyDeserializer(Point2D.Double.class, new KeyDeserializer() {
            @Override
            public Object deserializeKey(String key, DeserializationContext ctxt) {
                String[] xy = key.split(",");
                return new Point2D.Double(Double.parseDouble(xy[0].trim()), Double.parseDouble(xy[1].trim()));
            }
        });
        return m;
    }
}
