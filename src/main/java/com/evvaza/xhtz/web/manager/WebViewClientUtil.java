/*
 * Sends links to the service host into new WebViewActivity screens and logs every loaded resource.
 * It also keeps a per-page error flag: onPageStarted resets it and most load errors set it. When
 * the page finishes, the flag goes to the load listener together with the page title.
 */
package com.evvaza.xhtz.web.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.utils.LogUtil;
import com.evvaza.xhtz.web.ui.WebViewActivity;

/**
 * 负责处理 WebView 中链接的解析以及加载过程中的回调
 */

public class WebViewClientUtil extends WebViewClient {
    /**
     * Must be non-null, because onPageFinished calls it for every finished page.
     */
    private final WebClientLoadListener loadListener;

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);

        Log.e("imageUrl", url);

    }

    /**
     * Scoped to one page load: cleared in onPageStarted, set in onReceivedError, read in
     * onPageFinished.
     */
    private boolean isError;
    Activity activity;

    public WebViewClientUtil(Activity activity, WebClientLoadListener loadListener) {
        this.activity = activity;
        this.loadListener = loadListener;

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL that starts with the service host, such as that host followed by a path, opens a
        // new WebViewActivity, and returning true stops this WebView from loading it. Any other
        // URL falls to the default, which lets the WebView load it itself.
        if(url.startsWith(MainApplication.getServiceHost())){
            WebViewActivity.startActivity(activity,url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view,url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing here keeps errors from a previous page from being reported for the new one.
        isError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // ERROR_HOST_LOOKUP is only logged. This callback also fires for failed subresources, and
        // any other code marks the whole page as failed.
        if (error.getErrorCode() == ERROR_HOST_LOOKUP) {
            //加载 url 错误
        } else {
            isError = true;
        }
        LogUtil.e("lee",error.getErrorCode()+" ::"+error.getDescription());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // view.getTitle() may still be empty or the URL if the page set no title.
        String title = view.getTitle();
        // The listener gets the page title and whether any error other than ERROR_HOST_LOOKUP
        // occurred since onPageStarted.
        loadListener.loadFinished(title, isError);
        super.onPageFinished(view, url);
    }

    public interface WebClientLoadListener {
        void loadFinished(String title, boolean isError);
    }

}
