/*
 * Bridges WebView chrome events to the host Activity. Title and progress updates go to the two
 * listeners, and file-input requests launch an image picker through startActivityForResult. HTML5
 * fullscreen video is moved into a separate container while the screen orientation is flipped. The
 * pending file callbacks are kept in fields so the Activity can fetch them through the getters
 * when its result arrives. FILE_CHOOSER_RESULT_CODE goes with the single-Uri callback and
 * FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 with the Uri[] callback.
 */
package com.evvaza.xhtz.web.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evvaza.xhtz.web.ui.WebViewActivity;

/**
 * 用于更新WebView 标题，加载进度以及WebView 中的一些响应事件
 */

public class MyChromeClient extends WebChromeClient {

    /**
     * Must be an Activity, not a plain Context, because picking files needs startActivityForResult
     * and the fullscreen toggle needs setRequestedOrientation.
     */
    private Activity mContext;
    private WebView webView;
    /**
     * May be null; the custom view methods then only toggle the orientation and skip swapping
     * views.
     */
    private FrameLayout flVideoContainer;
    /**
     * 接收 Html 的 title
     **/
    private ReceivedTitleListener listener;
    /**
     * 进度回调
     **/
    private ProgressChangedListener onProgressChangedListener;
    /**
     * Set by openFileChooserImpl and kept until the Activity delivers a result; a new request
     * replaces any callback still pending.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser, the Uri[] counterpart of mUploadMessage, read back by the Activity
     * through its getter.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    CustomViewCallback mCallback;

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }


    public MyChromeClient(Activity mContext, ReceivedTitleListener listener, ProgressChangedListener onProgressChangedListener, WebView webView, FrameLayout flVideoContainer) {
        this.mContext = mContext;
        this.listener = listener;
        this.webView = webView;
        this.flVideoContainer = flVideoContainer;
        this.onProgressChangedListener = onProgressChangedListener;

    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // listener must be non-null, because it is called for every title after the default
        // handling.
        listener.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // onProgressChangedListener must be non-null; it gets every progress value, from 0 to 100.
        onProgressChangedListener.onProgressChanged(view, progress);
    }

    /**
     * The three openFileChooser overloads are not overrides: older WebView releases find them by
     * name. Each ignores acceptType and capture and always asks for images.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        openFileChooserImpl(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        openFileChooserImpl(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        openFileChooserImpl(valueCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        onenFileChooseImpleForAndroid(filePathCallback);
        return true;
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chooser wraps an ACTION_GET_CONTENT intent limited to openable image files, and its
        // result comes back to the Activity under FILE_CHOOSER_RESULT_CODE.
        mContext.startActivityForResult(Intent.createChooser(intent, "File Chooser"), WebViewActivity.FILE_CHOOSER_RESULT_CODE);
    }

    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        // ACTION_CHOOSER with EXTRA_INTENT builds the same kind of picker as Intent.createChooser,
        // here titled Image Chooser.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        mContext.startActivityForResult(chooserIntent, WebViewActivity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    /**
     * 横竖屏切换
     */
    private void fullScreen() {
        // 获取当前的屏幕状态，从而切换横竖屏
        if (mContext.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // The check compares Configuration.orientation with SCREEN_ORIENTATION_PORTRAIT; both
            // portrait constants equal 1, so a portrait screen switches to landscape and anything
            // else switches to portrait.
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Log.i("ToVmp", "onShowCustomView");
        // Orientation is toggled before the null check, so it changes even when there is no video
        // container.
        fullScreen();
        if (flVideoContainer == null) {
            return;
        }

        // The page is hidden and the video view shown inside the container, and mCallback keeps
        // the callback that can end fullscreen.
        webView.setVisibility(View.GONE);
        flVideoContainer.setVisibility(View.VISIBLE);
        flVideoContainer.addView(view);
        mCallback = callback;
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        Log.i("ToVmp", "onHideCustomView");
        // Toggling a second time restores the orientation that was active before onShowCustomView,
        // provided nothing else changed it in between.
        fullScreen();
        if (flVideoContainer == null) {
            return;
        }

        webView.setVisibility(View.VISIBLE);
        flVideoContainer.setVisibility(View.GONE);
        // removeAllViews drops the video view that onShowCustomView added to the container.
        flVideoContainer.removeAllViews();
        super.onHideCustomView();
    }

    /**
     * 进度回调接口
     */
    public interface ProgressChangedListener {
        void onProgressChanged(WebView view, int progress);
    }

    /**
     * 接收标题回调接口
     */
    public interface ReceivedTitleListener {
        void onReceivedTitle(WebView view, String title);
    }

}
