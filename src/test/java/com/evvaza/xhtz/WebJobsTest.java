package com.evvaza.xhtz;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.ImageHelper;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.module.login.TakeIdCardActivity;
import com.evvaza.xhtz.module.mine.QrActivity;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.web.inteface.JavaScriptInterface;
import com.evvaza.xhtz.web.ui.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer.Reply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** Jobs 38–45: the invite QR, the web container and its JavaScript bridge, the statistics tab. */
@Config(shadows = {WebJobsTest.LaidOutWebView.class, WebJobsTest.AlbumInsert.class})
public class WebJobsTest extends JobTestBase {

    private static final String QR = "index.php/mobile/Memberinviter/get_my_qrcode_inviter";

    /** A WebView leaves its sizing to the browser engine, which Robolectric lacks, so a page never gets its screen area; give it. */
    @Implements(WebView.class)
    public static class LaidOutWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /** The phone's album (the media provider); Robolectric's own keeps it in SQLite, which these tests do without. */
    public static class Album extends ContentProvider {
        static final List<String> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            images.add(values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, images.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Adding a picture to the album: Robolectric's stand-in bitmaps write no real image files, which the stock one reads back. */
    @Implements(MediaStore.Images.Media.class)
    public static class AlbumInsert {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            Album.images.add(path);
            return "content://media/external/images/media/" + Album.images.size();
        }
    }

    @Before
    public void emptyAlbum() throws Exception {
        Album.images.clear();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a web page as the app's screens do, through WebViewActivity.startActivity. */
    private WebViewActivity web(String path) {
        WebViewActivity.startActivity(app(), path);
        return start(WebViewActivity.class, shadowOf(app()).getNextStartedActivity());
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static String loaded(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** The page's side of the bridge, window.app. */
    private static JavaScriptInterface page(Activity activity) {
        return (JavaScriptInterface) shadowOf(webView(activity)).getJavascriptInterface("app");
    }

    private static String model(Activity activity, int id) {
        return String.valueOf(activity.findViewById(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    private static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** The screen the activity started for this request code (passing over the others it started), or null. */
    private static ShadowActivity.IntentForResult requested(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null && next.requestCode != requestCode) {
        }
        return next;
    }

    /** Answers the activity's pending permission request with a refusal. */
    private static void refuse(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** A picture the app saved and put in the album: in this folder, of this type, non-empty. */
    private static void assertSavedIn(File folder, String type, String path) {
        File file = new File(path);
        assertEquals(folder, file.getParentFile());
        assertTrue(path, path.endsWith(type) && file.length() > 0);
    }

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static File file(byte[] bytes) throws Exception {
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Uploads an image through the app's own upload (img_upload) and returns its URL on the server. */
    private String upload(byte[] bytes) throws Exception {
        String[] url = new String[1];
        ImageHelper.upLoadImage(file(bytes).getAbsolutePath(), new ImageHelper.OnUpLoadImageCallBack() {
            @Override
            public void onSuccess(String json) throws com.google.protobuf.InvalidProtocolBufferException {
                String[] arr = json.split(",");
                byte[] data = new byte[arr.length];
                for (int i = 0; i < arr.length; i++) data[i] = (byte) Integer.parseInt(arr[i]);
                url[0] = MemberOuterClass.img_upload.parseFrom(data).getImg();
            }

            @Override
            public void onFail(String error) {
            }
        });
        waitFor("upload", () -> url[0] != null);
        return url[0];
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What PictureSelector hands back for the picked images. */
    private static Intent picked(byte[]... images) throws Exception {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (byte[] bytes : images) {
            LocalMedia media = LocalMedia.generateLocalMedia(file(bytes).getAbsolutePath(), "image/png");
            media.setCompressPath(media.getPath());
            media.setCompressed(true);
            list.add(media);
        }
        return PictureSelector.putIntentResult(list);
    }

    /** The argument of the page callback the app called last: javascript:name('arg'). */
    private static String callback(Activity activity, String name) {
        String url = loaded(activity);
        assertTrue(url, url.startsWith("javascript:" + name + "('") && url.endsWith("')"));
        return url.substring(("javascript:" + name + "('").length(), url.length() - 2);
    }

    // Job 38: Mine → 我的邀请码 shows the member's name, avatar and invite QR from the server.
    @Test
    public void inviteQr() throws Exception {
        server.accounts.users.get("1001").avatar = "http://app.example/upload/a1001.png";
        MainActivity main = login();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        click(main, R.id.mine_mil_zero);
        QrActivity qr = follow(main, QrActivity.class);
        assertEquals("我的邀请码", text(qr, R.id.tv_title));
        waitFor("name", () -> "张三".equals(text(qr, R.id.tv_name)));
        assertTrue(model(qr, R.id.iv_head), model(qr, R.id.iv_head).contains("[model=http://app.example/upload/a1001.png,"));
        assertTrue(model(qr, R.id.iv_qr), model(qr, R.id.iv_qr).contains("[model=http://app.example/upload/qrcode_1001.png,"));
        // The QR view shows the code the server made for this member: it reads back as the member's invite link.
        ImageView view = qr.findViewById(R.id.iv_qr);
        waitFor("QR image", () -> view.getDrawable() instanceof TransitionDrawable);
        Bitmap image = ((BitmapDrawable) ((TransitionDrawable) view.getDrawable()).getDrawable(1)).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        LuminanceSource luminance = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        assertEquals("http://app.example/dist/index.html#/register?inviter=1001",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance))).getText());
    }

    // Job 38 rules: a refusal is toasted and the screen stays; a 200 reply without the QR is toasted and closes it.
    @Test
    public void inviteQrErrors() {
        login();
        server.route(QR, call -> Reply.fail("系统繁忙"));
        QrActivity qr = start(QrActivity.class);
        waitForToast("系统繁忙");
        assertFalse(qr.isFinishing());
        server.route(QR, call -> Reply.done("暂无邀请码"));
        QrActivity none = start(QrActivity.class);
        waitForToast("暂无邀请码");
        assertTrue(none.isFinishing());
    }

    // Job 40: Home's poster item opens the page with the key, blocking plain subresources on a secure page;
    // same-host links open a new web screen, others load in place; a file input offers the gallery and
    // hands the picked image to the page.
    @Test
    public void webContainer() {
        MainActivity main = login();
        click(main, R.id.home_category_nine);
        WebViewActivity web = follow(main, WebViewActivity.class);
        String host = MainApplication.getServiceHost();
        assertEquals(host + "dist/index.html#/qrcode?key=" + UserHelper.getCurrentToken() + "&isBack=1", loaded(web));

        WebView view = webView(web);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, host + "dist/index.html#/policy"));
        WebViewActivity next = follow(web, WebViewActivity.class);
        assertEquals(host + "dist/index.html#/policy?key=" + UserHelper.getCurrentToken() + "&isBack=1", loaded(next));
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.org/help"));
        assertNull(shadowOf(web).getNextStartedActivity());

        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> chosen[0] = uris;
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, input, null));
        ShadowActivity.IntentForResult chooser = requested(web, 2);
        Intent content = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, chosen[0]);
    }

    // Job 40 rules: a path that has a query gets &key=, the raw variant loads without the key, and
    // a logged-out page is marked isBack=true.
    @Test
    public void webUrlRules() {
        login();
        String host = MainApplication.getServiceHost();
        assertEquals(host + "dist/index.html#/details/partner_detail?member_id=1002&key=" + UserHelper.getCurrentToken() + "&isBack=1",
                loaded(web("dist/index.html#/details/partner_detail?member_id=1002")));
        WebViewActivity.startActivity(app(), "http://app.example/dist/index.html#/help", false);
        assertEquals("http://app.example/dist/index.html#/help",
                loaded(start(WebViewActivity.class, shadowOf(app()).getNextStartedActivity())));
        UserHelper.loginOut();
        assertEquals(host + "dist/index.html#/policy?isBack=true", loaded(web("dist/index.html#/policy")));
    }

    // Job 41: the page's back closes the screen, goToMain opens Main, logout asks first and then
    // logs out at the server and locally, goLogin opens login with the user cleared.
    @Test
    public void bridgeNavigation() {
        login();
        WebViewActivity web = web("dist/index.html#/qrcode");
        page(web).back();
        settle();
        assertTrue(web.isFinishing());

        web = web("dist/index.html#/qrcode");
        page(web).goToMain();
        follow(web, MainActivity.class);
        assertTrue(web.isFinishing());

        web = web("dist/index.html#/realName/Verification");
        String token = UserHelper.getCurrentToken();
        page(web).logout();
        settle();
        assertTrue(dialogTexts().contains("确定退出登录?"));
        assertFalse(web.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent loginPage = nextIntent(web);
        assertEquals(LoginActivity.class.getName(), loginPage.getComponent().getClassName());
        assertEquals("13800000001", loginPage.getStringExtra("phone"));
        assertFalse(UserHelper.isLogin());
        assertTrue(web.isFinishing());
        waitFor("server logout", () -> server.memberOf(token) == null);

        login();
        web = web("dist/index.html#/qrcode");
        page(web).goLogin();
        follow(web, LoginActivity.class);
        assertFalse(UserHelper.isLogin());
        assertFalse(web.isFinishing());
    }

    // Job 42: the page's saveImage saves the poster, alone or with the info panel below it, calls
    // the page's success callback and puts the copy text on the clipboard.
    @Test
    public void savePoster() throws Exception {
        login();
        String poster = upload(png(300, 500));
        String qr = upload(png(80, 80));
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity web = web("dist/index.html#/qrcode");
        page(web).saveImage("{\"success\":\"ok\",\"fail\":\"no\",\"advCode\":\"" + poster + "\",\"copyText\":\"快来加入\",\"isAdditional\":\"0\"}");
        waitForToast("保存成功，请在相册查看");
        assertEquals("javascript:ok()", loaded(web));
        assertEquals("快来加入", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, Album.images.size());
        assertSavedIn(new File(app().getFilesDir(), "截图"), ".png", Album.images.get(0));
        assertEquals(View.INVISIBLE, web.findViewById(R.id.rv_message).getVisibility());

        ShadowToast.reset();
        page(web).saveImage("{\"success\":\"ok2\",\"fail\":\"no\",\"advCode\":\"" + poster + "\",\"memberName\":\"张三\",\"text\":\"邀请你加入团队\","
                + "\"copyText\":\"邀请码 1001\",\"qrcodeUrl\":\"" + qr + "\",\"tip\":\"长按识别二维码\",\"isAdditional\":\"1\"}");
        waitForToast("保存成功，请在相册查看");
        assertEquals("javascript:ok2()", loaded(web));
        assertEquals(Arrays.asList("张三", "邀请你加入团队", "长按识别二维码"), texts(web.findViewById(R.id.rv_message), new ArrayList<>()));
        assertTrue(((ImageView) web.findViewById(R.id.iv_message_qr)).getDrawable() != null);
        assertEquals("邀请码 1001", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, Album.images.size());
        assertSavedIn(new File(app().getFilesDir(), "截图"), ".png", Album.images.get(1));
    }

    // Job 42 failure: when the picture cannot be written the page's fail callback runs.
    @Test
    public void savePosterFails() throws Exception {
        login();
        String poster = upload(png(300, 500));
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(new File(app().getFilesDir(), "截图").createNewFile());
        WebViewActivity web = web("dist/index.html#/qrcode");
        page(web).saveImage("{\"success\":\"ok\",\"fail\":\"no\",\"advCode\":\"" + poster + "\",\"copyText\":\"快来加入\",\"isAdditional\":\"0\"}");
        waitForToast("保存失败，请重试");
        assertEquals("javascript:no()", loaded(web));
    }

    // Job 43: goToCapture saves a screenshot of the page; downloadImage saves the image once
    // ("图片已存在" the second time) and hands its data to the page's callback both times.
    @Test
    public void screenshotAndDownload() throws Exception {
        login();
        byte[] bytes = png(120, 120);
        String url = upload(bytes);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity web = web("dist/index.html#/qrcode");
        page(web).goToCapture();
        waitForToast("截图保存成功，请在相册查看");
        assertSavedIn(new File(Environment.getExternalStorageDirectory(), "小合拓展"), ".jpg", Album.images.get(0));

        page(web).downloadImage(url + ",got");
        waitForToast("下载成功");
        File target = new File(Environment.getExternalStorageDirectory(), "download/pictures/" + url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
        assertEquals(target.getAbsolutePath(), Album.images.get(1));
        assertArrayEquals(bytes, Base64.getDecoder().decode(callback(web, "got")));

        ShadowToast.reset();
        page(web).downloadImage(url + ",again");
        waitForToast("图片已存在");
        assertArrayEquals(bytes, Base64.getDecoder().decode(callback(web, "again")));
    }

    // Job 43 rule: without the storage permission no screenshot is taken.
    @Test
    public void screenshotNeedsPermission() {
        login();
        WebViewActivity web = web("dist/index.html#/qrcode");
        page(web).goToCapture();
        settle();
        refuse(web);
        waitForToast("获取权限失败");
        assertFalse(new File(Environment.getExternalStorageDirectory(), "小合拓展").exists());
    }

    // Job 44: images picked for uploadFile, picked for takePhotoIDCard type 3, or photographed for
    // an ID card side are uploaded to the server and their paths handed to the page's callback.
    @Test
    public void photoUpload() throws Exception {
        login();
        WebViewActivity web = web("dist/index.html#/realName/Verification");
        byte[] one = png(40, 40), two = png(60, 60);
        page(web).uploadFile("gotFiles,2");
        settle();
        ShadowActivity.IntentForResult gallery = requested(web, PictureConfig.CHOOSE_REQUEST);
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, picked(one, two));
        waitFor("page callback", () -> loaded(web).startsWith("javascript:gotFiles("));
        String[] paths = callback(web, "gotFiles").split(",");
        assertEquals(2, paths.length);
        assertArrayEquals(one, fetch(paths[0]));
        assertArrayEquals(two, fetch(paths[1]));

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        page(web).takePhotoIDCard("gotCard,3");
        settle();
        gallery = requested(web, PictureConfig.CHOOSE_REQUEST);
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, picked(one));
        waitFor("page callback", () -> loaded(web).startsWith("javascript:gotCard("));
        assertArrayEquals(one, fetch(callback(web, "gotCard")));

        page(web).takePhotoIDCard("gotFront,1");
        settle();
        ShadowActivity.IntentForResult take = requested(web, 100);
        assertEquals("1", take.intent.getType());
        TakeIdCardActivity card = start(TakeIdCardActivity.class, take.intent);
        click(card, R.id.btn_take);
        ShadowActivity.IntentForResult camera = requested(card, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = png(90, 60);
        Files.write(new File(card.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), photo);
        shadowOf(card).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(card.isFinishing());
        shadowOf(web).receiveResult(take.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        waitFor("page callback", () -> loaded(web).startsWith("javascript:gotFront("));
        assertArrayEquals(photo, fetch(callback(web, "gotFront")));
    }

    // Job 44 rules: an ID card photo without the permissions says so; a failed upload, of one image or
    // of several, is toasted and its progress closed.
    @Test
    public void photoUploadRefusedOrFailed() throws Exception {
        login();
        WebViewActivity web = web("dist/index.html#/realName/Verification");
        page(web).takePhotoIDCard("gotFront,1");
        settle();
        refuse(web);
        waitForToast("获取权限失败");
        assertNull(requested(web, 100));

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        page(web).takePhotoIDCard("gotCard,3");
        settle();
        ShadowActivity.IntentForResult gallery = requested(web, PictureConfig.CHOOSE_REQUEST);
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, picked(new byte[0]));
        waitForToast("上传失败");
        assertFalse(loaded(web).startsWith("javascript:"));

        ShadowToast.reset();
        page(web).uploadFile("gotFiles,2");
        settle();
        gallery = requested(web, PictureConfig.CHOOSE_REQUEST);
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, picked(png(40, 40), new byte[0]));
        waitForToast("上传失败");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        assertFalse(loaded(web).startsWith("javascript:"));
    }

    // Job 45: the statistics tab loads its page with the key, blocking plain subresources on a secure
    // page (its reload is job 8's); the page's jumpTo opens the raw URL in a new web screen, and
    // goToCapture saves a screenshot.
    @Test
    public void statisticsTab() {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals(MainApplication.getServiceHost() + "dist/index.html#/statistics?key=" + UserHelper.getCurrentToken(), loaded(main));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(main).getSettings().getMixedContentMode());

        page(main).jumpTo("http://app.example/dist/index.html#/details/merchant_detail?sn_code=P10000001");
        WebViewActivity web = follow(main, WebViewActivity.class);
        assertEquals("http://app.example/dist/index.html#/details/merchant_detail?sn_code=P10000001", loaded(web));

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page(main).goToCapture();
        waitForToast("截图保存成功，请在相册查看");
        assertSavedIn(new File(Environment.getExternalStorageDirectory(), "截图"), ".jpg", Album.images.get(0));
    }
}
