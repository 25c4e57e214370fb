package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderIngredient;
import com.calvatro.frontier.trade.po.checkout.OrderPromotion;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.PropertyTagsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderProductDTO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.product.SpecVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies values between checkout objects one field at a time. Each helper returns null for a null
 * source, and copies a field only when the source value is non-null. Because every target is newly
 * built, a skipped field keeps whatever default that object's constructor gives it.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

    /**
     * Builds a new presell DTO from a presell object. It copies only non-null fields and shares
     * field values instead of copying them.
     */
    protected OrderPresellDTO orderPresellToOrderPresellDTO(OrderPresell orderPresell) {
        if (orderPresell == null) {
            return null;
        } else {
            OrderPresellDTO orderPresellDTO = new OrderPresellDTO();
            if (orderPresell.getStatus() != null) {
                orderPresellDTO.setStatus(orderPresell.getStatus());
            }
            if (orderPresell.getTotalPrice() != null) {
                orderPresellDTO.setTotalPrice(orderPresell.getTotalPrice());
            }
            if (orderPresell.getDownPrice() != null) {
                orderPresellDTO.setDownPrice(orderPresell.getDownPrice());
            }
            if (orderPresell.getOffsetPrice() != null) {
                orderPresellDTO.setOffsetPrice(orderPresell.getOffsetPrice());
            }
            if (orderPresell.getFinalPayment() != null) {
                orderPresellDTO.setFinalPayment(orderPresell.getFinalPayment());
            }
            if (orderPresell.getStartTime() != null) {
                orderPresellDTO.setStartTime(orderPresell.getStartTime());
            }
            if (orderPresell.getEndTime() != null) {
                orderPresellDTO.setEndTime(orderPresell.getEndTime());
            }
            if (orderPresell.getDeliveryTime() != null) {
                orderPresellDTO.setDeliveryTime(orderPresell.getDeliveryTime());
            }
            if (orderPresell.getCanUseCoupon() != null) {
                orderPresellDTO.setCanUseCoupon(orderPresell.getCanUseCoupon());
            }
            if (orderPresell.getCanReturnDownPrice() != null) {
                orderPresellDTO.setCanReturnDownPrice(orderPresell.getCanReturnDownPrice());
            }
            if (orderPresell.getOrderPaidByAccount() != null) {
                orderPresellDTO.setOrderPaidByAccount(orderPresell.getOrderPaidByAccount());
            }
            return orderPresellDTO;
        }
    }

    /**
     * Converts a receiver DTO into a Receiver. Coordinates are the only fields whose type changes:
     * they are parsed from text to double.
     */
    protected Receiver receiverDTOToReceiver(ReceiverDTO receiverDTO) {
        if (receiverDTO == null) {
            return null;
        } else {
            Receiver receiver = new Receiver();
            if (receiverDTO.getUserName() != null) {
                receiver.setUserName(receiverDTO.getUserName());
            }
            if (receiverDTO.getRegionName() != null) {
                receiver.setRegionName(receiverDTO.getRegionName());
            }
            if (receiverDTO.getReceiverId() != null) {
                receiver.setReceiverId(receiverDTO.getReceiverId());
            }
            if (receiverDTO.getName() != null) {
                receiver.setName(receiverDTO.getName());
            }
            if (receiverDTO.getMobile() != null) {
                receiver.setMobile(receiverDTO.getMobile());
            }
            if (receiverDTO.getProvinceName() != null) {
                receiver.setProvinceName(receiverDTO.getProvinceName());
            }
            if (receiverDTO.getProvinceCode() != null) {
                receiver.setProvinceCode(receiverDTO.getProvinceCode());
            }
            if (receiverDTO.getCityName() != null) {
                receiver.setCityName(receiverDTO.getCityName());
            }
            if (receiverDTO.getCityCode() != null) {
                receiver.setCityCode(receiverDTO.getCityCode());
            }
            if (receiverDTO.getAreaName() != null) {
                receiver.setAreaName(receiverDTO.getAreaName());
            }
            if (receiverDTO.getAreaCode() != null) {
                receiver.setAreaCode(receiverDTO.getAreaCode());
            }
            if (receiverDTO.getDetailAddress() != null) {
                receiver.setDetailAddress(receiverDTO.getDetailAddress());
            }
            if (receiverDTO.getExactAddress() != null) {
                receiver.setExactAddress(receiverDTO.getExactAddress());
            }
            if (receiverDTO.getSex() != null) {
                receiver.setSex(receiverDTO.getSex());
            }
            // Double.parseDouble trims surrounding whitespace, so " 116.4 " parses to 116.4. Empty
            // or non-numeric text throws NumberFormatException, which aborts the whole mapping.
            // Only null is skipped.
            if (receiverDTO.getLongitude() != null) {
                receiver.setLongitude(Double.parseDouble(receiverDTO.getLongitude()));
            }
            // Same parsing rule as longitude. A bad latitude fails the mapping even if every other
            // field is valid.
            if (receiverDTO.getLatitude() != null) {
                receiver.setLatitude(Double.parseDouble(receiverDTO.getLatitude()));
            }
            if (receiverDTO.getRealName() != null) {
                receiver.setRealName(receiverDTO.getRealName());
            }
            if (receiverDTO.getIdentityCardNumber() != null) {
                receiver.setIdentityCardNumber(receiverDTO.getIdentityCardNumber());
            }
            if (receiverDTO.getIsDefault() != null) {
                receiver.setIsDefault(receiverDTO.getIsDefault());
            }
            if (receiverDTO.getProvinceId() != null) {
                receiver.setProvinceId(receiverDTO.getProvinceId());
            }
            if (receiverDTO.getCityId() != null) {
                receiver.setCityId(receiverDTO.getCityId());
            }
            if (receiverDTO.getAreaId() != null) {
                receiver.setAreaId(receiverDTO.getAreaId());
            }
            if (receiverDTO.getStreetCode() != null) {
                receiver.setStreetCode(receiverDTO.getStreetCode());
            }
            if (receiverDTO.getStreetName() != null) {
                receiver.setStreetName(receiverDTO.getStreetName());
            }
            return receiver;
        }
    }

    /**
     * Maps each element in order into a list sized to the input. A null list gives null rather
     * than an empty list, so callers can tell "absent" from "empty". A null element becomes a null
     * entry, so the sizes and positions always match the input.
     */
    protected List<GeneralProduct> orderProductDTOListToGeneralProductList(List<OrderProductDTO> list) {
        if (list == null) {
            return null;
        } else {
            List<GeneralProduct> list1 = new ArrayList(list.size());
            for (OrderProductDTO orderProductDTO : list) {
                list1.add(this.orderProductDTOToGeneralProduct(orderProductDTO));
            }
            return list1;
        }
    }

    /**
     * Converts one order product line into a GeneralProduct. Child lines are converted
     * recursively. Other lists and the ext map are copied shallowly: the target gets its own
     * container, but the elements are shared objects.
     */
    protected GeneralProduct orderProductDTOToGeneralProduct(OrderProductDTO orderProductDTO) {
        if (orderProductDTO == null) {
            return null;
        } else {
            GeneralProduct generalProduct = new GeneralProduct();
            if (orderProductDTO.getPromotionOverlimitType() != null) {
                generalProduct.setPromotionOverlimitType(orderProductDTO.getPromotionOverlimitType());
            }
            if (orderProductDTO.getTipsMsg() != null) {
                generalProduct.setTipsMsg(orderProductDTO.getTipsMsg());
            }
            if (orderProductDTO.getYiQingFlag() != null) {
                generalProduct.setYiQingFlag(orderProductDTO.getYiQingFlag());
            }
            if (orderProductDTO.getFirstFrontId() != null) {
                generalProduct.setFirstFrontId(orderProductDTO.getFirstFrontId());
            }
            if (orderProductDTO.getFirstFrontName() != null) {
                generalProduct.setFirstFrontName(orderProductDTO.getFirstFrontName());
            }
            if (orderProductDTO.getSecondFrontId() != null) {
                generalProduct.setSecondFrontId(orderProductDTO.getSecondFrontId());
            }
            if (orderProductDTO.getSecondFrontName() != null) {
                generalProduct.setSecondFrontName(orderProductDTO.getSecondFrontName());
            }
            if (orderProductDTO.getThirdFrontId() != null) {
                generalProduct.setThirdFrontId(orderProductDTO.getThirdFrontId());
            }
            if (orderProductDTO.getThirdFrontName() != null) {
                generalProduct.setThirdFrontName(orderProductDTO.getThirdFrontName());
            }
            if (orderProductDTO.getMedicalGeneralName() != null) {
                generalProduct.setMedicalGeneralName(orderProductDTO.getMedicalGeneralName());
            }
            if (orderProductDTO.getMedicalType() != null) {
                generalProduct.setMedicalType(orderProductDTO.getMedicalType());
            }
            if (orderProductDTO.getMedicalManufacturer() != null) {
                generalProduct.setMedicalManufacturer(orderProductDTO.getMedicalManufacturer());
            }
            if (orderProductDTO.getSpec() != null) {
                generalProduct.setSpec(orderProductDTO.getSpec());
            }
            if (orderProductDTO.getWeighing() != null) {
                generalProduct.setWeighing(orderProductDTO.getWeighing());
            }
            if (orderProductDTO.getProductAddPriceAmount() != null) {
                generalProduct.setProductAddPriceAmount(orderProductDTO.getProductAddPriceAmount());
            }
            if (orderProductDTO.getIngredientAllAmount() != null) {
                generalProduct.setIngredientAllAmount(orderProductDTO.getIngredientAllAmount());
            }
            if (orderProductDTO.getGroupDetail() != null) {
                generalProduct.setGroupDetail(orderProductDTO.getGroupDetail());
            }
            if (orderProductDTO.getIngredientDetail() != null) {
                generalProduct.setIngredientDetail(orderProductDTO.getIngredientDetail());
            }
            if (orderProductDTO.getExciseTaxAmount() != null) {
                generalProduct.setExciseTaxAmount(orderProductDTO.getExciseTaxAmount());
            }
            if (orderProductDTO.getIncrementTaxAmount() != null) {
                generalProduct.setIncrementTaxAmount(orderProductDTO.getIncrementTaxAmount());
            }
            if (orderProductDTO.getCustomsDutiesAmount() != null) {
                generalProduct.setCustomsDutiesAmount(orderProductDTO.getCustomsDutiesAmount());
            }
            if (orderProductDTO.getMpId() != null) {
                generalProduct.setMpId(orderProductDTO.getMpId());
            }
            if (orderProductDTO.getName() != null) {
                generalProduct.setName(orderProductDTO.getName());
            }
            if (orderProductDTO.getPicUrl() != null) {
                generalProduct.setPicUrl(orderProductDTO.getPicUrl());
            }
            // Set without a null check, unlike the other fields. Whatever the source holds,
            // including null, replaces the target's default.
            generalProduct.setNum(orderProductDTO.getNum());
            if (orderProductDTO.getPrice() != null) {
                generalProduct.setPrice(orderProductDTO.getPrice());
            }
            if (orderProductDTO.getTax() != null) {
                generalProduct.setTax(orderProductDTO.getTax());
            }
            if (orderProductDTO.getProductAmount() != null) {
                generalProduct.setProductAmount(orderProductDTO.getProductAmount());
            }
            if (orderProductDTO.getAmount() != null) {
                generalProduct.setAmount(orderProductDTO.getAmount());
            }
            if (orderProductDTO.getStock() != null) {
                generalProduct.setStock(orderProductDTO.getStock());
            }
            // Set without a null check, like num, so a null source value replaces the default.
            generalProduct.setMpType(orderProductDTO.getMpType());
            if (orderProductDTO.getGrossWeight() != null) {
                // Converts through double, so any precision beyond a double is lost.
                // BigDecimal.valueOf uses the double's shortest string form, so 2.5 becomes 2.5
                // and 0.1 becomes 0.1. new BigDecimal(0.1) would give the long binary expansion
                // instead.
                generalProduct.setGrossWeight(BigDecimal.valueOf(orderProductDTO.getGrossWeight().doubleValue()));
            }
            if (orderProductDTO.getNetWeight() != null) {
                generalProduct.setNetWeight(orderProductDTO.getNetWeight());
            }
            if (orderProductDTO.getFreightAttribute() != null) {
                generalProduct.setFreightAttribute(orderProductDTO.getFreightAttribute());
            }
            if (orderProductDTO.getMerchantProdVolume() != null) {
                // Same double round-trip as gross weight, with the same precision limit.
                generalProduct.setMerchantProdVolume(BigDecimal.valueOf(orderProductDTO.getMerchantProdVolume().doubleValue()));
            }
            if (orderProductDTO.getStandard() != null) {
                generalProduct.setStandard(orderProductDTO.getStandard());
            }
            List<OrderPromotion> list = orderProductDTO.getPromotions();
            if (list != null) {
                // New list with the same promotion objects. Adding or removing entries on either
                // side does not affect the other, but changing a promotion is seen by both.
                generalProduct.setPromotions(new ArrayList(list));
            }
            List<PropertyTagsVO> list1 = orderProductDTO.getPropertyTags();
            if (list1 != null) {
                // Shallow copy: the tag objects are shared.
                generalProduct.setPropertyTags(new ArrayList(list1));
            }
            if (orderProductDTO.getBrandName() != null) {
                generalProduct.setBrandName(orderProductDTO.getBrandName());
            }
            if (orderProductDTO.getUsedPoints() != null) {
                generalProduct.setUsedPoints(orderProductDTO.getUsedPoints());
            }
            if (orderProductDTO.getPromotionType() != null) {
                generalProduct.setPromotionType(orderProductDTO.getPromotionType());
            }
            if (orderProductDTO.getIsVatInvoice() != null) {
                generalProduct.setIsVatInvoice(orderProductDTO.getIsVatInvoice());
            }
            if (orderProductDTO.getPurchaseType() != null) {
                generalProduct.setPurchaseType(orderProductDTO.getPurchaseType());
            }
            if (orderProductDTO.getTypeOfProduct() != null) {
                generalProduct.setTypeOfProduct(orderProductDTO.getTypeOfProduct());
            }
            if (orderProductDTO.getOriginalPrice() != null) {
                generalProduct.setOriginalPrice(orderProductDTO.getOriginalPrice());
            }
            if (orderProductDTO.getItemId() != null) {
                generalProduct.setItemId(orderProductDTO.getItemId());
            }
            if (orderProductDTO.getParentItemId() != null) {
                generalProduct.setParentItemId(orderProductDTO.getParentItemId());
            }
            if (orderProductDTO.getSupportInvoiceType() != null) {
                generalProduct.setSupportInvoiceType(orderProductDTO.getSupportInvoiceType());
            }
            if (orderProductDTO.getPointsPrice() != null) {
                // longValue drops any fractional part toward zero, so 12.9 becomes 12 and -12.9
                // becomes -12. Values beyond the long range do not fail; they come out wrong.
                generalProduct.setPointsPrice(orderProductDTO.getPointsPrice().longValue());
            }
            List<OrderIngredient> list2 = orderProductDTO.getOrderIngredients();
            if (list2 != null) {
                // Shallow copy: the ingredient objects are shared with the source.
                generalProduct.setOrderIngredients(new ArrayList(list2));
            }
            if (orderProductDTO.getBatchNo() != null) {
                generalProduct.setBatchNo(orderProductDTO.getBatchNo());
            }
            if (orderProductDTO.getGroupId() != null) {
                generalProduct.setGroupId(orderProductDTO.getGroupId());
            }
            if (orderProductDTO.getProductAddPrice() != null) {
                generalProduct.setProductAddPrice(orderProductDTO.getProductAddPrice());
            }
            if (orderProductDTO.getTotalIngredientAmount() != null) {
                generalProduct.setTotalIngredientAmount(orderProductDTO.getTotalIngredientAmount());
            }
            if (orderProductDTO.getTotalIngredientPrice() != null) {
                generalProduct.setTotalIngredientPrice(orderProductDTO.getTotalIngredientPrice());
            }
            if (orderProductDTO.getTotalGroupAmount() != null) {
                generalProduct.setTotalGroupAmount(orderProductDTO.getTotalGroupAmount());
            }
            if (orderProductDTO.getTotalGroupPrice() != null) {
                generalProduct.setTotalGroupPrice(orderProductDTO.getTotalGroupPrice());
            }
            if (orderProductDTO.getSingleChildNum() != null) {
                generalProduct.setSingleChildNum(orderProductDTO.getSingleChildNum());
            }
            if (orderProductDTO.getMembershipPrice() != null) {
                generalProduct.setMembershipPrice(orderProductDTO.getMembershipPrice());
            }
            if (orderProductDTO.getMembershipPriceTotal() != null) {
                generalProduct.setMembershipPriceTotal(orderProductDTO.getMembershipPriceTotal());
            }
            if (orderProductDTO.getProductInfoExtFields() != null) {
                generalProduct.setProductInfoExtFields(orderProductDTO.getProductInfoExtFields());
            }
            if (orderProductDTO.getServiceShopId() != null) {
                generalProduct.setServiceShopId(orderProductDTO.getServiceShopId());
            }
            if (orderProductDTO.getServiceShopName() != null) {
                generalProduct.setServiceShopName(orderProductDTO.getServiceShopName());
            }
            List<SpecVO> list3 = orderProductDTO.getSpecList();
            if (list3 != null) {
                // Shallow copy: the spec objects are shared with the source.
                generalProduct.setSpecList(new ArrayList(list3));
            }
            if (orderProductDTO.getFirstCfdaId() != null) {
                generalProduct.setFirstCfdaId(orderProductDTO.getFirstCfdaId());
            }
            if (orderProductDTO.getFirstCfdaName() != null) {
                generalProduct.setFirstCfdaName(orderProductDTO.getFirstCfdaName());
            }
            if (orderProductDTO.getSecondCfdaId() != null) {
                generalProduct.setSecondCfdaId(orderProductDTO.getSecondCfdaId());
            }
            if (orderProductDTO.getSecondCfdaName() != null) {
                generalProduct.setSecondCfdaName(orderProductDTO.getSecondCfdaName());
            }
            if (orderProductDTO.getThirdCfdaId() != null) {
                generalProduct.setThirdCfdaId(orderProductDTO.getThirdCfdaId());
            }
            if (orderProductDTO.getThirdCfdaName() != null) {
                generalProduct.setThirdCfdaName(orderProductDTO.getThirdCfdaName());
            }
            if (orderProductDTO.getPromotionMainPictureVo() != null) {
                generalProduct.setPromotionMainPictureVo(orderProductDTO.getPromotionMainPictureVo());
            }
            if (orderProductDTO.getSpuId() != null) {
                generalProduct.setSpuId(orderProductDTO.getSpuId());
            }
            if (orderProductDTO.getSkuId() != null) {
                generalProduct.setSkuId(orderProductDTO.getSkuId());
            }
            // Recursive conversion, so each child becomes a new GeneralProduct. Recursion depth
            // equals the nesting depth. A product that reaches itself through its children would
            // recurse until the stack overflows. A null children list stays unset.
            List<GeneralProduct> list4 = this.orderProductDTOListToGeneralProductList(orderProductDTO.getChildren());
            if (list4 != null) {
                generalProduct.setChildren(list4);
            }
            List<GeneralProduct> list5 = orderProductDTO.getGifts();
            if (list5 != null) {
                // Gifts are already GeneralProduct, so they are not converted. The new list holds
                // the same gift objects, and their own children are not re-mapped.
                generalProduct.setGifts(new ArrayList(list5));
            }
            List<CouponThemeOutDTO> list6 = orderProductDTO.getGiftCoupons();
            if (list6 != null) {
                // Shallow copy: the coupon objects are shared.
                generalProduct.setGiftCoupons(new ArrayList(list6));
            }
            List<CartGiftProduct> list7 = orderProductDTO.getGiftProductList();
            if (list7 != null) {
                // Shallow copy: the gift product objects are shared.
                generalProduct.setGiftProductList(new ArrayList(list7));
            }
            if (orderProductDTO.getPatientConsulstationId() != null) {
                generalProduct.setPatientConsulstationId(orderProductDTO.getPatientConsulstationId());
            }
            if (orderProductDTO.getPartner() != null) {
                generalProduct.setPartner(orderProductDTO.getPartner());
            }
            if (orderProductDTO.getPatient() != null) {
                generalProduct.setPatient(orderProductDTO.getPatient());
            }
            if (orderProductDTO.getDisease() != null) {
                generalProduct.setDisease(orderProductDTO.getDisease());
            }
            Map<String, Object> map = orderProductDTO.getExt();
            if (map != null) {
                // New HashMap with the same keys and values. Nested objects inside values are
                // shared. Iteration order of the copy follows HashMap rules, not the source map's
                // order.
                generalProduct.setExt(new HashMap(map));
            }
            if (orderProductDTO.getGoodsType() != null) {
                generalProduct.setGoodsType(orderProductDTO.getGoodsType());
            }
            if (orderProductDTO.getGiftType() != null) {
                generalProduct.setGiftType(orderProductDTO.getGiftType());
            }
            return generalProduct;
        }
    }

}
