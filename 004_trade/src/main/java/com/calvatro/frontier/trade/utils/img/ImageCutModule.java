/*
 * Cut mode for KsYun sizing: its constants are written as m=0, m=1 and m=2, in order.
 */
package com.calvatro.frontier.trade.utils.img;

public enum ImageCutModule {
    MODULE_LONG_SIDE,//长边模式，长边取齐，裁剪优于压缩，相对于原图质量更优
    MODULE_SHOT_SIDE,//短边模式，短边取齐，压缩优于裁剪，相对于原图质量较差
    MODULE_BEST_SIDE//最优短边模式，除了短边取齐外，提供优先使用压缩的智能裁剪模式
}
