/*
 * Click callback that carries an id and an untyped parameter object for the receiver to interpret.
 */
package com.quanevio.baseproject.interfaces;

/**
 * 通用点击回调
 */
public interface CustomClickListener {
    void customClick(int id, Object params);
}
