/*
 * Hosts a WebView page, adds the login token to its URL, and carries out commands the page sends
 * through a JavaScriptInterface registered under the name "app". That interface is given a
 * JsInterfaceHandler, whose handleMessage picks a command by Message.what: close, compose and save
 * a poster, take a screenshot, go to the main screen, log out, pick photos, capture an ID card, or
 * download an image. Images that are picked or captured return through onActivityResult and are
 * uploaded. The result is then sent back into the page by loading a "javascript:" URL that calls
 * the function named in methodName. The handler sets methodName before a picker opens, and the
 * upload callbacks read it later, so that field links the two steps. The static helpers save
 * images to storage and report back to the page the same way.
 */
package com.evvaza.xhtz.web.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvaza.xhtz.MainActivity;
import com.evvaza.xhtz.R;
import com.evvaza.xhtz.base.BaseActivity;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.dialog.DialogUtils;
import com.evvaza.xhtz.help.ImageHelper;
import com.evvaza.xhtz.help.PermissionHelper;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.module.login.TakeIdCardActivity;
import com.evvaza.xhtz.net.Apis;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.net.interfaces.OnUpLoadCallBack;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.utils.CacheUtil;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.ImageUtil;
import com.evvaza.xhtz.utils.LogUtil;
import com.evvaza.xhtz.utils.SaveViewToImageUtil;
import com.evvaza.xhtz.web.inteface.JavaScriptInterface;
import com.evvaza.xhtz.web.manager.MyChromeClient;
import com.evvaza.xhtz.web.manager.WebViewClientUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Implements the load, progress and title listeners so that WebViewClientUtil and MyChromeClient
 * can report page events back to this activity.
 */
public class WebViewActivity extends BaseActivity implements WebViewClientUtil.WebClientLoadListener, MyChromeClient.ProgressChangedListener, MyChromeClient.ReceivedTitleListener {

    /**
     * Intent extra key for the page address, which may be absolute or a path relative to the
     * service host.
     */
    private static final String KEY_WEBURL = "KEY_WEBURL";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.prograssBar)
    ProgressBar prograssBar;
    @BindView(R.id.rv_message)
    RelativeLayout rvMessage;


    private String url;
    /**
     * Built in initWebView and handed to the JavaScript bridge, so page commands arrive here as
     * Messages.
     */
    private Handler jsInterfaceHandler;
    private MyChromeClient myChromeClient;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request codes that onActivityResult uses to send file chooser results back to
     * MyChromeClient's pending callbacks.
     */
    public final static int FILE_CHOOSER_RESULT_CODE = 1;
    public final static int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;
    /**
     * Values that JsInterfaceHandler.handleMessage compares with Message.what; a page command is
     * acted on only when the bridge sends one of the values that has a case there.
     */
    public final static int BACK = 510;
    public final static int SAVE = 511;
    public final static int GOTOCARDPRINT = 766;
    public final static int LOGIN = 1278;
    public final static int LOGIN_OUT = 1534;
    public final static int GOTOCAPTURE = 1022;
    public final static int GOTOMAIN = 1790;
    public final static int TAKEPHOTO = 2046;
    public final static int DOWNLOAD = 2558;
    public final static int TAKEPHOTOIDCARD = 4094;
    public final static int JUMPTO = 2302;
    /**
     * Name of the page's JavaScript function that receives upload results; it is taken from the
     * first comma field of a TAKEPHOTO or TAKEPHOTOIDCARD message and stays empty until one
     * arrives.
     */
    public String methodName = "";

    /**
     * Does nothing for a null context. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * this screen. No "only" extra is set, so initWebView's default of true applies and the token
     * is appended.
     */
    public static void startActivity(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startActivity without starting it, and without the null check, so
     * the caller decides how to launch it.
     */
    public static Intent startIntentActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        return intent;
    }

    /**
     * Passing only=false makes initWebView load the address exactly as given, with no token or
     * isBack parameter.
     */
    public static void startActivity(Context context, String url, boolean only) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        intent.putExtra("only", only);
        context.startActivity(intent);
    }

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and bind must run
     * before initWebView, which uses webView and rvMessage. The registration with MainApplication
     * is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        MainApplication.addWebActivity(this);
        ButterKnife.bind(this);
        initWebView();
    }

    /**
     * Clears every stored WebView cookie and then sets a single "key=<token>" cookie for the url.
     * The cookie is read back only for logging. Any exception is logged and swallowed, so a
     * failure leaves the cookie state unknown instead of crashing.
     */
    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            cookieManager.setCookie(url, "key=" + UserHelper.getCurrentToken());
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                LogUtil.d("Wang", "设置Cookie" + " url=" + url);
            }
        } catch (Exception e) {
            LogUtil.e("Wang: webView.syncCookie failed", e.toString());
        }
    }

    private void initWebView() {
        // The handler receives the WebView and the message layout so that bridge commands such as
        // SAVE can draw and capture them.
        jsInterfaceHandler = new JsInterfaceHandler(this,webView,rvMessage);

        // JavaScript has to be on for the page to reach the "app" interface added just below.
        webView.getSettings().setJavaScriptEnabled(true);
        JavaScriptInterface mJsInterface = new JavaScriptInterface(jsInterfaceHandler);
        webView.addJavascriptInterface(mJsInterface, "app");
        WebViewClientUtil webViewClientUtil = new WebViewClientUtil(this, this);
        webView.setWebViewClient(webViewClientUtil);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        myChromeClient = new MyChromeClient(this, this, this, webView, null);
        webView.setWebChromeClient(myChromeClient);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // An address without "http" is treated as a path and joined directly to the service host
        // with no separator added. For example, "/h5/a.html" becomes host + "/h5/a.html".
        url = getIntent().getStringExtra(KEY_WEBURL);
        if (!url.contains("http"))
            url = MainApplication.getServiceHost() + getIntent().getStringExtra(KEY_WEBURL);
        // A missing "only" extra counts as true, so by default the token-adding path in loadUrl is
        // used.
        boolean isOnly = getIntent().getBooleanExtra("only",true);
        if(isOnly){
            loadUrl();
        }else{
            webView.loadUrl(url);
        }
    }

    private void loadUrl(){
        String loadUrl;
        if (UserHelper.isLogin()) {
            if (url.contains("?")) {
                loadUrl = url + "&key=" + UserHelper.getCurrentToken() + "&isBack=1";
            } else {
                loadUrl = url + "?key=" + UserHelper.getCurrentToken() + "&isBack=1";
            }
        } else {
            loadUrl = url + (url.contains("?") ? "&" : "?") + "isBack=true";
        }
        webView.loadUrl(loadUrl);
        LogUtil.e("wang", "网页请求地址：" + url);
    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed after super.onDestroy. Unregistering from MainApplication keeps
        // its list of web activities limited to live screens.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        MainApplication.removeWebActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Landscape swaps the force-not-fullscreen flag for fullscreen, and portrait does the reverse.
     * Android calls this method only when the activity declares that it handles configuration
     * changes itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result or a missing intent gives a null Uri, which the file chooser branches
        // pass on as "no file".
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                // Clearing the callback after it is answered stops a later result from being
                // delivered to a WebView request that is already finished.
                if (myChromeClient.getmUploadMessage() == null)
                    return;
                myChromeClient.getmUploadMessage().onReceiveValue(result);
                myChromeClient.setmUploadMessage(null);
                break;
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5:
                if (myChromeClient.getmUploadMessageForAndroid5() == null)
                    return;
                // The array-based callback gets either one Uri or an empty array; the empty array
                // tells the WebView the choice was cancelled.
                if (result != null) {
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                } else {
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{});
                }
                myChromeClient.setmUploadMessageForAndroid5(null);
                break;
            // Request code 100 is used when TAKEPHOTOIDCARD starts TakeIdCardActivity, and the
            // image path comes back in the result intent's action string.
            case 100:
                if (resultCode == RESULT_OK) {
                    upLoadImage(intent.getAction());
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // A single selection uploads its compressed file path through upLoadImage, and
                    // any other count goes to upLoadMultiImage as the full LocalMedia list.
                    if(PictureSelector.obtainSelectorList(intent).size() == 1){
                        upLoadImage(PictureSelector.obtainSelectorList(intent).get(0).getCompressPath());
                    }else{
                        upLoadMultiImage(PictureSelector.obtainSelectorList(intent));
                    }
                    break;
                }
        }
    }

    /**
     * Shows progress, uploads one file, and on success calls the page function stored in
     * methodName with the image value, passed as a single-quoted string argument. A failure hides
     * progress and shows the error text.
     */
    private void upLoadImage(String path) {
        showProgress();
        ImageHelper.upLoadImage(path, new ImageHelper.OnUpLoadImageCallBack() {
            @Override
            public void onSuccess(String json) throws InvalidProtocolBufferException {
                // The response is a comma-separated list of decimal byte values. Each value is
                // parsed and cast, so "200" becomes (byte) -56, and values above 127 wrap. The
                // bytes are then read as an img_upload protobuf, whose parse exception is declared
                // on onSuccess.
                String[] arr = json.split(",");
                byte[] data = new byte[arr.length];
                for (int i = 0; i < arr.length; i++) {
                    data[i] = (byte) Integer.parseInt(arr[i]);
                }
                hideProgress();
                webView.loadUrl("javascript:" + methodName + "('" + MemberOuterClass.img_upload.parseFrom(data).getImg() + "')");
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                showToast(error);
            }
        });
    }

    /**
     * Uploads several files through NetworkManager and hands the returned string to the page
     * function in methodName. Progress updates are ignored, and errors show a toast.
     */
    private void upLoadMultiImage(List<LocalMedia> list) {
        showProgress();
        NetworkManager.INSTANCE.upLoadMultiFile(list, new OnUpLoadCallBack() {
            @Override
            public void onOk(String url) {
                hideProgress();
                Log.e("javascript", url);
                webView.loadUrl("javascript:" + methodName + "('" + url + "')");
            }

            @Override
            public void onError(int i, String s) {
                hideProgress();
                showToast(s);
            }

            @Override
            public void upProgress(int i) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, the first Back press (repeat count 0) steps back inside the
        // WebView instead of closing the activity.
        if (webView.canGoBack() && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            webView.goBack();
            return true;
        } else if (url.contains("Verification") && keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDefaultDialog(this, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                @Override
                public void onOk() {
                    NetworkManager.INSTANCE.post(Apis.logout, new OnRequestCallBack() {
                        @Override
                        public void onOk(byte[] data) {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
                    intent.putExtra("phone", UserHelper.getUser().getMember_mobile());
                    UserHelper.loginOut();
                    startActivity(intent);
                    finish();
                }
            });
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar hides once progress passes 80, and nothing here makes it visible again, so it
        // stays hidden for later page loads.
        if (newProgress > 80) {
            prograssBar.setVisibility(View.GONE);
        } else {
            prograssBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!title.contains("http") && !title.contains("网页无法打开") && !title.contains(".com") && title.contains(".cn")) {
        }

    }

    /**
     * Runs bridge commands on the looper of the thread that created it, which is the UI thread
     * here because it is built in onCreate. It keeps the activity both directly and through a
     * WeakReference, and handleMessage stops early once the weak reference is cleared.
     */
    private static class JsInterfaceHandler extends Handler {
        private WebViewActivity context;
        private WebView webView;
        private RelativeLayout contentLayout;
        private WeakReference<Activity> weakRefActivity;

        public JsInterfaceHandler(WebViewActivity context, WebView webView, RelativeLayout contentLayout) {
            this.context = context;
            this.webView = webView;
            this.contentLayout = contentLayout;
            weakRefActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = weakRefActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Closes this screen when the page asks to go back.
                case BACK:
                    activity.finish();
                    break;
                // msg.obj is a JSON string mapped to QrMessageBean, which supplies the image URLs,
                // texts and page callback names for the poster capture.
                case SAVE:
                    QrMessageBean bean = GsonUtils.jsonToBean((String) msg.obj, QrMessageBean.class);
                    Log.e("message", bean.toString());
                    captureWebView2(context, webView, contentLayout, bean);
                    break;
                // Saves a screenshot of this activity's WebView to the gallery.
                case GOTOCAPTURE:
                    captureWebView1(context, context.webView);
                    break;
                case GOTOMAIN:
                    // Opens MainActivity and closes this screen.
                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    context.finish();
                    break;
                // Same confirm-and-logout flow as the Back key on a "Verification" page.
                case LOGIN_OUT:
                    DialogUtils.showDefaultDialog(context, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                        @Override
                        public void onOk() {
                            NetworkManager.INSTANCE.post(Apis.logout, new OnRequestCallBack() {
                                @Override
                                public void onOk(byte[] data) {

                                }

                                @Override
                                public void onError(int i, String s) {
                                }
                            });
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("phone", UserHelper.getUser().getMember_mobile());
                            UserHelper.loginOut();
                            context.startActivity(intent);
                            context.finish();
                        }
                    });
                    break;
                case TAKEPHOTO:
                    // msg.obj has the form "callbackName,count". For example, "onPick,3" stores
                    // onPick as methodName and passes 3 to ImageHelper.showMultiChoose. A message
                    // without a comma throws when params[1] is read.
                    String[] params = ((String) msg.obj).split(",");
                    context.methodName = params[0];
                    ImageHelper.showMultiChoose(context,Integer.parseInt(params[1]));
                    break;
                case TAKEPHOTOIDCARD:
                    // msg.obj has the form "callbackName,type". params1 is read later inside the
                    // permission callback, after handleMessage has returned.
                    String[] params1 = ((String) msg.obj).split(",");
                    context.methodName = params1[0];
                    List<String> data = new ArrayList<>();
                    data.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    data.add(Manifest.permission.CAMERA);
                    data.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionHelper.getInstance().getPermissionGroup(context, new PermissionHelper.PermissionCallBack() {
                        @Override
                        public void onSuccess() {
                            // Type "3" opens the image chooser. Any other type starts
                            // TakeIdCardActivity with that type set on the intent and request code
                            // 100, which onActivityResult handles.
                            if(params1[1].equals("3")){
                                ImageHelper.showImageChoose(context);
                            }else{
                                Intent intent = new Intent(context, TakeIdCardActivity.class);
                                intent.setType(params1[1]);
                                context.startActivityForResult(intent, 100);
                            }
                        }

                        @Override
                        public void onFail() {
                            Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }, data);
                    break;
                case LOGIN:
                    // Logs out locally and opens the login screen without finishing this activity,
                    // so it stays underneath.
                    UserHelper.loginOut();
                    intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    break;
                case DOWNLOAD:
                    // msg.obj has the form "imageUrl,callbackName". The URL must not contain a
                    // comma, because only the first field is taken as the address.
                    String[] params2 = ((String) msg.obj).split(",");
                    WebViewActivity.downloadImage(context, params2[0], context.webView, params2[1]);
                    break;
            }
        }
    }

    /**
     * The context must be a FragmentActivity because of the cast. After write permission is
     * granted, the WebView is drawn to a bitmap and saved as <millis>.jpg in a folder named after
     * the app on external storage. A toast appears only when saving succeeds, and a refused
     * permission shows its own toast.
     */
    public static void captureWebView1(Context context, WebView webView) {
        PermissionHelper.getInstance().getPermission((FragmentActivity) context,
                new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        Bitmap mBitmap = SaveViewToImageUtil.getViewBitmap(webView);
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                File.separator + context.getString(R.string.app_name);
                        String fileName = System.currentTimeMillis() + ".jpg";
                        if (ImageUtil.saveImageToGallery(
                                context,
                                mBitmap,
                                path,
                                fileName
                        )) {
                            Toast.makeText(context, "截图保存成功，请在相册查看", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail() {
                        Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 下载网络图片到本地
     */
    public static void downloadImage(Context context, String path, WebView webView, String methodName) {
        Glide.with(context).downloadOnly().load(path).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (resource != null) {
                    try {
                        String dirTemp = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                File.separator + "download";
                        File galleryFile = new File(dirTemp, "pictures");
                        if (!galleryFile.exists()) {
                            galleryFile.mkdirs();
                        }
                        String[] result = path.split("/");
                        String fileName = result[result.length - 1];
                        File target = new File(galleryFile, fileName);
                        if (target.exists()) {
                            Toast.makeText(context, "图片已存在", Toast.LENGTH_SHORT).show();
                            webView.loadUrl("javascript:" + methodName + "('" + imageToBase64(target.getAbsolutePath()) + "')");
                        } else if (CacheUtil.copy(resource, target)) {
                            // Registers the new copy with the media store so the gallery can list
                            // it.
                            CacheUtil.addMediaStore(context, target, target.getAbsolutePath());
                            Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                            webView.loadUrl("javascript:" + methodName + "('" + imageToBase64(target.getAbsolutePath()) + "')");
                        } else {
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Decodes the page's base64 data into download/pictures/<millis>.jpg. It then reads that file
     * back and passes its base64 text to the page function, so the page receives what was actually
     * written. Any exception, including bad base64, ends in the failure toast.
     */
    public static void saveImage(Context context, String base64Code, String methodName, WebView webView) {
        try {
            String dirTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
            File galleryFile = new File(dirTemp, "pictures");
            if (!galleryFile.exists()) {
                galleryFile.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            String itemPath = new File(galleryFile, fileName).getAbsolutePath();
            if (base64ToFile(base64Code,
                    itemPath)) {
                String result = imageToBase64(itemPath);
                webView.loadUrl("javascript:" + methodName + "('" + result + "')");
                Toast.makeText(context, "合成成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "合成失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            Toast.makeText(context, "合成失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void loadFinished(String url, boolean isSuccess) {

    }

    //将图片转化成base64
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //不换行编码，放入页面回调的字符串
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
            }
        }
        return result;
    }

    //将base64字符解码保存文件
    public static boolean base64ToFile(String base64Code, String targetPath) {
        // Decodes the whole string at once. A string that is not valid base64 throws
        // IllegalArgumentException, which is not caught here and reaches the caller.
        byte[] buffer = Base64.decode(base64Code, Base64.NO_WRAP);
        for (int i = 0; i < buffer.length; i++) {
            if (buffer[i] < 0) {
                buffer[i] += 256;
            }
        }
        FileOutputStream out = null;
        try {
            // Write and open failures return false. The extra close in finally runs even after a
            // successful close and only logs its own errors.
            out = new FileOutputStream(targetPath);
            out.write(buffer);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException ie) {
                    ie.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * After write permission is granted, loads the poster image (advCode) as a bitmap. When
     * isAdditional is "1", a text and QR strip is added below the poster. The result is saved
     * under a subfolder of the app's internal files directory. On success the page's success
     * function is called with no arguments and copyText goes to the clipboard; any load or save
     * failure calls the page's fail function.
     */
    public static void captureWebView2(
            Context context,
            WebView webView,
            RelativeLayout contentLayout,
            QrMessageBean messageBean) {
        PermissionHelper.getInstance().getPermission(((FragmentActivity) context),
                new PermissionHelper.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        Glide.with(context).asBitmap().load(messageBean.getAdvCode()).into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (messageBean.getIsAdditional().equals("1")) {
                                    // The message layout is shown and filled before it is drawn,
                                    // so the snapshot taken later includes the member name, text,
                                    // tip and QR code.
                                    contentLayout.setVisibility(View.VISIBLE);
                                    ((TextView) contentLayout.findViewById(R.id.tv_message_title)).setText(messageBean.getMemberName());
                                    ((TextView) contentLayout.findViewById(R.id.tv_message_text)).setText(messageBean.getText());
                                    ((TextView) contentLayout.findViewById(R.id.tv_message_tips)).setText(messageBean.getTip());
                                    ImageView imageView = contentLayout.findViewById(R.id.iv_message_qr);
                                    Glide.with(context).load(messageBean.getQrcodeUrl()).into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                            // The snapshot is taken only inside this callback,
                                            // after the QR drawable is set, so the QR appears in
                                            // the captured strip.
                                            imageView.setImageDrawable(drawable);

                                            String path =
                                                    context.getFilesDir().getAbsolutePath() +
                                                            File.separator + "截图";
                                            String fileName = System.currentTimeMillis() + ".png";
                                            Bitmap viewBitmap = SaveViewToImageUtil.getViewBitmap(contentLayout);
                                            // Scales the strip to the poster's width. For example,
                                            // a 1080-wide poster and a 540-wide layout give a
                                            // scale of 2.0, so a 540x300 strip becomes 1080x600.
                                            float scale = (float) resource.getWidth() / viewBitmap.getWidth();
                                            Matrix matrix = new Matrix();
                                            matrix.postScale(scale, scale); //长和宽放大缩小的比例
                                            Bitmap resultBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, viewBitmap.getWidth(),
                                                    viewBitmap.getHeight(), matrix, true);
                                            // The canvas is as wide as the poster and as tall as
                                            // both images together; using the numbers above, a
                                            // 1080x1920 poster gives 1080x2520. The poster is
                                            // drawn at the top and the strip starts at the
                                            // poster's height.
                                            Bitmap resultBaseModel = Bitmap.createBitmap(resource.getWidth(), resource.getHeight() + resultBitmap.getHeight(), resource.getConfig());
                                            Canvas canvasBg = new Canvas(resultBaseModel);
                                            canvasBg.drawBitmap(resource, new Matrix(), null);
                                            // 将信息栏图片拼接在原图下方
                                            canvasBg.drawBitmap(resultBitmap, 0f, resource.getHeight(), null);
                                            if (ImageUtil.saveImageToGallery(context, resultBaseModel, path, fileName)) {
                                                Toast.makeText(context, "保存成功，请在相册查看", Toast.LENGTH_SHORT).show();
                                                webView.loadUrl("javascript:" + messageBean.getSuccess() + "()");
                                                //获取系统剪贴板
                                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                                ClipData clipData = ClipData.newPlainText("Label", messageBean.getCopyText());
                                                clipboard.setPrimaryClip(clipData);
                                            } else {
                                                Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                                                webView.loadUrl("javascript:" + messageBean.getFail() + "()");
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // If the QR image fails to load, nothing is saved and
                                            // only the page's fail function is called, with no
                                            // toast.
                                            webView.loadUrl("javascript:" + messageBean.getFail() + "()");
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                                } else {
                                    // With no extra strip, the downloaded poster is saved as it
                                    // is.
                                    String path =
                                            context.getFilesDir().getAbsolutePath() +
                                                    File.separator + "截图";
                                    String fileName = System.currentTimeMillis() + ".png";
                                    if (ImageUtil.saveImageToGallery(context, resource, path, fileName)) {
                                        Toast.makeText(context, "保存成功，请在相册查看", Toast.LENGTH_SHORT).show();
                                        webView.loadUrl("javascript:" + messageBean.getSuccess() + "()");
                                        //获取系统剪贴板
                                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                                        ClipData clipData = ClipData.newPlainText("Label", messageBean.getCopyText());
                                        clipboard.setPrimaryClip(clipData);
                                    } else {
                                        Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                                        webView.loadUrl("javascript:" + messageBean.getFail() + "()");
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // The poster image itself failed to load, so the user sees a toast
                                // and the page is told through its fail function.
                                Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                                webView.loadUrl("javascript:" + messageBean.getFail() + "()");
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
