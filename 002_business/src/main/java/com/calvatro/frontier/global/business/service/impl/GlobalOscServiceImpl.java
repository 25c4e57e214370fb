/*
 * Reads page-configuration values and details, saves configuration, and loads PC or app "other
 * settings" from remote services through RemoteSoaService. Transport errors, null replies and
 * unaccepted response codes become business exceptions with fixed codes. Value lookups go through
 * getConfigValue(PageConfigInputDTO), which checks the input, calls getConfigValueNoCache, and
 * falls back to GlobalConfig's initial map when the remote value is blank or the not-found marker.
 * The "WithNoError" variants wrap a throwing method and return null or an empty string instead.
 * getConfigValueNoCache and the two settings loaders write the company id into SystemContext
 * before calling out, and leave it there.
 */
package com.calvatro.frontier.global.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.jsoncall.RemoteSoaService;
import com.calvatro.frontier.global.business.model.osc.remote.ModelEnum;
import com.calvatro.frontier.global.business.model.osc.remote.OtherSettingDTO;
import com.calvatro.frontier.global.business.model.osc.remote.PageConfigInputDTO;
import com.calvatro.frontier.global.business.model.osc.remote.SaasOutputCodeEnum;
import com.calvatro.frontier.global.business.model.osc.remote.SaasOutputDTO;
import com.calvatro.frontier.global.business.model.product.remote.DefaultPicReadDTO;
import com.calvatro.frontier.global.business.service.GlobalOscService;
import com.calvatro.frontier.global.enums.OscConfigValueEnum;
import com.calvatro.frontier.global.enums.OscProductEnum;
import com.calvatro.frontier.global.enums.Platforms;
import com.calvatro.frontier.global.utils.GlobalConfig;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class GlobalOscServiceImpl implements GlobalOscService {
	private GlobalOscServiceImpl(){}
    /**
     * The shared instance; the constructor is private and the class keeps no instance fields.
     */
    public static final GlobalOscServiceImpl INSTANCE = new GlobalOscServiceImpl();

	private static Logger logger = LoggerFactory.getLogger(GlobalOscServiceImpl.class);
	@Override
	public JSONObject  getConfigDetail(String configKey,Integer productId,Long companyId) {
		//(获取页面配置)调用服务入参
		PageConfigInputDTO pageConfigInputDTO = new PageConfigInputDTO();
		pageConfigInputDTO.setConfigKey(configKey);
		pageConfigInputDTO.setProductId(productId);
		pageConfigInputDTO.setCompanyId(companyId);
		JSONObject outputJSONObj ;
		try {
			//调用获取页面配置
			outputJSONObj = (JSONObject) RemoteSoaService.getInstant().call(RemoteServiceEnum.getConfigDetail, pageConfigInputDTO);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("pageConfigReadClient.getConfigDetail异常,pageConfigInputDTO={}",JSON.toJSONString(pageConfigInputDTO),e);
			throw OdyExceptionFactory.businessException(e, "040002");
		}
		// A null reply is treated like a failed call and raises the same 040002.
		if(outputJSONObj==null){
			logger.error("pageConfigReadClient.getConfigDetail异常,pageConfigInputDTO={},outputJSONObj == null.",JSON.toJSONString(pageConfigInputDTO));
			throw OdyExceptionFactory.businessException("040002");
		}
		// Codes "0" and "1" are both accepted here; any other code, including a missing one
		// (getString gives null), raises 040002. The "result" object is returned as is, so a reply
		// without it yields null.
		if(!"0".equals(outputJSONObj.getString("code")) && !"1".equals(outputJSONObj.getString("code"))){
			logger.error("pageConfigReadClient.getConfigDetail异常,pageConfigInputDTO={},outputJSONObj={}",JSON.toJSONString(pageConfigInputDTO),JSON.toJSONString(outputJSONObj));
			throw OdyExceptionFactory.businessException("040002");
		}
		return outputJSONObj.getJSONObject("result");
	}

	@Override
	public JSONObject  getConfigDetailWithNoError(String configKey, Integer productId, Long companyId) {
		// Any failure, including a rejected response code, is logged and turned into null, so
		// callers must check for null.
		try {
			return getConfigDetail(configKey, productId, companyId);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			return null;
		}
	}
	/**
	 * Sets the company id in SystemContext first, then calls the value service. The reply is cast
	 * to a net.sf.json JSONObject, not fastjson; the cast sits inside the try, so a reply of
	 * another type is reported as 040002.
	 */
	String getConfigValueNoCache(String configKey,Integer productId,Long companyId) {
		//组装公司ID上下文
		SystemContext.setCompanyId(companyId);
		String configValue = null;
		//(获取页面配置)调用服务入参
		PageConfigInputDTO pageConfigInputDTO = new PageConfigInputDTO();
		pageConfigInputDTO.setConfigKey(configKey);
		pageConfigInputDTO.setProductId(productId);
		pageConfigInputDTO.setCompanyId(companyId);

		net.sf.json.JSONObject outputJSONObj = null;
		try {
			//调用获取页面配置接口
			outputJSONObj = (net.sf.json.JSONObject) RemoteSoaService.getInstant().call(RemoteServiceEnum.getConfigValue, pageConfigInputDTO);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("pageConfigReadClient.getConfigValue异常,pageConfigInputDTO={}",JSON.toJSONString(pageConfigInputDTO),e);
			throw OdyExceptionFactory.businessException(e, "040002");
		}
		if(outputJSONObj==null){
			logger.error("pageConfigReadClient.getConfigValue异常,pageConfigInputDTO={},outputJSONObj == null.",JSON.toJSONString(pageConfigInputDTO));
			throw OdyExceptionFactory.businessException("040002");
		}
		// A missing code becomes "-1", and String.valueOf lets a numeric code match, e.g. integer
		// 0 becomes "0".
		String code = String.valueOf(outputJSONObj.get("code")==null ? "-1" : outputJSONObj.get("code"));
		if(!"0".equals(code)){
			// Code "1" returns the not-found marker rather than null; getConfigValue treats the
			// marker like a blank value and applies the initial-map default.
			if("1".equals(code)){
				return OscConfigValueEnum.NOT_FIND_CONFIG_VALUE.getConfigValue();
			}else{
				logger.error("pageConfigReadClient.getConfigValue异常,pageConfigInputDTO={},outputJSONObj={}",JSON.toJSONString(pageConfigInputDTO),JSON.toJSONString(outputJSONObj));
				throw OdyExceptionFactory.businessException("040002");
			}
		}
		try{
			// A non-string result is turned into text with toString; an absent result stays null.
			configValue = outputJSONObj.get("result")==null ? null : outputJSONObj.get("result").toString();
			// The guard matters because both JSON strings are built before the call even when info
			// logging is off.
			if(logger.isInfoEnabled()){
				logger.info("pageConfigReadClient.getConfigValue,pageConfigInputDTO={},outputJSONObj={}",JSON.toJSONString(pageConfigInputDTO),JSON.toJSONString(outputJSONObj));
			}
			return configValue;
		}catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("pageConfigReadClient.getConfigValue异常,pageConfigInputDTO={},outputJSONObj={}",JSON.toJSONString(pageConfigInputDTO),JSON.toJSONString(outputJSONObj),e);
			throw OdyExceptionFactory.businessException(e, "040002");
		}
	}

	/**
	 * 获取PC配置
	 */
	public OtherSettingDTO getOtherPcSetting(Long companyId) {
		// The company id is written to SystemContext before the call and is not restored
		// afterwards.
		SystemContext.setCompanyId(companyId);
		SaasOutputDTO<OtherSettingDTO> saasOutputDTO = null;
		try {
			saasOutputDTO = (SaasOutputDTO<OtherSettingDTO>) RemoteSoaService.getInstant().call(RemoteServiceEnum.getOtherPcSetting, companyId);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("otherSettingClient.getOtherPcSetting异常, companyId={}",companyId,e);
			throw OdyExceptionFactory.businessException(e, "040003");
		}
		if(saasOutputDTO==null){
			logger.error("otherSettingClient.getOtherPcSetting异常, companyId={}",companyId);
			throw OdyExceptionFactory.businessException("040003");
		}
		// SUCCESS and NOT_FOUND are both accepted; a null code or any other code raises 040003.
		// For NOT_FOUND, whatever getResultData holds is returned.
		if(saasOutputDTO.getCode()==null || (saasOutputDTO.getCode().intValue() != SaasOutputCodeEnum.SUCCESS.getResponseCode()
				&& saasOutputDTO.getCode().intValue() != SaasOutputCodeEnum.NOT_FOUND.getResponseCode() ) ){
			logger.error("otherSettingClient.getOtherPcSetting异常, companyId={}, saasOutputDTO={}",companyId, JSON.toJSONString(saasOutputDTO));
			throw OdyExceptionFactory.businessException("040003");
		}
		return saasOutputDTO.getResultData();
	}

	/**
	 * 获取APP配置
	 */
	public OtherSettingDTO getOtherAppSetting(Long companyId) {
		// Same flow as the PC loader, but it calls the app-settings service and uses error code
		// 040004.
		SystemContext.setCompanyId(companyId);
		SaasOutputDTO<OtherSettingDTO> saasOutputDTO = null;
		try {
			saasOutputDTO = (SaasOutputDTO<OtherSettingDTO>) RemoteSoaService.getInstant().call(RemoteServiceEnum.getOtherAppSetting, companyId);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("otherSettingClient.getOtherAppSetting异常, companyId={}",companyId,e);
			throw OdyExceptionFactory.businessException(e, "040004");
		}
		if(saasOutputDTO==null){
			logger.error("otherSettingClient.getOtherAppSetting异常, companyId={}",companyId);
			throw OdyExceptionFactory.businessException("040004");
		}
		if(saasOutputDTO.getCode()==null || (saasOutputDTO.getCode().intValue() != SaasOutputCodeEnum.SUCCESS.getResponseCode()
				&& saasOutputDTO.getCode().intValue() != SaasOutputCodeEnum.NOT_FOUND.getResponseCode() ) ){
			logger.error("otherSettingClient.getOtherAppSetting异常, companyId={}, saasOutputDTO={}",companyId, JSON.toJSONString(saasOutputDTO));
			throw OdyExceptionFactory.businessException("040004");
		}
		return saasOutputDTO.getResultData();
	}

	/**
	 * The reload flag is ignored; the call goes to the single-argument version.
	 */
	@Override
	@Deprecated
	public String getConfigValue(PageConfigInputDTO dto,boolean reload){
		return getConfigValue(dto);
	}

	@Override
	public String getConfigValue(PageConfigInputDTO dto) {
		try{
			// A null or empty key fails, but a whitespace-only key passes. The 040006 thrown here
			// is caught by the outer catch and rethrown as 040007.
			if(dto == null || !StringUtils.isNotEmpty(dto.getConfigKey()) || dto.getCompanyId() == null || null == dto.getProductId()){
				logger.error("invalid input for get osc config:{}", JSONObject.toJSONString(dto));
				throw OdyExceptionFactory.businessException("040006");
			}
			// Failures here are wrapped as 040005, and the outer catch wraps that again. Every
			// exception leaving this method therefore carries code 040007.
			try {
				String configValue = getConfigValueNoCache(dto.getConfigKey(), dto.getProductId(), dto.getCompanyId());
				String modelName;
				// With no model, the fallback key prefix is "default".
				if (dto.getModelName() == null) {
					modelName = "default";
				}else{
					modelName = dto.getModelName().name();
				}
				// Fallback key is model_key_product. For example, no model, key "k" and product 3
				// give "default_k_3". A key absent from the map returns null. A non-string map
				// value fails the cast and ends as 040007.
				if(StringUtils.isBlank(configValue) || OscConfigValueEnum.NOT_FIND_CONFIG_VALUE.getConfigValue().equals(configValue)){
					configValue = (String) GlobalConfig.getInitialMap().get(modelName + "_" + dto.getConfigKey() + "_" + dto.getProductId());
				}
				return configValue;
			} catch (Exception e) {
				throw OdyExceptionFactory.businessException(e, "040005");
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("error get configValue caused by",e);
			throw OdyExceptionFactory.businessException(e, "040007");
		}
	}

	@Override
	public String getConfigValueWithNoError(String configKey, OscProductEnum oscProduct, Long companyId) {
		// On failure this returns an empty string, not null, unlike getConfigDetailWithNoError.
		try {
			return getConfigValue(configKey, oscProduct, companyId);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("get config value error ,key is {}, product is {},companyId is {}",configKey,oscProduct,companyId,e);
			return "";
		}
	}
	@Override
	public String getConfigValue(String configKey, OscProductEnum oscProduct, Long companyId) {
		// Delegates with reload false, which the chain ignores anyway.
		return getConfigValue(configKey, oscProduct, companyId, false);
	}

	@Override
	public String getConfigValue(String configKey, OscProductEnum oscProduct, Long companyId, boolean reload) {
		PageConfigInputDTO dto = new PageConfigInputDTO();
		dto.setConfigKey(configKey);
		// A null company id falls back to the one already in SystemContext. A null oscProduct
		// throws on the next line, before getConfigValue's exception wrapping.
		dto.setCompanyId(companyId == null ? SystemContext.getCompanyId() : companyId);
		dto.setProductId(oscProduct.getProductId());
		return this.getConfigValue(dto,reload);
	}

	@Override
	public String getConfigValue(Enum<ModelEnum> model,String configKey, OscProductEnum oscProduct, Long companyId, boolean reload) {
		PageConfigInputDTO dto = new PageConfigInputDTO();
		dto.setConfigKey(configKey);
		// The model only changes the prefix of the initial-map fallback key used when the remote
		// value is missing.
		dto.setModelName(model);
		dto.setCompanyId(companyId == null ? SystemContext.getCompanyId() : companyId);
		dto.setProductId(oscProduct.getProductId());
		return this.getConfigValue(dto,reload);
	}

	@Override
	public JSONObject  getConfigDetail(PageConfigInputDTO dto) {
		// Same input check as getConfigValue, but 040006 leaves here unwrapped.
		if(dto == null || !StringUtils.isNotEmpty(dto.getConfigKey()) || dto.getCompanyId() == null || null == dto.getProductId()){
			logger.error("invalid input for get osc config:{}", JSONObject.toJSONString(dto));
			throw OdyExceptionFactory.businessException("040006");
		}
		JSONObject config = getConfigDetail(dto.getConfigKey(),dto.getProductId(), dto.getCompanyId());
		return config;
	}

	@Override
	public String saveConfig(PageConfigInputDTO dto){
		JSONObject outputJSONObj = null;
		try {
			outputJSONObj = (JSONObject) RemoteSoaService.getInstant().call(RemoteServiceEnum.saveConfig, dto);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("pageConfigReadClient.saveConfigWithTx,inputDTO={}",JSON.toJSONString(dto),e);
			throw OdyExceptionFactory.businessException(e,"040008");
		}
		if(outputJSONObj==null){
			logger.error("pageConfigReadClient.saveConfigWithTx,inputDTO={},outputJSONObj==null.",JSON.toJSONString(dto));
			throw OdyExceptionFactory.businessException("040008");
		}
		// Only code "0" counts as success for a save; "1", accepted by the reads, raises 040008
		// here.
		String code = String.valueOf(outputJSONObj.get("code")==null ? "-1" : outputJSONObj.get("code"));
		if(!"0".equals(code)){
			logger.error("ageConfigReadClient.saveConfigWithTx,inputDTO={},outputJSONObj={}",JSON.toJSONString(dto),JSON.toJSONString(outputJSONObj));
			throw OdyExceptionFactory.businessException("040008");
		}
		return outputJSONObj.getString("result");
	}

	@Override
	public <TInput,TOutput> TOutput invoker(RemoteServiceEnum remoteService,TInput input,String dataKey){
		// The remote call is not wrapped in try, so its exceptions reach the caller unchanged.
		// Only a null reply or a code other than "0" raises 040009.
		JSONObject  output = (JSONObject) RemoteSoaService.getInstant().call(remoteService, input);
		if (null == output) {
			logger.error("{}.{}, inputDTO={}, outputDTO is null.", remoteService.getServiceName(),remoteService.getMethodName(),JSON.toJSONString(input));
			throw OdyExceptionFactory.businessException("040009");
		}
		if (!"0".equals(output.getString("code"))) {
			logger.error("{}.{}, inputDTO = {}, outputDTO = {}.", remoteService.getServiceName(), remoteService.getMethodName(), JSON.toJSONString(input), JSON.toJSONString(output));
			throw OdyExceptionFactory.businessException("040009");
		}
		// The cast to TOutput is unchecked, so a wrong type surfaces as a ClassCastException at
		// the caller's assignment.
		return (TOutput) output.get(dataKey);
	}

	@Override
	public <TInput,TOutput> TOutput invoker(RemoteServiceEnum remoteService,TInput input){
		// Reads the "result" key by default.
		return invoker(remoteService,input,"result");
	}

	/**
	 * 获取商品默认图片，读取配置失败时返回null
	 *
	 * @param companyId  公司id
	 * @param platformId 平台id，参照{@link com.calvatro.frontier.global.enums.Platforms}
	 */
	@Override
	public String getDefaultProductPicUrl(Long companyId, Integer platformId) {
		// A null companyId fails the assertion before the try, so it is not wrapped as 040010.
		Assert.notNull(companyId);
		DefaultPicReadDTO dto = new DefaultPicReadDTO(companyId, platformId);
		try {
			logger.info("loading item {} in defaultPicCache", dto);
			String defaultProductPicUrl = null;
			OtherSettingDTO otherSettingDTO = null;
			// Every platform that isn't an app takes the PC setting. A failed settings load is
			// only logged, so the method returns null and the outer catch is reached only by other
			// errors.
			if (!Platforms.isAPP(dto.getPlatformId())) {// pc平台
				try {
					otherSettingDTO = this.getOtherPcSetting(dto.getCompanyId());
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
					logger.error("error get default picture", e);
				}
				if (otherSettingDTO != null) {
					defaultProductPicUrl = otherSettingDTO.getPcDefaultPic();
				}
			} else {// app平台
				try {
					otherSettingDTO = getOtherAppSetting(dto.getCompanyId());
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
					logger.error("error get default picture", e);
				}
				if (otherSettingDTO != null) {
					defaultProductPicUrl = otherSettingDTO.getAppDefaultPic();
				}
			}
			return defaultProductPicUrl;
		} catch (Exception exception) {
			OdyExceptionFactory.log(exception);
			logger.error("error getDefaultProductPicUrl caused by {}",exception);
			throw OdyExceptionFactory.businessException(exception, "040010");
		}
	}
}
