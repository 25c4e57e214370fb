/*
 * Builds the checkout delivery-time choices for a perfect-order context as one node of the order
 * flow. onFlow adds an entry per store package; then, only when a payment is selected, it stamps
 * an estimated arrival of now plus 30 minutes on the entries and loads the store's weekly delivery
 * configuration from the merchant service. calculateDeliveryTimePeriod turns that configuration
 * into options for the estimate's weekday and, when needed, for the next delivery weekday found by
 * getNextDistributionItem. The formatting helpers give each option its date label, yyyy-MM-dd date
 * and HH:mm range, and the first option of each entry becomes its selected one.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.google.common.collect.Lists;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.facade.merchant.DistributionDayItemsOutDTO;
import com.calvatro.frontier.trade.facade.merchant.DistributionItemsOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.vo.checkout.OrderDeliveryTimeOption;
import com.calvatro.util.date.DatetimeUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 配置配送时间
 */
@Component
public class OrderDeliveryTimeFlow implements IFlowable {
    /**
     * Adds one delivery-time entry per store package to the context. When a payment is
     * selected, it also gives every entry the same estimated arrival and the store's delivery
     * options.
     */
    protected static final Logger logger = LoggerFactory.getLogger(OrderDeliveryTimeFlow.class);

    /**
     * Source of the store delivery configuration; onFlow only calls it after a selected payment is
     * found.
     */
    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String data) throws Exception {
        // The cast assumes the flow stored a PerfectOrderContext under the CONTEXT key; any other
        // type fails here with a ClassCastException.
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        List<OrderStorePackage> storeList = context.getStoreList();

        // A null or empty package list returns before the context's delivery-time list is touched,
        // so it stays null if it was null.
        if (CollectionUtils.isEmpty(storeList)) {
            logger.info("商家包裹列表为空，不设置配送时间，流程编码：{}", flowContext.getFlowCode());
            return;
        }

        // Appends to any list earlier steps left in the context, and stores a newly made list back
        // so the entries added below are visible to later steps.
        List<OrderDeliveryTime> deliveryTimeList = Optional
                .ofNullable(context.getDeliveryTimeList())
                .orElse(Lists.newArrayList());
        context.setDeliveryTimeList(deliveryTimeList);

        // One entry per package, carrying only its id and merchant id; packages with equal ids
        // still get separate entries.
        for (OrderStorePackage merchantPackage : storeList) {
            OrderDeliveryTime orderDeliveryTime = new OrderDeliveryTime();
            orderDeliveryTime.setId(merchantPackage.getId());
            orderDeliveryTime.setMerchantId(merchantPackage.getMerchantId());
            deliveryTimeList.add(orderDeliveryTime);
        }

        // Without a selected payment the entries keep only ids, with no arrival time or options.
        OrderPayment orderPayment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
        if (orderPayment == null) {
            logger.warn("没有选中的支付方式");
            return;
        }
        //预计送达时间为当前时间加30分钟
        Date estimatedTimeDate = DatetimeUtils.addMinute(new Date(), 30);
        // Every entry in the list, including any that were already there, gets the same Date
        // object.
        deliveryTimeList.stream().forEach(item -> item.setEstimatedTimeOfArrival(estimatedTimeDate));

        //获取门店配送时间配置
        StoreQueryStoreOrgPageByParamsCacheResponse storeDetail = merchantRemoteService.queryStoreOrgById(context);
        // A null response or an empty weekly list ends in business exception 130021, after the
        // entries have already been added to the context.
        if (storeDetail != null && !CollectionUtils.isEmpty(storeDetail.getDistributionItemsOutDTOList())) {
            List<DistributionItemsOutDTO> distributionItemsOutDTOList = DeepCopier.copy(storeDetail.getDistributionItemsOutDTOList(), DistributionItemsOutDTO.class);
            for (OrderDeliveryTime orderDeliveryTime : deliveryTimeList) {
                calculateDeliveryTimePeriod(distributionItemsOutDTOList, estimatedTimeDate, orderDeliveryTime);
                // The first option becomes the default; since today's options are added before the
                // next delivery day's, today's earliest matching slot wins when there is one.
                orderDeliveryTime.getOptionalList().get(0).setSelected(1);
                OrderDeliveryTimeOption timeOption = orderDeliveryTime.getOptionalList().get(0);
                orderDeliveryTime.setSelectedDateStr(timeOption.getDateStr());
                orderDeliveryTime.setSelectedTimeStartStr(timeOption.getTimeStartStr());
                orderDeliveryTime.setSelectedTimeEndStr(timeOption.getTimeEndStr());
            }
        } else {
            logger.warn("未从商家获取到配送时间列表:storeId={}", context.getStoreId());
            throw OdyExceptionFactory.businessException("130021");
        }

    }

    /**
     * 计算配送时间
     */
    private void calculateDeliveryTimePeriod(List<DistributionItemsOutDTO> distributionItemsOutDTOList, Date estimatedTimeDate, OrderDeliveryTime orderDeliveryTime) {

        // Converts the weekday into the merchant numbering used as the key of the weekly
        // configuration, Monday 1 through Sunday 7.
        int merchantWeekDay = getMerchantWeekDay(DateUtil.getDayOfWeek(estimatedTimeDate));

        // Keyed by week number; if two entries share a week, the merge keeps the later one.
        Map<Integer, DistributionItemsOutDTO> distributionItemsOutMap = distributionItemsOutDTOList.stream()
                .collect(Collectors.toMap(DistributionItemsOutDTO::getWeek, Function.identity(), (v1, v2) -> v2));

        DistributionItemsOutDTO distributionItem = distributionItemsOutMap.get(merchantWeekDay);
        List<OrderDeliveryTimeOption> optionalList = new ArrayList<>();
        //类型：1-按时段配送，2-全天配送，3-不配送
        if (!distributionItem.getType().equals(3)) {
            // The calendar is set to the estimated arrival, so the date and time checks below use
            // the estimate rather than the current time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(estimatedTimeDate);
            String dateStr = getDateDesc(calendar);
            String dateName = getDateName(calendar);
            // Type 2 yields a single whole-day option, 00:00 to 24:00.
            if (distributionItem.getType().equals(2)) {
                optionalList.add(getAllDayOption(dateName, dateStr));
            } else {
                // For time-slot days, only the slots whose range contains the estimated arrival
                // time are offered for that day.
                for (DistributionDayItemsOutDTO dto : distributionItem.getDistributionDayItemsOutDTO()) {
                    if (matchDate(calendar, dto)) {
                        optionalList.add(getTimeOption(dto, dateName, dateStr));
                    }
                }
            }
        }

        //如果当天没有可选时间段或预计送达为今日，则追加下一个配送日的时间段
        if (CollectionUtils.isEmpty(optionalList) || DateCalcUtil.countDays(new Date(), estimatedTimeDate) == 0) {
            optionalList.addAll(getNextWorkDayDistributionTimeOption(distributionItemsOutMap, estimatedTimeDate, merchantWeekDay));
        }
        // Replaces any options the entry held before with the newly built list.
        orderDeliveryTime.setOptionalList(optionalList);
    }


    /**
     * 获取下一次周配送日
     */
    private DistributionItemsOutDTO getNextDistributionItem(int merchantWeekDay,
                                                            Map<Integer, DistributionItemsOutDTO> distributionItemsOutMap) {
        //获取支持配送的周期列表
        List<Integer> timeDayList = distributionItemsOutMap.values().stream()
                .filter(item -> item.getType().equals(1) || item.getType().equals(2))
                .map(DistributionItemsOutDTO::getWeek)
                .collect(Collectors.toList());

        //选择大于当天的最小一个配送日，假如都没有则选择最小的一个配送日
        OptionalInt nextTimeDayOptional = timeDayList.stream()
                .filter(item -> item > merchantWeekDay)
                .mapToInt(item -> item)
                .min();

        // When no delivery weekday comes later in the week, this wraps to the earliest one, e.g.
        // today 6 with delivery days {1, 3} picks 1.
        if (!nextTimeDayOptional.isPresent()) {
            nextTimeDayOptional = timeDayList.stream().mapToInt(item -> item).min();
        }
        //没有支持配送的日期
        if (!nextTimeDayOptional.isPresent()) {
            // Reached only when no weekday has type 1 or 2, so nothing can be scheduled and
            // business exception 130022 is thrown.
            logger.error("没有查询到支持配送的日期，当前商家处于歇业状态或支持配送");
            throw OdyExceptionFactory.businessException("130022");
        }

        // Reads the entry back from the map by its week, so it is the same configuration the
        // filter saw.
        Integer timeDay = nextTimeDayOptional.getAsInt();
        DistributionItemsOutDTO distributionItemsOutDTO = distributionItemsOutMap.get(timeDay);
        return distributionItemsOutDTO;
    }

    /**
     * 获取下一个工作日的配送时间选择
     */
    private List<OrderDeliveryTimeOption> getNextWorkDayDistributionTimeOption(Map<Integer, DistributionItemsOutDTO> distributionItemsOutMap,
                                                                               Date estimatedTimeDate,
                                                                               int merchantWeekDay) {

        // Any exception from getNextDistributionItem passes straight up through
        // calculateDeliveryTimePeriod to onFlow.
        DistributionItemsOutDTO distributionItem = getNextDistributionItem(merchantWeekDay, distributionItemsOutMap);
        Integer timeDay = distributionItem.getWeek();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(estimatedTimeDate);
        // Adds the gap in days to the estimate, e.g. today 3 and next day 5 moves the date forward
        // 2 days.
        if (timeDay > merchantWeekDay) {
            calendar.add(Calendar.DATE, timeDay - merchantWeekDay);
        } else {
            // Covers a wrap or the same weekday: today 3 and next day 1 gives 1 - 3 + 7 = 5 days,
            // and the same day gives exactly 7.
            calendar.add(Calendar.DATE, timeDay - merchantWeekDay + 7);
        }
        String dateName = getDateName(calendar);
        String dateStr = getDateDesc(calendar);
        List<OrderDeliveryTimeOption> optionalList = new ArrayList<>();
        // Type 2 again gives one whole-day option; any other accepted type, which here can only be
        // 1, lists its slots.
        if (distributionItem.getType().equals(2)) {
            optionalList.add(getAllDayOption(dateName, dateStr));
        } else {
            // Unlike the estimated day, the next delivery day offers all of its slots with no
            // time-of-day filter.
            for (DistributionDayItemsOutDTO dto : distributionItem.getDistributionDayItemsOutDTO()) {
                optionalList.add(getTimeOption(dto, dateName, dateStr));
            }
        }
        return optionalList;
    }

    /**
     * 根据配送时段生成配送时间选择
     */
    private OrderDeliveryTimeOption getTimeOption(DistributionDayItemsOutDTO dto, String dateName, String dateStr) {
        // Every option starts unselected; onFlow marks the first one afterwards.
        OrderDeliveryTimeOption timeDTO = new OrderDeliveryTimeOption();
        timeDTO.setTimeStartStr(getTimeHourAndMinute(dto.getBeginDateStr()));
        timeDTO.setTimeEndStr(getTimeHourAndMinute(dto.getEndDateStr()));
        timeDTO.setDateName(dateName);
        timeDTO.setDateStr(dateStr);
        timeDTO.setSelected(0);
        return timeDTO;
    }

    /**
     * 获取全天
     *
     * @return com.calvatro.frontier.trade.vo.checkout.OrderDeliveryTimeOption
     */
    private OrderDeliveryTimeOption getAllDayOption(String dateName, String dateStr) {
        OrderDeliveryTimeOption timeDTO = new OrderDeliveryTimeOption();
        // The whole-day range is written as 00:00 to 24:00 rather than read from any slot.
        timeDTO.setTimeStartStr("00:00");
        timeDTO.setTimeEndStr("24:00");
        timeDTO.setDateName(dateName);
        timeDTO.setDateStr(dateStr);
        timeDTO.setSelected(0);
        return timeDTO;
    }


    /**
     * 判断时间是否在可配送时间内
     */
    private boolean matchDate(Calendar calendar, DistributionDayItemsOutDTO dto) {
        // Compares minutes since midnight with both bounds inclusive, e.g. 14:20 is 860 and falls
        // within a 09:00 to 18:00 slot of 540 to 1080.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // The begin and end strings must start with hour:minute; a missing colon or a non-numeric
        // part throws, which halts the flow.
        int endHour = Integer.parseInt(dto.getEndDateStr().split(":")[0]);
        int endMin = Integer.parseInt(dto.getEndDateStr().split(":")[1]);
        int beginHour = Integer.parseInt(dto.getBeginDateStr().split(":")[0]);
        int beginMin = Integer.parseInt(dto.getBeginDateStr().split(":")[1]);
        return hour * 60 + min <= endHour * 60 + endMin && hour * 60 + min >= beginHour * 60 + beginMin;
    }

    /**
     * 截取时间中的时和分
     */
    private String getTimeHourAndMinute(String time) {
        // Keeps only the first two colon-separated parts, so "09:30:00" becomes "09:30".
        return time.split(":")[0] + ":" + time.split(":")[1];
    }

    /**
     * 将Calendar的星期（周日为1）转换为商家的星期（周一为1，周日为7）
     */
    private int getMerchantWeekDay(int weekDay) {
        // Calendar counts Sunday as 1 and Saturday as 7, so Sunday maps to 7 and Monday, which is
        // 2, maps to 1.
        if (weekDay == Calendar.SUNDAY) {
            return 7;
        }
        return weekDay - 1;
    }

    /**
     * 获取时间名字，时间名字大于两天，就会显示实际的月份天数，明天，今天的时间会显示明日，今日
     */
    private String getDateName(Calendar calendar) {
        //月份从0开始计数
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Calendar months are zero-based, hence the plus one, so 10 September gives "9月10日".
        String dateName = month + "月" + day + "日";
        // A day count of 1 or 0 from now prefixes the tomorrow or today label; any other count
        // keeps the plain month and day.
        int days = DateCalcUtil.countDays(new Date(), calendar.getTime());
        if (days == 1) {
            dateName = "明日" + "(" + dateName + ")";
        } else if (days == 0) {
            dateName = "今日" + "(" + dateName + ")";
        }
        return dateName;
    }

    /**
     * 获取日期描述，比如 2022-09-10
     */
    private String getDateDesc(Calendar calendar) {
        // This string is the option's dateStr and, for the default option, the entry's selected
        // date.
        return DateUtils.format(calendar.getTime(), "yyyy-MM-dd");
    }

    @Override
    public IFlowNode getNode() {
        // Binds this step to the ORDER_DELIVERY_TIME node.
        return FlowNode.ORDER_DELIVERY_TIME;
    }
}
