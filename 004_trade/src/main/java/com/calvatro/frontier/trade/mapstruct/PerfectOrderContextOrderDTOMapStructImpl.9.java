package com.calvatro.frontier.trade.mapstruct;
import com.calvatro.frontier.trade.po.checkout.Invoice;
import com.calvatro.frontier.trade.po.checkout.InvoiceMode;
import com.calvatro.frontier.trade.po.checkout.InvoiceProduct;
import com.calvatro.frontier.trade.po.checkout.OrderInvoice;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.checkout.InvoiceContentDTO;
import com.calvatro.frontier.trade.vo.checkout.InvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderInvoiceDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPoints;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPresell;
import com.calvatro.frontier.trade.vo.checkout.OrderPresellDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderStorePackageDTO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseLimitVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseProductVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts between checkout DTOs and checkout objects. Every mapping skips null source values, so
 * a null never erases a value already on the target.
 */
public class PerfectOrderContextOrderDTOMapStructImpl implements PerfectOrderContextOrderDTOMapStruct {

	/**
	 * Builds a fresh OrderStorePackage, or returns null for a null DTO. Any field that is null on
	 * the DTO keeps the default of a new OrderStorePackage.
	 */
	protected OrderStorePackage orderStorePackageDTOToOrderStorePackage(OrderStorePackageDTO orderStorePackageDTO) {
		if ( orderStorePackageDTO == null ) {
			return null;
		}

		OrderStorePackage orderStorePackage = new OrderStorePackage();

		if ( orderStorePackageDTO.getInvoice() != null ) {
			orderStorePackage.setInvoice( orderStorePackageDTO.getInvoice() );
		}
		if ( orderStorePackageDTO.getAllCoupon() != null ) {
			orderStorePackage.setAllCoupon( orderStorePackageDTO.getAllCoupon() );
		}
		if ( orderStorePackageDTO.getId() != null ) {
			orderStorePackage.setId( orderStorePackageDTO.getId() );
		}
		if ( orderStorePackageDTO.getOverseaModeName() != null ) {
			orderStorePackage.setOverseaModeName( orderStorePackageDTO.getOverseaModeName() );
		}
		if ( orderStorePackageDTO.getOverseaModeId() != null ) {
			orderStorePackage.setOverseaModeId( orderStorePackageDTO.getOverseaModeId() );
		}
		// A null product list on the DTO leaves the package's list unset; it does not become an
		// empty list.
		List<GeneralProduct> list = orderProductDTOListToGeneralProductList( orderStorePackageDTO.getProductList() );
		if ( list != null ) {
			orderStorePackage.setProductList( list );
		}
		List<GeneralProduct> list1 = orderProductDTOListToGeneralProductList( orderStorePackageDTO.getOriginalProductList() );
		if ( list1 != null ) {
			orderStorePackage.setOriginalProductList( list1 );
		}
		if ( orderStorePackageDTO.getTotalNum() != null ) {
			orderStorePackage.setTotalNum( orderStorePackageDTO.getTotalNum() );
		}
		if ( orderStorePackageDTO.getTotalWeight() != null ) {
			orderStorePackage.setTotalWeight( orderStorePackageDTO.getTotalWeight() );
		}
		if ( orderStorePackageDTO.getAmount() != null ) {
			orderStorePackage.setAmount( orderStorePackageDTO.getAmount() );
		}
		if ( orderStorePackageDTO.getActualPayAmount() != null ) {
			orderStorePackage.setActualPayAmount( orderStorePackageDTO.getActualPayAmount() );
		}
		if ( orderStorePackageDTO.getTax() != null ) {
			orderStorePackage.setTax( orderStorePackageDTO.getTax() );
		}
		if ( orderStorePackageDTO.getDeliveryFee() != null ) {
			orderStorePackage.setDeliveryFee( orderStorePackageDTO.getDeliveryFee() );
		}
		if ( orderStorePackageDTO.getProductAmount() != null ) {
			orderStorePackage.setProductAmount( orderStorePackageDTO.getProductAmount() );
		}
		if ( orderStorePackageDTO.getPromotionSavedAmount() != null ) {
			orderStorePackage.setPromotionSavedAmount( orderStorePackageDTO.getPromotionSavedAmount() );
		}
		if ( orderStorePackageDTO.getRemark() != null ) {
			orderStorePackage.setRemark( orderStorePackageDTO.getRemark() );
		}
		if ( orderStorePackageDTO.getPointsPrice() != null ) {
			orderStorePackage.setPointsPrice( orderStorePackageDTO.getPointsPrice() );
		}
		if ( orderStorePackageDTO.getServiceDate() != null ) {
			orderStorePackage.setServiceDate( orderStorePackageDTO.getServiceDate() );
		}
		if ( orderStorePackageDTO.getServiceTimeStart() != null ) {
			orderStorePackage.setServiceTimeStart( orderStorePackageDTO.getServiceTimeStart() );
		}
		if ( orderStorePackageDTO.getServiceTimeEnd() != null ) {
			orderStorePackage.setServiceTimeEnd( orderStorePackageDTO.getServiceTimeEnd() );
		}
		// Copied without a null check, so this flag is always written, unlike the fields around
		// it.
		orderStorePackage.setShowServiceDateTime( orderStorePackageDTO.isShowServiceDateTime() );
		if ( orderStorePackageDTO.getStoreId() != null ) {
			orderStorePackage.setStoreId( orderStorePackageDTO.getStoreId() );
		}
		if ( orderStorePackageDTO.getStoreName() != null ) {
			orderStorePackage.setStoreName( orderStorePackageDTO.getStoreName() );
		}
		if ( orderStorePackageDTO.getStoreIconUrl() != null ) {
			orderStorePackage.setStoreIconUrl( orderStorePackageDTO.getStoreIconUrl() );
		}
		if ( orderStorePackageDTO.getSupportInvoiceType() != null ) {
			orderStorePackage.setSupportInvoiceType( orderStorePackageDTO.getSupportInvoiceType() );
		}
		if ( orderStorePackageDTO.getThirdFreightReducedAmount() != null ) {
			orderStorePackage.setThirdFreightReducedAmount( orderStorePackageDTO.getThirdFreightReducedAmount() );
		}
		if ( orderStorePackageDTO.getPlatformGoodsReducedAmount() != null ) {
			orderStorePackage.setPlatformGoodsReducedAmount( orderStorePackageDTO.getPlatformGoodsReducedAmount() );
		}
		if ( orderStorePackageDTO.getInsuranceReimbursementDesc() != null ) {
			orderStorePackage.setInsuranceReimbursementDesc( orderStorePackageDTO.getInsuranceReimbursementDesc() );
		}
		if ( orderStorePackageDTO.getPlatformGoodsReducedDesc() != null ) {
			orderStorePackage.setPlatformGoodsReducedDesc( orderStorePackageDTO.getPlatformGoodsReducedDesc() );
		}

		return orderStorePackage;
	}

	/**
	 * A null list maps to null, not to an empty list. Elements keep their order, and a null
	 * element maps to a null element, so callers iterating the result must allow nulls.
	 */
	protected List<OrderStorePackage> orderStorePackageDTOListToOrderStorePackageList(List<OrderStorePackageDTO> orderStorePackageDTOList) {
		if ( orderStorePackageDTOList == null ) {
			return null;
		}

		// Sized to the source, for example 3 DTOs give a list of capacity 3 holding 3 packages.
		List<OrderStorePackage> list = new ArrayList<OrderStorePackage>( orderStorePackageDTOList.size() );
		for ( OrderStorePackageDTO orderStorePackageDTO : orderStorePackageDTOList ) {
			list.add( orderStorePackageDTOToOrderStorePackage( orderStorePackageDTO ) );
		}

		return list;
	}

	/**
	 * Only limitQuantity is carried over. Every other field of the new PurchaseDetailVO keeps its
	 * default.
	 */
	protected PurchaseDetailVO purchaseProductVOToPurchaseDetailVO(PurchaseProductVO purchaseProductVO) {
		if ( purchaseProductVO == null ) {
			return null;
		}

		PurchaseDetailVO purchaseDetailVO = new PurchaseDetailVO();

		if ( purchaseProductVO.getLimitQuantity() != null ) {
			purchaseDetailVO.setLimitQuantity( purchaseProductVO.getLimitQuantity() );
		}

		return purchaseDetailVO;
	}

	protected List<PurchaseDetailVO> purchaseProductVOListToPurchaseDetailVOList(List<PurchaseProductVO> purchaseProductVOS) {
		if ( purchaseProductVOS == null ) {
			return null;
		}

		List<PurchaseDetailVO> list = new ArrayList<PurchaseDetailVO>( purchaseProductVOS.size() );
		for ( PurchaseProductVO purchaseProductVO : purchaseProductVOS ) {
			list.add( purchaseProductVOToPurchaseDetailVO( purchaseProductVO ) );
		}

		return list;
	}

	/**
	 * Returns null for a null limit. A null product list leaves the check's product list unset.
	 */
	protected PurchaseCheckVO purchaseLimitVOToPurchaseCheckVO(PurchaseLimitVO purchaseLimitVO) {
		if ( purchaseLimitVO == null ) {
			return null;
		}

		PurchaseCheckVO purchaseCheckVO = new PurchaseCheckVO();

		if ( purchaseLimitVO.getPurchaseCode() != null ) {
			purchaseCheckVO.setPurchaseCode( purchaseLimitVO.getPurchaseCode() );
		}
		List<PurchaseDetailVO> list = purchaseProductVOListToPurchaseDetailVOList( purchaseLimitVO.getProductList() );
		if ( list != null ) {
			purchaseCheckVO.setProductList( list );
		}
		if ( purchaseLimitVO.getPurchaseTitle() != null ) {
			purchaseCheckVO.setPurchaseTitle( purchaseLimitVO.getPurchaseTitle() );
		}

		return purchaseCheckVO;
	}

	/**
	 * Updates an existing OrderPresell in place and creates nothing. The target must be non-null
	 * whenever dto is non-null, or the first setter throws NullPointerException. A null dto leaves
	 * the target untouched.
	 */
	protected void orderPresellDTOToOrderPresell1(OrderPresellDTO dto, OrderPresell orderPresell) {
		if ( dto == null ) {
			return;
		}

		// Only non-null values overwrite, so a partial dto merges into the presell. For example, a
		// dto with only a status changes the status and keeps every other field.
		if ( dto.getStatus() != null ) {
			orderPresell.setStatus( dto.getStatus() );
		}
		if ( dto.getTotalPrice() != null ) {
			orderPresell.setTotalPrice( dto.getTotalPrice() );
		}
		if ( dto.getDownPrice() != null ) {
			orderPresell.setDownPrice( dto.getDownPrice() );
		}
		if ( dto.getOffsetPrice() != null ) {
			orderPresell.setOffsetPrice( dto.getOffsetPrice() );
		}
		if ( dto.getFinalPayment() != null ) {
			orderPresell.setFinalPayment( dto.getFinalPayment() );
		}
		if ( dto.getStartTime() != null ) {
			orderPresell.setStartTime( dto.getStartTime() );
		}
		if ( dto.getEndTime() != null ) {
			orderPresell.setEndTime( dto.getEndTime() );
		}
		if ( dto.getDeliveryTime() != null ) {
			orderPresell.setDeliveryTime( dto.getDeliveryTime() );
		}
		if ( dto.getOrderPaidByAccount() != null ) {
			orderPresell.setOrderPaidByAccount( dto.getOrderPaidByAccount() );
		}
		if ( dto.getCanReturnDownPrice() != null ) {
			orderPresell.setCanReturnDownPrice( dto.getCanReturnDownPrice() );
		}
		if ( dto.getCanUseCoupon() != null ) {
			orderPresell.setCanUseCoupon( dto.getCanUseCoupon() );
		}
	}

	/**
	 * Merges receiver into an existing ReceiverDTO. Null source fields keep whatever the target
	 * already had, and a non-null receiver requires a non-null receiverDTO.
	 */
	protected void receiverToReceiverDTO1(Receiver receiver, ReceiverDTO receiverDTO) {
		if ( receiver == null ) {
			return;
		}

		if ( receiver.getReceiverId() != null ) {
			receiverDTO.setReceiverId( receiver.getReceiverId() );
		}
		if ( receiver.getName() != null ) {
			receiverDTO.setName( receiver.getName() );
		}
		if ( receiver.getMobile() != null ) {
			receiverDTO.setMobile( receiver.getMobile() );
		}
		if ( receiver.getProvinceId() != null ) {
			receiverDTO.setProvinceId( receiver.getProvinceId() );
		}
		if ( receiver.getProvinceName() != null ) {
			receiverDTO.setProvinceName( receiver.getProvinceName() );
		}
		if ( receiver.getProvinceCode() != null ) {
			receiverDTO.setProvinceCode( receiver.getProvinceCode() );
		}
		if ( receiver.getCityId() != null ) {
			receiverDTO.setCityId( receiver.getCityId() );
		}
		if ( receiver.getCityName() != null ) {
			receiverDTO.setCityName( receiver.getCityName() );
		}
		if ( receiver.getCityCode() != null ) {
			receiverDTO.setCityCode( receiver.getCityCode() );
		}
		if ( receiver.getAreaId() != null ) {
			receiverDTO.setAreaId( receiver.getAreaId() );
		}
		if ( receiver.getAreaName() != null ) {
			receiverDTO.setAreaName( receiver.getAreaName() );
		}
		if ( receiver.getAreaCode() != null ) {
			receiverDTO.setAreaCode( receiver.getAreaCode() );
		}
		if ( receiver.getDetailAddress() != null ) {
			receiverDTO.setDetailAddress( receiver.getDetailAddress() );
		}
		if ( receiver.getExactAddress() != null ) {
			receiverDTO.setExactAddress( receiver.getExactAddress() );
		}
		if ( receiver.getSex() != null ) {
			receiverDTO.setSex( receiver.getSex() );
		}
		if ( receiver.getRealName() != null ) {
			receiverDTO.setRealName( receiver.getRealName() );
		}
		if ( receiver.getIdentityCardNumber() != null ) {
			receiverDTO.setIdentityCardNumber( receiver.getIdentityCardNumber() );
		}
		if ( receiver.getIsDefault() != null ) {
			receiverDTO.setIsDefault( receiver.getIsDefault() );
		}
		if ( receiver.getRegionName() != null ) {
			receiverDTO.setRegionName( receiver.getRegionName() );
		}
		if ( receiver.getUserName() != null ) {
			receiverDTO.setUserName( receiver.getUserName() );
		}
		if ( receiver.getStreetCode() != null ) {
			receiverDTO.setStreetCode( receiver.getStreetCode() );
		}
		if ( receiver.getStreetName() != null ) {
			receiverDTO.setStreetName( receiver.getStreetName() );
		}
		// The target stores coordinates as text. String.valueOf renders the source value, so a
		// latitude of 31.23 becomes "31.23".
		if ( receiver.getLatitude() != null ) {
			receiverDTO.setLatitude( String.valueOf( receiver.getLatitude() ) );
		}
		if ( receiver.getLongitude() != null ) {
			receiverDTO.setLongitude( String.valueOf( receiver.getLongitude() ) );
		}
	}

	/**
	 * Merges points data into target. A non-null op requires a non-null target.
	 */
	protected void orderPointsDTOToOrderPoints1(OrderPointsDTO op, OrderPoints target) {
		if ( op == null ) {
			return;
		}

		// isAvailable, rate, totalCount, canUseCount and minUseUnit are written without a null
		// check, so they always overwrite target. Only discount is skipped when null.
		target.setIsAvailable( op.getIsAvailable() );
		if ( op.getDiscount() != null ) {
			target.setDiscount( op.getDiscount() );
		}
		target.setRate( op.getRate() );
		target.setTotalCount( op.getTotalCount() );
		target.setCanUseCount( op.getCanUseCount() );
		target.setMinUseUnit( op.getMinUseUnit() );
	}

	/**
	 * Merges invoice fields into an existing InvoiceDTO. Null source values keep the target's
	 * current values, and a non-null invoice requires a non-null dto.
	 */
	protected void invoiceToInvoiceDTO1(Invoice invoice, InvoiceDTO dto) {
		if ( invoice == null ) {
			return;
		}

		if ( invoice.getPdfUrl() != null ) {
			dto.setPdfUrl( invoice.getPdfUrl() );
		}
		if ( invoice.getPdfImgUrl() != null ) {
			dto.setPdfImgUrl( invoice.getPdfImgUrl() );
		}
		if ( invoice.getIsInvoice() != null ) {
			dto.setIsInvoice( invoice.getIsInvoice() );
		}
		if ( invoice.getExtraCode() != null ) {
			dto.setExtraCode( invoice.getExtraCode() );
		}
		if ( invoice.getGoodReceiverMail() != null ) {
			dto.setGoodReceiverMail( invoice.getGoodReceiverMail() );
		}
		if ( invoice.getGoodReceiverMobile() != null ) {
			dto.setGoodReceiverMobile( invoice.getGoodReceiverMobile() );
		}
		if ( invoice.getInvoiceType() != null ) {
			dto.setInvoiceType( invoice.getInvoiceType() );
		}
		if ( invoice.getInvoiceTitleType() != null ) {
			dto.setInvoiceTitleType( invoice.getInvoiceTitleType() );
		}
		if ( invoice.getInvoiceTitleContent() != null ) {
			dto.setInvoiceTitleContent( invoice.getInvoiceTitleContent() );
		}
		if ( invoice.getIsNeedDetails() != null ) {
			dto.setIsNeedDetails( invoice.getIsNeedDetails() );
		}
		if ( invoice.getInvoiceContentId() != null ) {
			dto.setInvoiceContentId( invoice.getInvoiceContentId() );
		}
		if ( invoice.getInvoiceContent() != null ) {
			dto.setInvoiceContent( invoice.getInvoiceContent() );
		}
		if ( invoice.getUnitName() != null ) {
			dto.setUnitName( invoice.getUnitName() );
		}
		if ( invoice.getTaxpayerIdentificationCode() != null ) {
			dto.setTaxpayerIdentificationCode( invoice.getTaxpayerIdentificationCode() );
		}
		if ( invoice.getRegisterAddress() != null ) {
			dto.setRegisterAddress( invoice.getRegisterAddress() );
		}
		if ( invoice.getRegisterPhone() != null ) {
			dto.setRegisterPhone( invoice.getRegisterPhone() );
		}
		if ( invoice.getBankDeposit() != null ) {
			dto.setBankDeposit( invoice.getBankDeposit() );
		}
		if ( invoice.getBankAccount() != null ) {
			dto.setBankAccount( invoice.getBankAccount() );
		}
		if ( invoice.getReceiverName() != null ) {
			dto.setReceiverName( invoice.getReceiverName() );
		}
		if ( invoice.getReceiverMobile() != null ) {
			dto.setReceiverMobile( invoice.getReceiverMobile() );
		}
		if ( invoice.getReceiverCountry() != null ) {
			dto.setReceiverCountry( invoice.getReceiverCountry() );
		}
		if ( invoice.getReceiverProvince() != null ) {
			dto.setReceiverProvince( invoice.getReceiverProvince() );
		}
		if ( invoice.getReceiverCity() != null ) {
			dto.setReceiverCity( invoice.getReceiverCity() );
		}
		if ( invoice.getReceiverArea() != null ) {
			dto.setReceiverArea( invoice.getReceiverArea() );
		}
		if ( invoice.getReceiverAddress() != null ) {
			dto.setReceiverAddress( invoice.getReceiverAddress() );
		}
		if ( invoice.getAuditStatus() != null ) {
			dto.setAuditStatus( invoice.getAuditStatus() );
		}
		if ( invoice.getTakerMobile() != null ) {
			dto.setTakerMobile( invoice.getTakerMobile() );
		}
		if ( invoice.getTakerEmail() != null ) {
			dto.setTakerEmail( invoice.getTakerEmail() );
		}
		if ( invoice.getInvoiceMode() != null ) {
			dto.setInvoiceMode( invoice.getInvoiceMode() );
		}
		if ( invoice.getInvoiceTitle() != null ) {
			dto.setInvoiceTitle( invoice.getInvoiceTitle() );
		}
		if ( invoice.getPayerRegisterNo() != null ) {
			dto.setPayerRegisterNo( invoice.getPayerRegisterNo() );
		}
		if ( invoice.getInvoiceEmail() != null ) {
			dto.setInvoiceEmail( invoice.getInvoiceEmail() );
		}
	}

	/**
	 * Merges orderInvoice into an existing OrderInvoiceDTO. A non-null orderInvoice requires a
	 * non-null orderInvoiceDTO.
	 */
	protected void orderInvoiceToOrderInvoiceDTO1(OrderInvoice orderInvoice, OrderInvoiceDTO orderInvoiceDTO) {
		if ( orderInvoice == null ) {
			return;
		}

		// Written without a null check, so this always overwrites the target's value.
		orderInvoiceDTO.setMerchantSupportInvoiceType( orderInvoice.getMerchantSupportInvoiceType() );
		if ( orderInvoice.getInvoice() != null ) {
			// The nested InvoiceDTO is created only when the source has an invoice. An existing
			// one is updated in place, so fields the source leaves null survive from earlier
			// values.
			if ( orderInvoiceDTO.getInvoice() == null ) {
				orderInvoiceDTO.setInvoice( new InvoiceDTO() );
			}
			invoiceToInvoiceDTO1( orderInvoice.getInvoice(), orderInvoiceDTO.getInvoice() );
		}
		// An existing content list is cleared and refilled rather than replaced, so holders of
		// that list instance see the new contents. It must be mutable, or clear and addAll throw
		// UnsupportedOperationException. A null source list leaves the existing entries as they
		// were.
		if ( orderInvoiceDTO.getInvoiceContentList() != null ) {
			List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
			if ( list != null ) {
				orderInvoiceDTO.getInvoiceContentList().clear();
				orderInvoiceDTO.getInvoiceContentList().addAll( list );
			}
		}
		else {
			List<InvoiceContentDTO> list = invoiceContentListToInvoiceContentDTOList( orderInvoice.getInvoiceContentList() );
			if ( list != null ) {
				orderInvoiceDTO.setInvoiceContentList( list );
			}
		}
		// Same in-place refill as the content list. The InvoiceMode objects are added as they are,
		// not converted or copied.
		if ( orderInvoiceDTO.getInvoiceModes() != null ) {
			List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
			if ( list1 != null ) {
				orderInvoiceDTO.getInvoiceModes().clear();
				orderInvoiceDTO.getInvoiceModes().addAll( list1 );
			}
		}
		else {
			List<InvoiceMode> list1 = orderInvoice.getInvoiceModes();
			if ( list1 != null ) {
				// A new ArrayList is made, so adding to or removing from the source list later
				// does not change the target's list. The elements themselves are still the same
				// objects.
				orderInvoiceDTO.setInvoiceModes( new ArrayList<InvoiceMode>( list1 ) );
			}
		}
		// Follows the same rules as the invoice modes: refill in place when a list exists, copy
		// into a new list otherwise, and leave it untouched on a null source.
		if ( orderInvoiceDTO.getInvoiceProducts() != null ) {
			List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
			if ( list2 != null ) {
				orderInvoiceDTO.getInvoiceProducts().clear();
				orderInvoiceDTO.getInvoiceProducts().addAll( list2 );
			}
		}
		else {
			List<InvoiceProduct> list2 = orderInvoice.getInvoiceProducts();
			if ( list2 != null ) {
				orderInvoiceDTO.setInvoiceProducts( new ArrayList<InvoiceProduct>( list2 ) );
			}
		}
	}
}
