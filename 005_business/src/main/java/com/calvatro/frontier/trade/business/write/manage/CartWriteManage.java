/*
 * Declares the write side of the shopping cart: adding single, batch and imported items, changing
 * quantities, selection, groups, products and gifts, removing or clearing items, favoriting,
 * dine-in table changes, returns and repacking. Each call takes one input object. Some methods
 * answer through CartReturn or DialogResult. The void ones have no return value, so a problem can
 * surface only as an exception.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.vo.DialogResult;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.AddUserInputVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.CartFavoriteInputVO;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.ChangeTableInputVO;
import com.calvatro.frontier.trade.vo.cart.ChangeTableOutputVO;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.cart.ClearFailureInputVO;
import com.calvatro.frontier.trade.vo.cart.DealTableInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartCheckStateInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.EditGroupInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemCheckInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.frontier.trade.vo.cart.ImportAddItemVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemBatchInputVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemInputVO;
import com.calvatro.frontier.trade.vo.cart.RepackProductInputVO;
import com.calvatro.frontier.trade.vo.cart.ReturnItemInputVO;
import com.calvatro.frontier.trade.vo.cart.UpdateGiftInputVO;
import com.calvatro.frontier.trade.vo.cart.UpdateProductInputVO;

import java.util.List;

public interface CartWriteManage {
    /**
     * Takes a CheckCartContext alongside the item input, so callers must supply both objects for a
     * single add.
     */
    void addCartItem(AddItemInputVO addItemInputVO, CheckCartContext checkCartContext) throws Exception;

    //修改购物车商品数量
    void editItemNum(EditItemNumInputVO editItemNumInputVO) throws Exception;

    /**
     * Declares no checked exception, unlike the quantity and check-state edits around it.
     */
    void addUserInput(AddUserInputVO addUserInputVO);

    // 全选和反选部分
    void editItemCheck(EditItemCheckInputVO editItemCheckInputVO) throws Exception;

    /**
     * Uses its own input type, separate from the EditItemCheckInputVO that editItemCheck takes.
     */
    void editCartCheckState(EditCartCheckStateInputVO editCartCheckStateInputVO) throws Exception;

    //删除单个商品
    void removeItem(RemoveItemInputVO removeItemInputVO) throws Exception;

    /**
     * Takes the same RemoveItemBatchInputVO as removeItemBatchJzt, so the caller chooses between
     * the two entry points with identical input.
     */
    void removeItemBatch(RemoveItemBatchInputVO removeItemBatchInputVO);

    void removeItemBatchJzt(RemoveItemBatchInputVO removeItemBatchInputVO);

    /**
     * Shares ClearCartInputVO with clearCartJzt. Neither one returns a result.
     */
    void clearCart(ClearCartInputVO clearCartInputVO);

    void clearCartJzt(ClearCartInputVO clearCartInputVO);


    /**
     * Declares throws Exception, so callers must catch or propagate checked failures.
     */
    void updateProduct(UpdateProductInputVO updateProductInputVO) throws Exception;

    /**
     * Updates gifts through a separate input type from updateProduct. It also throws checked
     * exceptions.
     */
    void updateGift(UpdateGiftInputVO updateGiftInputVO) throws Exception;

    void batchFavorite(CartFavoriteInputVO cartFavoriteInputVO);

    /**
     * Pairs with clearFailureJzt on the same ClearFailureInputVO.
     */
    void clearFailure(ClearFailureInputVO clearFailureInputVO);

    void clearFailureJzt(ClearFailureInputVO clearFailureInputVO);

    /**
     * Returns an Integer inside CartReturn rather than nothing.
     */
    CartReturn<Integer> editGroup(EditGroupInputVO editGroupInputVO) throws Exception;

    /**
     * One AddItemInputVO applies to the whole list of imported entries.
     */
    void importAddItems(AddItemInputVO addItemInputVO, List<ImportAddItemVO> entities) throws Exception;

    /**
     * 正餐-换桌
     *
     * @param changeTableInputVO
     * @return
     */
    CartReturn<ChangeTableOutputVO> changeTable(ChangeTableInputVO changeTableInputVO);

    /**
     * 正餐-拼台
     *
     * @param dealTableInputVO
     * @return
     */
    CartReturn<Integer> dealTable(DealTableInputVO dealTableInputVO);


    /**
     * Wraps the edited item's output in CartReturn and may throw checked exceptions.
     */
    CartReturn<EditCartItemOutputVO> editCartItem(EditCartItemInputVO editCartItemInputVO) throws Exception;

    /**
     * 直接取cookie的值加入购物车
     * @param baseCartInput
     * @return
     */
    CartReturn<Integer> addCartBatch(BaseCartInput baseCartInput);

    /**
     * 补售退商品
     * @param returnItemInputVO
     * @return
     */
    CartReturn<Integer> returnItem(ReturnItemInputVO returnItemInputVO);


    //定制重新打包
    DialogResult repack(RepackProductInputVO repackProductInputVO) throws Exception;
}
