/*
 * Holds shared string constants: one is used as a LiveDataBus key and one names the doctor role.
 */
package com.quanevio.baseproject;

/**
 * 常量
 */
public class KMMConstants {
    /**
     * LiveDataBus key: 置顶会话数
     */
    public static final String TOP_FIRST_NUM = "top_first_num";

    /**
     * 用户角色
     */
    public static class UserRule {
        public static final String ROLE_DOCTOR = "ROLE_DOCTOR";
    }
}
