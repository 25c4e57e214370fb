package com.calvatro.frontier.trade.business.soa.ddjk;

import io.swagger.annotations.Api;

/**
 *问诊SOA接口
 */
@Api("ConsultationClient")
public interface ConsultationClient {
}
