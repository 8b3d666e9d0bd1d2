/*
 * Provides the application's RestTemplate bean, built on a JDK-connection request factory whose
 * connect and read timeouts both use TIME_OUT.
 */
package com.dortazo.restful.utils;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfig {
    /**
     * Milliseconds, so each timeout is 40 seconds.
     */
    private static final int TIME_OUT = 40000;
    @Bean
    public RestTemplate restTemplate(){
        SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
        factory.setConnectTimeout(TIME_OUT);
        factory.setReadTimeout(TIME_OUT);
        return new RestTemplate(factory);
    }
}
