/*
 * Gson target for the update-check response: result holds the version details that
 * CustomUpdateParser copies into an UpdateEntity, next to the response codes and messages.
 */
package com.tortevex.mm.appupdate;

import java.io.Serializable;

/**
 * @description: 自定义接口返回解析
 */
public class CustomResult implements Serializable {

    class UpdateInfo implements Serializable {
        public int versionCode;
        public String versionName;
        public String modifyContent;
        public String uploadTime;
        //0-无更新，1-有更新，2-强制更新
        public int updateStatus;
        //更新地址
        public String downloadUrl;
        //安装包文件大小
        public long apkSize;
        //安装包md5
        public String apkMd5;
    }


    /**
     * A missing result object makes the parser return null.
     */
    public UpdateInfo result;
    public Integer code;
    public String message;
    public Integer respCode;
    public String respMessage;

}
