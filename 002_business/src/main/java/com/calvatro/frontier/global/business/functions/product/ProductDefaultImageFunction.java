/*
 * Fills in a placeholder picture on a ProductBaseDTO whose first picture is missing or has a blank
 * URL, changing the DTO in place. The Guava apply returns the same object for use in transforms,
 * and the static method can also be called directly. The default URL comes from OSC for the DTO's
 * company.
 */
package com.calvatro.frontier.global.business.functions.product;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.calvatro.frontier.global.business.client.GlobalOscServiceClient;
import com.calvatro.frontier.global.business.model.product.remote.PicturePO;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.utils.Collections3;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据商品图片，没有set一个默认的
 */
public class ProductDefaultImageFunction implements Function<ProductBaseDTO, ProductBaseDTO> {
	private static Logger logger = LoggerFactory.getLogger(ProductDefaultImageFunction.class);


	@Override
	public ProductBaseDTO apply(ProductBaseDTO dto) {
		if (dto == null) {
			logger.error("ProductBaseDTO is null for update default image");
			return dto;
		}
		updateProductDefaultPic(dto);
		return dto;
	}

	public static void updateProductDefaultPic(ProductBaseDTO dto)
	{
		if (dto == null) {
			logger.error("ProductBaseDTO is null for update default image");
			return;
		}

		boolean isPicEmpty = false;
		// Only the first picture is checked, so a list whose first entry is null still counts as
		// empty even if later entries have URLs.
		if (Collections3.isEmpty(dto.getPicturePOs())
				||
				dto.getPicturePOs().get(0) == null
				||
				StringUtils.isBlank(dto.getPicturePOs().get(0).getUrl()))
		{
			isPicEmpty = true;
		}
		if(isPicEmpty){
			logger.debug("should get default image for mpId:{}",dto.getId());
			String picUrl = GlobalOscServiceClient.getOscServiceClient().getDefaultProductPicUrl(dto.getCompanyId(),null);
			// When OSC has no default either, the DTO is left unchanged and only a warning is
			// logged.
			if(StringUtils.isBlank(picUrl)){
				logger.warn("default picture is empty in getDefaultProductPicUrl for mpId:{}",dto.getId());
			}else {
				logger.info("set default image for mpId: {}",dto.getId());
				PicturePO picturePO = new PicturePO();
				picturePO.setName("暂无图片");
				picturePO.setUrl(picUrl);
				picturePO.setIsAvailable(1);
				picturePO.setIsDeleted(0);
				// The whole list is replaced by the single default picture, dropping any existing
				// entries.
				dto.setPicturePOs(Lists.newArrayList(picturePO));
			}
		}
	}


}
