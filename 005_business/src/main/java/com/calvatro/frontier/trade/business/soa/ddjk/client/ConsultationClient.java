package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.ConsultationFallback;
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

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @description: mall-ody接口
 */
@FeignClient(value = "ddjk-mall", fallback = ConsultationFallback.class)
public interface ConsultationClient {

    /**
     * 根据订单主键获取详细信息
     *
     * @param patientInfoQueryVO
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/ody/selectPatientInfo")
    ObjectResult<PatientConsultationInfoVO> selectPatientInfo(@RequestBody PatientInfoQueryVO patientInfoQueryVO);

    /**
     * 获取问诊服务
     *
     * @param queryVO
     * @return
     */
    @Deprecated
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/endpoint/queryDoctorTeamOrderService")
    ObjectResult<QueryDoctorTeamOrderServiceResVO> queryDoctorTeamOrderService(@RequestBody QueryDoctorTeamOrderServiceReqVO queryVO);


    /**
     * 根据疾病主键获取命中疾病订单
     *
     * @param queryVO
     * @return
     */
    @Deprecated
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/ody/checkTeamDiseaseOrder")
    ObjectResult<CheckTeamDiseaseOrderResVO> checkTeamDiseaseOrder(@RequestBody CheckTeamDiseaseOrderReqVO queryVO);


    /**
     * 为处方服务绑定问诊信息，绑定之后租户运营中心可以看到关联的问诊单号
     *
     * @param req
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/endpoint/medicineDemandBindOdyOrderInfo")
    Object medicineDemandBindOdyOrderInfo(@RequestBody MedicineDemandBindOdyOrderInfoReq req);


    /**
     * 获取问诊服务
     *
     * @param queryVO
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/endpoint/queryDoctorTeamOrderGoodsService")
    ObjectResult<DoctorTeamOrderGoodsServiceResVO> queryDoctorTeamOrderGoodsService(@RequestBody DoctorTeamOrderGoodsServiceQueryReqVO queryVO);

    /**
     * 根据疾病主键获取命中疾病订单
     *
     * @param queryVO
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "mall/endpoint/checkTeamServiceGoodsOrder")
    ObjectResult<CheckTeamServiceGoodsOrderResVO> checkTeamServiceGoodsOrder(@RequestBody CheckTeamServiceGoodsOrderReqVO queryVO);
}
