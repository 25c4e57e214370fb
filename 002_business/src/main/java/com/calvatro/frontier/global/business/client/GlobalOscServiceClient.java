/*
 * Gives callers the single static OSC service instance, which is used below for config values and
 * default pictures.
 */
package com.calvatro.frontier.global.business.client;

import com.calvatro.frontier.global.business.service.GlobalOscService;
import com.calvatro.frontier.global.business.service.impl.GlobalOscServiceImpl;

public class GlobalOscServiceClient {
	
	public static GlobalOscService getOscServiceClient(){
		return GlobalOscServiceImpl.INSTANCE;
	}

}
