/*
 * Keeps a lazily created singleton over one private SharedPreferences file. A value is written as
 * an int or a string depending on its runtime type, and read back as the type of the default value
 * passed in. checkLogin builds on get to test a stored user id.
 */
package com.quanevio.baseproject.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.utils.StringUtils;

/**
 * SharedPreferences 存取（int 或字符串）；取值的类型由默认值决定，set null 即删除
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "base_share_data";
    private static SharedPreferencesUtils instance;
    private final SharedPreferences sp;

    /**
     * Opens the file through BaseApplication.getContext(), so the first getInstance call must come
     * after that context is available.
     */
    private SharedPreferencesUtils() {
        sp = BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so threads that race on the first call share one instance.
     */
    public static synchronized SharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    /**
     * Only Integer is stored as an int. Every other non-null value is stored through toString, so
     * a Long 5L is saved as the string "5". apply() writes in the background.
     */
    public void set(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The type of the default value picks the accessor. An Integer default reads an int; any other
     * default, null included, reads a string.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * 是否已登录：保存过 user_id
     */
    public static boolean checkLogin() {
        return !StringUtils.isEmpty((String) getInstance().get("user_id", ""));
    }
}
