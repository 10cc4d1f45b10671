package com.tortevex.mm.me.model.bean;

import com.tortevex.mm.me.login.dao.UserInfoBean;

/**
 * Answer of the token login: status, the token pair and the user.
 */
public class LoginUserInfoBean {
    public Integer code;
    public String message;
    public String token;
    public String refreshToken;
    public UserInfoBean userInfo;

    /**
     * Leaves the tokens out, since the callers log it.
     */
    @Override
    public String toString() {
        return "LoginUserInfoBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }
}
