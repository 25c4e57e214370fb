package com.calvatro.frontier.global.utils.img;

/**
 * 
 * @Description 裁切算法定义<br>
 */
public enum ImageCutModule
{
    /**
     * 按照长边适配,长边会裁切
     */
    MODULE_LONG_SIDE,

    /**
     * 按照短边适配,短边会裁切
     */
    MODULE_SHOT_SIDE,

    /**
     * 视图片大小做智能裁切
     */
    MODULE_BEST_SIDE
}
