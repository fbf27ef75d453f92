/*
 * Shows a page in a WebView inside a fragment and lets the page call into the app through a
 * JavaScript object registered as "app". The url given to newInstance travels in the arguments
 * bundle. initView reads it and configures the WebView, and for a logged-in user it also sets a
 * "key" cookie and appends a key query parameter before loading. Page calls arrive as Messages on
 * JsInterfaceHandler, which opens a new WebViewActivity or captures the web view to an image. Both
 * static capture methods request the storage permission first, and captureWebView2 reports its
 * outcome by calling a named page function through invokeJsCallback.
 */
package com.evvaza.xhtz.web.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseFragment;
import com.evvaza.xhtz.help.PermissionHelper;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.utils.ImageUtil;
import com.evvaza.xhtz.utils.LogUtil;
import com.evvaza.xhtz.utils.SaveViewToImageUtil;
import com.evvaza.xhtz.utils.ValidateUtils;
import com.evvaza.xhtz.web.inteface.JavaScriptInterface;
import com.evvaza.xhtz.web.manager.MyChromeClient;
import com.evvaza.xhtz.web.manager.WebViewClientUtil;

import java.io.File;

public class WebViewFragment extends BaseFragment implements WebViewClientUtil.WebClientLoadListener,
        MyChromeClient.ProgressChangedListener, MyChromeClient.ReceivedTitleListener {
    /**
     * The url must be non-null: initView reads it back from these arguments, and loadUrl and
     * reLoad call contains on it.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /////////////////////////////////////////////////////////////////////////
    // View
    /////////////////////////////////////////////////////////////////////////

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.prograssBar)
    ProgressBar prograssBar;
    @BindView(R.id.rv_message)
    RelativeLayout rvMessage;
    /**
     * Set in onCreateView and used in onDestroyView; the bound view fields are valid only between
     * those two calls.
     */
    Unbinder unbinder;

    private String url;

    /**
     * Built in initView, so it is bound to the looper of the thread that runs initView.
     */
    private Handler jsInterfaceHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        // getArguments is non-null only when the fragment was created through newInstance.
        url = getArguments().getString("url");
        // Must run after binding, because the handler keeps the webView and rvMessage references
        // as they are at this point.
        jsInterfaceHandler = new JsInterfaceHandler(getActivity(), webView, rvMessage);
        // Web 设置
        webView.getSettings()
                .setJavaScriptEnabled(true);
        // The page reaches this object as window.app; JavaScriptInterface receives
        // jsInterfaceHandler when it is constructed.
        webView.addJavascriptInterface(new JavaScriptInterface(jsInterfaceHandler), "app");
        webView.setWebViewClient(new WebViewClientUtil(getActivity(), this));
        webView.getSettings()
                .setBlockNetworkImage(false);
        // 设置Web视图
        webView.getSettings()
                .setLoadWithOverviewMode(true);
        // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
        // on a cache miss.
        webView.getSettings()
                .setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings()
                .setLoadsImagesAutomatically(true);
        webView.getSettings()
                .setUseWideViewPort(true);
        // Passes this fragment as both the progress listener and the title listener.
        webView.setWebChromeClient(new MyChromeClient(getActivity(), this, this, webView, null));

        //不允许混合内容
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置Cookie
        if (UserHelper.isLogin()) {
            // The cookie is set before loadUrl below, so the first request already carries it.
            syncCookie(getActivityContext(), url);
        }

        loadUrl();
    }

    private void loadUrl() {
        // Works on a local copy, so the key is added for this request only. this.url stays the
        // bare address that reLoad checks and the log prints.
        String url = this.url;
        // 加载Web
        if (UserHelper.isLogin()) {
            // Picks the separator. With token T, "/page" becomes "/page?key=T" and "/page?a=1"
            // becomes "/page?a=1&key=T".
            if(url.contains("?")){
                url=url+"&key="+UserHelper.getCurrentToken();
            }else {
                url=url+"?key="+UserHelper.getCurrentToken();
            }
        }
        webView.loadUrl(url);
        LogUtil.e("tomas", "WebViewFragment网页请求地址：" + this.url);
    }

    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Clears every stored cookie, not only those for this url, before setting the single
            // key cookie.
            cookieManager.removeAllCookie();
            cookieManager.setCookie(url, "key=" + UserHelper.getCurrentToken());

            // The cookie is read back only to log that one now exists. Any exception above is
            // logged and swallowed, so loading continues regardless.
            String cookieStr = cookieManager.getCookie(url);
            if (cookieStr != null) {
                LogUtil.d("tomas", "设置Cookie url=" + url);
            }
        } catch (Exception e) {
            LogUtil.e("Tomas: webView.syncCookie failed", e.toString());
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // WebClientLoadListener
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void loadFinished(String url, boolean isSuccess) {

    }

    /////////////////////////////////////////////////////////////////////////
    // ProgressChangedListener
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void onProgressChanged(WebView view, int progress) {
        Log.e("onProgressChanged", progress + "\n");
        // The bar is only hidden here. For example, a jump from 75 to 85 hides it, and nothing
        // shown makes it visible again.
        if (progress > 80) {
            prograssBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }


    /////////////////////////////////////////////////////////////////////////
    // 生命周期
    /////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the fields bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy must run before unbind, because unbind sets webView to null.
        webView.destroy();
        unbinder.unbind();
    }

    /////////////////////////////////////////////////////////////////////////
    // JS
    /////////////////////////////////////////////////////////////////////////

    public void reLoad() {
        // Only pages whose stored url contains "statistics" reload; for any other page this does
        // nothing.
        if (url.contains("statistics")) {
            webView.reload();
        }
    }


    /**
     * Static, so it holds no reference to the fragment, only its own references to the activity,
     * the web view and the message layout.
     */
    private static class JsInterfaceHandler extends Handler {
        private WebView webView;
        private Activity context;
        private RelativeLayout totalBgLayout;
        private RelativeLayout contentLayout;

        public JsInterfaceHandler(Activity context, WebView webView, RelativeLayout contentLayout) {
            this.context = context;
            this.webView = webView;
            this.contentLayout = contentLayout;
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops any message whose obj fails ValidateUtils.isValidate, so each case below can
            // use obj directly.
            if (!ValidateUtils.isValidate(msg.obj)) {
                return;
            }
            switch (msg.what) {
                // 打开网页
                case WebViewActivity.JUMPTO:
                    // Opens the address carried in obj in a new WebViewActivity, passing false as
                    // the third argument.
                    WebViewActivity.startActivity(context, msg.obj.toString(), false);
                    break;
                // 截图保存
                case WebViewActivity.GOTOCAPTURE:
                    // Captures the whole web view through captureWebView1.
                    captureWebView1(context, webView);
                    break;
                case WebViewActivity.DOWNLOAD:
                    String[] data = ((String) msg.obj).split(",");
                    break;
            }
        }
    }

    //将webview变成图片
    public static void captureWebView1(final Context context, final View webView) {
        // context is cast to FragmentActivity for the permission request; the handler passes the
        // fragment's activity here.
        PermissionHelper.getInstance().getPermission((FragmentActivity) context, new PermissionHelper.PermissionCallBack() {
            @Override
            public void onSuccess() {
                //获取全局的bitmap
                Bitmap bt = SaveViewToImageUtil.getViewBitmap(webView);
                //存储到文件
                String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "截图";
                // Saves under a "截图" folder in external storage, unlike captureWebView2, which
                // uses the app's files directory. The millisecond timestamp name keeps repeated
                // captures apart.
                String fileName = System.currentTimeMillis() + ".jpg";
                // Only success is reported; a failed save shows nothing.
                if (ImageUtil.saveImageToGallery(context, bt, dirName, fileName)) {
                    Toast.makeText(context, "截图保存成功，请在相册查看", Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT)
                        .show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //将webview变成图片
    public static void captureWebView2(final Context context, final WebView webView, final RelativeLayout contentView, final QrMessageBean messageBean) {
        PermissionHelper.getInstance().getPermission((FragmentActivity) context, new PermissionHelper.PermissionCallBack() {
            @Override
            public void onSuccess() {

                // Loads the base image from advCode as a bitmap. Every later step runs inside this
                // callback, so nothing is saved until the image arrives.
                Glide.with(context).asBitmap().load(messageBean.getAdvCode()).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //获取全局的bitmap
                        if (messageBean.getIsAdditional().equals("1")) {
                            // Makes the panel visible so it has laid-out content to render into a
                            // bitmap.
                            contentView.setVisibility(View.VISIBLE);
                            ((TextView) contentView.findViewById(R.id.tv_message_title)).setText(messageBean.getMemberName());
                            ((TextView) contentView.findViewById(R.id.tv_message_text)).setText(messageBean.getText());
                            ((TextView) contentView.findViewById(R.id.tv_message_tips)).setText(messageBean.getTip());
                            ImageView imageView = contentView.findViewById(R.id.iv_message_qr);
                            // The panel is captured only after the QR image has been placed in it,
                            // so the saved picture includes the code.
                            Glide.with(context).load(messageBean.getQrcodeUrl()).into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                    imageView.setImageDrawable(drawable);
                                    //存储到文件
                                    String dirName = context.getFilesDir().getAbsolutePath() + File.separator + "截图";
                                    String fileName = System.currentTimeMillis() + ".png";
                                    Bitmap bt = SaveViewToImageUtil.getViewBitmap(contentView);
                                    int width = resource.getWidth();
                                    // Scales the panel to the base image's width. A 1080-wide base
                                    // and a 540×300 panel give a scale of 2.0 and a 1080×600
                                    // panel.
                                    float scale = width / (float) bt.getWidth();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scale, scale);
                                    bt = Bitmap.createBitmap(bt, 0, 0, bt.getWidth(), bt.getHeight(), matrix, true);
                                    // Stacks the two images. With a 1080×1920 base and that
                                    // 1080×600 panel the result is 1080×2520, with the base at the
                                    // top and the panel starting at y=1920.
                                    Bitmap newBt = Bitmap.createBitmap(resource.getWidth(), resource.getHeight() + bt.getHeight(), resource.getConfig());
                                    Canvas canvas = new Canvas(newBt);
                                    canvas.drawBitmap(resource, new Matrix(), null);
                                    canvas.drawBitmap(bt, 0, resource.getHeight(), null);
                                    // On success the page's success function runs and copyText
                                    // goes to the clipboard; on failure the fail function runs
                                    // instead.
                                    if (ImageUtil.saveImageToGallery(context, newBt, dirName, fileName)) {
                                        Toast.makeText(context, "保存成功，请在相册查看", Toast.LENGTH_SHORT).show();
                                        invokeJsCallback(webView, messageBean.getSuccess());
                                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        // 将文本内容放到系统剪贴板里。
                                        cm.setPrimaryClip(ClipData.newPlainText("Label", messageBean.getCopyText()));
                                    } else {
                                        Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT)
                                                .show();
                                        invokeJsCallback(webView, messageBean.getFail());
                                    }

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed QR load reports failure to the page in the same way
                                    // as a failed save.
                                    Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT)
                                            .show();
                                    invokeJsCallback(webView, messageBean.getFail());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                        } else {

                            //存储到文件
                            String dirName = context.getFilesDir().getAbsolutePath() + File.separator + "截图";
                            String fileName = System.currentTimeMillis() + ".png";

                            // Without the panel, the downloaded base bitmap is saved unchanged.
                            if (ImageUtil.saveImageToGallery(context, resource, dirName, fileName)) {
                                Toast.makeText(context, "保存成功，请在相册查看", Toast.LENGTH_SHORT)
                                        .show();
                                invokeJsCallback(webView, messageBean.getSuccess());
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("Label", messageBean.getCopyText()));
                            } else {
                                Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT)
                                        .show();
                                invokeJsCallback(webView, messageBean.getFail());
                            }

                        }

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT)
                                .show();
                        // A failed base-image load also calls the page's fail function, so the
                        // page hears back on every path except a refused permission.
                        invokeJsCallback(webView, messageBean.getFail());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }

            @Override
            public void onFail() {
                // A refused permission only shows a toast; neither page function is called.
                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT)
                        .show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // 调用页面提供的回调函数（仅接受函数名形式）
    private static void invokeJsCallback(WebView webView, String name) {
        // Accepts a bare or dotted identifier such as "onSaved" or "app.done", which becomes
        // "javascript:onSaved()". Null, or any name containing parentheses, spaces or semicolons,
        // is ignored, so only a named function can run, and always with no arguments.
        if (name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
            webView.loadUrl("javascript:" + name + "()");
        }
    }

}
