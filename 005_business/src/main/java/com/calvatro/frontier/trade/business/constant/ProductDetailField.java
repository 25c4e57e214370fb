/*
 * Key names for reading product-detail data, mostly camelCase field names, plus the integer value
 * that marks a prescription product.
 */
package com.calvatro.frontier.trade.business.constant;

public class ProductDetailField {

    public final static String MP_ID = "mpId";

    public final static String STORE_ID = "storeId";

    public final static String MEDICAL_TYPE = "medicalType";

    public final static String BIG_PICTURE_URL = "bigPictureUrl";

    public final static String MEDIA = "media";

    public final static String PICTURE_URL = "pictureUrl";

    public final static String INSTRUCTIONS = "instructions";

    /**
     * Unlike the other keys, this is a Chinese label, so it matches only data that uses that exact
     * text.
     */
    public final static String MANUFACTURER = "生产企业名称";

    public final static String INSTRUCTION_MANUFACTURER = "instructionManufacturer";

    public final static String INSTRUCTIONS_ITEM_NAME = "name";

    public final static String INSTRUCTIONS_ITEM_CONTENT = "content";

    /**
     * 商品分类，1为处方类
     */
    public final static String TYPE_OF_PRODUCT = "typeOfProduct";

    public static final String MP_COMBINE_GROUP_LIST = "mpCombineGroupList";

    public static final String PRESCRIPTION_TYPE = "prescriptionType";

    /**
     * The typeOfProduct value for prescription items; it is boxed, so compare it with equals.
     */
    public static final Integer TYPE_PRESCRIPTION = 1;


}
