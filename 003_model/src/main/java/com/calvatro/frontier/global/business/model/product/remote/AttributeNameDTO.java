package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;

/**
 * 套餐属性名（eg.尺码、颜色）。Only held in AttributeNvDTO's list; no code reads its fields, so it
 * carries none.
 */
public class AttributeNameDTO implements Serializable {
    private static final long serialVersionUID = 6419931782604447210L;
}
