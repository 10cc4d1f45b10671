/*
 * Shows a URL in an X5WebView built in code and bridges the page's file-upload requests to the
 * system picker. initViews creates the view and reads url, title and type from the arguments, and
 * initData depends on it having run first, since it uses both. initData loads the URL, or takes
 * the PDF branch and hides the view, then installs OpenFileWebChromeClient. When a page asks for a
 * file, the client stores the page's callback and launches an image chooser, and onActivityResult
 * hands back the picked Uri and clears both callbacks.
 */
package com.tortevex.mm.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.utils.KKMLogUtils;
import com.tortevex.mm.view.X5WebView;

public class WebViewFragment extends BaseSupportFragment {

    String url;
    String title;
    String pageId;
    int type;
    X5WebView webview;
    boolean isClick;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initViews() {
        // The view is created and attached before the arguments are read, so it exists even when
        // the Bundle is missing.
        webview = new X5WebView(getActivity());
        mFraLayoutContent.addView(webview);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Missing values become "" for the strings and 0 for type.
        url = bundle.getString("url", "");
        title = bundle.getString("title", "");
        type = bundle.getInt("type", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        KKMLogUtils.logI("fragment: url:" + url);
        // Any URL containing ".pdf" anywhere, including in a query string, takes this branch, and
        // the web view is hidden.
        if (url.contains(".pdf")) {
            KKMLogUtils.logI("--->", ": pdf");
            loadPdf(url);
            webview.setVisibility(View.GONE);
        } else {
            webview.setVisibility(View.VISIBLE);
            webview.loadUrl(url);
        }
        // The client is kept in a field so onActivityResult can reach the callbacks it stores.
        mOpenFileWebChromeClient = new OpenFileWebChromeClient(getActivity());
        webview.setWebChromeClient(mOpenFileWebChromeClient);
    }

    /**
     * 是否能返回上一页
     *
     * @return
     */
    public boolean isCanBack() {
        // WebViewActivity calls this after goBack to decide whether to restore its own title.
        return webview.canGoBack();
    }

    /**
     * Ignores null or empty URLs and a view that is already gone; otherwise it loads the page and
     * clears history one second later, so back cannot return to earlier pages.
     */
    public void loadUrl(String url) {
        if (webview != null && !StringUtils.isEmpty(url)) {
            webview.loadUrl(url);
            webview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rechecked because onDestroy may have nulled the view before the delayed task
                    // runs.
                    if (webview != null) {
                        webview.clearHistory();
                    }
                }
            }, 1000);
        }
    }

    private void loadPdf(String url) {
    }


    private void startJobDetail() {
    }

    private void stopJobDetail() {
    }


    /**
     * Closes the host activity, and any exception is swallowed.
     */
    public void doBack() {
        try {
            activity.finish();
        } catch (Exception e) {

        }
    }

    /**
     * Steps back one page when history exists, otherwise closes the host through doBack,
     * swallowing any exception.
     */
    public void goBack() {
        try {
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                doBack();
            }
        } catch (Exception e) {

        }
    }

    OpenFileWebChromeClient mOpenFileWebChromeClient;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only REQUEST_FILE_PICKER is handled, and other request codes just reach the superclass.
        switch (requestCode) {
            case OpenFileWebChromeClient.REQUEST_FILE_PICKER:
                if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                    // A null Intent or any non-OK result code yields null, and null is still
                    // delivered. For example, RESULT_CANCELED calls onReceiveValue(null), so the
                    // page's pending request completes.
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                    if (result != null) {
                        KKMLogUtils.logI("result:" + result);
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(result);
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                    }
                }
                // The array callback from onShowFileChooser receives the single picked Uri wrapped
                // in a one-element array.
                if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                    Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                    if (result != null) {
                        KKMLogUtils.logI("result:" + result);
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{result});
                    } else {
                        mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                    }
                }


                // Both callbacks are cleared after every result so a later result cannot reach an
                // old page request.
                mOpenFileWebChromeClient.mFilePathCallback = null;
                mOpenFileWebChromeClient.mFilePathCallbacks = null;
                break;
        }
    }


    /**
     * Stores whichever callback the page supplies and opens a chooser limited to image types,
     * ignoring acceptType, capture and fileChooserParams.
     */
    public static class OpenFileWebChromeClient extends WebChromeClient {
        public static final int REQUEST_FILE_PICKER = 1;

        public ValueCallback<Uri> mFilePathCallback;

        public ValueCallback<Uri[]> mFilePathCallbacks;

        Activity mContext;

        public OpenFileWebChromeClient(Activity mContext) {
            this.mContext = mContext;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            mFilePathCallback = uploadFile;


            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mFilePathCallback = uploadMsg;


            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            mFilePathCallback = uploadMsg;


            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Returning true tells the WebView that the result will arrive later through the
            // stored callback.
            mFilePathCallbacks = filePathCallback;


            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
            return true;
        }
    }


    @Override
    public void onDestroy() {
        // Stops loading and clears cache and history before destroy, then nulls the field so
        // loadUrl's delayed task skips it. Any Throwable is swallowed, so super.onDestroy always
        // runs.
        try {
            if (webview != null) {
                webview.stopLoading();
                webview.removeAllViewsInLayout();
                webview.removeAllViews();
                webview.clearCache(true);
                webview.clearHistory();
                webview.destroy();
                webview = null;
            }
        } catch (Throwable e) {

        }

        super.onDestroy();
    }
}
