/*
 * Hands out the shared series business service, backed by the single static instance of the cache
 * service implementation.
 */
package com.calvatro.frontier.global.business.client;

import com.calvatro.frontier.global.business.service.SeriesBusinessService;
import com.calvatro.frontier.global.business.service.impl.BusinessCacheServiceImpl;

public class BusinessServiceClient {

    public static SeriesBusinessService getSeriesBusinessService(){
        return BusinessCacheServiceImpl.INSTANCE;
    }
}
