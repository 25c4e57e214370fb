/*
 * Creates, edits and toggles purchase-limit rules, then evicts the cached limits so later reads
 * see the change. A rule is stored as one rule row plus child rows: field rows for member types
 * and the time scope, param rows for amount, order and count limits, and marketing theme config
 * rows for sales channels. Create and update both build the child rows with buildLimitFieldPO,
 * buildRuleParamPO and insertMktPO; update first soft-deletes the old child rows by setting
 * is_deleted to 1. Every DAO call is wrapped so that a failure is logged and rethrown as a
 * business exception with code "130000".
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.PurchaseLimitConstant;
import com.calvatro.frontier.trade.business.dao.promotion.MktThemeConfigDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleFieldDAO;
import com.calvatro.frontier.trade.business.dao.promotion.PurchaseRuleParamDAO;
import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.base.TradeLimitCache;
import com.calvatro.frontier.trade.business.write.manage.PurchaseLimitWriteManage;
import com.calvatro.frontier.trade.po.MktThemeConfigPO;
import com.calvatro.frontier.trade.po.MktThemeConfigPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleFieldPOExample;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRulePO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPO;
import com.calvatro.frontier.trade.po.tradelimit.PurchaseRuleParamPOExample;
import com.calvatro.frontier.trade.vo.tradelimit.ProductLimitVO;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseRuleLimitInputVO;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "purchaseLimitWrite", so callers that look it up by name depend
 * on this string.
 */
@Service("purchaseLimitWrite")
public class PurchaseLimitWriteManageImpl implements PurchaseLimitWriteManage {
  private static final Logger logger= LoggerFactory.getLogger(PurchaseLimitWriteManageImpl.class);

  @Autowired
  private PurchaseRuleDAO purchaseRuleDAO;

  @Autowired
  private PurchaseRuleFieldDAO purchaseRuleFieldDAO;

  @Autowired
  private MktThemeConfigDAO mktThemeConfigDAO;

  @Autowired
  private PurchaseRuleParamDAO purchaseRuleParamDAO;

  @Resource
  private MerchantRemoteService merchantRemoteService;

  @Override
  public Long createPurchaseLimitWithProTx(PurchaseRuleLimitInputVO inputVO) throws PurchaseRuleManageException {
    // The current user must be present, because its id and name are read below without a null
    // check, unlike the update path.
    UserInfo userCache = MemberContainer.getUserInfo();
    //保存限购规则
    PurchaseRulePO purchaseRulePo = new PurchaseRulePO();
    // New rules get a fixed placeholder name and always start disabled; enabling them goes through
    // enablePurchaseLimitWithProTx.
    purchaseRulePo.setName("defaultName");
    purchaseRulePo.setDescription(inputVO.getDescription());
    purchaseRulePo.setStatus(PurchaseLimitConstant.DISABLED);
    purchaseRulePo.setCreateUserid(userCache.getUserId());
    purchaseRulePo.setCreateUsername(userCache.getUsername());
    Long ruleId;
    try {
      Long.valueOf(String.valueOf(purchaseRuleDAO.insert(purchaseRulePo)));
      // The rule id comes from the PO after insert, not from the insert's return value, so the
      // insert must fill the generated key into purchaseRulePo. The child rows below need this id.
      ruleId = purchaseRulePo.getId();
    } catch (Exception e) {
      OdyExceptionFactory.log(e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    //批量保存限购规则扩展
    List<PurchaseRuleFieldPO> ruleFieldPoList = new ArrayList<>();
    // Field rows are appended to the empty list built just above and reference ruleId, so they can
    // only be built after the rule row exists.
    buildLimitFieldPO(inputVO, ruleId, ruleFieldPoList);
    try {
      purchaseRuleFieldDAO.batchInsert(ruleFieldPoList);
    } catch (Exception e) {
      OdyExceptionFactory.log(e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    //批量保存限购规则 参数
    List<PurchaseRuleParamPO> ruleParamPoList = new ArrayList<>();
    buildRuleParamPO(inputVO, ruleId, ruleParamPoList);
    try {
      purchaseRuleParamDAO.batchInsert(ruleParamPoList);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    // Writes one channel row per channel code, tagged with the same ruleId.
    insertMktPO(inputVO, ruleId);

    // The cache is cleared only after all rows are written, so a reload cannot pick up a
    // half-built rule.
    TradeLimitCache.removeTradeLimit();
    return ruleId;
  }

  @Override
  public void updatePurchaseLimitWithProTx(PurchaseRuleLimitInputVO inputVO) throws PurchaseRuleManageException {
    //修改限购规则
    Long ruleId = inputVO.getId();
    // The PO carries no status, so the selective update leaves the rule's enabled state as it is.
    PurchaseRulePO purchaseRulePo = buildPurchaseRulePO(inputVO);
    try {
      purchaseRulePo.setCompanyId(SystemContext.getCompanyId());
      int count = purchaseRuleDAO.updateByPrimaryKeySelective(purchaseRulePo);
      // Zero updated rows means no rule matched the id. The exception thrown here is caught by the
      // catch below and rethrown with the same code.
      if (count < 1){
        logger.error("编辑限购规则异常：id = " + inputVO.getId(),JSON.toJSONString(inputVO));
        throw OdyExceptionFactory.businessException("130000");
      }
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("编辑限购规则异常：id = " + inputVO.getId(),JSON.toJSONString(inputVO),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    //编辑限购规则扩展
    //先删除关系
    List<PurchaseRuleFieldPO> ruleFieldPoList = new ArrayList<>();
    PurchaseRuleFieldPO delFieldPo = new PurchaseRuleFieldPO();
    // Marks every field row of the rule as deleted, whatever its current flag, before the new set
    // is inserted, so old member types and time scopes do not survive an edit.
    delFieldPo.setIsDeleted(1);
    PurchaseRuleFieldPOExample delFieldPoExample = new PurchaseRuleFieldPOExample();
    delFieldPoExample.createCriteria().andRuleIdEqualTo(ruleId);
    try {
      delFieldPo.setCompanyId(SystemContext.getCompanyId());
      purchaseRuleFieldDAO.updateByExampleSelective(delFieldPo, delFieldPoExample);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("编辑限购规则扩展域异常: input = " + JSON.toJSONString(delFieldPo),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }
    //后插入关系
    buildLimitFieldPO(inputVO,ruleId,ruleFieldPoList);
    try {
      purchaseRuleFieldDAO.batchInsert(ruleFieldPoList);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("插入限购规则扩展域异常: input = "+JSON.toJSONString(ruleFieldPoList),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    // 先删除参数，再将新的参数插入进去
    List<PurchaseRuleParamPO> ruleParamPoList = new ArrayList<>();
    PurchaseRuleParamPO delParamPo = new PurchaseRuleParamPO();
    delParamPo.setIsDeleted(1);
    PurchaseRuleParamPOExample delParamPoExample = new PurchaseRuleParamPOExample();
    // The is_deleted = 0 filter serves both the select and the soft delete. The select must run
    // first, because it is the only record of which per-product params were live before the edit.
    delParamPoExample.createCriteria().andRuleIdEqualTo(ruleId)
      .andIsDeletedEqualTo(0);
    List<PurchaseRuleParamPO> orginalParamList;
    try{
      orginalParamList = purchaseRuleParamDAO.selectByExample(delParamPoExample);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("编辑限购规则参数异常: input = "+JSON.toJSONString(delParamPo),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }
    try {
      delParamPo.setCompanyId(SystemContext.getCompanyId());
      purchaseRuleParamDAO.updateByExampleSelective(delParamPo, delParamPoExample);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("编辑限购规则参数异常: input = "+JSON.toJSONString(delParamPo),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }
    //先删除参数，再进行插入
    buildRuleParamPO(inputVO,ruleId,ruleParamPoList);
    try{
      purchaseRuleParamDAO.batchInsert(ruleParamPoList);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("插入限购规则参数异常: input = "+JSON.toJSONString(ruleParamPoList),e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }

    MktThemeConfigPO record = new MktThemeConfigPO();
    record.setIsDeleted(1);
    MktThemeConfigPOExample delEx = new MktThemeConfigPOExample();
    // Matches the rows that insertMktPO writes (refType 10000, refTheme = ruleId), so the old
    // channel list is soft-deleted and replaced.
    delEx.createCriteria().andRefTypeEqualTo(10000).andRefThemeEqualTo(ruleId);
    try {
      record.setCompanyId(SystemContext.getCompanyId());
      mktThemeConfigDAO.updateByExampleSelective(record , delEx);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }
    insertMktPO(inputVO, ruleId);

    TradeLimitCache.removeTradeLimit();
    //删除原有商品限购参数对应的缓存key
    if(Collections3.isNotEmpty(orginalParamList)){
      List<String> keys = new ArrayList<>();
      for (PurchaseRuleParamPO param: orginalParamList) {
        if ("mp_count".equals(param.getConditionType())){
          keys.add(param.getRuleId().toString() + "_" + param.getConditionValue());
        }
      }
      TradeLimitCache.removeTradeLimit4MP(keys);
    }
  }

  /**
   * Builds one row per channel code with refType 10000, type 13 and the channel code as value.
   * getChannelCodes must not be null; an empty list leads to a batch insert with no rows.
   */
  private void insertMktPO(PurchaseRuleLimitInputVO inputVO, Long ruleId) throws PurchaseRuleManageException {
    List<MktThemeConfigPO> mktThemeConfigPoList = Lists.newArrayList();
    for (String channelCode: inputVO.getChannelCodes()) {
      MktThemeConfigPO configPO = new MktThemeConfigPO();
      configPO.setRefType(10000);
      configPO.setRefTheme(ruleId);
      configPO.setType(13);
      configPO.setValue(channelCode);
      mktThemeConfigPoList.add(configPO);
    }
    try {
      mktThemeConfigDAO.batchInsert(mktThemeConfigPoList);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      throw OdyExceptionFactory.businessException(e,"130000");
    }
  }

  /**
   * 1.当限购规则处于启用时，点击禁用，并将缓存中的数据删除
   * 2.当限购规则处于禁用时，点击启用，并将缓存中的数据删除
   */
  @Override
  public void enablePurchaseLimitWithProTx(Long id) throws PurchaseRuleManageException {
    PurchaseRulePO oldPo;
    try {
      // The id must exist: a null result would fail at the status check below.
      oldPo = purchaseRuleDAO.selectByPrimaryKey(id);
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("查询限购规则异常: id = "+id,e);
      throw OdyExceptionFactory.businessException(e, "130000");
    }
    // Both checks read oldPo, which keeps the old status, so at most one branch runs per call. A
    // status that is neither ENABLED nor DISABLED changes nothing.
    if(PurchaseLimitConstant.ENABLED.equals(oldPo.getStatus())){
      //启用-->禁用
      //首先，修改数据库，然后处理缓存
      PurchaseRulePO record = new PurchaseRulePO();
      record.setId(id);
      record.setStatus(PurchaseLimitConstant.DISABLED);
      record.setCompanyId(SystemContext.getCompanyId());

      changeStatus4Limit(record);
      //处理缓存
      TradeLimitCache.removeTradeLimit();
      PurchaseRuleParamPOExample ex = new PurchaseRuleParamPOExample();
      // The query is limited to live mp_count params, so every row returned yields a
      // "ruleId_conditionValue" key to evict.
      ex.createCriteria().andRuleIdEqualTo(id).andIsDeletedEqualTo(0)
        .andConditionTypeEqualTo("mp_count");
      try {
        List<PurchaseRuleParamPO> list = purchaseRuleParamDAO.selectByExample(ex);
        if (Collections3.isNotEmpty(list)){
          List<String> keys = new ArrayList<>();
          for (PurchaseRuleParamPO param: list) {
            keys.add(param.getRuleId().toString() + "_" + param.getConditionValue());
          }
          TradeLimitCache.removeTradeLimit4MP(keys);
        }
      }catch (Exception e){
        OdyExceptionFactory.log(e);
        logger.error("查询限购规则异常: id = "+id,e);
        throw OdyExceptionFactory.businessException(e, "130000");
      }
    }
    if(PurchaseLimitConstant.DISABLED.equals(oldPo.getStatus())){
      //禁用 --> 启用
      PurchaseRulePO record = new PurchaseRulePO();
      record.setId(id);
      record.setStatus(PurchaseLimitConstant.ENABLED);
      // The enable time is stamped on each switch from disabled to enabled.
      record.setStartupTime(new Date());
      record.setCompanyId(SystemContext.getCompanyId());
      changeStatus4Limit(record);
      //处理缓存
      TradeLimitCache.removeTradeLimit();
      PurchaseRuleParamPOExample ex = new PurchaseRuleParamPOExample();
      // Same eviction as the disable branch. Per-product entries are cleared on both transitions,
      // so the cache is rebuilt with the new status.
      ex.createCriteria().andRuleIdEqualTo(id).andIsDeletedEqualTo(0)
        .andConditionTypeEqualTo("mp_count");
      try {
        List<PurchaseRuleParamPO> list = purchaseRuleParamDAO.selectByExample(ex);
        if (Collections3.isNotEmpty(list)){
          List<String> keys = new ArrayList<>();
          for (PurchaseRuleParamPO param: list) {
            keys.add(param.getRuleId().toString() + "_" + param.getConditionValue());
          }
          TradeLimitCache.removeTradeLimit4MP(keys);
        }
      }catch (Exception e){
        OdyExceptionFactory.log(e);
        logger.error("查询限购规则异常: id = "+id,e);
        throw OdyExceptionFactory.businessException(e, "130000");
      }
    }
  }

  /**
   * Disabling uses the DAO's dedicated status statement. Enabling uses the selective update, which
   * writes only the non-null fields: status, startup time and company id. Zero affected rows is
   * treated as a failure.
   */
  private void changeStatus4Limit(PurchaseRulePO record) throws PurchaseRuleManageException {
    try {
      int count = 0;
      if (PurchaseLimitConstant.DISABLED.equals(record.getStatus())){
        count = purchaseRuleDAO.updateStatus4PurchaseRule(record);
      }else {
        count = purchaseRuleDAO.updateByPrimaryKeySelective(record);
      }
      if(count < 1){
        logger.error("修改限购规则状态异常: id = "+record.getId());
        throw OdyExceptionFactory.businessException("130000");
      }
    }catch (Exception e){
      OdyExceptionFactory.log(e);
      logger.error("修改限购规则状态异常: id = "+record.getId(),e);
      throw OdyExceptionFactory.businessException(e, "130000");
    }
  }

  /**
   * Appends to the caller's list rather than returning a new one. getMemTypeList must not be null;
   * each member type becomes its own "mem_type" row, so ["1","2"] gives two rows.
   */
  private void buildLimitFieldPO(PurchaseRuleLimitInputVO inputVo, Long ruleId,List<PurchaseRuleFieldPO> ruleFieldPOList) {
    //处理会员等级--拆分多条
    List<String> memberTypeList = inputVo.getMemTypeList();
      for (String type:memberTypeList) {
        PurchaseRuleFieldPO ruleFieldPo = new PurchaseRuleFieldPO();
        ruleFieldPo.setRuleId(ruleId);
        ruleFieldPo.setCode("mem_type");
        ruleFieldPo.setValue(type);
        ruleFieldPOList.add(ruleFieldPo);
      }
      //处理购买时间 -- 如果为时间段
    if(PurchaseLimitConstant.TIME_RANGE.equals(inputVo.getTimeScope()) && inputVo.getStartDate() != null && inputVo.getEndDate() != null) {
      PurchaseRuleFieldPO ruleFieldPo = new PurchaseRuleFieldPO();
      ruleFieldPo.setRuleId(ruleId);
      ruleFieldPo.setCode("time_range");
      ruleFieldPo.setValue(DateUtils.convertDate2String(inputVo.getStartDate()));
      ruleFieldPo.setValue2(DateUtils.convertDate2String(inputVo.getEndDate()));
      ruleFieldPOList.add(ruleFieldPo);
    }

    //处理购买时间 -- 如果为周期
    if(PurchaseLimitConstant.TIME_PERIOD.equals(inputVo.getTimeScope())) {
      PurchaseRuleFieldPO ruleFieldPo = new PurchaseRuleFieldPO();
      ruleFieldPo.setRuleId(ruleId);
      ruleFieldPo.setCode("time_period");
      ruleFieldPo.setValue(DateUtils.convertDate2String(inputVo.getStartDate()));
      // A period row keeps its start date in value, the period length as text in value2 and its
      // unit in unit.
      ruleFieldPo.setValue2(String.valueOf(inputVo.getPeriod()));
      ruleFieldPo.setUnit(inputVo.getUnit());
      ruleFieldPOList.add(ruleFieldPo);
    }
    if(PurchaseLimitConstant.TIME_NO_LIMIT.equals(inputVo.getTimeScope())) {
      PurchaseRuleFieldPO ruleFieldPo = new PurchaseRuleFieldPO();
      ruleFieldPo.setRuleId(ruleId);
      ruleFieldPo.setCode("time_nolimit");
      // The no-limit row records only the start date.
      ruleFieldPo.setValue(DateUtils.convertDate2String(inputVo.getStartDate()));
      ruleFieldPOList.add(ruleFieldPo);
    }
  }

  /**
   * Each aggregate limit that is set adds one row, with the limit stored as text in contentValue.
   * A null limit adds nothing.
   */
  private void buildRuleParamPO(PurchaseRuleLimitInputVO inputVO, Long ruleId, List<PurchaseRuleParamPO> ruleParamPOList) {
    if(inputVO.getTotalAmountLimit()!=null){
      PurchaseRuleParamPO paramPo = new PurchaseRuleParamPO();
      paramPo.setRuleId(ruleId);
      paramPo.setConditionType("total_amt");
      paramPo.setContentValue(String.valueOf(inputVO.getTotalAmountLimit()));
      ruleParamPOList.add(paramPo);
    }

    if(inputVO.getOrderCountLimit()!=null){
      PurchaseRuleParamPO paramPo = new PurchaseRuleParamPO();
      paramPo.setRuleId(ruleId);
      paramPo.setConditionType("total_order_count");
      paramPo.setContentValue(String.valueOf(inputVO.getOrderCountLimit()));
      ruleParamPOList.add(paramPo);
    }

    if(inputVO.getCountLimit4Skus()!=null){
      PurchaseRuleParamPO paramPo = new PurchaseRuleParamPO();
      paramPo.setRuleId(ruleId);
      paramPo.setConditionType("total_mp_count");
      paramPo.setContentValue(String.valueOf(inputVO.getCountLimit4Skus()));
      ruleParamPOList.add(paramPo);
    }

    if(inputVO.getCountLimit4Partials() !=null){
      List<ProductLimitVO> productLimitVOList = inputVO.getCountLimit4Partials();
      // Each product entry becomes an "mp_count" row with conditionValue = mpId and contentValue =
      // limitCount. For example, {mpId 345, limitCount 2} gives "345" and "2", and this
      // conditionValue later forms the "ruleId_345" cache key. Both mpId and limitCount must be
      // non-null.
      for (ProductLimitVO productLimitVO:productLimitVOList) {
        PurchaseRuleParamPO paramPo = new PurchaseRuleParamPO();
        paramPo.setRuleId(ruleId);
        paramPo.setConditionType("mp_count");
        paramPo.setConditionValue(productLimitVO.getMpId().toString());
        paramPo.setContentValue(productLimitVO.getLimitCount().toString());
        ruleParamPOList.add(paramPo);
      }

    }
  }

  private PurchaseRulePO buildPurchaseRulePO(PurchaseRuleLimitInputVO inputVo) {
    PurchaseRulePO purchaseRulePo = new PurchaseRulePO();
    purchaseRulePo.setId(inputVo.getId());
    purchaseRulePo.setName(inputVo.getName());
    purchaseRulePo.setDescription(inputVo.getDescription());
    // Unlike create, a missing user is tolerated here: the update-user fields are then left null,
    // so the selective update does not change them.
    UserInfo userCache = MemberContainer.getUserInfo();
    if(userCache!=null) {
      purchaseRulePo.setUpdateUserid(userCache.getUserId());
      purchaseRulePo.setUpdateUsername(userCache.getUsername());
    }
    return purchaseRulePo;
  }
}
