/*
 * Builds a user's coupon view from one remote call that returns all coupon categories together.
 * getUserCouponListByUserInfo hands each category list to buildCouponBaseVOList. That method sorts
 * the list when asked, sets money fields to two decimals and maps each entry to a view object with
 * share and channel flags. The caller then records a count per category and their sum.
 * bindNewCustomerCoupon passes its arguments straight to CouponRemoteService.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.read.manage.UserCouponManage;
import com.calvatro.frontier.trade.business.remote.CouponRemoteService;
import com.calvatro.frontier.trade.dto.promotion.MyCouponListOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.MyCouponOutputDTO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponBaseVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponOutputVO;
import com.calvatro.frontier.trade.vo.my.coupon.CouponVO;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.BeanMapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

@Service("userCouponManage")
public class UserCouponManageImpl implements UserCouponManage {

    @Resource
    private CouponRemoteService couponRemoteService;

    @Override
    public CouponOutputVO getUserCouponListByUserInfo(CouponVO couponVO) {

        //所有优惠券类型一起查询出来
        CouponOutputVO couponOutputVO = new CouponOutputVO();
        MyCouponListOutputDTO myCouponListOutputDTO = couponRemoteService.getCouponListOutputDTO(couponVO);

        //封装数据
        if(null == myCouponListOutputDTO){
            // With no remote result, only the total is set to 0; category counts and lists stay as
            // a new CouponOutputVO holds them.
            couponOutputVO.setCount(0);
        }else{
            //可使用的优惠券
            if(null != myCouponListOutputDTO.getCanUseNum() || !CollectionUtils.isEmpty(myCouponListOutputDTO.getCanUseCouponList())){
                List<MyCouponOutputDTO> myCouponInputDTOList = myCouponListOutputDTO.getCanUseCouponList();
                List<CouponBaseVO> canBaseList = buildCouponBaseVOList(myCouponInputDTOList , true);
                couponOutputVO.setCanUserCount(null == myCouponListOutputDTO.getCanUseNum() ? canBaseList.size() : myCouponListOutputDTO.getCanUseNum());
                couponOutputVO.setCanUseCouponList(canBaseList);
            }else{
                couponOutputVO.setCanUserCount(0);
            }
            // Inactive coupons have no reported count, so their count is always the size of the
            // converted list.
            if(CollectionUtils.isEmpty(myCouponListOutputDTO.getInactiveCouponList())){
                couponOutputVO.setInactiveCount(0);
            }else{
                List<MyCouponOutputDTO> myCouponInputDTOList = myCouponListOutputDTO.getInactiveCouponList();
                List<CouponBaseVO> invactiveBaseList = buildCouponBaseVOList(myCouponInputDTOList , true);
                couponOutputVO.setInactiveCount(invactiveBaseList.size());
                couponOutputVO.setInactiveCouponList(invactiveBaseList);
            }

            //已过期的优惠券
            if(null != myCouponListOutputDTO.getExpiredNum() || !CollectionUtils.isEmpty(myCouponListOutputDTO.getExpiredCouponList())){
                List<MyCouponOutputDTO> myCouponOutputDTOList = myCouponListOutputDTO.getExpiredCouponList();
                // Expired coupons are passed with false, so they keep the order the remote service
                // returned; the other four categories are sorted.
                List<CouponBaseVO> expiredBaseList = buildCouponBaseVOList(myCouponOutputDTOList , false);
                couponOutputVO.setExpiredCount(null == myCouponListOutputDTO.getExpiredNum() ? expiredBaseList.size() : myCouponListOutputDTO.getExpiredNum());
                couponOutputVO.setExpiredCouponList(expiredBaseList);
            }else{
                couponOutputVO.setExpiredCount(0);
            }

            //已使用的优惠券
            if(null != myCouponListOutputDTO.getUsedNum() || !CollectionUtils.isEmpty(myCouponListOutputDTO.getUsedCouponList())){
                List<MyCouponOutputDTO> myCouponOutputDTOList = myCouponListOutputDTO.getUsedCouponList();
                List<CouponBaseVO> usedBaseList = buildCouponBaseVOList(myCouponOutputDTOList , true);
                couponOutputVO.setUsedCount(null == myCouponListOutputDTO.getUsedNum() ? usedBaseList.size() : myCouponListOutputDTO.getUsedNum());
                couponOutputVO.setUsedCouponList(usedBaseList);
            }else{
                couponOutputVO.setUsedCount(0);
            }

            //已分享的优惠券
            if(null != myCouponListOutputDTO.getSharedNum() || !CollectionUtils.isEmpty(myCouponListOutputDTO.getSharedCouponList())){
                List<MyCouponOutputDTO> myCouponOutputDTOList = myCouponListOutputDTO.getSharedCouponList();
                List<CouponBaseVO> shareBaseList = buildCouponBaseVOList(myCouponOutputDTOList , true);
                couponOutputVO.setSharedCount(null == myCouponListOutputDTO.getSharedNum() ? shareBaseList.size() : myCouponListOutputDTO.getSharedNum());
                couponOutputVO.setShareCouponList(shareBaseList);
            }else{
                couponOutputVO.setSharedCount(0);
            }

            //总数
            int count = couponOutputVO.getCanUserCount() + couponOutputVO.getInactiveCount() + couponOutputVO.getUsedCount()
                    + couponOutputVO.getExpiredCount() + couponOutputVO.getSharedCount();
            couponOutputVO.setCount(count);
        }
        return couponOutputVO;
    }

    @Override
    public void bindNewCustomerCoupon(Long userId, String cellNo,Long companyId) {
        couponRemoteService.bindNewCustomerCoupon(userId,cellNo,companyId);
    }

    /**
     * The list passed in is sorted in place and its entries' amounts are rewritten, so the
     * caller's DTO lists change too. A null or empty list yields an empty result.
     */
    private List<CouponBaseVO> buildCouponBaseVOList(List<MyCouponOutputDTO> myCouponInputDTOList , Boolean bool){
        List<CouponBaseVO> baseList = Lists.newArrayList();
        if(bool && CollectionUtils.isNotEmpty(myCouponInputDTOList)){
            // Newest bind time first. Entries without a bind time sort ahead of dated ones.
            // Entries are grouped by theme type before bind time is compared.
            Collections.sort(myCouponInputDTOList, new Comparator<MyCouponOutputDTO>() {
                @Override
                public int compare(MyCouponOutputDTO o1, MyCouponOutputDTO o2) {
                    // ObjectUtils.compare puts a null theme type before any non-null one.
                    int themeCompare = ObjectUtils.compare(o1.getThemeType(), o2.getThemeType());
                    if (themeCompare != 0)
                        return themeCompare;
                    if (o1.getBindTime() == null && o2.getBindTime() == null)
                        return 0;
                    if (o1.getBindTime() == null && o2.getBindTime() != null)
                        return -1;
                    if (o1.getBindTime() != null && o2.getBindTime() == null)
                        return 1;
                    // A later bind time returns -1 and so sorts first. Equal times return 0 and
                    // keep their relative order, because Collections.sort is stable.
                    if (o1.getBindTime().before(o2.getBindTime())) {
                        return 1;
                    } else if (o1.getBindTime().after(o2.getBindTime())) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
        if(CollectionUtils.isNotEmpty(myCouponInputDTOList)){
            for(MyCouponOutputDTO myCouponOutputDTO : myCouponInputDTOList){
                if(myCouponOutputDTO.getUseLimit() != null){
                    // setScale(2) with no rounding mode only adds or drops zero digits: 5 becomes
                    // 5.00, but a value such as 1.005 throws ArithmeticException. The same holds
                    // for the two amounts below.
                    myCouponOutputDTO.setUseLimit(myCouponOutputDTO.getUseLimit().setScale(2));
                }
                if(myCouponOutputDTO.getUseUpLimit() != null){
                    myCouponOutputDTO.setUseUpLimit(myCouponOutputDTO.getUseUpLimit().setScale(2));
                }
                if(myCouponOutputDTO.getCouponValue() != null){
                    myCouponOutputDTO.setCouponValue(myCouponOutputDTO.getCouponValue().setScale(2));
                }
                CouponBaseVO baseVO = new CouponBaseVO();
                // Properties are copied before the flags below are set, so canShare and
                // canUseCounpon end up as the 1/0 values computed here, with canShare 1 exactly
                // when isCanShare is true.
                BeanMapper.create().copy(myCouponOutputDTO,baseVO);
                if(myCouponOutputDTO.isCanShare()){
                    baseVO.setCanShare(1);
                }else{
                    baseVO.setCanShare(0);
                }
                // A coupon with no channel codes is marked 0. Otherwise it is 1 only when its
                // codes contain the channel code DomainContainer holds for the current call.
                if(CollectionUtils.isEmpty(myCouponOutputDTO.getChannelCodes())){
                    baseVO.setCanUseCounpon(0);
                }else{
                    baseVO.setCanUseCounpon(myCouponOutputDTO.getChannelCodes().contains(DomainContainer.getChannelCode())? 1 : 0);
                }

                baseList.add(baseVO);
            }
        }
        return baseList;
    }

}
