/*
 * Shares a web page to Douyin contacts through the Douyin open SDK: the url, title and description
 * go into an HTML share object, which is sent only when the installed Douyin app reports support
 * for contact sharing.
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.widget.Toast;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class DouyinShareUtils {
    public static void shareUrl(Activity activity,String url,String title,String discription){
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        ContactHtmlObject object = new ContactHtmlObject();
        object.setHtml(url);
        object.setDiscription(discription);
        object.setTitle(title);
        ShareToContact.Request request = new ShareToContact.Request();
        request.htmlObject = object;
        if (douYinOpenApi.isAppSupportShareToContacts()) {
            douYinOpenApi.shareToContacts(request);
        } else {
            // Otherwise nothing is sent and the user sees a long toast instead.
            Toast.makeText(activity, "当前抖音版本不支持", Toast.LENGTH_LONG).show();
        }
    }
}
