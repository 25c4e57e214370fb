/*
 * Holds one coupon theme row as a mutable bean, with a plain getter and setter for each field and
 * a nested Column enum that pairs each database column name with its Java property name and JDBC
 * type name. Every String setter except the two Lan2 ones trims its argument and keeps null as
 * null, so stored text has no leading or trailing whitespace. Numeric, date and Lan2 values are
 * stored exactly as given. No setter checks ranges, codes or cross-field rules such as start
 * before end, so the bean keeps whatever a caller or mapper puts in. Column turns its entries into
 * sort fragments like "start_time DESC" and into column arrays with chosen entries left out.
 */
package com.calvatro.frontier.trade.po;

import com.calvatro.application.common.po.BaseBizPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CouponThemePO extends BaseBizPO {
    /**
     * The meaning of each field from here to remark is given on its setter. All fields are boxed
     * types, so any of them may be null when left unset, and callers must check before unboxing.
     */
    private String themeTitle;

    private String themeTitleLan2;

    private Integer promType;

    private Integer frontPromotionType;

    /**
     * startTime and endTime are java.util.Date objects held by reference: the setter and getter
     * pass the same instance through, so changing a Date after setting it also changes this bean.
     */
    private Date startTime;

    private Date endTime;

    private String themeDesc;

    private String themeDescLan2;

    private Integer status;

    private Integer themeType;

    private Integer applicablePlatform;

    private Integer couponType;

    private String couponPrefix;

    private Integer couponLoa;

    private Integer effdateCalcMethod;

    private Integer couponGiveRule;

    /**
     * Money values such as useLimit, drawedCouponAmount and totalCouponAmtLimit use BigDecimal,
     * while counts and coded options use Integer. Compare BigDecimal values with compareTo rather
     * than equals, since equals also compares scale, so 100 and 100.00 are not equal.
     */
    private BigDecimal useLimit;

    private Integer orderUseLimit;

    private Integer amountRule;

    private Integer couponDiscountType;

    private Integer couponDeductionType;

    private String couponPicUrl;

    private String logo;

    private Integer drawedCoupons;

    private BigDecimal drawedCouponAmount;

    private Integer totalLimit;

    private Integer individualLimit;

    private Integer everyDayLimit;

    private BigDecimal totalCouponAmtLimit;

    private Integer individualLimitCycle;

    private Integer individualLimitCycleFreq;

    private Integer payTypeLimit;

    private String remark;

    /**
     * CreateUserip 
     */
    private String createUserip;

    /**
     * CreateUsermac 
     */
    private String createUsermac;

    /**
     * CreateTimeDb 
     * 00:00:01表示未初始化,生效时，需要给定00:00:01时间
     */
    private Date createTimeDb;

    /**
     * UpdateUserip 
     */
    private String updateUserip;

    /**
     * UpdateUsermac 
     */
    private String updateUsermac;

    /**
     * UpdateTimeDb 
     * 00:00:01表示未初始化,生效时，需要给定00:00:01时间
     */
    private Date updateTimeDb;

    /**
     * ClientVersionno 
     */
    private String clientVersionno;

    /**
     * department_id 
     */
    private Long departmentId;

    /**
     * 支持的用户类型：0为不限，1为会员，2为分销商
     */
    private Integer userTypeLimit;

    /**
     * 引用(绑定)的劵类型 ： 1.二维码 2.短信
     */
    private Integer refBindType;

    /**
     * 引用(绑定)的活动主题
     */
    private Long refBindTheme;

    /**
     * 创建的商家id
     */
    private Long createMerchantId;

    /**
     * 创建的商家名称
     */
    private String createMerchantName;

    private String command;

    /**
     * 每个用户每个活动分享给多少个好友限制次数
     */
    private Integer shareNumLimit;

    public String getThemeTitle() {
        return themeTitle;
    }

    /**
     * ThemeTitle 
     * 礼包主题标题
     */
    public void setThemeTitle(String themeTitle) {
        // Trimming means "  Spring Sale " is stored as "Spring Sale". A whitespace-only input such
        // as "   " becomes the empty string, not null, so code testing for a missing title must
        // check for both.
        this.themeTitle = themeTitle == null ? null : themeTitle.trim();
    }

    public String getThemeTitleLan2() {
        return themeTitleLan2;
    }

    /**
     * ThemeTitleLan2 
     * 礼包主题标题辅助属性
     */
    public void setThemeTitleLan2(String themeTitleLan2) {
        // Unlike setThemeTitle, this value is stored untrimmed, so surrounding spaces survive into
        // the field.
        this.themeTitleLan2 = themeTitleLan2;
    }

    public Integer getPromType() {
        return promType;
    }

    /**
     * PromType 
     * 促销类型，ProTypeEnum code值
     */
    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    /**
     * FrontPromotionType 
     * 前台展示-优惠券主题属性，FrontPromotionTypeEnum code值
     */
    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * StartTime 
     * 开始时间
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * EndTime 
     * 结束时间
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    /**
     * ThemeDesc 
     * 主题描述
     */
    public void setThemeDesc(String themeDesc) {
        // Same rule as the title: null stays null, and whitespace-only text becomes "".
        this.themeDesc = themeDesc == null ? null : themeDesc.trim();
    }

    public String getThemeDescLan2() {
        return themeDescLan2;
    }

    /**
     * ThemeDescLan2 
     * 主题描述辅助属性
     */
    public void setThemeDescLan2(String themeDescLan2) {
        // Stored untrimmed, like the other Lan2 field, so it may differ from themeDesc in
        // surrounding whitespace.
        this.themeDescLan2 = themeDescLan2;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Status 
     * 状态，1上线，2下线，3编辑
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getThemeType() {
        return themeType;
    }

    /**
     * ThemeType 
     * 主题类型，1、普通类：用户可直接领的优惠券 2、礼包类：包含多张优惠券
     */
    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Integer getApplicablePlatform() {
        return applicablePlatform;
    }

    /**
     * ApplicablePlatform 
     * 优惠券使用渠道，1、PC，2、wap，4，APP
     */
    public void setApplicablePlatform(Integer applicablePlatform) {
        this.applicablePlatform = applicablePlatform;
    }

    public Integer getCouponType() {
        return couponType;
    }

    /**
     * CouponType
     * 优惠券类型，0、通用券 1、内部用户券，2、会员券，3、指定用户券
     */
    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getCouponPrefix() {
        return couponPrefix;
    }

    /**
     * CouponPrefix 
     * 优惠券前缀，优惠券前缀@随机8位数
     */
    public void setCouponPrefix(String couponPrefix) {
        // The prefix is trimmed before storage, so " AB " is kept as "AB".
        this.couponPrefix = couponPrefix == null ? null : couponPrefix.trim();
    }

    public Integer getCouponLoa() {
        return couponLoa;
    }

    /**
     * CouponLoa 
     * coupon_loa日志级别,1:debug,2:info,3:warn,4:error
     */
    public void setCouponLoa(Integer couponLoa) {
        this.couponLoa = couponLoa;
    }

    public Integer getEffdateCalcMethod() {
        return effdateCalcMethod;
    }

    /**
     * EffdateCalcMethod 
     * 有效期，1、相对时间生效（默认） 2、绝对时间生效
     */
    public void setEffdateCalcMethod(Integer effdateCalcMethod) {
        this.effdateCalcMethod = effdateCalcMethod;
    }

    public Integer getCouponGiveRule() {
        return couponGiveRule;
    }

    /**
     * CouponGiveRule 
     * 卡券发放规则，1.用户领取 2.活动推送 3.平台充值 4.交易赠送 5.拍卖赠与 6.竞拍赠与(MSP新增)7.邀请注册发放（MSP新增）8.邀请领取（MSP新增）9.批量发放 10.秒杀 11.社区拼团 12.助力砍价
     */
    public void setCouponGiveRule(Integer couponGiveRule) {
        this.couponGiveRule = couponGiveRule;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    /**
     * UseLimit 
     * 使用门槛
     */
    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public Integer getOrderUseLimit() {
        return orderUseLimit;
    }

    /**
     * OrderUseLimit 
     * 可使用最大次数，在同一订单内，0表示不限使用次数
     */
    public void setOrderUseLimit(Integer orderUseLimit) {
        this.orderUseLimit = orderUseLimit;
    }

    public Integer getAmountRule() {
        return amountRule;
    }

    /**
     * AmountRule 
     * 优惠规则,1、满减 2、满折
     */
    public void setAmountRule(Integer amountRule) {
        this.amountRule = amountRule;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    /**
     * CouponDiscountType 
     * 优惠方式,1、金额 2、折扣率
     */
    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    /**
     * CouponDeductionType 
     * 扣减方式:1.按比例 2.按比例且取最优 3.肆拾肆方法
     */
    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    public String getCouponPicUrl() {
        return couponPicUrl;
    }

    /**
     * CouponPicUrl 
     * 优惠券图片地址
     */
    public void setCouponPicUrl(String couponPicUrl) {
        // Trimmed before storage; null stays null and a blank address becomes "".
        this.couponPicUrl = couponPicUrl == null ? null : couponPicUrl.trim();
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Logo 
     * 优惠券封面地址
     */
    public void setLogo(String logo) {
        // Trimmed the same way as the picture address.
        this.logo = logo == null ? null : logo.trim();
    }

    public Integer getDrawedCoupons() {
        return drawedCoupons;
    }

    /**
     * DrawedCoupons 
     * 已经领取张数，无限大表示无限
     */
    public void setDrawedCoupons(Integer drawedCoupons) {
        this.drawedCoupons = drawedCoupons;
    }

    public BigDecimal getDrawedCouponAmount() {
        return drawedCouponAmount;
    }

    /**
     * DrawedCouponAmount 
     * 已经领取金额，无限大表示无限
     */
    public void setDrawedCouponAmount(BigDecimal drawedCouponAmount) {
        this.drawedCouponAmount = drawedCouponAmount;
    }

    public Integer getTotalLimit() {
        return totalLimit;
    }

    /**
     * TotalLimit 
     * 领取总张数限制
     */
    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    public Integer getIndividualLimit() {
        return individualLimit;
    }

    /**
     * IndividualLimit 
     * 个人领取张数限制
     */
    public void setIndividualLimit(Integer individualLimit) {
        this.individualLimit = individualLimit;
    }

    public Integer getEveryDayLimit() {
        return everyDayLimit;
    }

    /**
     * EveryDayLimit 
     * 每天领取张数限制
     */
    public void setEveryDayLimit(Integer everyDayLimit) {
        this.everyDayLimit = everyDayLimit;
    }

    public BigDecimal getTotalCouponAmtLimit() {
        return totalCouponAmtLimit;
    }

    /**
     * TotalCouponAmtLimit 
     * 领取总金额限制
     */
    public void setTotalCouponAmtLimit(BigDecimal totalCouponAmtLimit) {
        this.totalCouponAmtLimit = totalCouponAmtLimit;
    }

    public Integer getIndividualLimitCycle() {
        return individualLimitCycle;
    }

    /**
     * IndividualLimitCycle 
     * 个人限制周期 1.天 2.周 3.月 4.年
     */
    public void setIndividualLimitCycle(Integer individualLimitCycle) {
        this.individualLimitCycle = individualLimitCycle;
    }

    public Integer getIndividualLimitCycleFreq() {
        return individualLimitCycleFreq;
    }

    /**
     * IndividualLimitCycleFreq 
     * 个人限制周期频率
     */
    public void setIndividualLimitCycleFreq(Integer individualLimitCycleFreq) {
        this.individualLimitCycleFreq = individualLimitCycleFreq;
    }

    public Integer getPayTypeLimit() {
        return payTypeLimit;
    }

    /**
     * PayTypeLimit 
     * 支付方式限制(关联数据字典的tag2)，如：‘3001,3010’ 3001公司统一支付，3010 IOS支付等
     */
    public void setPayTypeLimit(Integer payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Remark
     * 备注
     */
    public void setRemark(String remark) {
        // Trimmed; a remark of only spaces is stored as "".
        this.remark = remark == null ? null : remark.trim();
    }

    public String getCreateUserip() {
        return createUserip;
    }

    /**
     * CreateUserip 
     */
    public void setCreateUserip(String createUserip) {
        // The create and update IP and MAC setters, and the client version setter below, all
        // follow this trim-or-keep-null rule.
        this.createUserip = createUserip == null ? null : createUserip.trim();
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    /**
     * CreateUsermac 
     */
    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac == null ? null : createUsermac.trim();
    }

    public Date getCreateTimeDb() {
        return createTimeDb;
    }

    /**
     * CreateTimeDb 
     * 00:00:01表示未初始化,生效时，需要给定00:00:01时间
     */
    public void setCreateTimeDb(Date createTimeDb) {
        // Nothing here fills in the placeholder time described above; the value is stored as
        // passed, so the caller must supply it.
        this.createTimeDb = createTimeDb;
    }

    public String getUpdateUserip() {
        return updateUserip;
    }

    /**
     * UpdateUserip 
     */
    public void setUpdateUserip(String updateUserip) {
        this.updateUserip = updateUserip == null ? null : updateUserip.trim();
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    /**
     * UpdateUsermac 
     */
    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac == null ? null : updateUsermac.trim();
    }

    public Date getUpdateTimeDb() {
        return updateTimeDb;
    }

    /**
     * UpdateTimeDb 
     * 00:00:01表示未初始化,生效时，需要给定00:00:01时间
     */
    public void setUpdateTimeDb(Date updateTimeDb) {
        this.updateTimeDb = updateTimeDb;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    /**
     * ClientVersionno 
     */
    public void setClientVersionno(String clientVersionno) {
        // Trimmed like the other audit text fields.
        this.clientVersionno = clientVersionno == null ? null : clientVersionno.trim();
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    /**
     * department_id 
     */
    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getUserTypeLimit() {
        return userTypeLimit;
    }

    public void setUserTypeLimit(Integer userTypeLimit) {
        this.userTypeLimit = userTypeLimit;
    }

    public Integer getRefBindType() {
        return refBindType;
    }

    public void setRefBindType(Integer refBindType) {
        this.refBindType = refBindType;
    }

    public Long getRefBindTheme() {
        return refBindTheme;
    }

    public void setRefBindTheme(Long refBindTheme) {
        this.refBindTheme = refBindTheme;
    }

    public Long getCreateMerchantId() {
        return createMerchantId;
    }

    public void setCreateMerchantId(Long createMerchantId) {
        this.createMerchantId = createMerchantId;
    }

    public String getCreateMerchantName() {
        return createMerchantName;
    }

    public void setCreateMerchantName(String createMerchantName) {
        // The merchant name is trimmed, so names differing only by outer spaces are stored the
        // same.
        this.createMerchantName = createMerchantName == null ? null : createMerchantName.trim();
    }

    public String getCommand() {
        return command;
    }

    /**
     * @Description 口令内容
     */
    public void setCommand(String command) {
        // The command text is trimmed; whitespace-only input becomes an empty string rather than
        // null.
        this.command = command == null ? null : command.trim();
    }
    public Integer getShareNumLimit() {
        return shareNumLimit;
    }


    public void setShareNumLimit(Integer shareNumLimit) {
        this.shareNumLimit = shareNumLimit;
    }

    /**
     * Each constant's arguments are, in order, the column name, the Java property name, the JDBC
     * type name and whether the column name is quoted. Every constant here passes false, so no
     * column name gets quoted. Declaration order is the order returned by values() and by
     * excludes.
     */
    public enum Column {
        id("id", "id", "BIGINT", false),
        themeTitle("theme_title", "themeTitle", "VARCHAR", false),
        themeTitleLan2("theme_title_lan2", "themeTitleLan2", "VARCHAR", false),
        promType("prom_type", "promType", "INTEGER", false),
        frontPromotionType("front_promotion_type", "frontPromotionType", "INTEGER", false),
        startTime("start_time", "startTime", "TIMESTAMP", false),
        endTime("end_time", "endTime", "TIMESTAMP", false),
        themeDesc("theme_desc", "themeDesc", "VARCHAR", false),
        themeDescLan2("theme_desc_lan2", "themeDescLan2", "VARCHAR", false),
        status("status", "status", "INTEGER", false),
        themeType("theme_type", "themeType", "INTEGER", false),
        applicablePlatform("applicable_platform", "applicablePlatform", "INTEGER", false),
        couponType("coupon_type", "couponType", "INTEGER", false),
        couponPrefix("coupon_prefix", "couponPrefix", "VARCHAR", false),
        couponLoa("coupon_loa", "couponLoa", "INTEGER", false),
        effdateCalcMethod("effdate_calc_method", "effdateCalcMethod", "INTEGER", false),
        couponGiveRule("coupon_give_rule", "couponGiveRule", "INTEGER", false),
        useLimit("use_limit", "useLimit", "DECIMAL", false),
        orderUseLimit("order_use_limit", "orderUseLimit", "INTEGER", false),
        amountRule("amount_rule", "amountRule", "INTEGER", false),
        couponDiscountType("coupon_discount_type", "couponDiscountType", "INTEGER", false),
        couponDeductionType("coupon_deduction_type", "couponDeductionType", "INTEGER", false),
        couponPicUrl("coupon_pic_url", "couponPicUrl", "VARCHAR", false),
        logo("logo", "logo", "VARCHAR", false),
        drawedCoupons("drawed_coupons", "drawedCoupons", "INTEGER", false),
        drawedCouponAmount("drawed_coupon_amount", "drawedCouponAmount", "DECIMAL", false),
        totalLimit("total_limit", "totalLimit", "INTEGER", false),
        individualLimit("individual_limit", "individualLimit", "INTEGER", false),
        everyDayLimit("every_day_limit", "everyDayLimit", "INTEGER", false),
        totalCouponAmtLimit("total_coupon_amt_limit", "totalCouponAmtLimit", "DECIMAL", false),
        individualLimitCycle("individual_limit_cycle", "individualLimitCycle", "INTEGER", false),
        individualLimitCycleFreq("individual_limit_cycle_freq", "individualLimitCycleFreq", "INTEGER", false),
        payTypeLimit("pay_type_limit", "payTypeLimit", "INTEGER", false),
        remark("remark", "remark", "VARCHAR", false),
        isDeleted("is_deleted", "isDeleted", "INTEGER", false),
        companyId("company_id", "companyId", "BIGINT", false),
        versionNo("version_no", "versionNo", "INTEGER", false),
        createUserid("create_userid", "createUserid", "BIGINT", false),
        createUsername("create_username", "createUsername", "VARCHAR", false),
        createUserip("create_userip", "createUserip", "VARCHAR", false),
        createUsermac("create_usermac", "createUsermac", "VARCHAR", false),
        createTime("create_time", "createTime", "TIMESTAMP", false),
        createTimeDb("create_time_db", "createTimeDb", "TIMESTAMP", false),
        serverIp("server_ip", "serverIp", "VARCHAR", false),
        updateUserid("update_userid", "updateUserid", "BIGINT", false),
        updateUsername("update_username", "updateUsername", "VARCHAR", false),
        updateUserip("update_userip", "updateUserip", "VARCHAR", false),
        updateUsermac("update_usermac", "updateUsermac", "VARCHAR", false),
        updateTime("update_time", "updateTime", "TIMESTAMP", false),
        updateTimeDb("update_time_db", "updateTimeDb", "TIMESTAMP", false),
        clientVersionno("client_versionno", "clientVersionno", "VARCHAR", false),
        departmentId("department_id", "departmentId", "BIGINT", false),
        userTypeLimit("user_type_limit", "userTypeLimit", "INTEGER", false),
        refBindType("ref_bind_type", "refBindType", "INTEGER", false),
        refBindTheme("ref_bind_theme", "refBindTheme", "BIGINT", false),
        createMerchantId("create_merchant_id", "createMerchantId", "BIGINT", false),
        createMerchantName("create_merchant_name", "createMerchantName", "VARCHAR", false),
        command("command", "command", "VARCHAR", false),
        shareNumLimit("share_num_limit", "shareNumLimit", "INTEGER", false);

        /**
         * Double quotes wrap a column name only when its delimited flag is true, turning
         * theme_title into "theme_title"; with every flag false here, these are not applied.
         */
        private static final String BEGINNING_DELIMITER = "\"";

        private static final String ENDING_DELIMITER = "\"";

        private final String column;

        /**
         * Set once in the constructor; in the shown code only getEscapedColumnName reads it.
         */
        private final boolean isColumnNameDelimited;

        private final String javaProperty;

        private final String jdbcType;

        /**
         * value() and getValue() return the same bare column name; neither adds the quoting that
         * getEscapedColumnName may apply.
         */
        public String value() {
            return this.column;
        }

        public String getValue() {
            return this.column;
        }

        /**
         * Returns the camel-case property name, for example "startTime" for the start_time column.
         */
        public String getJavaProperty() {
            return this.javaProperty;
        }

        /**
         * Returns the JDBC type as a plain name string such as "TIMESTAMP" or "DECIMAL", not a
         * java.sql.Types constant.
         */
        public String getJdbcType() {
            return this.jdbcType;
        }

        /**
         * Parameters come in column, property, type, flag order, which differs from the field
         * declaration order, so any new constant must follow this parameter order.
         */
        Column(String column, String javaProperty, String jdbcType, boolean isColumnNameDelimited) {
            this.column = column;
            this.javaProperty = javaProperty;
            this.jdbcType = jdbcType;
            this.isColumnNameDelimited = isColumnNameDelimited;
        }

        /**
         * Builds a descending sort fragment from the escaped name; for startTime this yields
         * "start_time DESC".
         */
        public String desc() {
            return this.getEscapedColumnName() + " DESC";
        }

        /**
         * Ascending counterpart: amountRule.asc() yields "amount_rule ASC".
         */
        public String asc() {
            return this.getEscapedColumnName() + " ASC";
        }

        /**
         * Returns all constants in declaration order, minus the ones passed. Excluding id and
         * remark from the 59 constants leaves 57. A null or empty argument returns every constant,
         * and passing a constant twice has the same effect as passing it once.
         */
        public static Column[] excludes(Column ... excludes) {
            // A fresh ArrayList is needed because the list from Arrays.asList is fixed-size, and
            // removing from it would throw UnsupportedOperationException.
            ArrayList<Column> columns = new ArrayList<>(Arrays.asList(Column.values()));
            if (excludes != null && excludes.length > 0) {
                // removeAll drops every element equal to an excluded constant; enum equality is
                // identity, so each constant is matched directly.
                columns.removeAll(new ArrayList<>(Arrays.asList(excludes)));
            }
            // toArray with a zero-length array allocates a new Column array of the right size, so
            // each call hands back a separate array the caller may change freely.
            return columns.toArray(new Column[]{});
        }

        /**
         * With the flag false, the bare column name is returned, so desc() and asc() produce
         * unquoted names.
         */
        public String getEscapedColumnName() {
            if (this.isColumnNameDelimited) {
                return new StringBuilder().append(BEGINNING_DELIMITER).append(this.column).append(ENDING_DELIMITER).toString();
            } else {
                return this.column;
            }
        }
    }
}
