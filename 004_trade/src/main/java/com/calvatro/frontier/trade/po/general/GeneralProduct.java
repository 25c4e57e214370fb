/*
 * Extends the order product data with what the cart and checkout carry for one line. This includes
 * sale and check state, disabling with a reason, quantity rules, promotion prices and details,
 * gifts and gift coupons, medical data, and virtual payments. Lines nest: children, gifts and
 * others are lists of GeneralProduct, so one line can hold a tree of further lines. The class only
 * stores data, but six lists start empty and disabled and state start at set values, so a new line
 * is not all null.
 */
package com.calvatro.frontier.trade.po.general;

import com.calvatro.frontier.trade.facade.order.OrderItem.SoPromotionDetail;
import com.calvatro.frontier.trade.po.VirtualPay;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.vo.cart.CartGiftProduct;
import com.calvatro.frontier.trade.vo.cart.DiseaseVO;
import com.calvatro.frontier.trade.vo.cart.PartnerVO;
import com.calvatro.frontier.trade.vo.cart.PatientVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse.MpCombineGroupOutVO;

/**
 * A product line as the cart and checkout flows carry it: an OrderProduct plus its cart state, children, gifts, prescription and patient data.
 */
public class GeneralProduct extends OrderProduct {
    private static final long serialVersionUID = 1L;

    private Integer businessState;
    private Integer canSale;
    private Integer canTrace;
    /**
     * checked, canSale, canTrace, businessState, combineType and isShow are Integer codes, each
     * null until set. This class gives no meaning to any of their values.
     */
    private Integer checked;
    /**
     * Unlike gifts and others, children has no default, so getChildren returns null until
     * setChildren is called. Code walking the tree must check for null here.
     */
    private List<GeneralProduct> children;
    private Integer combineType;
    /**
     * The demand prescription list and single value sit beside the proPrescription pair below. The
     * class keeps no link between the list and the single entry of either pair, or between the two
     * pairs.
     */
    private List<ProPrescriptionInfoVO> demandPrescriptionInfoList;
    private ProPrescriptionInfoVO demandProPrescriptionInfoVO;
    /**
     * disabled starts at 0 and state at 1, so a new line already carries these values.
     * setDisabled(null) or setState(null) replaces them with null.
     */
    private Integer disabled = 0;
    /**
     * The reason is stored separately from disabled, so setting a reason does not change the flag.
     */
    private String disabledReason;
    /**
     * disease, partner and patient are single objects with no default, each null until set. A line
     * carries at most one of each, while prescriptions can also be held as lists.
     */
    private DiseaseVO disease;
    /**
     * startDate and endDate are plain java.util.Date references. No check here keeps startDate
     * before endDate, and since Date is mutable, a caller changing a returned Date changes this
     * line.
     */
    private Date endDate;
    /**
     * exchangeNum and totalNum are Long counts, null until set, and no relation between them is
     * kept here.
     */
    private Long exchangeNum;
    /**
     * An open map with no default. It stays null until set, and its keys and values are whatever
     * callers put in.
     */
    private Map<String, Object> ext;
    private Integer failureProductType;
    /**
     * giftCoupons, giftProductList, gifts, others, soPromotionDetails and virtualPays all start
     * empty, so callers can add to them without a null check. The getters return these same list
     * objects, so additions go straight into this line.
     */
    private List<CouponThemeOutDTO> giftCoupons = new ArrayList<>();
    private String giftMsg;
    private List<CartGiftProduct> giftProductList = new ArrayList<>();
    /**
     * giftType and giftMsg are stored independently of the gift lists. Filling the lists does not
     * set them.
     */
    private Integer giftType;
    /**
     * Gift lines are full GeneralProduct objects, so a gift can carry its own gifts or children. A
     * recursive walk over gifts may therefore go several levels deep.
     */
    private List<GeneralProduct> gifts = new ArrayList<>();
    private String goodsType;
    private Integer isShow;
    private Long liveId;
    /**
     * orderStartNum and orderMultipleNum are Integers stored as given. Either may be null, and
     * nothing here checks that a quantity meets them.
     */
    private Integer orderMultipleNum;
    private Integer orderStartNum;
    private List<GeneralProduct> others = new ArrayList<>();
    private PartnerVO partner;
    private PatientVO patient;
    private Long patientConsulstationId;
    private List<ProPrescriptionInfoVO> proPrescriptionInfoList;
    private ProPrescriptionInfoVO proPrescriptionInfoVO;
    private String promotionIconTxtExt;
    /**
     * promotionPrice and unitPrice are separate BigDecimals. Neither is computed from the other or
     * from any other field in this class.
     */
    private BigDecimal promotionPrice;
    /**
     * skuId is a String while spuId is a Long, so comparing either with ids held in the other type
     * needs a conversion.
     */
    private String skuId;
    private List<SoPromotionDetail> soPromotionDetails = new ArrayList<>();
    private Long spuId;
    private Date startDate;
    private Integer state = 1;
    /**
     * A String, unlike the Integer state fields, so compare it with equals rather than as a
     * number.
     */
    private String storeStatus;
    private Long totalNum;
    private BigDecimal unitPrice;
    private List<VirtualPay> virtualPays = new ArrayList<>();
    /**
     * A boxed Boolean with no default, so isCombPres can return null. Unboxing it into a boolean
     * without a null check throws NullPointerException.
     */
    private Boolean combPres;
    /**
     * Holds entries of the imported MpCombineGroupOutVO type. It has no default, so it is null
     * until set.
     */
    private List<MpCombineGroupOutVO> mpCombineGroupList;

    public Integer getBusinessState() {
        return businessState;
    }

    public void setBusinessState(Integer businessState) {
        this.businessState = businessState;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getCanTrace() {
        return canTrace;
    }

    public void setCanTrace(Integer canTrace) {
        this.canTrace = canTrace;
    }

    public Integer getChecked() {
        return checked;
    }

    public void setChecked(Integer checked) {
        this.checked = checked;
    }

    public List<GeneralProduct> getChildren() {
        return children;
    }

    public void setChildren(List<GeneralProduct> children) {
        this.children = children;
    }

    public Integer getCombineType() {
        return combineType;
    }

    public void setCombineType(Integer combineType) {
        this.combineType = combineType;
    }

    public List<ProPrescriptionInfoVO> getDemandPrescriptionInfoList() {
        return demandPrescriptionInfoList;
    }

    public void setDemandPrescriptionInfoList(List<ProPrescriptionInfoVO> demandPrescriptionInfoList) {
        this.demandPrescriptionInfoList = demandPrescriptionInfoList;
    }

    public ProPrescriptionInfoVO getDemandProPrescriptionInfoVO() {
        return demandProPrescriptionInfoVO;
    }

    public void setDemandProPrescriptionInfoVO(ProPrescriptionInfoVO demandProPrescriptionInfoVO) {
        this.demandProPrescriptionInfoVO = demandProPrescriptionInfoVO;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    public String getDisabledReason() {
        return disabledReason;
    }

    public void setDisabledReason(String disabledReason) {
        this.disabledReason = disabledReason;
    }

    public DiseaseVO getDisease() {
        return disease;
    }

    public void setDisease(DiseaseVO disease) {
        this.disease = disease;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(Long exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    /**
     * Returns the map itself, so a caller writing to it changes this line's ext.
     */
    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Integer getFailureProductType() {
        return failureProductType;
    }

    public void setFailureProductType(Integer failureProductType) {
        this.failureProductType = failureProductType;
    }

    public List<CouponThemeOutDTO> getGiftCoupons() {
        return giftCoupons;
    }

    public void setGiftCoupons(List<CouponThemeOutDTO> giftCoupons) {
        this.giftCoupons = giftCoupons;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public List<CartGiftProduct> getGiftProductList() {
        return giftProductList;
    }

    public void setGiftProductList(List<CartGiftProduct> giftProductList) {
        this.giftProductList = giftProductList;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public List<GeneralProduct> getGifts() {
        return gifts;
    }

    public void setGifts(List<GeneralProduct> gifts) {
        this.gifts = gifts;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public void setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
    }

    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    public List<GeneralProduct> getOthers() {
        return others;
    }

    public void setOthers(List<GeneralProduct> others) {
        this.others = others;
    }

    public PartnerVO getPartner() {
        return partner;
    }

    public void setPartner(PartnerVO partner) {
        this.partner = partner;
    }

    public PatientVO getPatient() {
        return patient;
    }

    public void setPatient(PatientVO patient) {
        this.patient = patient;
    }

    public Long getPatientConsulstationId() {
        return patientConsulstationId;
    }

    public void setPatientConsulstationId(Long patientConsulstationId) {
        this.patientConsulstationId = patientConsulstationId;
    }

    public List<ProPrescriptionInfoVO> getProPrescriptionInfoList() {
        return proPrescriptionInfoList;
    }

    public void setProPrescriptionInfoList(List<ProPrescriptionInfoVO> proPrescriptionInfoList) {
        this.proPrescriptionInfoList = proPrescriptionInfoList;
    }

    public ProPrescriptionInfoVO getProPrescriptionInfoVO() {
        return proPrescriptionInfoVO;
    }

    public void setProPrescriptionInfoVO(ProPrescriptionInfoVO proPrescriptionInfoVO) {
        this.proPrescriptionInfoVO = proPrescriptionInfoVO;
    }

    public String getPromotionIconTxtExt() {
        return promotionIconTxtExt;
    }

    public void setPromotionIconTxtExt(String promotionIconTxtExt) {
        this.promotionIconTxtExt = promotionIconTxtExt;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<SoPromotionDetail> getSoPromotionDetails() {
        return soPromotionDetails;
    }

    public void setSoPromotionDetails(List<SoPromotionDetail> soPromotionDetails) {
        this.soPromotionDetails = soPromotionDetails;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<VirtualPay> getVirtualPays() {
        return virtualPays;
    }

    public void setVirtualPays(List<VirtualPay> virtualPays) {
        this.virtualPays = virtualPays;
    }

    public Boolean isCombPres() {
        return combPres;
    }

    public void setCombPres(Boolean combPres) {
        this.combPres = combPres;
    }

    public List<MpCombineGroupOutVO> getMpCombineGroupList() {
        return mpCombineGroupList;
    }

    public void setMpCombineGroupList(List<MpCombineGroupOutVO> mpCombineGroupList) {
        this.mpCombineGroupList = mpCombineGroupList;
    }
}
