/*
 * Holds one offline message in its public entity field.
 */
package com.tortevex.mm.push;

public class OfflineMessageContainerBean {

    /**
     * 内容实体
     */
    public OfflineMessageBean entity;

}
