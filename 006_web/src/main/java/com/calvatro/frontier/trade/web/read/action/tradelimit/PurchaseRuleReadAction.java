/*
 * Serves purchase-limit rule reads: a paged admin list, a single rule's detail, the current
 * member's limit details, and an Excel export of the rule list. The list, detail and member
 * endpoints delegate to PurchaseLimitRuleReadManage and turn caught exceptions into results with
 * code "-1" and no data instead of throwing. The export first builds a list query from the export
 * form and fetches all matching rules as one page. It then maps member type codes to names through
 * UserRemoteService and channel codes to names through the oms SYS_CHANNEL configuration. Finally
 * it writes one spreadsheet row per rule and streams the workbook to the response.
 */
package com.calvatro.frontier.trade.web.read.action.tradelimit;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.business.read.manage.PurchaseLimitRuleReadManage;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.I18nUtils;
import com.calvatro.frontier.trade.vo.PagerRequestVO;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.my.user.MemberTypeVO;
import com.calvatro.frontier.trade.vo.tradelimit.FrontierTradeLimitDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitExportInputVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleDetailVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListInputVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseLimitRuleListOutputVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.user.client.api.MemberContainer;

import io.swagger.annotations.Api;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(hidden = true, value = "PurchaseRuleReadAction")
@RequestMapping("/purchaseRule")
@RestController
public class PurchaseRuleReadAction {
	
	private static final Logger logger = LoggerFactory.getLogger(PurchaseRuleReadAction.class);

    @Resource
    private PurchaseLimitRuleReadManage purchaseLimitRuleReadManage;

    @Resource
    private UserRemoteService userRemoteService;

    @Resource
    private ConfigManager configManager;

    /**
     * 后台查询-限购规则列表
     *
     * @param inputVO 前端传参页面
     * @return 限购规则列表
     */
    @PostMapping("back/list")
    @ResponseBody
    public PageResult<PurchaseLimitRuleListOutputVO> getList(@RequestBody PagerRequestVO<PurchaseLimitRuleListInputVO> inputVO) {
        try {
            // The paging request passes through unchanged, and the data, total count and total
            // pages from the manage layer are copied into the PageResult.
            PaginationResultVO<PurchaseLimitRuleListOutputVO> outputList = purchaseLimitRuleReadManage.getRuleList(inputVO);
            return PageResult.ok(outputList.getData()).withTotal(outputList.getTotalCount()).withTotalPages(outputList.getTotalPage());
        } catch (PurchaseRuleManageException e) {
            OdyExceptionFactory.log(e);
            logger.error("查询限购规则列表异常", e);
            return new PageResult("-1", "查询限购规则列表异常", null);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("查看限购详情异常", e);
            return new PageResult("-1", "系统异常", null);
        }
    }

    /**
     * 后台查询-限购规则详情
     *
     * @param id 规则id
     * @return 限购规则详情
     */
    @PostMapping("back/detail")
    @ResponseBody
    public ObjectResult<PurchaseLimitRuleDetailVO> getDetail(@RequestBody Long id) {
        try {
        	// The request body is read as a bare JSON number that serves as the rule id.
        	PurchaseLimitRuleDetailVO purchaseLimitRuleDetailVO = purchaseLimitRuleReadManage.getRuleDetail(id);
        	return ObjectResult.ok(purchaseLimitRuleDetailVO);
		} catch (PurchaseRuleManageException e) {
			OdyExceptionFactory.log(e);
			logger.error("查看限购详情异常：id = " + id, e);
			// For a rule-manage failure the caller sees that exception's own error message; other
			// exceptions get the generic 系统异常 message.
			return new ObjectResult<>("-1", e.getErrMsg(), null);
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error("查看限购详情异常：id = " + id, e);
			return new ObjectResult<>("-1", "系统异常", null);
		}
    }

    /**
     * 会员限购情况详情
     */
    @RequestMapping(path = "/memberLimitDetail", method = RequestMethod.GET)
    @ResponseBody
    public ListResult<FrontierTradeLimitDetailVO> getMemberLimitDetails() {
        // The user id comes from the current request's member context, and this lookup sits
        // outside the try, so anything it throws is not turned into a "-1" result.
        Long userId = MemberContainer.getUserInfo().getUserId();
        try {
			List<FrontierTradeLimitDetailVO> frontierTradeLimitDetailVO = purchaseLimitRuleReadManage.getMemberLimitDetails(userId);
			return ListResult.ok(frontierTradeLimitDetailVO);
		} catch (PurchaseRuleManageException e) {
			OdyExceptionFactory.log(e);
            logger.error("查询限购详情异常", e);
            return new ListResult("-1", "查询限购详情异常", null);
		}
    }

    /**
     * 导出限购规则列表为 Excel 文件
     */
    @RequestMapping(path = "back/export", method = RequestMethod.GET)
    @ResponseBody
    public Result exportTradeLimitList(PurchaseLimitExportInputVO inputVO, HttpServletResponse resp) throws Exception {

        // The name joins the title, a timestamp down to milliseconds, a random number from 0 to 99
        // and the .xls extension.
        StringBuilder fileName = new StringBuilder();
        fileName.append("限购规则列表");
        fileName.append(DateUtils.format(new Date(), "yyyyMMddHHmmssSSS"));
        fileName.append(new SecureRandom().nextInt(100));
        fileName.append(".xls");

        resp.setCharacterEncoding("UTF-8");
        resp.setContentType("application/vnd.ms-excel");
        // URLEncoder turns spaces into '+', and each one is replaced with %20 so the download name
        // decodes with spaces rather than plus signs.
        resp.setHeader("content-disposition", "attachment;filename=" + URLEncoder.encode(fileName.toString(), "UTF-8").replaceAll("\\+", "%20"));

        HSSFWorkbook workbook = new HSSFWorkbook();

        HSSFSheet sheet = workbook.createSheet(I18nUtils.getI18nValue("限购规则列表"));
        // Cells in every row are filled by index up to title.length, so the values array built per
        // record must keep these same ten columns in this order.
        final String[] title = {I18nUtils.getI18nValue("活动渠道"), I18nUtils.getI18nValue("限购对象"), I18nUtils.getI18nValue("限购周期"), I18nUtils.getI18nValue("限购总额"), I18nUtils.getI18nValue("限购商品"), I18nUtils.getI18nValue("限购订单"), I18nUtils.getI18nValue("状态"), I18nUtils.getI18nValue("创建时间"), I18nUtils.getI18nValue("创建人"), I18nUtils.getI18nValue("备注")};
        HSSFRow titleRow = sheet.createRow(0);
        HSSFCell cell;
        for (int i = 0; i < title.length; i++) {
            cell = titleRow.createCell(i);
            cell.setCellValue(title[i]);
        }
        PurchaseLimitRuleListInputVO listInputVO;
        try {
            // A conversion failure ends the export with an error result after the response headers
            // are set but before anything is written to the output stream.
            listInputVO = getListInputVO(inputVO);
        }catch (PurchaseRuleManageException e){
            OdyExceptionFactory.log(e);
            return Result.error(e.getMessage());
        }

        // Page 0 with Integer.MAX_VALUE items per page asks the manage layer for every matching
        // rule in a single page.
        PagerRequestVO<PurchaseLimitRuleListInputVO> input = new PagerRequestVO<>();

        input.setObj(listInputVO);
        //当前页
        input.setCurrentPage(0);
        //每页记录条数，导出全部
        input.setItemsPerPage(Integer.MAX_VALUE);

        // If the query fails, an error result is returned and no file is written.
        PaginationResultVO<PurchaseLimitRuleListOutputVO> pageResult = null;
        try{
            pageResult = purchaseLimitRuleReadManage.getRuleList(input);
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            logger.error("查询限购列表规则异常", e);
            return Result.error("查询限购规则列表异常!");
        }
        // Member types are fetched even when the query returns no rules.
        List<MemberTypeVO> memberTypeList = userRemoteService.queryMemberTypeList();
        if (pageResult != null && Collections3.isNotEmpty(pageResult.getData())) {
            Map<String, String> memberTypeMap = new HashMap<>();
            if(CollectionUtils.isNotEmpty(memberTypeList)){
                for(MemberTypeVO typeVO : memberTypeList){
                    // If two entries share a member type code, the later name overwrites the
                    // earlier one.
                    memberTypeMap.put(typeVO.getMemberType(), typeVO.getMemberTypeName());
                }
            }
            List<PurchaseLimitRuleListOutputVO> recordList = pageResult.getData();
            int rowNo = 1;
            for (PurchaseLimitRuleListOutputVO record : recordList) {
                List<String> memberList = record.getMemberTypeList();
                List<String> memberTypeNameList = Lists.newArrayList();
                // Codes with no non-blank name in the map are left out of the displayed names.
                for(String memType : memberList){
                    String memberTypeName = memberTypeMap.get(memType);
                    if(StringUtils.isNotBlank(memberTypeName)){
                        memberTypeNameList.add(memberTypeName);
                    }
                }

                // Data rows start at index 1, below the header row at index 0.
                HSSFRow row = sheet.createRow(rowNo++);
                // A non-null sku limit wins: with both sku and partial limits set the cell reads
                // 全部, with only partial limits it reads 部分, and with neither it stays blank.
                String purchaseLimitProduct = "";
                if (CollectionUtils.isNotEmpty(record.getCountLimit4Partials())) {
                    purchaseLimitProduct = "部分";
                }
                if (record.getCountLimit4Skus() != null) {
                    purchaseLimitProduct = "全部";
                }
                String channelNames = "";
                // The channel configuration is read once per record, inside the row loop.
                List<Code> list = configManager.list("oms","SYS_CHANNEL");
                logger.info("获取到的渠道信息为{}", JsonUtils.objectToJsonString(list));
                logger.info("规则渠道信息为{}",JsonUtils.objectToJsonString(record.getChannelCodes()));
                if(CollectionUtils.isNotEmpty(record.getChannelCodes()) && CollectionUtils.isNotEmpty(list)){
                    // Each matching channel name is appended with a trailing 、, which is then cut
                    // off, so codes matching names X and Y give "X、Y"; unmatched codes add
                    // nothing.
                    for(String channelCode :record.getChannelCodes()){
                        for(Code code : list){
                            if(channelCode.equals(code.getCode())){
                                channelNames = channelNames + code.getName() + "、";
                            }
                        }
                    }
                    if(channelNames.length()>0){
                          channelNames = channelNames.substring(0,channelNames.length()-1);
                    }
                }else{
                    // When the rule has no channel codes or the configuration list is empty, the
                    // channel cell stays blank and an error is logged.
                    logger.error("未获取到渠道信息");
                }
                // With more than one matched member name the cell shows 部分用户. With exactly one,
                // the list's brackets are stripped, so [Gold] becomes Gold, and with none "[]"
                // strips to an empty string. A status of 0 shows 停用, and any other value shows 启用.
                String[] values = {transferNullValue(channelNames), transferNullValue(memberTypeNameList.size() > 1 ? "部分用户" : StringUtils.strip(memberTypeNameList.toString(), "[]")),
                        transferNullValue(record.getTimeScopeValue()), transferNullValue(record.getTotalAmountLimit()), transferNullValue(purchaseLimitProduct),
                        transferNullValue(record.getOrderCountLimit()), transferNullValue(record.getStatus() == 0 ? "停用" : "启用"),
                        transferNullValue(DateUtils.format(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss")),
                        transferNullValue(record.getCreateUsername()), transferNullValue(record.getDescription())};

                for (int i = 0; i < title.length; i++) {
                    cell = row.createCell(i);
                    cell.setCellValue(values[i]);
                }
            }
        }

        try {
            // Only IOException is turned into an error result here, and writeFile has already
            // closed the stream by then.
            writeFile(workbook, resp.getOutputStream());
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
            logger.error("查询限购规则列表异常："+e.getMessage(), e);
            return Result.error("查询限购规则列表异常!");

        }
        // On success the workbook bytes are the whole response, so no Result body is returned.
        return null;
    }

    /**
     * Copies the filter fields from the export form into a list query and converts the two
     * creation-time bounds to Date only when present, leaving null as null. Any exception during
     * copying is logged and rethrown as business error 130000.
     */
    private PurchaseLimitRuleListInputVO getListInputVO(PurchaseLimitExportInputVO inputVO) throws PurchaseRuleManageException {
        try{
            PurchaseLimitRuleListInputVO listVO = new PurchaseLimitRuleListInputVO();
            listVO.setUsername(inputVO.getUsername());
            listVO.setCreateUsername(inputVO.getCreateUsername());
            listVO.setCreateFromTime(inputVO.getCreateFromTime() != null ? new Date(inputVO.getCreateFromTime()) : null);
            listVO.setCreateToTime(inputVO.getCreateToTime() != null ? new Date(inputVO.getCreateToTime()) : null);
            listVO.setUserId(inputVO.getUserId());
            listVO.setMemberType(inputVO.getMemberType());
            listVO.setConditionType(inputVO.getConditionType());
            listVO.setStatus(inputVO.getStatus());
            return listVO;
        }catch (Exception e){
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage());
            throw OdyExceptionFactory.businessException(e,"130000");
        }
    }

    /**
     * Null becomes an empty cell, and anything else goes through String.valueOf, so a limit of 5
     * becomes "5".
     */
    private String transferNullValue(Object obj) {
        if (obj == null) {
            return "";
        } else {
            return String.valueOf(obj);
        }
    }

    /**
     * The finally block flushes and closes the servlet output stream whether or not workbook.write
     * succeeds, and an exception from write still propagates to the caller.
     */
    private void writeFile(HSSFWorkbook workbook, ServletOutputStream outputStream) throws IOException {
        try{
            workbook.write(outputStream);
        }finally {
            outputStream.flush();
            outputStream.close();
        }
    }


}
