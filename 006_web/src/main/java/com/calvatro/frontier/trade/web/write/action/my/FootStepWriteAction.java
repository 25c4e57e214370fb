/*
 * REST endpoints under /my/foot that change a user's footprint of viewed products: removing chosen
 * entries, appending the product now being viewed, clearing everything, and storing entries the
 * client sends after login. Each handler checks or parses its FootStepInputVO, takes the user from
 * MemberContainer and the channel from DomainContainer where it needs them, and calls the matching
 * WithTx method on FootStepWriteManage. Malformed input is rejected with business exception code
 * 130140. Delete and clear map the manager's Boolean to Result.OK or Result.ERROR, while update
 * and sync return OK once the call returns.
 */
package com.calvatro.frontier.trade.web.write.action.my;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.write.manage.FootStepWriteManage;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepInputVO;
import com.calvatro.project.model.vo.Result;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "FootController",tags = "足迹相关写接口文档")
@RequestMapping("/my/foot")
@RestController
public class FootStepWriteAction {

    /**
     * Injected by bean name footStepWriteManage.
     */
    @Resource(name = "footStepWriteManage")
    private FootStepWriteManage footStepWriteManage;

    /**
     * 根据商品mpId集合，删除当前用户对应商品的足迹信息
     */
    @ApiOperation(value = "删除足迹接口",notes = "单个、多个商品(mpIds采用逗号分隔)删除足迹")
    @PostMapping("/delete")
    @ResponseBody
    public Result batchDeleteFootStepInfo(@RequestBody FootStepInputVO input){
        // A missing or blank id list is rejected with the same code 130140 used for unparsable
        // ids.
        if(StringUtils.isBlank(input.getMpIds())){
            throw OdyExceptionFactory.businessException("130140");
        }
        // Ids come as one comma-separated string, for example "101,102" becomes [101, 102].
        String[] mpIdArr = input.getMpIds().split(",");
        List<Long> mpIdList = Lists.newArrayList();
        for(int i = 0 ; i <mpIdArr.length ; i++){
            // A token that Long.valueOf cannot parse, such as " 102" with a space or the empty
            // token in "101,,102", aborts the whole request before anything is deleted.
            try {
                mpIdList.add(Long.valueOf(mpIdArr[i]));
            }catch (Exception e){
                OdyExceptionFactory.log(e);
                throw OdyExceptionFactory.businessException(e,"130140");
            }
        }
        // Deletion is scoped to the logged-in user's id taken from MemberContainer.
        Boolean result = footStepWriteManage.batchDeleteFootStepInfoWithTx(MemberContainer.getUserInfo().getUserId(), mpIdList);
        if (result){
            return Result.OK;
        }
        return Result.ERROR;
    }

    /**
     * 将当前浏览的商品追加到用户足迹中
     */
    @ApiOperation(value = "更新足迹接口",notes = "当前用户浏览的商品追加到其足迹中时使用")
    @PostMapping("/update")
    @ResponseBody
    public Result updateFootStepInfo(@RequestBody FootStepInputVO input){
        // A request without mpId is answered with OK and records nothing.
        if(null == input.getMpId()){
            return Result.OK;
        }
        Long mpId = input.getMpId();
        // Guests are allowed: the manager then receives a null userId.
        Long userId = MemberContainer.isLogin() ? MemberContainer.getUserInfo().getUserId() : null;
        String channelCode = DomainContainer.getChannelCode();
        Integer businessType = input.getBusinessType();
        // businessType falls back to 0 when the client leaves it out.
        footStepWriteManage.updateFootStepInfoWithTx( userId, mpId,channelCode, null != businessType? businessType: 0);
        return Result.OK;
    }

    /**
     * 清空当前用户足迹信息
     */
    @ApiModelProperty(value = "清空足迹接口",notes = "清空当前用户足迹信息")
    @PostMapping("/clear")
    @ResponseBody
    public Result clearFootStepInfo(){
        // Clears every footprint of the logged-in user; the manager's Boolean decides between OK
        // and ERROR.
        Boolean result = footStepWriteManage.clearFootStepInfoWithTx( MemberContainer.getUserInfo().getUserId());
        if(result){
            return Result.OK;
        }
        return Result.ERROR;
    }


    /**
     * 登录后同步足迹
     * @return com.calvatro.project.model.vo.Result
     */
    @ApiOperation(value = "登录后同步足迹接口",notes = "传入足迹数据保存到数据库")
    @PostMapping("/syn")
    @ResponseBody
    public Result synchronousFootStepInfo(@RequestBody FootStepInputVO input){
        // Nothing can be synchronised without infoJson, so a blank value is rejected with 130140.
        if(StringUtils.isBlank(input.getInfoJson())){
            throw OdyExceptionFactory.businessException("130140");
        }
        String info = input.getInfoJson();
        Long userId = MemberContainer.getUserInfo().getUserId();
        String channelCode = DomainContainer.getChannelCode();
        // infoJson must be a JSON array of FootStepInputVO objects; for example [{"mpId":101}]
        // yields a one-element list.
        List<FootStepInputVO> inputList = JSON.parseArray(info, FootStepInputVO.class);
        footStepWriteManage.synFootStepInfoWithTx(userId, inputList,channelCode);
        return Result.OK;
    }

}
