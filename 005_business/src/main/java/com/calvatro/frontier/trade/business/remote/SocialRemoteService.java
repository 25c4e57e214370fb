/*
 * Looks up share-code information through the SOA SDK and returns it as a paged result of
 * ShareCodeOutputDTO.
 */
package com.calvatro.frontier.trade.business.remote;

import com.calvatro.frontier.trade.facade.social.ShareCodeInputDTO;
import com.calvatro.frontier.trade.facade.social.ShareCodeOutputDTO;
import com.calvatro.page.PageResult;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkRequest;
import ody.soa.social.request.ShareCodeQueryShareCodeInfoRequest;
import ody.soa.util.PageResponse;

import org.springframework.stereotype.Service;

@Service
public class SocialRemoteService {

    public PageResult<ShareCodeOutputDTO> queryShareCodeInfo(ShareCodeInputDTO shareCodeInputDTO) {
        ShareCodeQueryShareCodeInfoRequest input = new ShareCodeQueryShareCodeInfoRequest();
        // The request is filled from the input DTO; the cast through Object lets the copyFrom
        // result be passed as a SoaSdkRequest, and the response is cast to PageResponse.
        PageResponse shareCodeQueryShareCodeInfoResponse = (PageResponse) SoaSdk.invoke((SoaSdkRequest) (Object) input.copyFrom(shareCodeInputDTO));
        // A fresh PageResult is filled through the setListObj and setTotal references, with items
        // typed as ShareCodeOutputDTO.
        PageResult<ShareCodeOutputDTO> shareCodeOutputDTOPageResult = (PageResult) shareCodeQueryShareCodeInfoResponse.toPageResult(new PageResult(), ShareCodeOutputDTO.class, PageResult::setListObj, PageResult::setTotal);
        return shareCodeOutputDTOPageResult;
    }
}
