/*
 * Adds two web settings that the cart import relies on. The first is a commons-fileupload
 * multipart resolver, so uploads arrive as CommonsMultipartFile. The second is a Jackson converter
 * for text/html that reuses the application's ObjectMapper.
 */
package com.calvatro.frontier.trade.web.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 购物车导入（cart/importAddItems）：上传文件按 commons-fileupload 解析（代码取 CommonsMultipartFile 的磁盘文件项），
 * 结果以 text/html 写出 JSON（代码预设了该响应类型）。
 */
@Configuration
public class CartImportConfig implements WebMvcConfigurer {

    private final ObjectMapper objectMapper;

    public CartImportConfig(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * DispatcherServlet looks up the multipart resolver by this exact bean name. Under any other
     * name, uploads would not be parsed by this resolver.
     */
    @Bean(name = "multipartResolver")
    public CommonsMultipartResolver multipartResolver() {
        CommonsMultipartResolver resolver = new CommonsMultipartResolver();
        // Used to decode part headers and form fields, such as file names, when the request names
        // no charset.
        resolver.setDefaultEncoding("UTF-8");
        return resolver;
    }

    /** The last converter: JSON for a response the code set to text/html. */
    @Override
    public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        MappingJackson2HttpMessageConverter html = new MappingJackson2HttpMessageConverter(objectMapper);
        html.setSupportedMediaTypes(Collections.singletonList(MediaType.TEXT_HTML));
        // The converter is appended, so the default converters still get the first chance at other
        // media types. It writes only when text/html is the chosen type.
        converters.add(html);
    }
}
