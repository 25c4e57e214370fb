/*
 * Carries the filter and paging inputs for a query of outward channel services, holding plain
 * state that each field exposes through its own getter and setter. The three code lists, the state
 * and the name stay null unless set. Page and pageSize start at 1 and 10, so a request that omits
 * them still asks for a first page of ten rows. Swagger reads the annotations to describe the
 * object in generated API docs, and Serializable lets it be written out with standard Java
 * serialization.
 */
package com.calvatro.frontier.trade.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "对外渠道服务查询请求对象",description ="对外渠道服务查询请求对象")
public class ChannelServiceQueryDto implements Serializable {

    //对外渠道code集合
    @ApiModelProperty(value = "渠道code集合")
    private List<String> channelCodes;

    //供货方服务code集合
    @ApiModelProperty(value = "服务code集合")
    private List<String> serviceCodes;

    //渠道服务code集合
    @ApiModelProperty(value = "渠道服务code集合")
    private List<String> channelServiceCodes;

    /**
     * Boxed Integer, so null means no state was given; the response row documents 1 as enabled and
     * 0 as closed for the same field.
     */
    @ApiModelProperty(value = "渠道服务状态")
    private Integer channelServiceState;

    @ApiModelProperty(value = "渠道服务名称")
    private String channelServiceName;

    //分页使用 当前第几页 默认第一页
    @ApiModelProperty(value = "当前第几页")
    private Integer page = 1;

    //分页使用 每页记录数 默认10条
    @ApiModelProperty(value = "每页记录数")
    private Integer pageSize = 10;

    public String getChannelServiceName() {
        return channelServiceName;
    }

    public void setChannelServiceName(String channelServiceName) {
        this.channelServiceName = channelServiceName;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Stores any value as given, including null or zero, so passing null here replaces the default
     * of 1 rather than restoring it.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getChannelServiceState() {
        return channelServiceState;
    }

    public void setChannelServiceState(Integer channelServiceState) {
        this.channelServiceState = channelServiceState;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public List<String> getServiceCodes() {
        return serviceCodes;
    }

    public void setServiceCodes(List<String> serviceCodes) {
        this.serviceCodes = serviceCodes;
    }

    public List<String> getChannelServiceCodes() {
        return channelServiceCodes;
    }

    public void setChannelServiceCodes(List<String> channelServiceCodes) {
        this.channelServiceCodes = channelServiceCodes;
    }
}
