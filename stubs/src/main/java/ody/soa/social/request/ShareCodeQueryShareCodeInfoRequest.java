// Stand-in for a request to the remote social service: the fields its callers set.
package ody.soa.social.request;

import ody.soa.SoaSdkRequest;
import ody.soa.util.PageResponse;
import com.alibaba.fastjson.JSONObject;

public class ShareCodeQueryShareCodeInfoRequest extends SoaSdkRequest<ShareCodeQueryShareCodeInfoRequest, PageResponse<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer pageNum;
    private Integer pageSize;
    private String shareCode;

    public Integer getPageNum() {
        return pageNum;
    }

    public ShareCodeQueryShareCodeInfoRequest setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public ShareCodeQueryShareCodeInfoRequest setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getShareCode() {
        return shareCode;
    }

    public ShareCodeQueryShareCodeInfoRequest setShareCode(String shareCode) {
        this.shareCode = shareCode;
        return this;
    }

}
