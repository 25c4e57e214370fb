/*
 * Decides whether a product or a cart item must have a prescription image uploaded. Both methods
 * apply the same three steps to their own fields. Items that are not prescriptions need none, and
 * prescription items with no prescription info need one. Otherwise the info's order, validity and
 * pharmacist-check states decide.
 */
package com.calvatro.frontier.trade.business.utils;

import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.general.GeneralProduct;

import java.util.Objects;

/**
 * @Description 处方商品校验
 */
public class CheckPrescriptionProduct {

    /**
     * @Description  商品中心获取的商品是否需要处方(用于下单上传处方图校验)
     * @Param [generalProduct]
     * @return boolean 是否需要必传处方图标识
     */
    public static boolean checkPrescriptionProductOfDemand(GeneralProduct generalProduct) {
        //1、medicalType=1或isCombPres为true，说明该商品是处方
        if (!CheckoutConstant.INT_1.equals(generalProduct.getMedicalType()) && !(generalProduct.isCombPres() != null
                && generalProduct.isCombPres())) {
            // Reached when medicalType differs from CheckoutConstant.INT_1 and isCombPres is null
            // or false, so a null isCombPres counts as false.
            return false;
        }
        //2、如果为处方商品，但处方信息为空，不校验处方信息
        if (Objects.isNull(generalProduct.getProPrescriptionInfoVO())) {
            return true;
        }
        //3、处方信息有值时，订单状态为0或空、有效状态为1且药师审核结果为2，则不需要处方图
        boolean flag = true;
        // Any other combination returns true. A null orderState matches neither "0" nor "", so it
        // still requires an image. Example: orderState "0", validState "1" and result "2" give
        // false, while validState "0" gives true.
        if (Objects.nonNull(generalProduct.getProPrescriptionInfoVO()) && ("0".equals(generalProduct.getProPrescriptionInfoVO().getOrderState()) || "".equals(generalProduct.getProPrescriptionInfoVO().getOrderState()))
                && "1".equals(generalProduct.getProPrescriptionInfoVO().getValidState())
                && "2".equals(generalProduct.getProPrescriptionInfoVO().getPharmacistCheckResult())) {
            flag = false;
        }
        return flag;
    }

    /**
     * @Description  购物车商品是否需要处方
     * @Param [cartItem]
     * @return boolean 是否需要必传处方图标识
     */
    public static boolean checkPrescriptionOfCart(CartItem cartItem) {
        //1、medicalType=1或isCombPres为true，说明该商品是处方
        if (!CheckoutConstant.INT_1.equals(cartItem.getMedicalType()) && !(cartItem.isCombPres() != null
                && cartItem.isCombPres())) {
            // Same prescription test as checkPrescriptionProductOfDemand, applied to the cart
            // item's own fields.
            return false;
        }
        //2、如果为处方商品，但处方信息为空，不校验处方信息
        if (Objects.isNull(cartItem.getPrescriptionInfoVO())) {
            return true;
        }
        //3、处方信息有值时，订单状态为0或空、有效状态为1且药师审核结果为2，则不需要处方图
        boolean flag = true;
        // Same state rule as the product check, read from the item's PrescriptionInfoVO; a null
        // orderState again leads to true.
        if (Objects.nonNull(cartItem.getPrescriptionInfoVO()) && ("0".equals(cartItem.getPrescriptionInfoVO().getOrderState()) || "".equals(cartItem.getPrescriptionInfoVO().getOrderState()))
                && "1".equals(cartItem.getPrescriptionInfoVO().getValidState())
                && "2".equals(cartItem.getPrescriptionInfoVO().getPharmacistCheckResult())) {
            flag = false;
        }
        return flag;
    }
}
