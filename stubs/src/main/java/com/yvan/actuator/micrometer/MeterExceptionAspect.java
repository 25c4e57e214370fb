// Stand-in for the metrics library's aspect: a method marked @MeterException records a count when it throws.
package com.yvan.actuator.micrometer;

import com.yvan.actuator.micrometer.annotation.MeterException;
import com.yvan.actuator.micrometer.exception.MeterExceptionBuilder;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MeterExceptionAspect {

    @Around("@annotation(meter)")
    public Object around(ProceedingJoinPoint pjp, MeterException meter) throws Throwable {
        try {
            return pjp.proceed();
        } catch (Throwable e) {
            ManualMeterExceptionUtil.record(new MeterExceptionBuilder().name(meter.name())
                    .description(meter.description()).tags(meter.tags()).build());
            throw e;
        }
    }
}
