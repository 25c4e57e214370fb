/*
 * Gives callers the single static global product service instance, so no caller needs to build its
 * own implementation.
 */
package com.calvatro.frontier.global.business.client;

import com.calvatro.frontier.global.business.service.GlobalProductService;
import com.calvatro.frontier.global.business.service.impl.GlobalProductServiceImpl;

public class GlobalProductServiceClient {
	public static GlobalProductService getGlobalProductService() {
		return GlobalProductServiceImpl.INSTANCE;
	}
}
