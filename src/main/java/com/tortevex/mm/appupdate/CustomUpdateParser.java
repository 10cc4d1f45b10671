/*
 * Turns the update server's JSON into an XUpdate UpdateEntity by deserializing it with Gson into
 * CustomResult and copying the nested result fields. Both parseJson variants share getParseResult,
 * and because isAsyncParser returns false, the library takes the synchronous variant.
 */
package com.tortevex.mm.appupdate;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * @description: 自定义更新JSON返回体解析
 */
public class CustomUpdateParser implements IUpdateParser {
    /**
     * 解析后台返回的json数据
     *
     * @param json 后台返回的json数据
     * @return 最新版本更新信息，解析异常返回null即可
     * @throws Exception 异常
     */
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        // Gson returns null for a null or empty string, and malformed JSON throws out of
        // parseJson.
        CustomResult result = new Gson().fromJson(json, CustomResult.class);
        if (result != null && result.result != null) {
            // Any status other than 0 counts as an update, and only 2 forces it. For example,
            // status 1 gives hasUpdate true with force false, and an unexpected 3 gives the same.
            boolean hasUpdate = result.result.updateStatus != 0;
            boolean isForce = result.result.updateStatus == 2;
            return new UpdateEntity()
                    .setHasUpdate(hasUpdate)
                    .setForce(isForce)
                    .setVersionCode(result.result.versionCode)
                    .setVersionName(result.result.versionName)
                    .setUpdateContent(result.result.modifyContent)
                    .setDownloadUrl(result.result.downloadUrl)
                    .setSize(result.result.apkSize) //设置下载的apk文件大小
                    .setMd5(result.result.apkMd5);
        }
        return null;
    }

    /**
     * 解析json数据，回调结果
     *
     * @param json             服务端的json数据
     * @param updateParseCallback 解析结果的回调
     * @throws Exception 异常
     */
    @Override
    public void parseJson(String json, IUpdateParseCallback updateParseCallback) throws Exception {
        // The callback receives null when nothing could be parsed.
        UpdateEntity entity = getParseResult(json);
        //回调解析结果
        updateParseCallback.onParseResult(entity);
    }

    /**
     * 是否是异步的解析
     * 返回true: 会调用{@link IUpdateParser#parseJson(String, IUpdateParseCallback)} 方法
     * 返回false: 会调用 {@link IUpdateParser#parseJson(String)} 方法
     *
     * @return 是否异步解析
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
