/*
 * Hands out the shared CombineMpService by returning the one static instance held by its
 * implementation.
 */
package com.calvatro.frontier.global.business.client;

import com.calvatro.frontier.global.business.service.CombineMpService;
import com.calvatro.frontier.global.business.service.impl.CombineMpServiceImpl;

public class CombineMpServiceClient {

    public static CombineMpService getCombineMpService(){
        return CombineMpServiceImpl.INSTANCE;
    }
}
