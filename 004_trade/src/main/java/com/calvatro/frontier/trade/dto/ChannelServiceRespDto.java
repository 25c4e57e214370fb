/*
 * Carries one page of channel service query results: the rows, the total row count and the page
 * position. Each row is a nested ChannelServiceDto that joins channel data (code, domain, icon,
 * names, state) with supplier service data (code, name, type name and type code). The outer page
 * and pageSize default to 1 and 10 like the query object, while list and total stay null until
 * set. The outer class and its row type only store and return values and check none of them.
 */
package com.calvatro.frontier.trade.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "对外渠道服务查询x响应对象",description ="对外渠道服务查询x响应对象")
public class ChannelServiceRespDto implements Serializable {

    @ApiModelProperty(value = "返回的渠道服务列表")
    private List<ChannelServiceDto> list;

    /**
     * Given a total of 23 and a pageSize of 10, the page count is 23 divided by 10 rounded up,
     * which is 3, and the last page holds 3 rows; total is a boxed Long and stays null until set.
     */
    @ApiModelProperty(value = "总记录数")
    private Long total;

    //当前第几页 默认第一页
    @ApiModelProperty(value = "当前第几页")
    private Integer page = 1;

    //每页记录数 默认10条
    @ApiModelProperty(value = "每页记录数")
    private Integer pageSize = 10;

    /**
     * Returns the stored page, which is 1 unless a setter changed it, even when list is empty or
     * null.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<ChannelServiceDto> getList() {
        return list;
    }

    /**
     * Stores the list reference as given; an empty list and null are both accepted and left as
     * they are.
     */
    public void setList(List<ChannelServiceDto> list) {
        this.list = list;
    }

    /**
     * Static nested row type, so it can be built and serialized without an outer instance; it
     * implements Serializable itself because standard serialization of the outer object would fail
     * on any list element that is not serializable.
     */
    public static class ChannelServiceDto implements Serializable {

        //渠道服务code
        @ApiModelProperty(value = "渠道服务code")
        private String channelServiceCode;

        //对外渠道code
        @ApiModelProperty(value = "渠道code")
        private String channelCode;

        //对外渠道域名
        @ApiModelProperty(value = "渠道域名")
        private String channelDomain;

        //供货方服务code
        @ApiModelProperty(value = "服务code")
        private String serviceCode;

        /**
         * Boxed Integer, so null means the state was not filled in; nothing here limits it to 1 or
         * 0.
         */
        @ApiModelProperty(value = "渠道中心渠道服务状态 1:启用 0:关闭")
        private Integer channelServiceState;

        @ApiModelProperty(value = "渠道中心渠道图标")
        private String channelIcon;

        @ApiModelProperty(value = "渠道中心渠道服务名称")
        private String channelServiceName;

        @ApiModelProperty(value = "渠道中心渠道名称")
        private String channelName;

        //供货方服务名称
        @ApiModelProperty(value = "服务中心服务名称")
        private String serviceName;

        //供货方服务类型名称
        @ApiModelProperty(value = "服务中心服务类型")
        private String serviceType;

        //供货方服务类型编码
        @ApiModelProperty(value = "服务中心服务类型code")
        private String serviceTypeCode;

        /**
         * serviceTypeCode and serviceType are set through separate setters, so nothing here keeps
         * the code and the type name in step, and a row can carry one without the other.
         */
        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public String getChannelDomain() {
            return channelDomain;
        }

        public void setChannelDomain(String channelDomain) {
            this.channelDomain = channelDomain;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * channelServiceCode, channelCode and serviceCode are separate strings; nothing in this
         * row ties the first to the other two.
         */
        public String getChannelServiceCode() {
            return channelServiceCode;
        }

        public void setChannelServiceCode(String channelServiceCode) {
            this.channelServiceCode = channelServiceCode;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public Integer getChannelServiceState() {
            return channelServiceState;
        }

        public void setChannelServiceState(Integer channelServiceState) {
            this.channelServiceState = channelServiceState;
        }

        public String getChannelServiceName() {
            return channelServiceName;
        }

        public void setChannelServiceName(String channelServiceName) {
            this.channelServiceName = channelServiceName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }
    }
}
