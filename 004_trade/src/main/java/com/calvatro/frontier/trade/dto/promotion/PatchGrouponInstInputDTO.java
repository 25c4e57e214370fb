/*
 * Paged query input for searching group-buy team records, adding optional filters on top of what
 * Pagination supplies. The filters cover a linked activity id, the team leader, the activity
 * title, a single status or a list of statuses, a time window for opening teams, a channel and a
 * set of merchants. All filters are optional and none is checked here.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.page.Pagination;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PatchGrouponInstInputDTO extends Pagination implements Serializable {
    private static final long serialVersionUID = -675040043790538419L;

    @ApiModelProperty(desc = "关联拼团活动id", required = false)
    private Long grouponInstId;

    @ApiModelProperty(desc = "团长id", required = false)
    private Long catptainId;

    @ApiModelProperty(desc = "拼团活动名", required = false)
    private String activityTitle;

    /**
     * This status uses the activity scale from its description: 0 awaiting submission, 1 awaiting
     * review, 2 rejected, 3 approved but not yet active, 4 approved and active, 5 ended.
     */
    @ApiModelProperty(desc = "拼团状态  0:待提交 1：待审核 2：审核拒绝 3：审核通过未生效 4：审核通过已生效 5：已结束", required = false)
    private Integer grouponOrderStatus;

    /**
     * Together with endGrouponTime this sets a window on team opening time; whether the ends are
     * inclusive is not decided in this class.
     */
    @ApiModelProperty(desc = "开团开始时间", required = false)
    private Date startGrouponTime;

    @ApiModelProperty(desc = "开团结束时间", required = false)
    private Date endGrouponTime;

    /**
     * Unlike grouponOrderStatus, these codes use the team order scale from the description: 0
     * created, 1 opened, 2 forming, 3 complete, 4 team expired, 5 activity expired, 6 cancelled on
     * a timer. The same number means different things in the two fields.
     */
    @ApiModelProperty(desc = "0：已创建 1：已开团 2：组团中 3： 已成团 4：团单过期 5：团活动过期 6：定时取消", required = false)
    private List<Integer> grouponOrderStatusList;

    @ApiModelProperty(desc = "渠道信息", required = false)
    private String channelCode;

    /**
     * The list reference is kept as given, so an empty list and a null list stay distinct for
     * whoever reads the filter.
     */
    @ApiModelProperty(desc = "商家ids", required = false)
    private List<Long> merchantIds;

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getGrouponInstId() {
        return grouponInstId;
    }

    public void setGrouponInstId(Long grouponInstId) {
        this.grouponInstId = grouponInstId;
    }

    public Long getCatptainId() {
        return catptainId;
    }

    public void setCatptainId(Long catptainId) {
        this.catptainId = catptainId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public Integer getGrouponOrderStatus() {
        return grouponOrderStatus;
    }

    public void setGrouponOrderStatus(Integer grouponOrderStatus) {
        this.grouponOrderStatus = grouponOrderStatus;
    }

    public Date getStartGrouponTime() {
        return startGrouponTime;
    }

    public void setStartGrouponTime(Date startGrouponTime) {
        this.startGrouponTime = startGrouponTime;
    }

    public Date getEndGrouponTime() {
        return endGrouponTime;
    }

    public void setEndGrouponTime(Date endGrouponTime) {
        this.endGrouponTime = endGrouponTime;
    }

    /**
     * The output begins with the label PatchGrouponOrderInputDTO and prints six fields;
     * grouponOrderStatusList, channelCode and merchantIds are not included.
     */
    @Override
    public String toString() {
        return "PatchGrouponOrderInputDTO [grouponInstId=" + grouponInstId + ", catptainId=" + catptainId + ", activityTitle=" + activityTitle
                + ", grouponOrderStatus=" + grouponOrderStatus + ", startGrouponTime=" + startGrouponTime + ", endGrouponTime=" + endGrouponTime + "]";
    }

    public List<Integer> getGrouponOrderStatusList() {
        return grouponOrderStatusList;
    }

    public void setGrouponOrderStatusList(List<Integer> grouponOrderStatusList) {
        this.grouponOrderStatusList = grouponOrderStatusList;
    }
}
