/*
 * Integer codes for a store calendar: time mode 1 custom, 2 all day, 3 out of service, plus 0/1
 * selected and validate-open flags.
 */
package com.calvatro.frontier.trade.business.constant;

public class MerchantStoreCalendarConst {

    public static final int TIME_DIY = 1;
    public static final int TIME_ALL_DAY = 2;
    public static final int TIME_OUT_OF_SERVICE = 3;

    public static final int SELECTED_NO = 0;
    public static final int SELECTED_YES = 1;

    public static final int VALIDATE_OPEN_YES = 1;
    public static final int VALIDATE_OPEN_NO = 0;

}
