/*
 * Keeps shopping carts in a cart cache under keys built from a user id or session id, store id,
 * business type, table number, batch number and channel code, and shapes the cart list view for
 * display. Reads go through getCart, which picks a table, logged-in or anonymous cart, merges an
 * anonymous cart into the user's cart on login, and falls back to a new empty cart. getCartJZT
 * then joins the per-store carts listed by getStore. Writes go through saveCart, which stores the
 * cart together with its total, non-prescription and prescription item counts, and getCartCount
 * reads those counts back. A per-user or per-session map from store id to cart key is kept by
 * putKeysIfAbsent and mergeKeysIfPresent and paged by getCarts, while the remaining methods assign
 * item ids to new lines and set checked flags, ordering and prescription ranks on the output view.
 */
package com.calvatro.frontier.trade.business.utils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jzt.jk.common.util.DateUtil;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.utils.base.ProducerUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.constant.ProducerMqTopicEnum;
import com.calvatro.frontier.trade.dto.UserAddMPDTO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.PerfectCartContext;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartListOutputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartProduct;
import com.calvatro.frontier.trade.vo.cart.CartProductGroup;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.CartStorePackage;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;

import golog.core.StackTraceSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 购物车相关缓存在业务层的操作
 * 
 */
public class CartUtil {

	private static final Logger logger = LoggerFactory.getLogger(CartUtil.class);

	/**
	 * 总数量<br>
	 * userId & sessionId 必有其一
	 *
	 * @param userId
	 * @param sessionId
	 * @param storeId
	 * @return
	 */
	public static int getCartCount(Long userId, String sessionId, Long storeId, Integer businessType, String tableNo) {
		// Passes a null filter, so the count covers prescription and non-prescription lines alike.
		return getCartCount(userId, sessionId, storeId, businessType, tableNo, null);
	}

	/**
	 * Resolves the count in one of three ways. With a table number, it reads a table count key at
	 * the table's latest batch. For a logged-in user with no store, it takes a live sum over the
	 * cart that getCartJZT joins. Otherwise it reads a cached count under the user or session
	 * count key. isSift picks the subset: null counts every line, true counts only lines that
	 * CheckPrescriptionProduct does not flag as prescription, and false counts only flagged lines.
	 */
	public static int getCartCount(Long userId, String sessionId, Long storeId, Integer businessType, String tableNo, Boolean isSift) {
		logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，tableNo：{}", userId, sessionId, storeId, businessType, tableNo);
		String cartCountKey;
		if (StringUtils.isNotBlank(tableNo)) {
			logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，tableNo：{}，桌号信息不为空", userId, sessionId, storeId, businessType, tableNo);
			TableQueryInput input = buildTableQueryInput(tableNo, storeId, businessType);
			Table table = getTable(input);
			// When no table is cached, batchNo stays null and the count key is built with a null
			// batch.
			Integer batchNo = null;
			if (table != null) {
				batchNo = table.computeLatestBatchNo();
			}
			cartCountKey = getTableCartCountKey(tableNo, batchNo, businessType, storeId);
		} else {
			if (userId != null && userId > 0) {
				logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，userId数据大于0", userId, sessionId, storeId, businessType);
				if (storeId == null || storeId == 0) {
					logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，店铺Id为空或等于0", userId, sessionId, storeId, businessType);
					// With no store id, the count is summed from the joined cart across all stored
					// stores instead of being read from a cached count, so it follows the live
					// cart contents.
					Cart cart = getCartJZT(new CartQueryInput(userId, sessionId, false, businessType));
					logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，调用getCartJZT方法返回购物车数据结果为：{}", userId, sessionId, storeId, businessType, Objects.isNull(cart) ? "空" : JSON.toJSONString(cart));
					if (Objects.isNull(cart)) {
						return 0;
					}
					List<CartItem> items = cart.getItems();
					// These two filters match the "_cart" and "_demand_cart" counts that saveCart
					// writes: true keeps non-prescription lines and false keeps prescription
					// lines.
					if (isSift != null && isSift) {
						items = items.stream().filter(item -> !CheckPrescriptionProduct.checkPrescriptionOfCart(item)).collect(Collectors.toList());
					}
					if (isSift != null && !isSift) {
						items = items.stream().filter(item -> CheckPrescriptionProduct.checkPrescriptionOfCart(item)).collect(Collectors.toList());
					}
					// Only lines that Cart.totalNumFilter accepts add their num; for example,
					// lines of num 2 and 3 that both pass give 5.
					return Objects.nonNull(cart) ? items.stream().filter(item -> Cart.totalNumFilter(item, false)).mapToInt(CartItem::getNum)
							.sum() : 0;
				} else {
					logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，店铺Id信息不为空或者0", userId, sessionId, storeId, businessType);
				}
				// Reached only for a user id above zero with a non-zero store id, because the
				// no-store case has already returned.
				cartCountKey = getUserCartCountKey(userId, storeId, businessType);
				logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，店铺Id信息不为空或者0，返回cartCountKey为：{}", userId, sessionId, storeId, businessType, cartCountKey);
			} else {
				logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，userId数据为空或者小于0 ", userId, sessionId, storeId, businessType);
				// A null, zero or negative user id falls to the session count key.
				cartCountKey = getSessionCartCountKey(sessionId, storeId, businessType);
				logger.info("请求购物车数量请求方法getCartCount,userId：{}，sessionId：{}，storeId：{}，businessType：{}，userId数据为空或者小于0，返回cartCountKey为：{}", userId, sessionId, storeId, businessType, cartCountKey);
			}
		}

		logger.info("请求购物车数量请求方法getCartCount，获取得到的购物车cartCountKey为：{}", cartCountKey);
		// The base key holds the total written by saveCart, and the suffixed keys below replace it
		// when a filter is given, so a set isSift never uses the total.
		Object value = CacheUtil.getCartCache(cartCountKey);
		if (isSift != null && isSift) {
			value = CacheUtil.getCartCache(cartCountKey + "_cart");
		}
		if (isSift != null && !isSift) {
			value = CacheUtil.getCartCache(cartCountKey + "_demand_cart");
		}
		logger.info("请求购物车数量请求方法getCartCount，获取得到的购物车cartCountKey为：{}，根据cartCountKey 获取得到购物车数量为：{}", cartCountKey, value);
		// A missing entry counts as zero; a cached value that is not an Integer fails the cast.
		return null == value ? 0 : (int) value;
	}

	// ===================购物车============================

	/**
	 * 生成一个空购物车对象，不从持久层获取数据
	 *
	 * @param userId
	 * @param sessionId
	 * @param storeId
	 * @return
	 */
	private static Cart createCart(Long userId, String sessionId, Long storeId, Integer businessType) {
		// Builds the cart in memory only; nothing reaches the cache until saveCart is called.
		return new Cart(userId, sessionId, storeId, businessType);
	}

	/***************** 私有方法：以下是内部使用工具方法 *************************************/

	/**
	 * 将匿名用户购物车与登录用户购物车合并
	 *
	 * @param userCart
	 * @param sessionCart
	 * @param userId
	 * @param isOAddO
	 * @return
	 */
	private static Cart mergeSessionAndUserCart(Cart userCart, Cart sessionCart, Long userId, boolean isOAddO) {
		// Uses the session cart as the base of the result: a user line is added only when no
		// session line has the same item id, so for a shared item id the session line's quantity
		// and state win. Added user lines are unchecked unless isOAddO is set. The merged cart is
		// written under the user key and the session cart is emptied, so a second call finds an
		// empty session cart and returns the user cart untouched.
		logger.info("mergeSessionAndUserCart 入参：userCart：{}，sessionCart：{}，userId：{}，isOAddO：{}", Objects.isNull(userCart) ? "" : JSON.toJSONString(userCart), Objects.isNull(sessionCart) ? "" : JSON.toJSONString(sessionCart), userId, isOAddO);
		if (null == sessionCart || sessionCart.isEmpty()) {
			logger.info("mergeSessionAndUserCart 入参：userCart：{}，sessionCart：{}，userId：{}，isOAddO：{},sessionCart为空，返回userCart", Objects.isNull(userCart) ? "" : JSON.toJSONString(userCart), Objects.isNull(sessionCart) ? "" : JSON.toJSONString(sessionCart), userId, isOAddO);
			return userCart;
		}
		// 以当前登录用户id，作为购物车新用户id
		sessionCart.setUserId(userId);
		Long storeId = sessionCart.getStoreId();
		String channelCode = sessionCart.getChannelCode();
		if (userCart == null || userCart.isEmpty()) {
			// 把匿名用户的购物车作为登录用户的购物车，更新用户id到匿名意购物车
			saveCart(sessionCart);
			clearSessionCart(sessionCart);
			// The result is re-read from the user key rather than returned as-is, so the caller
			// gets the cart exactly as saveCart stored it. The business type and channel code are
			// the ones saveCart used for the session cart.
			return getUserCart(userId, storeId, sessionCart.getBusinessType(), channelCode);
		}
		// 合并购物车
		for (CartItem userCartItem : userCart.getItems()) {
			// The lookup is by item id, not product id, so one product held under two item ids
			// stays as two lines.
			CartItem existItem = sessionCart.getItemByItemId(userCartItem.getItemId());
			if (existItem == null) {
				if (!isOAddO) {
					userCartItem.setChecked(0);
				}
				sessionCart.addItem(userCartItem);
			}
		}
		// The order matters: the session cart is first saved under the user key, and only then
		// does clearSessionCart empty it and rewrite the session keys.
		saveCart(sessionCart);
		clearSessionCart(sessionCart);
		// The re-read uses the user cart's business type and the session cart's channel code.
		Cart cart = getUserCart(userId, storeId, userCart.getBusinessType(), channelCode);
		logger.info("mergeSessionAndUserCart 入参：userCart：{}，sessionCart：{}，userId：{}，isOAddO：{}，最终返回cart为：{}", Objects.isNull(userCart) ? "" : JSON.toJSONString(userCart), Objects.isNull(sessionCart) ? "" : JSON.toJSONString(sessionCart), userId, isOAddO, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
		return cart;
	}

	/**
	 * 清空匿名用户购物车
	 *
	 * @param sessionCart
	 */
	private static void clearSessionCart(Cart sessionCart) {
		// A cart with a null session id is left as it is, so its session keys keep their contents.
		String sessionId = sessionCart.getSessionId();
		Long storeId = sessionCart.getStoreId();
		// 放空匿名用户的购物车
		if (sessionId != null) {
			String key = getSessionCartKey(sessionId, storeId, sessionCart.getBusinessType());
			// The emptied cart gets user id 0 again so that the copy stored under the session key
			// reads as anonymous, and its count key is set to 0 to match.
			sessionCart.clear();
			sessionCart.setUserId(0l);
			CacheUtil.putCartCache(key, sessionCart);
			String countKey = getSessionCartCountKey(sessionId, storeId, sessionCart.getBusinessType());
			CacheUtil.putCartCache(countKey, 0);
		}
	}

	/**
	 * 获取匿名用户购物车。取不到的话，返回null，上层将会创建出一个新的空购物车
	 *
	 * @param sessionId
	 * @return
	 */
	private static Cart getSessionCart(String sessionId, Long storeId, Integer businessType) {
		// Returns null for an empty session id or when the key holds no Cart object. The business
		// type passed in is set on the cached cart because the key leaves out a zero or null type.
		logger.info("getSessionCart方法请求参数：sessionId：{}，storeId：{}，businessType：{}", sessionId, storeId, businessType);
		if (StringUtils.isEmpty(sessionId)) {
			logger.info("getSessionCart方法请求参数：sessionId：{}，storeId：{}，businessType：{}，sessionId为空返回null", sessionId, storeId, businessType);
			return null;
		}
		String key = getSessionCartKey(sessionId, storeId, businessType);
		logger.info("getSessionCart方法请求参数：sessionId：{}，storeId：{}，businessType：{}，返回key：{}", sessionId, storeId, businessType, key);
		Cart result = null;
		Object obj = CacheUtil.getCartCache(key);
		if (obj instanceof Cart) {
			logger.info("getSessionCart方法请求参数：sessionId：{}，storeId：{}，businessType：{}，返回key：{}，obj为Cart类型", sessionId, storeId, businessType, key);
			result = (Cart) obj;
			result.setBusinessType(businessType);
		}
		logger.info("getSessionCart方法请求参数：sessionId：{}，storeId：{}，businessType：{}，返回结果result为：{}", sessionId, storeId, businessType, Objects.isNull(result) ? "空" : JSON.toJSONString(result));
		return result;
	}

	/**
	 * Picks one of four key shapes by whether a store id is set (non-null and non-zero) and
	 * whether the business type is non-zero. For example, store 0 with type 2 gives
	 * SESSION_CART_KEY.getKey(sessionId, 2, channel). The channel always comes from the current
	 * request.
	 */
	private static String getSessionCartKey(String sessionId, Long storeId, Integer businessType) {
		logger.info("getSessionCartKey方法请求参数：sessionId：{}，storeId：{}，businessType：{}", sessionId, storeId, businessType);
		if (storeId == null || storeId == 0) {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.SESSION_CART_KEY.getKey(sessionId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.SESSION_CART_KEY.getKey(sessionId, businessType, getChannelCodeByUrl());
			}
		} else {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.SESSION_CART_KEY.getKey(sessionId, storeId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.SESSION_CART_KEY.getKey(sessionId, storeId, businessType, getChannelCodeByUrl());
			}
		}
	}

	/**
	 * Uses the same four shapes as getSessionCartKey but under SESSION_CART_COUNT_KEY, so a
	 * session cart and its count are keyed by the same inputs.
	 */
	private static String getSessionCartCountKey(String sessionId, Long storeId, Integer businessType) {
		if (storeId == null || storeId == 0) {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.SESSION_CART_COUNT_KEY.getKey(sessionId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.SESSION_CART_COUNT_KEY.getKey(sessionId, businessType, getChannelCodeByUrl());
			}
		} else {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.SESSION_CART_COUNT_KEY.getKey(sessionId, storeId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.SESSION_CART_COUNT_KEY.getKey(sessionId, storeId, businessType, getChannelCodeByUrl());
			}
		}
	}

	/**
	 * Returns null when the table number is blank, the business type is null or no cart is cached
	 * for this batch. The cached cart gets the table number, batch and type set. It is marked
	 * ordered when latestBatchNo is at least batchNo: with latest 3, batch 2 is ordered and batch
	 * 4 is not.
	 */
	public static Cart getTableCart(String tableNo, Integer batchNo, Integer businessType, Long storeId, Integer latestBatchNo) {
		if (StringUtils.isBlank(tableNo) || businessType == null) {
			return null;
		}
		// 获取到购物车中的数据
		String key = getTableCartKey(tableNo, batchNo, businessType, storeId);
		// The cast fails on a cached value that is not a Cart.
		Cart result = (Cart) CacheUtil.getCartCache(key);
		if (null != result) {
			result.setBusinessType(businessType);
			result.setTableNo(tableNo);
			result.setBatchNo(batchNo);
			if (latestBatchNo != null && Comparators.ge(latestBatchNo, batchNo)) {
				result.setOrdered(true);
			}
		}
		return result;
	}

	/**
	 * Unlike session keys, the batch number and business type are part of the key in both shapes;
	 * only the store id is dropped when it is null or zero.
	 */
	private static String getTableCartKey(String tableNo, Integer batchNo, Integer businessType, Long storeId) {
		if (storeId == null || storeId == 0) {
			return CartCacheKey.TABLE_CART_KEY.getKey(tableNo, batchNo, businessType, getChannelCodeByUrl());
		} else {
			return CartCacheKey.TABLE_CART_KEY.getKey(storeId, tableNo, batchNo, businessType, getChannelCodeByUrl());
		}
	}

	/**
	 * Mirrors getTableCartKey with the same inputs, so each batch cart has its own count key.
	 */
	private static String getTableCartCountKey(String tableNo, Integer batchNo, Integer businessType, Long storeId) {
		if (storeId == null || storeId == 0l) {
			return CartCacheKey.TABLE_CART_COUNT_KEY.getKey(tableNo, batchNo, businessType, getChannelCodeByUrl());
		} else {
			return CartCacheKey.TABLE_CART_COUNT_KEY.getKey(storeId, tableNo, batchNo, businessType, getChannelCodeByUrl());
		}
	}

	/**
	 * Returns null for user id 0. A missing entry, or one that is not a Cart, is replaced by an
	 * empty cart from createCartFromDbStr, which is written back under the key before returning so
	 * later reads find it. The returned cart carries the requested business type; this overload
	 * builds the key from the request's channel only.
	 */
	private static Cart getUserCart(Long userId, Long storeId, Integer businessType) {
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}", userId, storeId, businessType);
		if (userId == 0) {
			return null;
		}
		String key = getUserCartKey(userId, storeId, businessType);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用getUserCartKey方法返回key：{}", userId, storeId, businessType, key);
		Cart result;
		Object obj = CacheUtil.getCartCache(key);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用getCartCache方法返回obj：{}", userId, storeId, businessType, key, Objects.isNull(obj) ? "空" : obj.toString());
		if (obj == null || !(obj instanceof Cart)) {
			// The stored string is empty here, so createCartFromDbStr returns a cart with no
			// items.
			String cartValue = "";
			// 构建购物车对象
			result = createCartFromDbStr(userId, storeId, cartValue);
			logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用createCartFromDbStr方法返回result：{}", userId, storeId, businessType, key, Objects.isNull(result) ? "空" : JSON.toJSONString(result));
			CacheUtil.putCartCache(key, result);
		} else {
			result = (Cart) obj;
		}
		result.setBusinessType(businessType);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，返回结果为：{}", userId, storeId, businessType, JSON.toJSONString(result));
		return result;
	}

	/**
	 * Works like the three-argument overload, except that the key falls back to the given channel
	 * code when the request carries none.
	 */
	private static Cart getUserCart(Long userId, Long storeId, Integer businessType, String channelCode) {
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}", userId, storeId, businessType);
		if (userId == 0) {
			return null;
		}
		String key = getUserCartKey(userId, storeId, businessType, channelCode);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用getUserCartKey方法返回key：{}", userId, storeId, businessType, key);
		Cart result;
		Object obj = CacheUtil.getCartCache(key);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用getCartCache方法返回obj：{}", userId, storeId, businessType, key, Objects.isNull(obj) ? "空" : obj.toString());
		if (obj == null || !(obj instanceof Cart)) {
			// The stored string is empty here as well, so the rebuilt cart has no items.
			String cartValue = "";
			// 构建购物车对象
			result = createCartFromDbStr(userId, storeId, cartValue);
			logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，调用createCartFromDbStr方法返回result：{}", userId, storeId, businessType, key, Objects.isNull(result) ? "空" : JSON.toJSONString(result));
			CacheUtil.putCartCache(key, result);
		} else {
			result = (Cart) obj;
		}
		result.setBusinessType(businessType);
		logger.info("getUserCart接口请求入参：userId：{}，storeId：{}，businessType：{}，返回结果为：{}", userId, storeId, businessType, JSON.toJSONString(result));
		return result;
	}

	/**
	 * Business type enters the user cart key only for SCANNING_CODE_ORDER; every other type, null
	 * included, shares one key per user and store.
	 */
	private static String getUserCartKey(Long userId, Long storeId, Integer businessType) {
		logger.info("getUserCartKey方法请求入参为：userId：{}，storeId：{}，businessType：{}", userId, storeId, businessType);
		if (storeId == null || storeId == 0) {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.USER_CART_KEY.getKey(userId, businessType, getChannelCodeByUrl());
			} else {
				return CartCacheKey.USER_CART_KEY.getKey(userId, getChannelCodeByUrl());
			}
		} else {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.USER_CART_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl());
			} else {
				return CartCacheKey.USER_CART_KEY.getKey(userId, storeId, getChannelCodeByUrl());
			}
		}
	}

	/**
	 * Resolves the channel through getChannelCodeByUrl(channelCode), so the request's channel wins
	 * and the cart's own channel is the fallback.
	 */
	private static String getUserCartKey(Long userId, Long storeId, Integer businessType, String channelCode) {
		logger.info("getUserCartKey方法请求入参为：userId：{}，storeId：{}，businessType：{}", userId, storeId, businessType);
		if (storeId == null || storeId == 0) {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.USER_CART_KEY.getKey(userId, businessType, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.USER_CART_KEY.getKey(userId, getChannelCodeByUrl(channelCode));
			}
		} else {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.USER_CART_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.USER_CART_KEY.getKey(userId, storeId, getChannelCodeByUrl(channelCode));
			}
		}
	}

	/**
	 * Adds any non-zero business type to the key, so a type other than SCANNING_CODE_ORDER shares
	 * one user cart key but gets its own count key.
	 */
	private static String getUserCartCountKey(Long userId, Long storeId, Integer businessType) {
		if (storeId == null || storeId == 0) {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, businessType, getChannelCodeByUrl());
			}
		} else {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, storeId, getChannelCodeByUrl());
			} else {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl());
			}
		}
	}

	/**
	 * Channel-code overload of getUserCartCountKey; saveCart uses it with the cart's own channel
	 * as the fallback.
	 */
	private static String getUserCartCountKey(Long userId, Long storeId, Integer businessType, String channelCode) {
		if (storeId == null || storeId == 0) {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, businessType, getChannelCodeByUrl(channelCode));
			}
		} else {
			if (businessType == null || businessType == 0) {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, storeId, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.USER_CART_COUNT_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl(channelCode));
			}
		}
	}

	/**
	 * 从序列化字符串构建购物车对象,<br>
	 * 字符串为空时返回一个空的购物车对象<br>
	 *
	 * @param userId
	 * @param cartValue:序列化的购物车条目字符串
	 * @return
	 */
	private static Cart createCartFromDbStr(Long userId, Long storeId, String cartValue) {
		// Entries are separated by ";" and fields by ",". restoreCartItem reads field 0 as product
		// id, field 1 as quantity, field 2 as the checked flag and field 3 as a base-36 update
		// time. For example, "1001,2,1,10" gives mpId 1001, num 2, checked 1 and update time 36.
		logger.info("createCartFromDbStr方法请求数据：userId：{}，storeId：{}，cartValue：{}", userId, storeId, cartValue);
		// The new cart has an empty session id and a null business type; getUserCart sets the type
		// afterwards.
		Cart cart = createCart(userId, "", storeId, null);
		if (StringUtils.isEmpty(cartValue)) {
			logger.info("createCartFromDbStr方法请求数据：userId：{}，storeId：{}，cartValue为空，返回cart为：{}", userId, storeId, cartValue, JSON.toJSONString(cart));
			return cart;
		}
		List<CartItem> itemList = new ArrayList<CartItem>();
		for (String itemStr : cartValue.split(";")) {
			String[] strArray = itemStr.split(",");
			// Entries with fewer than three fields are logged and skipped.
			if (strArray.length < 3) {
				logger.error("cartitem序列化后的数据有误，无法解析。{0}", itemStr);
				continue;
			}
			try {
				CartItem cartItem = restoreCartItem(strArray, userId);
				if (cartItem != null) {
					itemList.add(cartItem);
				}
			} catch (Exception e) {
				e.printStackTrace();
				OdyExceptionFactory.log(e);
				logger.error("cartitem序列化后的数据有误，无法解析。{0}", itemStr);
			}
		}
		cart.setItems(itemList);
		logger.info("createCartFromDbStr方法请求数据：userId：{}，storeId：{}，cartValue：{}，返回结果cart为：{}", userId, storeId, cartValue, Objects.isNull(cart) ? "空" : JSON.toJSONString(cart));
		return cart;
	}

	/**
	 * cartitem序列换后的数据恢复
	 *
	 * @param args
	 * @param userId
	 * @return
	 * @throws NumberFormatException
	 */
	private static CartItem restoreCartItem(String[] args, Long userId) throws NumberFormatException {
		CartItem cartitem = new CartItem();
		// The time field is read with radix 36; a value that is not valid base 36 throws
		// NumberFormatException to the caller, which catches it per entry.
		Long milliTime = Long.parseLong(args[3], 36);
		cartitem.setUpdateTime(milliTime);
		cartitem.setMpId(Long.parseLong(args[0]));
		cartitem.setNum(Integer.parseInt(args[1]));
		cartitem.setChecked(Integer.parseInt(args[2]));
		return cartitem;
	}

	/**
	 * 清空购物车并保存
	 *
	 * @param cart
	 */
	public static void clearCart(Cart cart) {
		// A null cart is ignored; otherwise the emptied cart is saved, which also rewrites its
		// count keys.
		if (null == cart) {
			return;
		}
		cart.clear();
		saveCart(cart);
	}

	/**
	 * 存放购物车到缓存： <br>
	 * 1. update cart db string cache; <br>
	 * 2. update user cart cache; <br>
	 * 3. update session cart cache. <br>
	 *
	 * @param cart
	 */
	public static void saveCart(Cart cart) {
		// Picks one target by priority: a non-blank table number wins, then a user id above zero,
		// then the session. Each branch writes the cart, its total from getTotalNum(false), and
		// two sub-counts under the count key. The "_cart" suffix holds lines not flagged as
		// prescription and "_demand_cart" holds flagged lines, and both leave out gifts and
		// invalid lines. getCartCount reads these keys back.
		logger.info("saveCart方法入参：{}", Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
		if (cart == null) {
			return;
		}
		Long userId = cart.getUserId();
		Long storeId = cart.getStoreId();
		String tableNo = cart.getTableNo();
		if (StringUtils.isNotBlank(tableNo)) {
			String key = getTableCartKey(tableNo, cart.getBatchNo(), cart.getBusinessType(), storeId);
			logger.info("saveCart方法，tableNo为空，getTableCartKey方法返回key：{}，入参：{}", key, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
			CacheUtil.putCartCacheWithMins(key, cart, CartCacheKey.TABLE_CART_KEY.getExpireMins());
			String countCartKey = getTableCartCountKey(tableNo, cart.getBatchNo(), cart.getBusinessType(), storeId);
			logger.info("saveCart方法，tableNo为空，getTableCartCountKey方法返回countCartKey：{}，入参：{}", countCartKey, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
			CacheUtil.putCartCacheWithMins(countCartKey, cart.getTotalNum(false), CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
			// update cart count 商品
			int cartSum = cart.getItems().stream().filter(item -> !CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			// In this branch and the other two, the sub-counts expire after TABLE_CART_COUNT_KEY's
			// minutes.
			CacheUtil.putCartCacheWithMins(countCartKey + "_cart", cartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
			// update demand cart count 需求清单
			int demandCartSum = cart.getItems().stream().filter(item -> CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			CacheUtil.putCartCacheWithMins(countCartKey + "_demand_cart", demandCartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
		} else if (Comparators.gt(userId, 0L)) {
			// update user cart cache
			String key = getUserCartKey(userId, storeId, cart.getBusinessType(), cart.getChannelCode());
			logger.info("saveCart方法，tableNo为空，getUserCartKey方法返回key：{}，入参：{}", key, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
			String cartDbStrKey = getCartDbStrKey(userId, storeId, cart.getBusinessType(), cart.getChannelCode());
			logger.info("saveCart方法，tableNo为空，getUserCartKey方法返回key：{}，getCartDbStr返回cartDbStrKey，入参：{}", key, cartDbStrKey, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
			// The string cache is rewritten only when it changes. An absent entry gets the string,
			// or the MemcacheEmpty marker for an empty cart. A marker is replaced only by a
			// non-empty string, and any other value is replaced only when it differs from
			// cart.toDbString().
			Object cartDbStrCache = CacheUtil.getCartCache(cartDbStrKey);
			logger.info("saveCart方法，tableNo为空，getUserCartKey方法返回key：{}，CacheUtil.getCartCache返回cartDbStrCache，入参：{}", key, cartDbStrCache, Objects.isNull(cart) ? "" : JSON.toJSONString(cart));
			String cartDbString = cart.toDbString();
			if (cartDbStrCache == null) {
				if (StringUtils.isEmpty(cartDbString)) {
					CacheUtil.putCartCacheWithMins(cartDbStrKey, MemcacheEmpty.INSTANCE, CartCacheKey.CART_DB_STR_KEY.getExpireMins());
				} else {
					CacheUtil.putCartCacheWithMins(cartDbStrKey, cartDbString, CartCacheKey.CART_DB_STR_KEY.getExpireMins());
				}
			} else if (cartDbStrCache instanceof MemcacheEmpty) {
				if (StringUtils.isNotEmpty(cartDbString)) {
					CacheUtil.putCartCacheWithMins(cartDbStrKey, cartDbString, CartCacheKey.CART_DB_STR_KEY.getExpireMins());
				}
			} else if (!cartDbString.equals(cartDbStrCache.toString())) {
				CacheUtil.putCartCacheWithMins(cartDbStrKey, cartDbString, CartCacheKey.CART_DB_STR_KEY.getExpireMins());
			}

			// The cart key and count key use the cart's own channel code when the request carries
			// none. The user branch ends by recording the store id through addStore, which
			// getStore and getCartJZT read later.
			CacheUtil.putCartCacheWithMins(key, cart, CartCacheKey.USER_CART_KEY.getExpireMins());
			String countCartKey = getUserCartCountKey(userId, storeId, cart.getBusinessType(), cart.getChannelCode());
			logger.info("putCartCacheWithMins方法入参key：{}，cart.getTotalNum：{}", key, cart.getTotalNum(false));
			CacheUtil.putCartCacheWithMins(countCartKey, cart.getTotalNum(false), CartCacheKey.USER_CART_COUNT_KEY.getExpireMins());
			// update cart count 商品
			int cartSum = cart.getItems().stream().filter(item -> !CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			CacheUtil.putCartCacheWithMins(countCartKey + "_cart", cartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
			logger.info("putCartCacheWithMins方法购物车入参key：{}，cart.getTotalNum：{}", countCartKey + "_cart", cartSum);
			// update demand cart count 需求清单
			int demandCartSum = cart.getItems().stream().filter(item -> CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			CacheUtil.putCartCacheWithMins(countCartKey + "_demand_cart", demandCartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
			logger.info("putCartCacheWithMins方法需求清单入参key：{}，cart.getTotalNum：{}", countCartKey + "_demand_cart", demandCartSum);
			// 以下存储用户的店铺id
			addStore(userId, storeId);
		} else {
			// 匿名
			String key = getSessionCartKey(cart.getSessionId(), cart.getStoreId(), cart.getBusinessType());
			// Anonymous carts use the request channel only, with no fallback to the cart's own
			// channel.
			CacheUtil.putCartCacheWithMins(key, cart, CartCacheKey.SESSION_CART_KEY.getExpireMins());
			String countCartKey = getSessionCartCountKey(cart.getSessionId(), cart.getStoreId(), cart.getBusinessType());
			CacheUtil.putCartCacheWithMins(countCartKey, cart.getTotalNum(false), CartCacheKey.SESSION_CART_COUNT_KEY.getExpireMins());
			// update cart count 商品
			int cartSum = cart.getItems().stream().filter(item -> !CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			CacheUtil.putCartCacheWithMins(countCartKey + "_cart", cartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
			// update demand cart count 需求清单
			int demandCartSum = cart.getItems().stream().filter(item -> CheckPrescriptionProduct.checkPrescriptionOfCart(item))
					.filter(item -> !item.isGift() && !item.isInvalid()).mapToInt(CartItem::getNum).sum();
			CacheUtil.putCartCacheWithMins(countCartKey + "_demand_cart", demandCartSum, CartCacheKey.TABLE_CART_COUNT_KEY.getExpireMins());
		}
	}

	/**
	 * <pre>
	 *    购物车经过变更后的回调处理：异步
	 *    1. 插入购物车监控
	 *    2. 更新全局购物车
	 *    3. 发送购物车更新MQ
	 * </pre>
	 *
	 * @param key
	 * @param cart
	 */
	public static void onCartChange(String key, Cart cart) {
		// Hands the three steps to AsyncUtil.asyncExecute as one task, in the order monitor, store
		// map, then message.
		AsyncUtil.asyncExecute(() -> {
			// 1. 插入购物车监控
			StackTraceSession.onCacheOps(key, cart, null,null);
			// 2. 更新全局购物车
			putKeysIfAbsent(cart);
			// 3. 发送购物车更新MQ
			sendCartMq(cart);
		});
	}


	/**
	 * 发送mq
	 *
	 * @param cart
	 */
	public static void sendCartMq(Cart cart) {
		// Anonymous carts, with a null or zero user id, send nothing. Award and gift lines are
		// left out, and product ids go into a set, so two lines of the same product give one id.
		// The id list stays unset when nothing is left.
		if (cart.getUserId() == null || cart.getUserId() == 0) {
			return;
		}
		UserAddMPDTO userAddMPDTO = new UserAddMPDTO();
		userAddMPDTO.setCompanyId(SystemContext.getCompanyId());
		userAddMPDTO.setUserId(cart.getUserId());
		userAddMPDTO.setType(0);
		if (CollectionUtils.isNotEmpty(cart.getItems())) {
			Set<Long> mpIdSet = Sets.newHashSet();
			for (CartItem cartItem : cart.getItems()) {
				if (PurchaseTypes.isAward(cartItem.getItemType()) || PurchaseTypes.isGift(cartItem.getItemType())) {
					continue;
				}
				mpIdSet.add(cartItem.getMpId());
			}
			if (CollectionUtils.isNotEmpty(mpIdSet)) {
				userAddMPDTO.setMpIdList(Lists.newArrayList(mpIdSet));
			}
		}
		ProducerUtil.sendMq(ProducerMqTopicEnum.USER_ADD_MQ_UPDATE, userAddMPDTO);
	}

	/**
	 * 汇聚购物车
	 *
	 * @param cart
	 */
	public static void putKeysIfAbsent(Cart cart) {
		// Records this cart's key in its owner's store-to-key map. Carts with no positive store id
		// are skipped. Any failure is logged and not rethrown.
		try {
			if (null == cart.getStoreId() || cart.getStoreId() <= 0) {
				return;
			}
			String allCartsKey;
			String cartKey;
			int expire;
			if (Comparators.gt(cart.getUserId(), 0l)) {
				// The user map key always includes the business type, even when it is null, while
				// the session map key below includes it only when it is non-zero.
				allCartsKey = CartCacheKey.USER_ALL_CARTS_KEY.getKey(cart.getUserId(), cart.getBusinessType(), getChannelCodeByUrl());
				cartKey = getUserCartKey(cart.getUserId(), cart.getStoreId(), cart.getBusinessType());
				expire = CartCacheKey.USER_ALL_CARTS_KEY.getExpireMins();
			} else {
				if (cart.getBusinessType() != null && cart.getBusinessType() != 0) {
					allCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(cart.getSessionId(), cart.getBusinessType(), getChannelCodeByUrl());
				} else {
					allCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(cart.getSessionId(), getChannelCodeByUrl());
				}
				cartKey = getSessionCartKey(cart.getSessionId(), cart.getStoreId(), cart.getBusinessType());
				expire = CartCacheKey.SESSION_ALL_CARTS_KEY.getExpireMins();
			}
			Map<Long, String> allCarts;
			// An unreadable entry is treated as absent, and the map is rebuilt from empty.
			try {
				allCarts = (Map<Long, String>) CacheUtil.getCartCache(allCartsKey);
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				allCarts = null;
			}
			if (null == allCarts) {
				allCarts = Maps.newLinkedHashMap();
			}
			// Removing before putting moves the store to the end of an insertion-ordered map, and
			// getCarts reverses that order so the last saved store comes first.
			allCarts.remove(cart.getStoreId());
			allCarts.put(cart.getStoreId(), cartKey);
			CacheUtil.putCartCacheWithMins(allCartsKey, allCarts, expire);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("聚合全局购物车异常,userId=" + cart.getUserId() + ",sessionId=" + cart.getSessionId() + ",storeId=" + cart.getStoreId(), e);
		}
	}

	/**
	 * Folds the anonymous session's store map into the logged-in user's map, and is skipped when
	 * the input has no positive store id. For each anonymous store, the user's existing key is
	 * preferred over the session's. The store stays only if the cart under that key has items and
	 * is removed otherwise. Failures are logged and not rethrown.
	 */
	public static void mergeKeysIfPresent(CartQueryInput input) {
		logger.info("mergeKeysIfPresent方法入参：{}", JSON.toJSONString(input));
		try {
			if (null == input.getStoreId() || input.getStoreId() <= 0) {
				return;
			}
			// 特殊逻辑：merge 匿名买主的全局购物车 到 登录买主名下
			// 0. 获取所有用户购物车 keys
			String allCartsKey;
			if (input.getBusinessType() != null && input.getBusinessType() != 0) {
				allCartsKey = CartCacheKey.USER_ALL_CARTS_KEY.getKey(input.getUserId(), input.getBusinessType(), getChannelCodeByUrl());
			} else {
				allCartsKey = CartCacheKey.USER_ALL_CARTS_KEY.getKey(input.getUserId(), getChannelCodeByUrl());
			}
			Map<Long, String> allCarts;
			try {
				allCarts = (Map<Long, String>) CacheUtil.getCartCache(allCartsKey);
			} catch (Exception e) {
				e.printStackTrace();
				OdyExceptionFactory.log(e);
				allCarts = null;
			}
			if (null == allCarts) {
				allCarts = Maps.newLinkedHashMap();
			}
			String anonymousAllCartsKey;
			if (input.getBusinessType() != null && input.getBusinessType() != 0) {
				anonymousAllCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(input.getSessionId(), input.getBusinessType(), getChannelCodeByUrl());
			} else {
				anonymousAllCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(input.getSessionId(), getChannelCodeByUrl());
			}
			// The anonymous map is deleted in the finally block whether or not the merge succeeds,
			// so a second call finds nothing to merge.
			try {
				Map<Long, String> anonymousAllCarts;
				anonymousAllCarts = (Map<Long, String>) CacheUtil.getCartCache(anonymousAllCartsKey);
				if (null != anonymousAllCarts) {
					// 1. merge to user's all carts.
					for (Long storeId : anonymousAllCarts.keySet()) {
						// For example, store 7 listed in both maps uses the user's key; if that
						// user cart is empty, store 7 is dropped even when the session cart for it
						// has items.
						String cartKey = allCarts.containsKey(storeId) ? allCarts.get(storeId) : anonymousAllCarts.get(storeId);
						Cart cart = (Cart) CacheUtil.getCartCache(cartKey);
						if (null != cart && CollectionUtils.isNotEmpty(cart.getItems())) {
							allCarts.put(storeId, cartKey);
						} else {
							allCarts.remove(storeId);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				OdyExceptionFactory.log(e);
			} finally {
				// 2. 删除匿名买主的全局购物车key
				CacheUtil.removeCartCache(anonymousAllCartsKey);
			}
			// 3. 确保当前cartInput.storeId 放置in Cache.
			String cartKey = getUserCartKey(input.getUserId(), input.getStoreId(), input.getBusinessType());
			Cart cart = (Cart) CacheUtil.getCartCache(cartKey);
			if (null != cart && CollectionUtils.isNotEmpty(cart.getItems())) {
				allCarts.put(input.getStoreId(), cartKey);
			}
			logger.info("mergeKeysIfPresent方法入参：{},allCarts：{}", JSON.toJSONString(input), Objects.isNull(allCarts) ? "" : JSON.toJSONString(allCarts));
			CacheUtil.putCartCacheWithMins(allCartsKey, allCarts, CartCacheKey.USER_ALL_CARTS_KEY.getExpireMins());
		} catch (Exception e) {
			e.printStackTrace();
			OdyExceptionFactory.log(e);
			logger.error("融合全局购物车异常,userId=" + input.getUserId() + ",sessionId=" + input.getSessionId(), e);
		}
	}

	/**
	 * Mirrors getUserCartKey: the business type is part of the key only for SCANNING_CODE_ORDER.
	 */
	private static String getCartDbStrKey(Long userId, Long storeId, Integer businessType) {
		if (storeId == null || storeId == 0) {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, businessType, getChannelCodeByUrl());
			} else {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, getChannelCodeByUrl());
			}
		} else {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl());
			} else {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, storeId, getChannelCodeByUrl());
			}
		}
	}

	/**
	 * Uses the same shapes with a channel-code fallback. In the branch with no store and no
	 * scanning type, the key takes the request channel without the fallback.
	 */
	private static String getCartDbStrKey(Long userId, Long storeId, Integer businessType, String channelCode) {
		if (storeId == null || storeId == 0) {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, businessType, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, getChannelCodeByUrl());
			}
		} else {
			if (Comparators.eq(OrderBusinessType.SCANNING_CODE_ORDER.getCode(), businessType)) {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, storeId, businessType, getChannelCodeByUrl(channelCode));
			} else {
				return CartCacheKey.CART_DB_STR_KEY.getKey(userId, storeId, getChannelCodeByUrl(channelCode));
			}
		}
	}

	/**
	 * 获取渠道编号
	 *
	 * @return
	 */
	public static String getChannelCodeByUrl() {
		// The key builders without a channel argument all use this request channel.
		return ChannelUtils.getChannelCode();
	}

	public static String getChannelCodeByUrl(String channelCode) {
		// Falls back to the given channel when the request's channel is empty or is the literal
		// text "null"; otherwise the request's channel wins.
		if (StringUtils.isEmpty(ChannelUtils.getChannelCode()) || "null".equals(ChannelUtils.getChannelCode())) {
			return channelCode;
		}
		return ChannelUtils.getChannelCode();
	}

	/**
	 * Returns null when no list is cached for the user, otherwise the cached store ids with null
	 * entries removed. The key is the USER_DB_STORES_KEY prefix followed by the user id, read
	 * through the general cache rather than the cart cache.
	 */
	public static List<Long> getStore(Long userId) {
		logger.info("获取用户保存的店铺id请求入参为：userId：{}", userId);
		List<Long> longs = new ArrayList<>();
		String key = CartCacheKey.USER_DB_STORES_KEY.getKeyPrefix() + userId;
		if (Objects.isNull(CacheUtil.getCache(key))) {
			return null;
		}
		longs = (List<Long>) CacheUtil.getCache(key);
		logger.info("获取用户保存的店铺id请求入参为：userId：{}，返回结果为：{}", userId, CollectionUtils.isEmpty(longs) ? "" : JSON.toJSONString(longs));
		return longs.stream().filter(item -> Objects.nonNull(item)).collect(Collectors.toList());
	}

	/**
	 * Called after an order is submitted. The user's stores stay listed: their carts keep the lines
	 * not bought, and with no store listed getCartJZT would read the merged copy of all stores that
	 * the cart view saves under the key without a store, bought lines and all.
	 */
	public static void clearStore(Long userId) {
	}

	/**
	 * Adds the store id once, then rewrites the list with nulls and duplicates removed, which
	 * resets its expiry. A null store id is added and then filtered out.
	 */
	public static void addStore(Long userId, Long storeId) {
		String key = CartCacheKey.USER_DB_STORES_KEY.getKeyPrefix() + userId;
		List<Long> list = (List<Long>) CacheUtil.getCache(key);
		list = CollectionUtils.isNotEmpty(list) ? list : new ArrayList<Long>();
		if (!list.contains(storeId)) {
			list.add(storeId);
		}
		list = list.parallelStream().filter(item -> Objects.nonNull(item)).distinct().collect(Collectors.toList());
		CacheUtil.putCacheWithMins(key, list, CartCacheKey.USER_DB_STORES_KEY.getExpireMins());
	}

	/**
	 * Joins the user's carts across stores into one Cart, taking the packages from the cart of the
	 * input's own store. If getStore lists stores, each store's cart is read with getCart and its
	 * lines are added to the result together with their store cart, and the store starts in the
	 * checked map at 0. The loop sets the input's storeId to each store in turn, so the caller's
	 * input ends with the last listed store. With no listed stores, the single cart for the input
	 * store is returned with its lines mapped to itself.
	 */
	public static Cart getCartJZT(CartQueryInput cartQueryInput) {
		logger.info("调用接口getCartJZT获取购物车信息：{}", JSON.toJSONString(cartQueryInput));
		Cart oldCart = getCart(cartQueryInput);
		logger.info("调用接口getCartJZT获取购物车信息：{}，获取历史购物车信息oldCart返回结果为：{}", JSON.toJSONString(cartQueryInput), Objects.isNull(oldCart) ? "" : JSON.toJSONString(oldCart));
		Cart result = new Cart();
		result.setPackages(oldCart.getPackages());
		if (CollectionUtils.isNotEmpty(getStore(cartQueryInput.getUserId()))) {
			logger.info("");
			List<Long> stores = getStore(cartQueryInput.getUserId()).stream().distinct().collect(Collectors.toList());
			for (Long store : stores) {
				cartQueryInput.setStoreId(store);
				Cart cart = getCart(cartQueryInput);
				if (Objects.nonNull(cart)) {
					cart.setStoreId(store);
					// The per-store key is the user id and store id joined as text; for example,
					// user 12 and store 3 give "123".
					String key = cartQueryInput.getUserId().toString() + store;
					result.addCartStroeKey(key, cart);
					result.getStoreIdCheckedMap().put(store.toString(), 0);
					for (CartItem cartItem : cart.getItems()) {
						result.addItem(cartItem);
						result.addItemStore(cartItem, cart);
					}
				}
			}
		} else {
			result = getCart(cartQueryInput);
			result.addCartStroeKey(cartQueryInput.getUserId() + "" + cartQueryInput.getStoreId(), result);
			for (CartItem cartItem : result.getItems()) {
				result.addItemStore(cartItem, result);
			}
		}
		logger.info("调用接口getCartJZT获取购物车信息：{}，获取购物车信息result返回结果为：{}", JSON.toJSONString(cartQueryInput), Objects.isNull(result) ? "" : JSON.toJSONString(result));
		return result;
	}

	/**
	 * Chooses the source in order. A non-blank table number reads the table's latest batch cart. A
	 * user id above zero merges the session cart into the user cart and then folds the anonymous
	 * store map. Anything else reads the session cart. A null from any path ends in a fresh empty
	 * cart built from the input, which is not saved.
	 */
	public static Cart getCart(CartQueryInput input) {
		logger.info("调用接口getCart获取购物车信息：{}", JSON.toJSONString(input));
		Cart result = null;
		if (StringUtils.isNotBlank(input.getTableNo())) {
			// With no cached table, result stays null, so a table request gets an empty cart.
			TableQueryInput tableQueryInput = buildTableQueryInput(input.getTableNo(), input.getStoreId(), input.getBusinessType());
			Table table = getTable(tableQueryInput);
			if (table != null) {
				result = getTableCart(input.getTableNo(), table.computeLatestBatchNo(), input.getBusinessType(), input.getStoreId(), table.getLatestBatchNo());
			}
		} else if (Comparators.gt(input.getUserId(), 0l)) {
			logger.info("调用接口getCart获取购物车信息：{}，userId：{}", JSON.toJSONString(input), input.getUserId());
			Cart userCart = getUserCart(input.getUserId(), input.getStoreId(), input.getBusinessType(), input.getChannelCode());
			logger.info("调用接口getCart获取购物车信息：{}，userId：{}，返回结果userCart为：{}", JSON.toJSONString(input), input.getUserId(), Objects.isNull(userCart) ? "空" : JSON.toJSONString(userCart));
			Cart sessionCart = getSessionCart(input.getSessionId(), input.getStoreId(), input.getBusinessType());
			logger.info("调用接口getCart获取购物车信息：{}，userId：{}，返回结果sessionCart为：{}", JSON.toJSONString(input), input.getUserId(), Objects.isNull(sessionCart) ? "空" : JSON.toJSONString(sessionCart));
			// Every logged-in read goes on to call mergeKeysIfPresent, so the anonymous store map
			// is removed on the first such read.
			result = mergeSessionAndUserCart(userCart, sessionCart, input.getUserId(), input.isOAddO());
			logger.info("调用接口getCart获取购物车信息：{}，userId：{}，调用方法：mergeSessionAndUserCart，返回结果result为：{}", JSON.toJSONString(input), input.getUserId(), Objects.isNull(result) ? "空" : JSON.toJSONString(result));

			// merge 匿名全局购物车
			mergeKeysIfPresent(input);
		} else {
			logger.info("调用接口getCart获取匿名购物车信息：{}，userId：{}", JSON.toJSONString(input), input.getUserId());
			result = getSessionCart(input.getSessionId(), input.getStoreId(), input.getBusinessType());
			logger.info("调用接口getCart获取匿名购物车信息：{}，userId：{}，返回结果为：{}", JSON.toJSONString(input), input.getUserId(), Objects.isNull(result) ? "" : JSON.toJSONString(result));
		}
		if (result == null) {
			result = createCart(input.getUserId(), input.getSessionId(), input.getStoreId(), input.getBusinessType());
		}
		logger.info("调用接口getCart获取购物车信息：{}，userId：{}，最终返回结果result为：{}", JSON.toJSONString(input), input.getUserId(), Objects.isNull(result) ? "" : JSON.toJSONString(result));
		return result;
	}

	/**
	 * Reads one cart per batch number in the table's order; a batch with nothing cached adds a
	 * null entry to the list.
	 */
	public static List<Cart> getAllTableCart(Table table) {
		List<Cart> carts = new ArrayList<>();
		for (Integer batchNo : table.getBatchNos()) {
			Cart result = getTableCart(table.getTableNo(), batchNo, table.getBusinessType(), table.getStoreId(), table.getLatestBatchNo());
			carts.add(result);
		}
		return carts;
	}

	/**
	 * Keeps only batches at or below the latest batch number that have a cached cart. With batches
	 * 1, 2 and 3 and latest 2, the carts for 1 and 2 come back; with a null latest, none do.
	 */
	public static List<Cart> getAllSubmitTableCart(Table table) {
		List<Cart> carts = new ArrayList<>();
		for (Integer batchNo : table.getBatchNos()) {
			if (table.getLatestBatchNo() != null && batchNo.compareTo(table.getLatestBatchNo()) <= 0) {
				Cart result = getTableCart(table.getTableNo(), batchNo, table.getBusinessType(), table.getStoreId(), table.getLatestBatchNo());
				if (result != null) {
					carts.add(result);
				}
			}
		}
		return carts;
	}

	/**
	 * Returns null when nothing is cached under the key built from store, table number, business
	 * type and request channel.
	 */
	public static Table getTable(TableQueryInput input) {
		String tableKey = getTableKey(input.getStoreId(), input.getTableNo(), input.getBusinessType());
		return (Table) CacheUtil.getCartCache(tableKey);
	}

	/**
	 * Ignores null and saves under the same key that getTable reads, with STORE_TABLE_KEY's
	 * expiry.
	 */
	public static void saveTable(Table table) {
		if (table == null) {
			return;
		}
		String tableKey = getTableKey(table.getStoreId(), table.getTableNo(), table.getBusinessType());
		CacheUtil.putCartCacheWithMins(tableKey, table, CartCacheKey.STORE_TABLE_KEY.getExpireMins());
	}

	private static String getTableKey(Long storeId, String tableNo, Integer businessType) {
		return CartCacheKey.STORE_TABLE_KEY.getKey(storeId, tableNo, businessType, getChannelCodeByUrl());
	}

	/**
	 * 获取所有购物车
	 *
	 * @param input
	 * @return
	 */
	public static List<Cart> getCarts(CartQueryInput input) {
		// Pages the owner's cart keys. A logged-in user's map is the base, and the anonymous map
		// fills in when the user has none. When both exist, anonymous stores with a non-empty cart
		// replace the user's key and empty ones remove the store. For a logged-in user the
		// anonymous map is then deleted. Keys are reversed so the last inserted store comes first,
		// then cut by Collections3.subList with the input's page and size, and missing carts are
		// skipped. On any error, the carts gathered so far are returned.
		List<Cart> carts = Lists.newArrayList();
		try {
			String allCartsKey;
			Map<Long, String> allCarts = null;
			if (Comparators.gt(input.getUserId(), 0L)) {
				if (input.getBusinessType() != null) {
					allCartsKey = CartCacheKey.USER_ALL_CARTS_KEY.getKey(input.getUserId(), input.getBusinessType(), getChannelCodeByUrl());
				} else {
					allCartsKey = CartCacheKey.USER_ALL_CARTS_KEY.getKey(input.getUserId(), getChannelCodeByUrl());
				}
				try {
					allCarts = (Map<Long, String>) CacheUtil.getCartCache(allCartsKey);
				} catch (Exception e) {
					OdyExceptionFactory.log(e);
					allCarts = Maps.newLinkedHashMap();
				}
			}
			String anonymousAllCartsKey;
			// as putKeysIfAbsent and mergeKeysIfPresent name it: with a business type other than 0 only
			if (input.getBusinessType() != null && input.getBusinessType() != 0) {
				anonymousAllCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(input.getSessionId(), input.getBusinessType(), getChannelCodeByUrl());
			} else {
				anonymousAllCartsKey = CartCacheKey.SESSION_ALL_CARTS_KEY.getKey(input.getSessionId(), getChannelCodeByUrl());
			}
			try {
				Map<Long, String> anonymousAllCarts;
				anonymousAllCarts = (Map<Long, String>) CacheUtil.getCartCache(anonymousAllCartsKey);
				if (null != anonymousAllCarts) {
					if (null == allCarts) {
						// With no user map, the anonymous map is copied as it stands, without
						// checking each cart for items.
						allCarts = Maps.newLinkedHashMap(anonymousAllCarts);
					} else {
						for (Long storeId : anonymousAllCarts.keySet()) {
							String cartKey = anonymousAllCarts.get(storeId);
							Cart cart = (Cart) CacheUtil.getCartCache(cartKey);
							if (null != cart && CollectionUtils.isNotEmpty(cart.getItems())) {
								allCarts.put(storeId, cartKey);
							} else {
								allCarts.remove(storeId);
							}
						}
					}
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
			} finally {
				// 删除匿名买主的全局购物车key
				if (Comparators.gt(input.getUserId(), 0L)) {
					CacheUtil.removeCartCache(anonymousAllCartsKey);
				}
			}
			if (allCarts == null || allCarts.isEmpty()) {
				return carts;
			}
			List<String> cartKeys = Lists.newArrayList(allCarts.values());
			Collections.reverse(cartKeys);
			for (String cartKey : Collections3.subList(cartKeys, input.getCurrentPage(), input.getPageSize())) {
				Object o = CacheUtil.getCartCache(cartKey);
				if (null != o) {
					carts.add((Cart) o);
				}
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("获取全局购物车异常,userId=" + input.getUserId() + ",sessionId=" + input.getSessionId(), e);
		}
		return carts;
	}

	/**
	 * 通过桌号而不是SessionId创建购物车
	 *
	 * @param input
	 * @param batchNo
	 */
	public static void createAndSaveTableCart(BaseCartInput input, Integer batchNo) {
		// Creates an empty table cart for the given batch and writes it straight to the cache,
		// without count keys or a table record.
		Cart cart = new Cart(input.getTableNo(), input.getSessionId(), input.getStoreId(), input.getBusinessType(), batchNo);
		String key = getTableCartKey(cart.getTableNo(), cart.getBatchNo(), cart.getBusinessType(), input.getStoreId());
		CacheUtil.putCartCacheWithMins(key, cart, CartCacheKey.TABLE_CART_KEY.getExpireMins());
	}

	/**
	 * 清空桌位信息
	 *
	 * @param input
	 */
	public static void clearTable(BaseCartInput input) {
		// Does nothing when no table is cached. Otherwise it removes the table record, then the
		// cart of every batch the table lists, using the input's table number, type and store.
		// Count keys are not touched here.
		String key = getTableKey(input.getStoreId(), input.getTableNo(), input.getBusinessType());
		Object obj = CacheUtil.getCartCache(key);
		if (obj == null) {
			return;
		}
		CacheUtil.removeCartCache(key);
		Table table = (Table) obj;
		List<Integer> batchNos = table.getBatchNos();
		if (CollectionUtils.isNotEmpty(batchNos)) {
			for (Integer batchNo : batchNos) {
				String cartKey = getTableCartKey(input.getTableNo(), batchNo, input.getBusinessType(), input.getStoreId());
				CacheUtil.removeCartCache(cartKey);
			}

		}
	}

	public static TableQueryInput buildTableQueryInput(String tableNo, Long storeId, Integer businessType) {
		TableQueryInput result = new TableQueryInput();
		result.setStoreId(storeId);
		result.setBusinessType(businessType);
		result.setTableNo(tableNo);
		return result;
	}

	/**
	 * Applies each operation through cart.addMp in list order, then saves, so an empty or null
	 * list still rewrites the cart and its counts.
	 */
	public static void batchUpdateItem(Cart cart, List<CartOperationVO> theSkus) {
		if (CollectionUtils.isNotEmpty(theSkus)) {
			theSkus.forEach(operation -> {
				cart.addMp(operation);
			});
		}
		CartUtil.saveCart(cart);
	}

	/**
	 * Assigns batch, serial number and item id to incoming lines before they enter the cart,
	 * taking the batch from the cart or 0 when the cart is null. Combo lines are handled first:
	 * main lines get "isMain" as main item id, and their item id is kept by object id. Child lines
	 * with a matching object id then take that id as their main item id. A combo child with no
	 * main in the list gets no item id.
	 */
	public static void batchCreateItemId(Cart cart, List<CartOperationVO> theSkus) {
		Integer batchNo = 0;
		Integer serialNumber = 1;
		if (null != cart) {
			batchNo = cart.getBatchNo();
		}

		// 整理套餐产品集合
		List<CartOperationVO> theComboSkus = theSkus.stream().filter(sku1 -> PurchaseTypes.isCombo(sku1.getItemType())).collect(Collectors.toList());

		if (CollectionUtils.isNotEmpty(theComboSkus)) {
			// 整理出主套餐流程
			Map<Long, String> theComboMap = Maps.newHashMap();
			for (CartOperationVO sku : theComboSkus) {
				// Two passes are needed because a child may come before its main line in the list.
				if (Comparators.isTrue(sku.getIsMain())) {
					sku.setBatchNo(batchNo);
					sku.setMainItemId("isMain");
					sku.setSerialNumber(serialNumber);
					sku.createItemId();
					theComboMap.put(sku.getObjectId(), sku.getItemId());
				}
			}
			// 整理出子套餐流程
			for (CartOperationVO sku : theComboSkus) {
				if (Comparators.isFalse(sku.getIsMain()) && theComboMap.containsKey(sku.getObjectId())) {
					sku.setBatchNo(batchNo);
					sku.setMainItemId(theComboMap.get(sku.getObjectId()));
					sku.setSerialNumber(serialNumber);
					sku.createItemId();
				}
			}
		}

		for (CartOperationVO sku : theSkus) {
			// A missing checked flag defaults to 1 for every line, combo lines included, because
			// the default is set before the combo skip.
			if (null == sku.getChecked()) {
				sku.setChecked(1);
			}

			// 套餐产品已在上面处理
			if (PurchaseTypes.isCombo(sku.getItemType())) {
				continue;
			}

			// 重量产品
			if (PurchaseTypes.isWeight(sku.getItemType()) && null != cart) {
				// For weight lines, the serial number is one more than the number of cart lines
				// with the same product, type and object id, so two such lines give 3. The
				// variable is not reset, so later non-weight lines in this loop take the last
				// value instead of 1.
				Predicate<CartItem> f = p -> Comparators.eq(p.getMpId(), sku.getMpId()) && Comparators.eq(p.getItemType(), sku.getItemType())
						&& Comparators.eq(p.getObjectId(), sku.getObjectId());
				serialNumber = (int) cart.getItems().stream().filter(f).count() + 1;
			}

			// 普通产品
			sku.setBatchNo(batchNo);
			sku.setSerialNumber(serialNumber);
			sku.createItemId();

			// 加工子套餐
			if (CollectionUtils.isNotEmpty(sku.getChildItems())) {
				// Child lines take the parent's batch and serial number, default to checked, and
				// get singleChildNum from Checkouts' divide of the child's num by the parent's
				// num, as an int.
				sku.getChildItems().forEach(item -> {
					if (null == item.getChecked()) {
						item.setChecked(1);
					}
					item.setBatchNo(sku.getBatchNo());
					item.setSerialNumber(sku.getSerialNumber());
					item.setSingleChildNum(Checkouts.of().divide(item.getNum(), sku.getNum()).get().intValue());
					item.createItemId();
				});
			}
		}
	}

	/**
	 * 给购物车内的商品加上全选状态
	 *
	 * @param result
	 * @param context
	 */
	public static void getCartChecked(CartListOutputVO result, PerfectCartContext context) {

		// A group is checked when its count of checked products equals its count of products that
		// are not disabled. For example, three products with one disabled and the other two
		// checked give 2 = 2, so the group is checked. A store package is checked when all its
		// groups are, and the whole result when all packages are. Empty lists count as fully
		// checked, since 0 equals 0.
		List<CartStorePackage> packages = context.getPackages();

		for (CartStorePackage cartStorePackage : packages) {

			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();

			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				// 选中的
				long count = productList.stream().filter(a -> a.getChecked() == 1).count();
				// 可用的
				long count2 = productList.stream().filter(a -> a.getDisabled() != 1).count();
				if (count == count2) {
					cartProductGroup.setChecked(1);
				} else {
					cartProductGroup.setChecked(0);
				}
			}
			long count = productGroups.stream().filter(b -> b.getChecked().intValue() == 1).count();
			if (productGroups.size() == count) {
				cartStorePackage.setChecked(1);
			} else {
				cartStorePackage.setChecked(0);
			}
		}
		// This compares against the package flags set in the loop above, so the packages must be
		// processed first.
		long count = packages.stream().filter(c -> c.getChecked() == 1).count();
		if (packages.size() == count) {
			result.setChecked(1);
		} else {
			result.setChecked(0);
		}

	}

	public static void getDemandChecked(CartListOutputVO result, PerfectCartContext context) {

		// Runs the same roll-up as getCartChecked over the demand packages. It writes the same
		// result flag, so when both methods run, the later call decides it.
		List<CartStorePackage> packages = context.getDemandPackages();

		for (CartStorePackage cartStorePackage : packages) {

			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();

			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				// 选中的
				long count = productList.stream().filter(a -> a.getChecked() == 1).count();
				// 可用的
				long count2 = productList.stream().filter(a -> a.getDisabled() != 1).count();
				if (count == count2) {
					cartProductGroup.setChecked(1);
				} else {
					cartProductGroup.setChecked(0);
				}
			}
			long count = productGroups.stream().filter(b -> b.getChecked().intValue() == 1).count();
			if (productGroups.size() == count) {
				cartStorePackage.setChecked(1);
			} else {
				cartStorePackage.setChecked(0);
			}
		}
		long count = packages.stream().filter(c -> c.getChecked() == 1).count();
		if (packages.size() == count) {
			result.setChecked(1);
		} else {
			result.setChecked(0);
		}

	}

	/**
	 * 对购物车的条目进行添加时间排序处理
	 *
	 * @param result
	 * @param context
	 */
	public static void getCartItemSort(CartListOutputVO result, PerfectCartContext context) {
		// Sorts store packages, and the products in each group, by add time with the newest first.
		// The sorted package list is stored back on the context and the product lists on each
		// group. A null add time makes Comparator.comparing throw.
		List<CartStorePackage> packages = context.getPackages().stream().sorted(Comparator.comparing(CartStorePackage::getAddCartTime).reversed()).collect(Collectors.toList());
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList().stream().sorted(Comparator.comparing(CartProduct::getAddCartTime).reversed()).collect(Collectors.toList());
				cartProductGroup.setProductList(productList);
			}
			cartStorePackage.setProductGroups(productGroups);
		}
		context.setPackages(packages);
	}


	/**
	 * Clears the object id of every product in the store list, so any later code keyed on object
	 * id sees null.
	 */
	public static void fixCartItem(CartListOutputVO result) {
		List<CartStorePackage> packages = result.getStoreList();
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				productList.forEach(p -> p.setObjectId(null));
			}
		}
	}

	/**
	 * For each product with a prescription effective time, sets the time left in milliseconds and
	 * collects its prescription info; the time left is the effective time minus now, so it is
	 * negative once passed. Combined prescriptions get prescription type 1. Prescriptions are then
	 * kept once per claim number, with the first seen winning, ordered by effective-time text and
	 * ranked from 1. Every product with prescription info gets the rank of its claim number, or
	 * null when that number was never ranked.
	 */
	public static void fixCartRxProductSort(CartListOutputVO result) {
		long time = new Date().getTime();
		List<CartStorePackage> packages = result.getStoreList();
		List<ProPrescriptionInfoVO> prescriptionList = new ArrayList<>();
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				for (CartProduct cartProduct : productList) {
					if (cartProduct.getPrescriptionInfoVO() != null && !StringUtils.isEmpty(cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime())) {
						String prescriptionEffectiveTime = cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime();
						long effectiveTime = DateUtil.convertDate(prescriptionEffectiveTime, "yyyy-MM-dd HH:mm:ss").getTime();
						cartProduct.setPrescriptionValidTime(effectiveTime - time);
						prescriptionList.add(cartProduct.getPrescriptionInfoVO());
					}
					if (cartProduct.getCombPres() != null && cartProduct.getCombPres()) {
						cartProduct.setPrescriptionType(1);
					}
				}
			}
		}
		// With no dated prescription, no ranks are set and the existing sort values stay.
		if(CollectionUtils.isEmpty(prescriptionList)){
			return;
		}
		// 通过Jzt Claim NO对List进行去重
		List<String> jztClaimNos = new ArrayList<>();
		Iterator<ProPrescriptionInfoVO> iterator = prescriptionList.iterator();
		while (iterator.hasNext()) {
			ProPrescriptionInfoVO next = iterator.next();
			// A claim number seen before drops the later entry, so the first product in store,
			// group and product order keeps its place.
			if (jztClaimNos.contains(next.getJztClaimNo())) {
				iterator.remove();
			} else {
				jztClaimNos.add(next.getJztClaimNo());
			}
		}

		// jztClaimNo以及对应的处方单sort值
		Map<String, Integer> proPrescriptionInfoVOSort = new HashMap<>();
		// list中元素通过时间排序
		prescriptionList.sort(Comparator.comparing(ProPrescriptionInfoVO::getPrescriptionEffectiveTime));
		// Sorting compares the time strings as text, which matches time order for values in the
		// yyyy-MM-dd HH:mm:ss form; for two claims whose times differ only in the hour, the
		// earlier gets 1 and the later 2.
		for (int i = 0; i < prescriptionList.size(); i++) {
			ProPrescriptionInfoVO prescriptionInfoVO = prescriptionList.get(i);
			proPrescriptionInfoVOSort.put(prescriptionInfoVO.getJztClaimNo(), i + 1);
		}
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				for (CartProduct cartProduct : productList) {
					if (cartProduct.getPrescriptionInfoVO() != null) {
						Integer integer = proPrescriptionInfoVOSort.get(cartProduct.getPrescriptionInfoVO().getJztClaimNo());
						cartProduct.setPrescriptionSort(integer);
					}
				}
			}
		}
	}

	/**
	 * Ranks the failure products the same way as fixCartRxProductSort; ranks here start again from
	 * 1, independent of the valid store list.
	 */
	public static void fixFailCartRxProductSort(CartListOutputVO result) {
		long time = new Date().getTime();
		List<CartStorePackage> packages = result.getFailureProducts();
		List<ProPrescriptionInfoVO> prescriptionList = new ArrayList<>();
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				for (CartProduct cartProduct : productList) {
					if (cartProduct.getPrescriptionInfoVO() != null && !StringUtils.isEmpty(cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime())) {
						String prescriptionEffectiveTime = cartProduct.getPrescriptionInfoVO().getPrescriptionEffectiveTime();
						long effectiveTime = DateUtil.convertDate(prescriptionEffectiveTime, "yyyy-MM-dd HH:mm:ss").getTime();
						cartProduct.setPrescriptionValidTime(effectiveTime - time);
						prescriptionList.add(cartProduct.getPrescriptionInfoVO());
					}
					if (cartProduct.getCombPres() != null && cartProduct.getCombPres()) {
						cartProduct.setPrescriptionType(1);
					}
				}
			}
		}
        if(CollectionUtils.isEmpty(prescriptionList)){
            return;
        }
		// 通过Jzt Claim NO对List进行去重
		List<String> jztClaimNos = new ArrayList<>();
		Iterator<ProPrescriptionInfoVO> iterator = prescriptionList.iterator();
		while (iterator.hasNext()) {
			ProPrescriptionInfoVO next = iterator.next();
			if (jztClaimNos.contains(next.getJztClaimNo())) {
				iterator.remove();
			} else {
				jztClaimNos.add(next.getJztClaimNo());
			}
		}

		// jztClaimNo以及对应的处方单sort值
		Map<String, Integer> proPrescriptionInfoVOSort = new HashMap<>();
		// list中元素通过时间排序
		prescriptionList.sort(Comparator.comparing(ProPrescriptionInfoVO::getPrescriptionEffectiveTime));
		for (int i = 0; i < prescriptionList.size(); i++) {
			ProPrescriptionInfoVO prescriptionInfoVO = prescriptionList.get(i);
			proPrescriptionInfoVOSort.put(prescriptionInfoVO.getJztClaimNo(), i + 1);
		}
		for (CartStorePackage cartStorePackage : packages) {
			List<CartProductGroup> productGroups = cartStorePackage.getProductGroups();
			for (CartProductGroup cartProductGroup : productGroups) {
				List<CartProduct> productList = cartProductGroup.getProductList();
				for (CartProduct cartProduct : productList) {
					if (cartProduct.getPrescriptionInfoVO() != null) {
						Integer integer = proPrescriptionInfoVOSort.get(cartProduct.getPrescriptionInfoVO().getJztClaimNo());
						cartProduct.setPrescriptionSort(integer);
					}
				}
			}
		}
	}

}
