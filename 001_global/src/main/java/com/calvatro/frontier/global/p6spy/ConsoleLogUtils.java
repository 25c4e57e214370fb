/*
 * Prints each p6spy SQL log line to the inherited StdoutLogger stream, but only while config key
 * p6spy.sql.switch is "1".
 */
package com.calvatro.frontier.global.p6spy;

import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;
import com.p6spy.engine.spy.appender.StdoutLogger;

/**
 * sql日志输出
 */
public class ConsoleLogUtils extends StdoutLogger {
	private static final String P6_SPY_LOG_SWITCH = "1";

	public void logText(String text) {
		// Looked up on every call; null or any value other than "1" drops the line.
		String logSwitch = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "p6spy.sql.switch", false);
	    if(P6_SPY_LOG_SWITCH.equals(logSwitch)) {
	        super.getStream().println(text);
	    } 
	}
}
