/*
 * Turns a request string into a Date for Spring's conversion service, picking the pattern by
 * string length and treating other all-digit strings as epoch milliseconds. Each call builds its
 * own SimpleDateFormat, so threads share no formatter state. Blank input, an unmatched shape or a
 * failed parse yields null after logging.
 */
package com.calvatro.frontier.global.web.converter;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.converter.Converter;

public class DateConverter implements Converter<String, Date> {
    private static Logger logger = LoggerFactory.getLogger(DateConverter.class);

    @Override
    public Date convert(String source) {
        if(source != null && source.trim().length() != 0) {
            int dateLength = source.length();
            SimpleDateFormat simpleDateFormat = null;
            // Length is taken from the untrimmed source: yyyy-MM-dd is exactly 10 characters and
            // yyyy-MM-dd HH:mm:ss exactly 19.
            if(dateLength == 10) {
                //年月日
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            } else if(dateLength == 19) {
                //年月日时分秒
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            } else if(dateLength == 28) {
                // 19 characters, plus 4 for .SSS, plus 5 for an offset such as +0800, gives 28.
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            } else if(source.matches("\\d+")){
                //纯数字按毫秒时间戳处理
            	Date date = new Date();
            	date.setTime(Long.parseLong(source.trim()));
            	return date;
            }
            //校验是否是时间类型
            if(simpleDateFormat != null){
                try {
                    return simpleDateFormat.parse(source);
                } catch (ParseException e) {
                    OdyExceptionFactory.log(e);
                    logger.error("error parse {} to date", source);
                }
            }
            // Reached both after a parse failure and when no pattern was chosen.
            logger.error("invalid date string: {} does not match any pattern", source);
            return null;
        } else {
            return null;
        }
    }

}
