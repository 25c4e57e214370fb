/*
 * Gets long ids from SEQUtil, using a random fallback when that call throws.
 */
package com.calvatro.frontier.trade.utils;

import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.security.SecureRandom;

/**
 * OSEQ辅助类。
 *
 */
public class OSeqHelper {

    private static final SecureRandom RAND = new SecureRandom();

    /**
     * 取下一个UUID。
     */
    public static long nextUuid() {
        try {
            return SEQUtil.getUUID();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        // 无法取得UUID时用随机数代替
        return RAND.nextLong() >>> 1 | 0x7F00000000000000l;
    }
}
