package com.quanevio.baseproject.configs;

/**
 * 基础库配置
 */
public class BaseProjectConfig {
    /**
     * 默认加载提示文字
     */
    public static String loadingMessage = "加载中...";
}
