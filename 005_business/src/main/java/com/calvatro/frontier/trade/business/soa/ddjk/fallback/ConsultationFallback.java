/*
 * Implements the consultation client with fixed failure answers. Each of the six methods returns
 * ObjectResult.error with a message naming the query that failed, and four of them first log that
 * message at info level. No method reads its argument, so any input, including null, gives the
 * same result.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.frontier.trade.business.soa.ddjk.client.ConsultationClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamDiseaseOrderReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamDiseaseOrderResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamServiceGoodsOrderReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.CheckTeamServiceGoodsOrderResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DoctorTeamOrderGoodsServiceQueryReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DoctorTeamOrderGoodsServiceResVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.MedicineDemandBindOdyOrderInfoReq;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PatientInfoQueryVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.QueryDoctorTeamOrderServiceReqVO;
import com.calvatro.frontier.trade.business.soa.ddjk.query.QueryDoctorTeamOrderServiceResVO;
import com.calvatro.frontier.trade.vo.cart.PatientConsultationInfoVO;
import com.calvatro.project.model.vo.ObjectResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 问诊服务降级处理类
 */
@Component
public class ConsultationFallback implements ConsultationClient {

    private static final Logger logger = LoggerFactory.getLogger(ConsultationFallback.class);


    @Override
    public ObjectResult<PatientConsultationInfoVO> selectPatientInfo(PatientInfoQueryVO queryVO) {
        logger.info("查询示例医疗问诊信息服务异常");
        // The returned message differs from the logged text, so searching for the log line will
        // not match what the caller sees.
        return ObjectResult.error("示例医疗服务异常");
    }

    @Override
    public ObjectResult<QueryDoctorTeamOrderServiceResVO> queryDoctorTeamOrderService(QueryDoctorTeamOrderServiceReqVO queryVO) {
        logger.info("查询示例医疗-团队疾病中心订单服务异常");
        return ObjectResult.error("查询示例医疗-团队疾病中心订单服务异常");
    }

    @Override
    public ObjectResult<CheckTeamDiseaseOrderResVO> checkTeamDiseaseOrder(CheckTeamDiseaseOrderReqVO queryVO) {
        // Unlike the query methods around it, this check returns its error without writing a log
        // line.
        return ObjectResult.error("查询示例医疗-团队订单同步校验接口异常");
    }

    @Override
    public Object medicineDemandBindOdyOrderInfo(MedicineDemandBindOdyOrderInfoReq request) {
        // The interface declares Object as the return type, but the value is still an ObjectResult
        // error, so callers that cast it can read it like the other results.
        return ObjectResult.error("回传需求单号-调用疾病中心同步接口异常");
    }

    @Override
    public ObjectResult<DoctorTeamOrderGoodsServiceResVO> queryDoctorTeamOrderGoodsService(DoctorTeamOrderGoodsServiceQueryReqVO queryVO) {
        logger.info("查询示例医疗-团队疾病中心订单商品服务异常");
        return ObjectResult.error("查询示例医疗-团队疾病中心订单商品服务异常");
    }

    @Override
    public ObjectResult<CheckTeamServiceGoodsOrderResVO> checkTeamServiceGoodsOrder(CheckTeamServiceGoodsOrderReqVO queryVO) {
        logger.info("查询示例医疗-团队商品服务订单同步校验接口异常");
        return ObjectResult.error("查询示例医疗-团队商品服务订单同步校验接口异常");
    }
}
