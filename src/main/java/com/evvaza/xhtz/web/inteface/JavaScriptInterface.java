/*
 * Exposes methods to page JavaScript through @JavascriptInterface and turns each call into a
 * Message on the given Handler. Each Message uses a WebViewActivity constant as what and, where
 * there is one, the string argument as obj. The Handler decides what each message does and on
 * which thread. These methods run on a WebView background thread, so posting to the Handler is
 * their only action.
 */
package com.evvaza.xhtz.web.inteface;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.evvaza.xhtz.utils.LogUtil;
import com.evvaza.xhtz.web.ui.WebViewActivity;

public class JavaScriptInterface {

    /**
     * Must be non-null, because every bridge method sends to it without a check.
     */
    private Handler handler;

    public JavaScriptInterface(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void back() {
        Message msg = new Message();
        msg.what = WebViewActivity.BACK;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void goLogin() {
        LogUtil.e("robin", "H5吊起登录");
        Message msg = new Message();
        msg.what = WebViewActivity.LOGIN;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void goToCapture() {
        Message msg = new Message();
        msg.what = WebViewActivity.GOTOCAPTURE;
        // obj carries the fixed string "goToCapture" rather than a value supplied by the page.
        msg.obj = "goToCapture";
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void logout() {
        Message msg = new Message();
        msg.what = WebViewActivity.LOGIN_OUT;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void goToMain() {
        Message msg = new Message();
        msg.what = WebViewActivity.GOTOMAIN;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void jumpTo(String jumpTo) {
        Message msg = new Message();
        msg.what = WebViewActivity.JUMPTO;
        // The page's string goes unchanged into obj, so the handler must cope with null if the
        // script passes null.
        msg.obj = jumpTo;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void uploadFile(String url) {
        Message msg = new Message();
        // uploadFile is dispatched with the TAKEPHOTO code, and the page's url goes in obj.
        msg.what = WebViewActivity.TAKEPHOTO;
        msg.obj = url;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void downloadImage(String url) {
        Message msg = new Message();
        msg.what = WebViewActivity.DOWNLOAD;
        msg.obj = url;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void saveImage(String url) {
        Message msg = new Message();
        msg.what = WebViewActivity.SAVE;
        msg.obj = url;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void takePhotoIDCard(String url) {
        Message msg = new Message();
        // Same pattern as uploadFile, but with the separate TAKEPHOTOIDCARD code, so the handler
        // can tell the two requests apart.
        msg.what = WebViewActivity.TAKEPHOTOIDCARD;
        msg.obj = url;
        handler.sendMessage(msg);
    }

}
