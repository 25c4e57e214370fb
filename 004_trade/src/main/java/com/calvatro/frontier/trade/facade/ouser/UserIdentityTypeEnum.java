/*
 * Defines numeric user identity codes as enum constants, plus a nested enum of sub-identity codes
 * that each point to a parent constant. Static maps built at class load give name lookups for six
 * codes. Helper methods scan the nested values to expand a parent code into its children. Both
 * enums expose setters, so their codes are mutable state shared across the JVM.
 */
package com.calvatro.frontier.trade.facade.ouser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身份类型信息
 */
public enum UserIdentityTypeEnum {
    SYSTEM(0)
    , BUSINESS(1)
    , MERCHANT(2)
    , STORE(3)
    , C_USER(4)
    , MERCHANT_SUB(5)
    , DISTRIBUTOR(6)
    , JOIN_STORE(7)
    , SUPPLIER(10)
    ;

    /**
     * Numeric code of the constant. The codes jump from 7 to 10.
     */
    private Integer userIdentityType;
    /**
     * Keyed by the codes that exist when the class initializes, so a later setUserIdentityType
     * call does not rekey these maps.
     */
    private static Map<Integer, String> identityTypeMap=new HashMap<>();
    private static Map<Integer, String> identityNameMap=new HashMap<>();
    static {
    	// Runs after all constants and both maps exist, because static fields initialize in
    	// textual order. Reading O2O_MEMBER here loads the nested enum, whose constructors can
    	// reference C_USER because the outer constants already exist.
    	identityNameMap.put(UserIdentityTypeEnum.JOIN_STORE.getUserIdentityType(), "");
    	identityNameMap.put(UserIdentitySubTypeEnum.O2O_MEMBER.getUserIdentityType(), "");
    	identityNameMap.put(UserIdentitySubTypeEnum.B2C_MEMBER.getUserIdentityType(), "");
    	identityNameMap.put(UserIdentityTypeEnum.BUSINESS.getUserIdentityType(), "");
    	identityNameMap.put(UserIdentityTypeEnum.MERCHANT.getUserIdentityType(), "");
    	identityNameMap.put(UserIdentityTypeEnum.STORE.getUserIdentityType(), "");	
    	identityTypeMap.put(UserIdentityTypeEnum.JOIN_STORE.getUserIdentityType(), "");
    	identityTypeMap.put(UserIdentitySubTypeEnum.O2O_MEMBER.getUserIdentityType(), "");
    	identityTypeMap.put(UserIdentitySubTypeEnum.B2C_MEMBER.getUserIdentityType(), "");
    	identityTypeMap.put(UserIdentityTypeEnum.BUSINESS.getUserIdentityType(), "");
    	identityTypeMap.put(UserIdentityTypeEnum.MERCHANT.getUserIdentityType(), "");
    	identityTypeMap.put(UserIdentityTypeEnum.STORE.getUserIdentityType(), "");	
	}

    /**
     * Returns null for codes not added above, such as 0 (SYSTEM) or 10 (SUPPLIER).
     */
    public static String getUserIdentityTypeName(Integer indentityType) {
        return identityTypeMap.get(indentityType);
    }
    
    public static String getUserIdentityName(Integer indentityType) {
        return identityNameMap.get(indentityType);
    }

    UserIdentityTypeEnum(Integer userIdentityType) {
        this.userIdentityType = userIdentityType;
    }

    public Integer getUserIdentityType() {
        return userIdentityType;
    }

    /**
     * Changing a constant's code affects every user of that constant and the results of the
     * subtype lookups below.
     */
    public void setUserIdentityType(Integer userIdentityType) {
        this.userIdentityType = userIdentityType;
    }

    /**
     * 获取用户对应的类型
     */
    public List<UserIdentityTypeEnum.UserIdentitySubTypeEnum> getUserIdentitySubTypeEnumList() {
        List<UserIdentityTypeEnum.UserIdentitySubTypeEnum> identitySubTypeList = new ArrayList<UserIdentityTypeEnum.UserIdentitySubTypeEnum>();
        for (UserIdentityTypeEnum.UserIdentitySubTypeEnum userIdentitySubTypeEnum : UserIdentityTypeEnum.UserIdentitySubTypeEnum.values()) {
            // Compares the parent's Integer code with equals. For C_USER this yields INNER_MEMBER
            // through B2C_MEMBER in declaration order.
            if (userIdentitySubTypeEnum.getParentType().getUserIdentityType().equals(userIdentityType)) {
                identitySubTypeList.add(userIdentitySubTypeEnum);
            }
        }
        return identitySubTypeList;
    }

    /**
     * 获得对应身份的子集身份
     *
     * @param identityTypeCode 身份类型编码
     * @return 包含该身份本身及其子集身份的编码列表
     */
    public static List<Integer> getUserIdentitySubTypeList(Integer identityTypeCode) {
        List<Integer> identitySubTypeList = new ArrayList<Integer>();
        // The given code always comes first. For example, 4 gives [4, 41, 42, 43, 44, 45], 3 gives
        // [3, 31], and 10 gives only [10].
        identitySubTypeList.add(identityTypeCode);
        for (UserIdentityTypeEnum.UserIdentitySubTypeEnum userIdentitySubTypeEnum : UserIdentitySubTypeEnum.values()) {
            // A null code is still added at the head of the list but matches no parent, because
            // equals(null) is false.
            if (userIdentitySubTypeEnum.getParentType().getUserIdentityType().equals(identityTypeCode)) {
                identitySubTypeList.add(userIdentitySubTypeEnum.getUserIdentityType());
            }
        }
        return identitySubTypeList;
    }
    
    public static enum UserIdentitySubTypeEnum {
        INNER_MEMBER(41, UserIdentityTypeEnum.C_USER),
        ENTERPRISE_MEMBER(42, UserIdentityTypeEnum.C_USER),
        CHANNEL_MEMBER(43, UserIdentityTypeEnum.C_USER),
        O2O_MEMBER(44, UserIdentityTypeEnum.C_USER),
        B2C_MEMBER(45, UserIdentityTypeEnum.C_USER),
        MERCHANT_SUB_STACK(51, UserIdentityTypeEnum.MERCHANT_SUB),
        PICKER_MEMBER(31, UserIdentityTypeEnum.STORE);

        private Integer userIdentityType;
        private UserIdentityTypeEnum parentType;

        UserIdentitySubTypeEnum(Integer userIdentityType, UserIdentityTypeEnum parentType) {
            this.userIdentityType = userIdentityType;
            this.parentType = parentType;
        }

        public Integer getUserIdentityType() {
            return userIdentityType;
        }

        public void setUserIdentityType(Integer userIdentityType) {
            this.userIdentityType = userIdentityType;
        }

        public UserIdentityTypeEnum getParentType() {
            return parentType;
        }

        public void setParentType(UserIdentityTypeEnum parentType) {
            this.parentType = parentType;
        }

        /**
         * Scans the seven sub constants and returns the first with an equal code. It returns null
         * for a null argument, and also for a parent code such as 4 that has no sub constant of
         * its own.
         */
        public static UserIdentityTypeEnum.UserIdentitySubTypeEnum getIdentitySubTypeEnumByType(Integer userIdentityType) {
            if (userIdentityType == null) {
                return null;
            }

            for (UserIdentityTypeEnum.UserIdentitySubTypeEnum userIdentitySubTypeEnum : UserIdentityTypeEnum.UserIdentitySubTypeEnum.values()) {
                if (userIdentitySubTypeEnum.getUserIdentityType().equals(userIdentityType)) {
                    return userIdentitySubTypeEnum;
                }
            }
            return null;
        }

    }
}
