/*
 * Hosts a WebViewFragment inside a titled screen. The static startActivity overloads pack the URL,
 * title, toolbar flag, back mode and type into Intent extras. initViews reads these back, sets the
 * title and passes url, title and type to the fragment in its arguments Bundle. The back-press
 * hook and the back key both go through webViewGoBack, where isQuickBack chooses between walking
 * page history and closing at once. An empty URL extra means no fragment is created, so back just
 * finishes.
 */
package com.tortevex.mm.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseTitleActivity;
import com.tortevex.mm.utils.KKMLogUtils;

public class WebViewActivity extends BaseTitleActivity {

    /**
     * These keys also name the Bundle entries the fragment reads as the literals "url", "title"
     * and "type", so renaming one breaks the fragment side.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String ISSHOWTOBAR = "is_show_to_bar";
    public static final String ISQUICKBACK = "is_quick_back";
    public static final String TYPE = "type";

    /**
     * The title defaults to an empty string, and the chain below adds toolbar shown, quick back on
     * and type 0.
     */
    public static void startActivity(FragmentActivity context, String url) {
        startActivity(context, url, "");
    }

    /**
     * 默认显示toolbar
     *
     * @param context
     * @param url
     * @param title
     */
    public static void startActivity(FragmentActivity context, String url, String title) {
        // Quick back is on here, so back closes the screen instead of stepping through page
        // history.
        startActivity(context, url, title, true, true);
    }

    /**
     * Same as above but with quick back off, so back first steps through the web page history.
     */
    public static void startActivityNoQuickBack(FragmentActivity context, String url, String title) {
        startActivity(context, url, title, true, false);
    }


    /**
     * This type variant turns quick back off, while the overloads without a type pass 0.
     */
    public static void startActivity(FragmentActivity context, String url, String title, int type) {
        startActivity(context, url, title, true, false, type);
    }

    public static void startActivity(FragmentActivity context, String url, String title, boolean isShowToBar, boolean isQuickBack) {
        startActivity(context, url, title, isShowToBar, isQuickBack, 0);
    }

    /**
     * Every overload ends here, and the Intent is built and launched only when fastClick() returns
     * true; otherwise the call does nothing.
     */
    public static void startActivity(FragmentActivity context, String url, String title, boolean isShowToBar, boolean isQuickBack, int type) {
        if (fastClick()) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(URL, url);
            intent.putExtra(ISSHOWTOBAR, isShowToBar);
            intent.putExtra(TITLE, title);
            intent.putExtra(TYPE, type);
            intent.putExtra(ISQUICKBACK, isQuickBack);
            context.startActivity(intent);
        }
    }

    /**
     * Stays null until initViews gets a non-empty URL, and the back handlers test it to decide
     * whether to finish directly.
     */
    WebViewFragment webViewFragment;
    String title;
    /**
     * The true default is overwritten in initViews, where a missing extra reads as false, though
     * every startActivity overload sets the extra explicitly.
     */
    boolean isQuickBack = true;


    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initViews() {
        showTopLeftButton();
        String url = getIntent().getStringExtra(URL);
        int type = getIntent().getIntExtra(TYPE, 0);
        isQuickBack = getIntent().getBooleanExtra(ISQUICKBACK, false);
        KKMLogUtils.logI("activity: url" + url);
        // An empty or missing URL returns before the toolbar check, the title and the fragment,
        // leaving webViewFragment null.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // The toolbar is hidden only when the extra is explicitly false.
        if (!getIntent().getBooleanExtra(ISSHOWTOBAR, true)) {
            hideHeadView();
        }
        // The title is kept in a field so webViewGoBack can restore it once the page has no more
        // history.
        title = getIntent().getStringExtra(TITLE);
        setModuleTitle(title);
        webViewFragment = new WebViewFragment();
        Bundle data = new Bundle();
        data.putString(URL, url);
        //传入fragment  title
        data.putString(TITLE, title);
        data.putInt(TYPE, type);
        // Arguments must be attached before addFragment so that the fragment's initViews can read
        // them.
        webViewFragment.setArguments(data);
        addFragment(webViewFragment);
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressedSupport() {
        KKMLogUtils.logI("isQuickBack:" + isQuickBack);
        if (webViewFragment != null) {
            webViewGoBack();
        } else {
            finish();
        }
    }

    /**
     * With quick back on, doBack closes the host activity at once. Otherwise goBack steps back one
     * page, or closes the activity when there is no history.
     */
    private void webViewGoBack() {
        if (!isQuickBack) {
            webViewFragment.goBack();
            //如果不能返回显示标题
            if (!webViewFragment.isCanBack()) {
                //activity中的标题
                setModuleTitle(title);
            }
        } else {
            webViewFragment.doBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling never runs, and all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KKMLogUtils.logI("isQuickBack:" + isQuickBack);
            if (webViewFragment != null) {
                webViewGoBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fraLayoutContent;
    }

    @Override
    protected boolean getCheckError() {
        return false;
    }

}
