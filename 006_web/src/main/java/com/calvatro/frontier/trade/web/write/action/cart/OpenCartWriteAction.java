/*
 * Exposes POS and offline cart write endpoints under openApi/cart. Each one parses a single string
 * parameter into an input VO with OpenApiUtils.resolveRequest, checks the required fields, and
 * hands the input to CartWriteManage. The plain cart endpoints share validateParameters. The
 * table, batch, return and combo endpoints check their own fields instead. The jk-app-id header is
 * copied onto the input only for addItem, editItemNum and editCartItem. Void operations answer
 * Result.OK, and the others wrap the data of the returned CartReturn in ObjectResult.ok without
 * looking at anything else in it.
 */
package com.calvatro.frontier.trade.web.write.action.cart;

import com.google.common.collect.Sets;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.exception.TradeBusinessException;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.AddUserInputVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.CartReturnCode;
import com.calvatro.frontier.trade.vo.cart.ChangeTableInputVO;
import com.calvatro.frontier.trade.vo.cart.ChangeTableOutputVO;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.cart.DealTableInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemBatchInputVO;
import com.calvatro.frontier.trade.vo.cart.ReturnItemInputVO;
import com.calvatro.frontier.trade.web.utils.OpenApiUtils;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * =====购物车相关(写接口)===
 */
@Api(value = "OpenCartWriteAction", tags = "POS端或线下购物车相关写接口文档")
@RestController
@RequestMapping
public class OpenCartWriteAction {

	/**
	 * Does every cart write for this controller; the controller itself only parses and validates.
	 */
	@Autowired
	private CartWriteManage cartWriteManage;

	@ApiOperation(value = "添加购物车", notes = "商品添加到购物车时调用该接口")
	@PostMapping("openApi/cart/addItem")
	public Result addItem(String addCartInput, HttpServletRequest request) throws Exception {
		AddItemInputVO input = OpenApiUtils.resolveRequest(AddItemInputVO.class, addCartInput);
		// Rejects the request before the header is read, so an invalid input never reaches the
		// manage layer.
		if (!validateParameters(input)) {
			throw OdyExceptionFactory.businessException("130005");
		}
		input.setJK_App_Id(request.getHeader("jk-app-id"));
		cartWriteManage.addCartItem(input, null);
		return Result.OK;
	}

	@ApiOperation(value = "更新购物车商品数量接口", notes = "购物车展示页面对某个商品的数量修改（增加或减少）时调用该接口")
	@PostMapping("openApi/cart/editItemNum")
	public Result editItemNum(String editCartInput, HttpServletRequest request) throws Exception {
		EditItemNumInputVO input = OpenApiUtils.resolveRequest(EditItemNumInputVO.class, editCartInput);
		// Besides the shared rule, a non-blank itemId is required because the quantity change
		// targets one item.
		if (!validateParameters(input) || StringUtil.isBlank(input.getItemId())) {
			throw OdyExceptionFactory.businessException("130005");
		}
		// Trace codes arrive as one comma-separated string and are checked only when present.
		if (StringUtils.isNotBlank(input.getTraceCodes())) {
			String[] traceCodes = input.getTraceCodes().split(",");
			// The count is checked before duplicates are removed, so repeats count toward the
			// limit. For example, "A,A,B" with num 2 gives 3 > 2 and is rejected, while "A,B" with
			// num 2 passes.
			if (traceCodes.length > input.getNum()) {
				throw new TradeBusinessException(CartReturnCode.POS_TRACE_CODE_INVALID);
			}
			// Duplicates are removed through a HashSet and the codes are re-joined with commas, so
			// their original order is not kept.
			input.setTraceCodes(Sets.newHashSet(traceCodes).stream().collect(Collectors.joining(",")));
		}
		String jkAppId = request.getHeader("jk-app-id");
		input.setJkAppId(jkAppId);
		cartWriteManage.editItemNum(input);
		return Result.OK;
	}

	@ApiOperation(value = "保存购物车会员接口", notes = "购物车跟会员进行关联绑定的接口")
	@PostMapping("openApi/cart/addUserInput")
	public Result addUserInput(String addUserInput) {
		AddUserInputVO input = OpenApiUtils.resolveRequest(AddUserInputVO.class, addUserInput);
		// Fails with POS_PARAMS_INVALID rather than the "130005" business exception, and also
		// requires a memberId to bind.
		if (!validateParameters(input) ||  input.getMemberId() == null) {
			throw new TradeBusinessException(CartReturnCode.POS_PARAMS_INVALID);
		}
		cartWriteManage.addUserInput(input);
		return Result.OK;
	}

	@ApiOperation(value = "清空购物车商品列表", notes = "购物车展示页面，清空所有商品时调用这个接口")
	@PostMapping("openApi/cart/clear")
	public Result clear(String clearCartInput) {
		ClearCartInputVO input = OpenApiUtils.resolveRequest(ClearCartInputVO.class, clearCartInput);
		if (!validateParameters(input)) {
			throw OdyExceptionFactory.businessException("130005");
		}
		cartWriteManage.clearCart(input);
		return Result.OK;
	}

	@ApiOperation(value = "批量删除购物车商品接口", notes = "购物车展示页面批量删除多个商品时调用这个接口")
	@PostMapping("openApi/cart/removeItemBatch")
	public Result removeItemBatch(String removeCartInput) {
		RemoveItemBatchInputVO input = OpenApiUtils.resolveRequest(RemoveItemBatchInputVO.class, removeCartInput);
		// itemIds is a single string, so only blankness is checked here.
		if (!validateParameters(input) || StringUtil.isBlank(input.getItemIds())) {
			throw OdyExceptionFactory.businessException("130005");
		}
		cartWriteManage.removeItemBatch(input);
		return Result.OK;
	}

	@ApiOperation(value = "餐饮系统中客户从转换桌台接口", notes = "餐饮系统中客户从一个桌台转换到另一个桌台时调用该接口")
	@PostMapping("openApi/cart/changeTable")
	public ObjectResult<ChangeTableOutputVO> changeTable(String changeTableInput) {
		ChangeTableInputVO input = OpenApiUtils.resolveRequest(ChangeTableInputVO.class, changeTableInput);
		// Skips validateParameters, so no storeId, ut or sessionId is needed. The old and new
		// table numbers and the new table name must all be non-blank.
		if (input == null || StringUtils.isBlank(input.getOldTableNo()) || StringUtils.isBlank(input.getNewTableNo()) || StringUtils.isBlank(input.getNewTableName())) {
			throw OdyExceptionFactory.businessException("130005");
		}
		CartReturn<ChangeTableOutputVO> ret = cartWriteManage.changeTable(input);
		return ObjectResult.ok(ret.getData());
	}

	@ApiOperation(value = "餐饮系统中处理桌台接口，包括开桌、编辑、清桌", notes = "餐饮系统中，根据传入的状态，对相应的桌台进行处理")
	@PostMapping("openApi/cart/dealTable")
	public ObjectResult<Integer> dealTable(String dealTableInput) {
		DealTableInputVO input = OpenApiUtils.resolveRequest(DealTableInputVO.class, dealTableInput);
		// Only the table number is required; the state that decides open, edit or clear is passed
		// through unchecked.
		if (input == null || StringUtils.isBlank(input.getTableNo())) {
			throw OdyExceptionFactory.businessException("130005");
		}
		CartReturn<Integer> ret = cartWriteManage.dealTable(input);
		return ObjectResult.ok(ret.getData());
	}

	@ApiOperation(value = "餐饮系统中加餐接口", notes = "餐饮系统中加餐，增加购物车批次，返回批次号")
	@PostMapping("openApi/cart/addBatch")
	public ObjectResult<Integer> addBatch(String addBatchInput) {
		// A bare BaseCartInput is enough, since a new batch is keyed by table; the batch number
		// comes back as the Integer data.
		BaseCartInput input = OpenApiUtils.resolveRequest(BaseCartInput.class, addBatchInput);
		if (input == null || StringUtils.isBlank(input.getTableNo())) {
			throw OdyExceptionFactory.businessException("130005");
		}
		CartReturn<Integer> ret = cartWriteManage.addCartBatch(input);
		return ObjectResult.ok(ret.getData());
	}


	@ApiOperation(value = "餐饮系统中退餐接口", notes = "餐饮系统中根据批次退指定商品")
	@PostMapping("openApi/cart/returnItem")
	public ObjectResult<Integer> returnItem(String returnItemInput) {
		ReturnItemInputVO input = OpenApiUtils.resolveRequest(ReturnItemInputVO.class, returnItemInput);
		// All four fields are required to identify the table, the batch, the item and how many to
		// return.
		if (input == null || StringUtils.isBlank(input.getTableNo()) || input.getBatchNo() == null || input.getItemId() == null || input.getReturnNum() == null) {
			throw OdyExceptionFactory.businessException("130005");
		}
		CartReturn<Integer> ret = cartWriteManage.returnItem(input);
		return ObjectResult.ok(ret.getData());
	}

	@ApiOperation(value = "购物车组合商品更新接口", notes = "购物车展示页面修改组合商品数量、可选组合，保存时调用这个接口")
	@PostMapping("openApi/cart/editCartItem")
	public ObjectResult<EditCartItemOutputVO> editCartItem(String editCartItemInput, HttpServletRequest request) throws Exception {
		EditCartItemInputVO input = OpenApiUtils.resolveRequest(EditCartItemInputVO.class, editCartItemInput);
		// Only a null input is rejected; every other check is left to
		// CartWriteManage.editCartItem.
		if (input == null) {
			throw OdyExceptionFactory.businessException("130005");
		}
		String jkAppId = request.getHeader("jk-app-id");
		input.setJkAppId(jkAppId);
		CartReturn<EditCartItemOutputVO> ret = cartWriteManage.editCartItem(input);
		return ObjectResult.ok(ret.getData());
	}

	/**
	 * Fails when the input is null, when storeId is null, or when ut, sessionId and tableNo are
	 * all blank. Any one identifier is enough: storeId 1 with only tableNo "T1" passes.
	 */
	private boolean validateParameters(BaseCartInput input) {
		if (input == null || input.getStoreId() == null
				|| (StringUtils.isBlank(input.getUt()) && StringUtils.isBlank(input.getSessionId()) && StringUtils.isBlank(input.getTableNo()))) {
			return false;
		}
		return true;
	}
}
