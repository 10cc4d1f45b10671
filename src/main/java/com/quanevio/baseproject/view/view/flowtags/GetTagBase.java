/*
 * Abstract tag data; TagAdapter shows the text returned by getTag.
 */
package com.quanevio.baseproject.view.view.flowtags;

/**
 * 可作为标签显示的数据
 */
public abstract class GetTagBase {
    /**
     * 标签文字
     */
    public abstract String getTag();

    public abstract int getType();

    public abstract String getisHot();
}
