/*
 * Base for models that expose fixed square image sizes. Subclasses supply the source URL. On the
 * first getter call, the factory picks a policy for that URL, and the policy is cached for the
 * object's lifetime. Each getter then asks that policy for an n by n URL.
 */
package com.calvatro.frontier.trade.utils.img;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public abstract class ScalingImage {


    /**
     * Set once and reused. Changes to the source URL or to the policy list after the first getter
     * call have no effect.
     */
    private ImageCutPolicy imageCutPolicyInstance;
    @Deprecated
    private List<ImageCutPolicy> imgPolicyList ;

    /**
     * synchronized so that concurrent first calls create a single policy instance.
     */
    private synchronized ImageCutPolicy getImageCutPolicyInstance(){
        if(imageCutPolicyInstance==null){
            imageCutPolicyInstance = ImageCutFactory.getImageCutPolicy(getSrcImgUrl(),imgPolicyList);
        }
        return  imageCutPolicyInstance;
    }

    @Deprecated
    public synchronized void setImgPolicyList(List<ImageCutPolicy> imgPolicyList) {
        // Only matters if called before the first getter. An empty or null list means the
        // factory's built-in candidates are used.
        this.imgPolicyList = imgPolicyList;
    }

    @ApiModelProperty("图片几种常用的规格60x60")
    public String getUrl60x60(){
        // The single-size call asks the policy for a 60x60 image. The getters below do the same
        // for their sizes.
        return getImageCutPolicyInstance().getImgSizeUrl(60);
    }

    @ApiModelProperty("图片几种常用的规格100x100")
    public String getUrl100x100(){
        return getImageCutPolicyInstance().getImgSizeUrl(100);
    }

    @ApiModelProperty("图片几种常用的规格120x120")
    public String getUrl120x120(){
        return getImageCutPolicyInstance().getImgSizeUrl(120);
    }

    @ApiModelProperty("图片几种常用的规格160x160")
    public String getUrl160x160(){
        return getImageCutPolicyInstance().getImgSizeUrl(160);
    }
    @ApiModelProperty("图片几种常用的规格220x220")
    public String getUrl220x220(){
        return getImageCutPolicyInstance().getImgSizeUrl(220);
    }
    @ApiModelProperty("图片几种常用的规格300x300")
    public String getUrl300x300(){
        return getImageCutPolicyInstance().getImgSizeUrl(300);
    }
    @ApiModelProperty("图片几种常用的规格400x400")
    public String getUrl400x400(){
        return getImageCutPolicyInstance().getImgSizeUrl(400);
    }
    @ApiModelProperty("图片几种常用的规格500x500")
    public String getUrl500x500(){
        return getImageCutPolicyInstance().getImgSizeUrl(500);
    }
    @ApiModelProperty("图片几种常用的规格800x800")
    public String getUrl800x800(){
        return getImageCutPolicyInstance().getImgSizeUrl(800);
    }


    protected abstract String getSrcImgUrl();


}
