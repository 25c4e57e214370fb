/*
 * Declares config lookups by key, product and merchant or by a PageConfigInputDTO, fastjson detail
 * lookups, a config save, a default product picture lookup and a generic remote invoker. The
 * invoker takes a RemoteServiceEnum constant and infers TOutput at each call site. Nothing in that
 * signature ties TOutput to the constant's SoaTypeReference, so the caller must choose the
 * matching type.
 */
package com.calvatro.frontier.global.business.service;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.model.osc.remote.ModelEnum;
import com.calvatro.frontier.global.business.model.osc.remote.PageConfigInputDTO;
import com.calvatro.frontier.global.enums.OscProductEnum;

/**
 * 配置相关接口
 **/
public interface GlobalOscService {
	
	String getConfigValue(String configKey, OscProductEnum oscProductEnum, Long merchantId);
	
	@Deprecated
	String getConfigValue(String configKey, OscProductEnum oscProductEnum, Long merchantId, boolean valueJudgementEnabled);
	
	/**
	 * The deprecated overloads add a ModelEnum or a valueJudgementEnabled flag. Callers compiled
	 * against them get deprecation warnings.
	 */
	@Deprecated
	String getConfigValue(Enum<ModelEnum> modelEnum, String configKey, OscProductEnum oscProductEnum, Long merchantId, boolean valueJudgementEnabled);
	
	String getConfigValue(PageConfigInputDTO pageConfigInput);
	
	String getConfigValueWithNoError(String configKey, OscProductEnum oscProductEnum, Long merchantId);

	@Deprecated
	String getConfigValue(PageConfigInputDTO pageConfigInput, boolean valueJudgementEnabled);
	
    JSONObject getConfigDetail(PageConfigInputDTO pageConfigInput);
    
    /**
     * Builds the lookup from a group code, an isOffshelf flag and a merchant id instead of a full
     * PageConfigInputDTO.
     */
    JSONObject getConfigDetail(String groupCode, Integer isOffshelf, Long merchantId);
    
    JSONObject getConfigDetailWithNoError(String groupCode, Integer isOffshelf, Long merchantId);

    /**
     * Returns a String, unlike the detail lookups, which return a fastjson JSONObject.
     */
    String saveConfig(PageConfigInputDTO pageConfig);

	/**
	 * 统一的远程服务调用方法
	 *
	 * @param remoteService 远程服务Enum
	 * @param param 请求参数
	 * @param token 令牌
	 * @return 请求响应参数
	 */
	<TInput,TOutput> TOutput invoker(RemoteServiceEnum remoteService, TInput param,String token);

	/**
	 * 统一的远程服务调用方法
	 *
	 * @param remoteService 远程服务Enum
	 * @param param 请求参数
	 * @return 请求响应参数
	 */
	<TInput,TOutput> TOutput invoker(RemoteServiceEnum remoteService, TInput param);

    /**
     * Takes the picture size as an Integer, so a null size is possible at this signature.
     */
    String getDefaultProductPicUrl(Long merchantId, Integer bigPicSize);

}
