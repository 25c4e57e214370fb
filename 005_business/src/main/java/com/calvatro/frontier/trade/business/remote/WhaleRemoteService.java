/*
 * Spring service bean that holds only a class logger and exposes no operations.
 */
package com.calvatro.frontier.trade.business.remote;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WhaleRemoteService {

    private Logger logger = LoggerFactory.getLogger(WhaleRemoteService.class);

}
