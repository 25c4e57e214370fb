/*
 * Exposes the cart's write operations as Spring REST POST endpoints; most of them stamp a
 * CartOperationType value, and often the jk-app-id request header, onto the incoming object and
 * pass it to CartWriteManage. addItem splits a multi-sku request into one manage call per sku, and
 * uses a single batch lookup through ProductRemoteService to attach a main-plus-children layout to
 * combined products. importAddItems reads the first sheet of an uploaded .xlsx workbook into at
 * most 99 rows with distinct codes, using readExcelContentToObject and the two cell-to-string
 * helpers, then makes a single import call. Failures mostly surface as OdyExceptionFactory
 * business exceptions. The exceptions are removeItem and removeItemBatch, which turn runtime
 * failures into error Results, and editGroup, which copies the manage call's return code into its
 * Result.
 */
package com.calvatro.frontier.trade.web.write.action.cart;

import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.DialogResult;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.CartFavoriteInputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationType;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.CartReturn;
import com.calvatro.frontier.trade.vo.cart.ClearCartInputVO;
import com.calvatro.frontier.trade.vo.cart.ClearFailureInputVO;
import com.calvatro.frontier.trade.vo.cart.DealTableInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartCheckStateInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemInputVO;
import com.calvatro.frontier.trade.vo.cart.EditCartItemOutputVO;
import com.calvatro.frontier.trade.vo.cart.EditGroupInputVO;
import com.calvatro.frontier.trade.vo.cart.EditItemNumInputVO;
import com.calvatro.frontier.trade.vo.cart.ImportAddItemVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemBatchInputVO;
import com.calvatro.frontier.trade.vo.cart.RemoveItemInputVO;
import com.calvatro.frontier.trade.vo.cart.RepackProductInputVO;
import com.calvatro.frontier.trade.vo.cart.UpdateGiftInputVO;
import com.calvatro.frontier.trade.vo.cart.UpdateProductInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

/**
 * @Title: CartWriteAction
 * @Description: 购物车相关写接口
 */
@Api(value = "CartWriteAction", tags = "购物车相关写接口文档")
@RestController
@RequestMapping
public class CartWriteAction {

    /**
     * Receives every cart write made by the endpoints; the endpoints themselves only prepare
     * input.
     */
    @Resource
    private CartWriteManage cartWriteManage;

    /**
     * Used only by addItem, to fetch the merchant products for all requested mpIds in one call.
     */
    @Resource
    private ProductRemoteService productRemoteService;


    /**
     * 添加购物车
     */
    @ApiOperation(value = "添加购物车",
                  notes = "商品添加到购物车时调用该接口")
    @PostMapping("cart/addItem")
    public Result addItem(@RequestBody AddItemInputVO input, HttpServletRequest request) throws Exception {
        // One context is shared by the product lookup and by every addCartItem call made for this
        // request.
        CheckCartContext checkCartContext = new CheckCartContext();
        input.setOperationType(CartOperationType.ADD.getValue());
        // getHeader returns null when the header is absent, so the context may carry a null app
        // id.
        String jkAppId = request.getHeader("jk-app-id");
        checkCartContext.setJkAppId(jkAppId);
        // Combo items go to the manage layer as sent, without sku splitting or child layout.
        if(PurchaseTypes.isCombo(input.getItemType())) {
            cartWriteManage.addCartItem(input,checkCartContext);
        } else {
            // A request naming a single product through its own storeId, mpId and num is turned
            // into a one-element skus list, so both request shapes follow the same loop below.
            if(CollectionUtils.isEmpty(input.getSkus())) {
                CartOperationVO cartOperationVO = new CartOperationVO();
                cartOperationVO.setStoreId(input.getStoreId());
                cartOperationVO.setMpId(input.getMpId());
                cartOperationVO.setNum(input.getNum());

                List<CartOperationVO> skus = new ArrayList<>();
                skus.add(cartOperationVO);
                input.setSkus(skus);
            }

            List<CartOperationVO> skus = input.getSkus();
            // The skus are held in a local and cleared from input, because the same input object
            // is reused and rewritten for each sku.
            input.setSkus(null);
            List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId).collect(Collectors.toList());

            // A mpId with no returned product simply has no map entry. Collectors.toMap throws
            // IllegalStateException if the returned list holds the same mpId twice.
            List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds,checkCartContext);
            Map<Long,MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId,Function.identity()));
            // Each sku becomes its own addCartItem call. An exception ends the loop, so later skus
            // are not submitted.
            for(CartOperationVO vo:skus) {
                input.setStoreId(vo.getStoreId());
                input.setMpId(vo.getMpId());
                input.setNum(vo.getNum());
                // Clears any layout built for the previous sku; otherwise a plain product would be
                // added with the prior combined layout.
                input.setSkus(null);
                // 构造组合商品内部子品的布局
                buildCombineInput(input, merchantProductMap);
                cartWriteManage.addCartItem(input,checkCartContext);
            }
        }
        return Result.OK;
    }

    /**
     * 构造组合商品子品的布局
     * @param input
     * @param merchantProductMap
     */
    private void buildCombineInput(AddItemInputVO input,Map<Long,MerchantProductDTO> merchantProductMap) {
        // With no product, or a product without child products, skus stays null and the item is
        // added as a plain product from storeId, mpId and num.
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(input.getMpId());
        if(Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())) {
            return;
        }
        // The parent row is marked isMain 1, and each child row isMain 0; all rows are typed
        // COMBINE.
        CartOperationVO cartOperationVO = new CartOperationVO();
        cartOperationVO.setIsMain(1);
        cartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
        cartOperationVO.setStoreId(input.getStoreId());
        cartOperationVO.setMpId(input.getMpId());
        cartOperationVO.setNum(input.getNum());

        List<CartOperationVO> childItems = new ArrayList<>();
        for(MerchantProductDTO childProduct:merchantProductDTO.getChildProducts()) {
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            // The child quantity comes from the parent num and the child's productNum through
            // Checkouts. intValue drops any fractional part of the result.
            childCartOperationVO.setNum(Checkouts.of().multiply(input.getNum(),childProduct.getProductNum()).get().intValue());
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);

        List<CartOperationVO> skus = new ArrayList<>();
        skus.add(cartOperationVO);
        // The layout replaces skus with one entry, the parent holding its children, which
        // addCartItem then receives.
        input.setSkus(skus);
    }

    /**
     * 更新购物车商品数量接口
     */
    @ApiOperation(value = "更新购物车商品数量接口",
                  notes = "购物车展示页面对某个商品的数量修改（增加或减少）时调用该接口")
    @PostMapping("cart/editItemNum")
    public Result editItemNum(@RequestBody EditItemNumInputVO input, HttpServletRequest request) throws Exception {
        // The item is edited before its check state changes, so the selection applies to the
        // updated quantity.
        input.setOperationType(CartOperationType.EDIT.getValue());
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        cartWriteManage.editItemNum(input);

        // 修改商品数量后,同时把该商品置为选中
        if (input.getNum() > 0) {
            EditCartCheckStateInputVO editCartCheckStateInputVO = new EditCartCheckStateInputVO();
            editCartCheckStateInputVO.setCheckedId(input.getItemId());
            editCartCheckStateInputVO.setOperate(1);// 选中
            editCartCheckStateInputVO.setType(3); // 商品选中
            editCartCheckStateInputVO.setSessionId(input.getSessionId());
            editCartCheckStateInputVO.setStoreId(input.getStoreId());
            // This is a direct method call, not a second request. editCartCheckState overwrites
            // the operation type with CHECKED, and its Result becomes this endpoint's response.
            return editCartCheckState(editCartCheckStateInputVO);
        }
        return Result.OK;
    }

    /**
     * 更新购物车商品选中状态接口
     */
    @ApiOperation(value = "更新购物车商品选中状态接口",
                  notes = "购物车展示页面对某个商品商品选中或取消选中时候时调用该接口")
    @PostMapping("cart/editItemCheck")
    public Result editCartCheckState(@RequestBody EditCartCheckStateInputVO input) throws Exception {
        // Also reached from editItemNum, so any change here affects that endpoint too.
        input.setOperationType(CartOperationType.CHECKED.getValue());
        cartWriteManage.editCartCheckState(input);;
        return Result.OK;
    }

    /**
     * 删除购物车商品接口
     */
    @ApiOperation(value = "删除购物车商品接口",
                  notes = "购物车展示页面删除一个商品时调用该接口")
    @PostMapping("cart/removeItem")
    public Result removeItem(@RequestBody RemoveItemInputVO input) throws Exception {
        // Only RuntimeException is turned into an error Result carrying its message. Checked
        // exceptions still propagate, since the method declares throws Exception.
        try {
            input.setOperationType(CartOperationType.EDIT.getValue());
            cartWriteManage.removeItem(input);
            return Result.OK;
        } catch (RuntimeException e) {
            return Result.error(e.getMessage());
        }
    }

    /**
     * 批量删除购物车商品接口
     */
    @ApiOperation(value = "批量删除购物车商品接口",
                  notes = "购物车展示页面批量删除多个商品时调用这个接口")
    @PostMapping("cart/removeItemBatch")
    public Result removeItemBatch(@RequestBody RemoveItemBatchInputVO input) {
        // Same error handling as removeItem, but this method declares no checked exceptions.
        try {
            input.setOperationType(CartOperationType.EDIT.getValue());
            cartWriteManage.removeItemBatchJzt(input);
            return Result.OK;
        } catch (RuntimeException e) {
            return Result.error(e.getMessage());
        }

    }

    /**
     * 清空购物车商品列表
     */
    @ApiOperation(value = "清空购物车商品列表",
                  notes = "购物车展示页面，清空所有商品时调用这个接口")
    @PostMapping("cart/clear")
    public Result clear(@RequestBody ClearCartInputVO input) {
        // Any failure in clearCartJzt propagates; no error Result is built here.
        input.setOperationType(CartOperationType.EDIT.getValue());
        cartWriteManage.clearCartJzt(input);
        return Result.OK;
    }

    /**
     * 重选购物车商品
     */
    @ApiOperation(value = "重选购物车商品",
                  notes = "购物车页面出现重选按钮时调用这个接口")
    @PostMapping("/cart/repack")
    public ObjectResult<DialogResult> repack(@RequestBody RepackProductInputVO input, HttpServletRequest request) throws Exception {
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        // The manage layer's DialogResult is returned as data, so the client receives whatever
        // dialog content it produces.
        DialogResult result = cartWriteManage.repack(input);
        return ObjectResult.ok(result);
    }

    /**
     * 购物车更换系列商品接口
     */
    @ApiOperation(value = "更换系列商品接口",
                  notes = "购物车展示页面选择编辑按钮，对系列品商品子品进行修改更换时调用这个接口")
    @PostMapping("cart/updateProduct")
    public Result updateProduct(@RequestBody UpdateProductInputVO input, HttpServletRequest request) throws Exception {
        input.setOperationType(CartOperationType.CHANGE.getValue());
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        cartWriteManage.updateProduct(input);
        return Result.OK;
    }

    /**
     * 添加或更新赠品接口
     */
    @ApiOperation(value = "添加或更新赠品接口",
                  notes = "购物车展示页面选择添加赠品或者去掉添加的赠品时调用这个接口")
    @PostMapping("cart/updateGift")
    public Result updateGift(@RequestBody UpdateGiftInputVO input, HttpServletRequest request) throws Exception {
        input.setOperationType(CartOperationType.CHANGE.getValue());
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        cartWriteManage.updateGift(input);
        return Result.OK;
    }


    /**
     * 购物车商品移入收藏夹接口
     */
    @ApiOperation(value = "购物车商品移入收藏夹接口",
                  notes = "批量将购物车中的商品放入收藏夹时使用")
    @PostMapping("cart/batchFavorite")
    public Result batchFavorite(@RequestBody CartFavoriteInputVO input) {
        input.setOperationType(CartOperationType.FAVORITE.getValue());
        cartWriteManage.batchFavorite(input);
        return Result.OK;
    }

    /**
     * 购物车清除失效商品
     */
    @ApiOperation(value = "购物车清除失效商品",
                  notes = "在需要清除购物车中的失效商品时使用")
    @PostMapping("cart/clearFailure")
    public Result clearFailure(@RequestBody ClearFailureInputVO input) {
        // The operation type is set to FAVORITE before clearFailureJzt is called.
        input.setOperationType(CartOperationType.FAVORITE.getValue());
        cartWriteManage.clearFailureJzt(input);
        return Result.OK;
    }

    /**
     * 购物车套餐商品更新接口
     */
    @ApiOperation(value = "购物车套餐商品更新接口", notes = "购物车展示页面对套餐商品做修改保存时调用这个接口")
    @PostMapping("cart/editGroup")
    public Result editGroup(@RequestBody EditGroupInputVO input, HttpServletRequest request) throws Exception {
        input.setOperationType(CartOperationType.GROUP_EDIT.getValue());
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);
        // The manage call's return code is not thrown; its code and message are copied into the
        // Result, so a failed edit still returns a normal response body.
        CartReturn<Integer> ret = cartWriteManage.editGroup(input);
        return new Result(ret.getReturnCode().getCode(), ret.getReturnCode().getMsg());

    }


    /**
     * Bound from a multipart form rather than a JSON body: the file part is optional at binding
     * and checked below, and the other form fields fill input.
     */
    @PostMapping("cart/importAddItems")
    @ResponseBody
    public Result importAddItems(@RequestParam(value = "file", required = false) MultipartFile file, HttpServletResponse res, AddItemInputVO input, HttpServletRequest request) {
        // Sets an HTML content type on the servlet response before any checks run.
        res.setContentType("text/html; charset=UTF-8");
        input.setOperationType(CartOperationType.ADD.getValue());
        // Thrown outside the try block, so this business exception reaches the caller unwrapped.
        if (file == null || file.isEmpty()) {
            throw OdyExceptionFactory.businessException("130135", new Object[0]);
        }
        List<ImportAddItemVO> importAddItems = null;
        try {
            // The casts assume the commons-fileupload multipart resolver. Any other MultipartFile
            // type fails the cast, and the catch below wraps that failure.
            CommonsMultipartFile cmf = (CommonsMultipartFile)file;
            DiskFileItem dfi = (DiskFileItem) cmf.getFileItem();
            try (InputStream is = dfi.getInputStream()) {
                // The stream is closed as soon as parsing ends, before the manage call runs.
                importAddItems = readExcelContentToObject(is);
            }
            // An empty list covers both an unreadable workbook and a sheet where every row was
            // rejected.
            if (CollectionUtils.isEmpty(importAddItems)) {
                throw OdyExceptionFactory.businessException("130136", new Object[0]);
            }
            String jkAppId = request.getHeader("jk-app-id");
            input.setJkAppId(jkAppId);
            cartWriteManage.importAddItems(input, importAddItems);
            return Result.OK;
        } catch (Exception e) {
            // Only the empty-result exception passes through with its own code. Anything else,
            // including failures inside cartWriteManage.importAddItems once the list is non-empty,
            // is logged and wrapped as a single import-failure business exception.
            if (e instanceof RuntimeException && importAddItems != null && importAddItems.isEmpty()) {
                throw (RuntimeException) e;
            }
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "130137", new Object[0]);
        }
    }

    /**
     * Reads the first sheet, skips row 0 as a header, and maps column 0 to the product code,
     * column 1 to orderMutiply and column 2 to num.
     */
    private List<ImportAddItemVO> readExcelContentToObject(InputStream is) {
        List<ImportAddItemVO> result = new ArrayList<>();
        XSSFWorkbook wb = null;
        try {
            // An unreadable or non-xlsx stream is logged and yields an empty list, so the caller
            // raises its empty-import error.
            wb = new XSSFWorkbook(is);
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
            return result;
        }

        // 读取第一个 sheet
        XSSFSheet sheet = wb.getSheetAt(0);
        // 获得当前表的行数
        int rowNum = sheet.getLastRowNum();
        XSSFRow row = sheet.getRow(0);
        List<String> mpCodes = new ArrayList<>();
        // 跳过表头,循环 row,最多读取99条
        for(int i = 1; i <= rowNum && result.size() < 99; i++){
            try {
                ImportAddItemVO vo = new ImportAddItemVO();
                // A missing row is returned as null here, and the getCell call below then throws;
                // the catch logs it and moves on to the next row.
                row = sheet.getRow(i);
                // A code typed as a number is read as its plain digits, so 12345 reads as
                // "12345" and 12345678 as "12345678", as shown in the sheet.
                vo.setMpCode(getCodeCellValue(row.getCell(0)).trim());
                // Numbers come back as double text, so 5 reads "5.0" and gives 5, and 2.7 gives 2
                // after intValue truncates. An empty or non-numeric cell makes new BigDecimal
                // throw, and the row is skipped.
                vo.setOrderMutiply(new BigDecimal(getCellFormatValue(row.getCell(1)).trim()).intValue());
                vo.setNum(new BigDecimal(getCellFormatValue(row.getCell(2)).trim()).intValue());
                // A row is kept only if its code is not blank, num and orderMutiply both pass
                // Comparators.gt against 0, and its code has not been seen. The first row with a
                // given code wins, and later duplicates are dropped silently.
                if (StringUtils.isNotBlank(vo.getMpCode()) && Comparators.gt(vo.getNum(), 0)
                        && Comparators.gt(vo.getOrderMutiply(),0) && !mpCodes.contains(vo.getMpCode())) {
                    result.add(vo);
                    mpCodes.add(vo.getMpCode());
                }
            } catch (Exception e) {
                // A failing row is logged and skipped instead of stopping the import; the message
                // shows the row's first cell, or an empty string if the row is null.
                OdyExceptionFactory.log(e);
                LoggerFactory.getLogger(getClass()).error("解析excel报错：mpId=" + (row == null ? "" : String.valueOf(row.getCell(0)).trim()), e);
            }
        }
        try {
            // A failure to close is logged only; the rows already read are still returned.
            wb.close();
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
        }
        return result;
    }

    /**
     * Numeric cells without a date format are turned into plain digits. Text, dates, formulas and
     * a null cell fall through to getCellFormatValue, so a null cell gives an empty code and its
     * row is rejected.
     */
    private String getCodeCellValue(XSSFCell cell) {
        // The date-format check keeps date cells out of the digit path, so they are rendered as
        // dates.
        if (cell != null && cell.getCellTypeEnum() == CellType.NUMERIC && !HSSFDateUtil.isCellDateFormatted(cell)) {
            return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
        }
        return getCellFormatValue(cell);
    }

    /**
     * 根据Cell类型设置数据
     *
     * @param cell
     * @return
     */
    private String getCellFormatValue(XSSFCell cell) {
        // Every branch returns a non-null string; boolean, blank and error cells give an empty
        // string.
        String cellvalue = "";
        if (cell != null) {
            // 判断当前Cell的Type
            CellType type = cell.getCellTypeEnum();
            switch (type) {
                // 如果当前Cell的Type为NUMERIC
                case NUMERIC: {
                    // 判断当前的cell是否为Date
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        // 日期格式带时分秒
                        Date date = cell.getDateCellValue();
                        // Date cells include the time of day. Parsing such text as a quantity
                        // fails, which rejects the row.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        cellvalue = sdf.format(date);

                    }
                    // 如果是纯数字
                    else {
                        // 取得当前Cell的数值
                        cellvalue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                }
                // 如果当前Cell的Type为FORMULA
                case FORMULA: {
                    // Date-formatted formula results keep the date only, unlike plain date cells.
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        // 日期格式不带时分秒
                        Date date = cell.getDateCellValue();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        cellvalue = sdf.format(date);
                    } else {
                        // A formula whose cached result is text makes getNumericCellValue throw;
                        // the row loop catches that and skips the row.
                        cellvalue = String.valueOf(cell.getNumericCellValue());
                    }
                    break;
                }
                // 如果当前Cell的Type为STRING
                case STRING:
                    // 取得当前的Cell字符串
                    cellvalue = cell.getRichStringCellValue().getString();
                    break;
                // 默认的Cell值
                default:
                    cellvalue = "";
            }
        } else {
            cellvalue = "";
        }
        return cellvalue;

    }

    /**
     * 购物车更换组合商品接口
     */
    @ApiOperation(value = "购物车组合商品更新接口", notes = "购物车展示页面修改组合商品数量、可选组合，保存时调用这个接口")
    @PostMapping("cart/editCartItem")
    public ObjectResult<EditCartItemOutputVO> editCartItem(@RequestBody EditCartItemInputVO input, HttpServletRequest request) throws Exception {
        // Validation runs before the header is read, so a null body or blank itemId fails with a
        // business exception.
        if (input == null || StringUtils.isBlank(input.getItemId())) {
            throw OdyExceptionFactory.businessException("130005", new Object[0]);
        }

        input.setOperationType(CartOperationType.EDIT.getValue());
        String jkAppId = request.getHeader("jk-app-id");
        input.setJkAppId(jkAppId);

        CartReturn<EditCartItemOutputVO> ret = cartWriteManage.editCartItem(input);

        // Only the data part of the manage result is returned; its return code is not looked at
        // here.
        return ObjectResult.ok(ret.getData());
    }

    @ApiOperation(value = "餐饮系统中处理桌台接口，包括开桌、编辑、清桌",
            notes = "餐饮系统中，根据传入的状态，对相应的桌台进行处理")
    @PostMapping("cart/dealTable")
    public ObjectResult<Integer> dealTable(@RequestBody DealTableInputVO input) {
        // The input is rejected when it is null, when tableNo is blank, when storeId is null, or
        // when dealType passes Comparators.nq against both 0 and 1, so only those two dealType
        // values get through.
        if (input == null || StringUtils.isBlank(input.getTableNo())
                || (Comparators.nq(input.getDealType(),0) && Comparators.nq(input.getDealType(),1))
                || input.getStoreId() == null) {
            throw OdyExceptionFactory.businessException("130005", new Object[0]);
        }

        // Unlike the other endpoints, no operation type or app id is set before this call.
        CartReturn<Integer> ret = cartWriteManage.dealTable(input);

        return ObjectResult.ok(ret.getData());
    }
}
