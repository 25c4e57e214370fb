/*
 * Adds a favorite through the user service and turns remote response errors into business
 * exceptions with fixed codes.
 */
package com.calvatro.frontier.trade.business.remote;

import com.calvatro.exception.factory.OdyExceptionFactory;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.ouser.request.UFavoriteAddUFavoriteRequest;

import org.springframework.stereotype.Service;

@Service
public class FavoriteRemoteService {
	/**
	 * Remote error code checked for an item that is already a favorite.
	 */
	public static final String REPEAT_FAVORITE = "favorite-error-99";

	public Long addFavoriteItem(UFavoriteAddUFavoriteRequest favoriteDTO) {
		Long output = null;
		try {
			output = SoaSdk.invoke(favoriteDTO);
		} catch (SoaSdkException.SoaSdkResponseException fail) {
			// Every response error is logged before it is translated.
			OdyExceptionFactory.log(fail);
			// With this code, type 1 gives "130066" and type 5 gives "130067"; any other type or
			// error code falls through to "130065".
			if (REPEAT_FAVORITE.equals(fail.getCode())) {
				if (Integer.valueOf(1).equals(favoriteDTO.getType())) {//商品已收藏
					throw OdyExceptionFactory.businessException("130066");
				} else if (Integer.valueOf(5).equals(favoriteDTO.getType())) {//店铺已收藏
					throw OdyExceptionFactory.businessException("130067");
				}
			}
			throw OdyExceptionFactory.businessException("130065");
		}

		return output;
	}
}
