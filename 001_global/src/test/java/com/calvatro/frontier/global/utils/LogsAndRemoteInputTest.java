/*
 * Checks log message assembly, how Logs checks SOA replies, masking of secrets in log strings,
 * environment and trace lookup, and building an InputDTO from SystemContext. Values set in
 * SystemContext, such as company and user ids, carry over to later calls, so each test clears it
 * afterwards.
 */
package com.calvatro.frontier.global.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.remote.InputDTOBuilder;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LogsAndRemoteInputTest {

    @AfterEach
    void clean() {
        SystemContext.clean();
    }

    private static String code(Runnable call) {
        return assertThrows(OdyBusinessException.class, call::run).getCode();
    }

    @Test
    void logMessages() {
        // Two parameters give two {} placeholders after the message; the null argument adds
        // nothing.
        assertEquals("msg  error with param:{}, {}", FrontLogUtils.assembleLogMessage(2, "msg", null));
        assertEquals("1,2,3", FrontLogUtils.toLogStringFromNumberList(Arrays.asList(1, 2, 3)));
        // A null list is rendered as the text null.
        assertEquals("null", FrontLogUtils.toLogStringFromNumberList(null));
    }

    @Test
    void soaRepliesAreChecked() {
        InputDTO<String> in = InputDTOBuilder.build("x");
        OutputDTO<Object> failed = SoaUtil.resultError("E");
        // An error reply and a null reply both become the same coded error, while a success reply
        // passes quietly.
        assertEquals("040040", code(() -> Logs.collect("c", "i", in, failed, "m")));
        assertEquals("040040", code(() -> Logs.collect("c", "i", in, null, "m")));
        Logs.collect("c", "i", in, SoaUtil.resultSucess(null), "m");
        // With the last flag true, error only logs; with false it throws the coded error.
        Logs.error("c", "i", in, new IllegalStateException(), "m", true);
        assertEquals("040040", code(() -> Logs.error("c", "i", in, new IllegalStateException(), "m", false)));
    }

    @Test
    void secretsAreMaskedInLogs() {
        assertEquals("null", Logs.toSafeLogString((Object) null));
        // Inside JSON output a card number keeps its first and last four digits.
        assertEquals("{\"card\":\"6222********7890\"}", Logs.toSafeLogString(Collections.singletonMap("card", "6222021234567890")));
        // The token value after "=" keeps four characters; plain text and an 11-digit number are
        // left unmasked here, unlike in MaskUtils.
        assertEquals("token=abcd****", Logs.toSafeLogString("token=abcd1234"));
        assertEquals("abcdefgh", Logs.toSafeLogString("abcdefgh"));
        assertEquals("13900001234", Logs.toSafeLogString("13900001234"));
    }

    @Test
    void environmentAndTrace() {
        assertFalse(TraceUtil.isProdEnv());
        // The environment read in tests is local, not production.
        assertEquals("local", TraceUtil.getEnv());
        // The trace string has at least two comma-separated parts.
        assertTrue(TraceUtil.getTrace().contains(","));
    }

    @Test
    void inputFromTheThreadContext() {
        // build fills the company and user ids from the context; the two-argument form uses the
        // given company id instead.
        SystemContext.setCompanyId(8L);
        SystemContext.setUserId(5L);
        InputDTO<String> in = InputDTOBuilder.build("x");
        assertEquals("x", in.getData());
        assertEquals(Long.valueOf(8), in.getCompanyId());
        assertEquals(Long.valueOf(5), in.getUserid());
        assertEquals(Long.valueOf(9), InputDTOBuilder.build("x", 9L).getCompanyId());
        // Warehouse ids are parsed from comma-separated text, with spaces trimmed and the
        // non-numeric x skipped.
        SystemContext.put("warehouseIds", "1, 2,x");
        assertEquals(Arrays.asList(1L, 2L), InputDTOBuilder.getWarehouseIds());
    }
}
