/*
 * A Retrofit body converter reads the whole response text once and looks for a respCode field. If
 * respCode is 401, it throws DataResultException with the server's message and code. Otherwise, or
 * when the text is not a JSON object, it hands the same text to the Gson TypeAdapter. The body is
 * closed on both paths.
 */
package com.tortevex.mm.config.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.quanevio.baseproject.request.retrofit.http.DataResultException;
import com.quanevio.baseproject.utils.android.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class KKMGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public KKMGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {

        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() consumes the body, so the text is held here and reused for both the envelope
        // check and the final adapter parse.
        String response = value.string();
        // the body may carry token/refreshToken, so only its size is logged
        LogUtils.i("--->", "response length: " + response.length());
        JsonObject object = null;
        // A body that fails to parse or is not a JSON object is logged, leaves object null and
        // skips the code check.
        try {
            object = new JsonParser().parse(response).getAsJsonObject();
        } catch (Exception e) {
            LogUtils.e("--->", "数据:catch " + e.getMessage());
        }
        if (object != null) {
            JsonPrimitive respCode = object.getAsJsonPrimitive("respCode");
            if (respCode != null) {
                // Parses the same text a second time into a raw BaseResponse, from which only
                // respCode and respMessage are used.
                BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                int code = baseResponse.respCode;
                //这里的code码 需要根据自己服务器返回的修改
                if (code == 401) {
                    // Closed here because the finally block below is not reached when this throws.
                    value.close();
                    throw new DataResultException(baseResponse.respMessage, baseResponse.respCode);

                }
            }
        }
        try {
            // Any respCode other than 401 ends up here too; the finally closes the body even if
            // the adapter throws.
            return adapter.fromJson(response);
        } finally {
            value.close();
        }
    }

}
