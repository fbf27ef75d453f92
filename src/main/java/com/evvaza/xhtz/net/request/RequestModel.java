/*
 * Wraps OkGo HTTP calls for the app as a field-free enum singleton. post and get send form
 * parameters and route the JSON reply through success, which turns code 200 with a comma-separated
 * byte list into raw protobuf bytes for OnRequestCallBack.onOk and turns any other outcome into
 * onError. Transport failures go through error, which maps exception text to fixed negative codes.
 * upLoadFile and upLoadMultiFile send multipart posts carrying a protobuf-encoded dtp field and
 * report progress and results through OnUpLoadCallBack; the multi-file variant chains one request
 * per image. Parameters reach the log only after maskSecrets hides key and dtp.
 */
package com.evvaza.xhtz.net.request;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.net.interfaces.OnUpLoadCallBack;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.proto.PBPublicOuterClass;
import com.evvaza.xhtz.utils.GsonUtils;
import com.evvaza.xhtz.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能: 采用枚举单例模式进行网络请求封装
 */
public enum RequestModel {
    /**
     * The enum holds no fields, so requests made through it share no state of their own.
     */
    INSTANCE;

    /**
     * Sends params exactly as given, with no key or client added. Any exception from success or
     * onOk is caught, printed and reported to onError as a failed request.
     */
    public void post(final Object tag, final String api, final Map<String, String> params, final OnRequestCallBack callBack) {
        OkGo.<String>post(api)//
                .tag(tag)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            success(response.body(), api, callBack, params, "post");
                        } catch (Exception e) {
                            e.printStackTrace();
                            error(e.toString(), api, params, callBack, "post");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the exception's text is passed on, and error picks the user-facing
                        // code from it.
                        error(response.getException().toString(), api, params, callBack, "post");
                    }
                });
    }

    public void get(final Object tag, final String api, final Map<String, String> params, final OnRequestCallBack callBack) {
        // The token and client marker are written into the caller's own map before sending. That
        // same map is the one logged (masked) later, and a map that is reused keeps these entries.
        if (UserHelper.isLogin()) {
            params.put("key", UserHelper.getCurrentToken());
        }
        params.put("client", "android");
        OkGo.<String>get(api)//
                .tag(tag)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            success(response.body(), api, callBack, params, "get");
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            error(e.toString(), api, params, callBack, "get");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        error(response.getException().toString(), api, params, callBack, "get");
                    }
                });
    }

    /**
     * Classifies a failure by substrings of the exception text, reports one onError, then logs.
     * The checks run in order, so a text matching several patterns gets the first one. For
     * example, "java.net.SocketTimeoutException: timeout" matches neither of the first two checks
     * and yields -997, and any text that matches nothing falls through to -996.
     */
    private void error(String response, String api, Map<String, String> params, OnRequestCallBack callBack, String mode) {
        if (response.contains("Unable to resolve host")) {
            callBack.onError(-999, "网络连接失败，请检查您的网络");
        } else if (response.contains("Failed to connect") || response.contains("failed to connect")) {
            callBack.onError(-998, "服务器连接失败，请稍后再试或联系客服");
        } else if (response.contains("timed out") || response.contains("timeout")) {
            callBack.onError(-997, "请求超时,请重试");
        } else {
            callBack.onError(-996, "服务器连接失败，请稍后再试或联系客服");
        }
        LogUtil.e("okhttp:", "*---------------------------------------------------------------------------*");
        LogUtil.e("okhttp:", "requestUrl(" + mode + "-mode1)= " + api);
        LogUtil.e("okhttp:", "isSuccess = " + "请求错误" + response);
        LogUtil.e("okhttp:", "requestParams： " + GsonUtils.serializedToJson(maskSecrets(params)));
        LogUtil.e("okhttp:", "response= " + response);
        LogUtil.e("okhttp:", "*                                                                      *");
    }

    /**
     * Parses the JSON body. Code 200 with a non-empty result is decoded into bytes for onOk. Code
     * 200 with an empty result, any other code, or a null body ends in onError instead. If parsing
     * or onOk throws, the exception leaves this method, and the calling response handler decides
     * whether onError follows.
     */
    private void success(String response, String api, OnRequestCallBack callBack, Map<String, String> params, String mode) throws InvalidProtocolBufferException {
        LogUtil.e("okhttp:", "*---------------------------------------------------------------------------*");
        LogUtil.e("okhttp:", "requestUrl(" + mode + "-mode1)= " + api);
        // A null body is logged and reported as -1000 without reading any field.
        if (response == null) {
            //如果数据返回为空直接return掉；
            LogUtil.e("okhttp:", "isSuccess = true 数据返回失败");
            print(response, params);
            callBack.onError(-1000, "数据返回空");
            return;
        }
        print(response, params);
        int code = GsonUtils.getIntFromJSON(response, "code");
        if (code == 200) {
            LogUtil.e("okhttp:", "isSuccess = true 数据返回正常");
            String result = GsonUtils.getStringFromJSON(response, "result");
            // A success code with no result is still reported through onError, with status 200 and
            // the server's message. Callers can tell it apart from real failures by that 200
            // status.
            if (TextUtils.isEmpty(result)) {
                String message = GsonUtils.getStringFromJSON(response, "message");
                callBack.onError(200, message);
            } else {
                // The result is protobuf bytes written as signed decimals joined by commas, the
                // same form upLoadFile builds for dtp. For example, "8,-1,3" becomes {8, -1, 3}.
                // The cast keeps only the low eight bits, so "200" would become -56.
                String[] resultStrings = result.split(",");
                byte[] resultBytes = new byte[resultStrings.length];
                for (int i = 0; i < resultStrings.length; i++) {
                    resultBytes[i] = (byte) Integer.parseInt(resultStrings[i]);
                }
                // The bytes are passed on unparsed, so choosing the message type is left to the
                // callback.
                callBack.onOk(resultBytes);
            }
        } else {
            String message = GsonUtils.getStringFromJSON(response, "message");
            // This exact message marks an expired token. The user is shown a hint, the callback
            // gets the error, and only then is the local session cleared.
            if ("请登录".equals(message)) {
                //token失效，提示并退出登录
                MainApplication.showTokenInvalidHint();
                callBack.onError(code, "请登录");
                UserHelper.loginOut();
            } else if (!message.isEmpty()) {
                LogUtil.e("okhttp:", "isSuccess = true 数据返回失败:" + message);
                callBack.onError(code, message);
            } else {
                callBack.onError(code, "数据返回异常:" + message);
            }
        }
    }

    /**
     * Logs the masked parameters and the raw body, closing the banner line that the caller opened.
     */
    private void print(String response, Map<String, String> params) {
        LogUtil.e("okhttp:", "requestParams： " + GsonUtils.serializedToJson(maskSecrets(params)));
        LogUtil.e("okhttp:", "response= " + response);
        LogUtil.e("okhttp:", "*----------------------------------------------------------------------------*");
    }

    // 日志中隐藏登录token(key)及携带token的dtp参数
    private Map<String, String> maskSecrets(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        // Masks a copy, so the caller's map keeps the real values. For example, {key=abc,
        // client=android} is logged as {key=***, client=android}.
        Map<String, String> masked = new HashMap<>(params);
        if (masked.containsKey("key")) {
            masked.put("key", "***");
        }
        if (masked.containsKey("dtp")) {
            masked.put("dtp", "***");
        }
        return masked;
    }

    /**
     * 功能：文件上传
     *
     * @param uploadUrl 上传Api
     * @param fileParam 上传文件参数名称
     * @param file      上传的文件对象
     * @param callBack  上传回调
     */
    public void upLoadFile(final String uploadUrl, final String fileParam, final File file, final OnUpLoadCallBack callBack) {
        // A fresh map per call, so each upload carries only dtp as its text field.
        final Map<String, String> params = new HashMap<>();
        // The common request data (the token when logged in, plus the client marker) travels as
        // one serialized PBPublic, not as the separate key and client fields that get uses.
        PBPublicOuterClass.PBPublic.Builder builder = PBPublicOuterClass.PBPublic.newBuilder();
        if (UserHelper.isLogin()) {
            builder.setKey(UserHelper.getCurrentToken());//登陆状态
        }
        builder.setClient("android");
        byte[] bytes = builder.build().toByteArray();
        // Each signed byte is written in decimal followed by a comma, so bytes {10, -2} give
        // "10,-2,". The last comma is then removed. This is the inverse of the decoding in
        // success.
        StringBuilder dtpBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            dtpBuilder.append(bytes[i]);
            dtpBuilder.append(",");
        }
        dtpBuilder.deleteCharAt(dtpBuilder.length() - 1);
        params.put("dtp", dtpBuilder.toString());
        OkGo.<String>post(uploadUrl)
                .isMultipart(true)//上传采用MultiPart方式
                .params(params)
                .params(fileParam, file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Reaching here means an HTTP reply arrived; the JSON code decides between
                        // onOk and onError.
                        String resultJson = response.body();
                        int code = GsonUtils.getIntFromJSON(resultJson, "code");
                        if (code == 200) {
                            LogUtil.e("okhttp:", "isSuccess = 请求成功 数据返回正常");
                            print(resultJson, params);
                            try {
                                String result = GsonUtils.getStringFromJSON(resultJson, "result");
                                // Unlike success, the result string is passed on as text without
                                // byte decoding. Exceptions declared by onOk are turned into
                                // onError(-1).
                                callBack.onOk(result);
                            } catch (InvalidProtocolBufferException | InterruptedException e) {
                                e.printStackTrace();
                                callBack.onError(-1, "数据返回异常");
                            }
                        } else {
                            LogUtil.e("okhttp:", "isSuccess = 请求成功 数据返回失败");
                            print(resultJson, params);
                            String message = GsonUtils.getStringFromJSON(resultJson, "message");
                            // Non-200 replies pass the server's code and message through
                            // unchanged.
                            callBack.onError(code, message);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        LogUtil.e("Wang", "progress=" + progress.toString());
                        //这里返回的进度是0.0~1.0，如果要显示百分比，乘以 100
                        callBack.upProgress((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On transport failure the message is the response body, not the exception
                        // text as in error, and the code is -1.
                        super.onError(response);
                        LogUtil.e("Wang", "onUpError=" + response.body());
                        callBack.onError(-1, response.body());
                    }
                });
    }


    /**
     * 功能：多文件上传
     *
     * @param uploadUrl                上传Url
     * @param fileParamName            上传中字段参数Key
     * @param uploadSuccessImgs        上传成功的图片地址集合
     * @param mImages                  本地图片的集合
     * @param needUploadImg            需要上传的文件
     * @param position                 当前上传的图片位置
     * @param onUpLoadImagesCallBack   上传回调
     */
    public void upLoadMultiFile(final String uploadUrl, final String fileParamName, final List<String> uploadSuccessImgs,
                                final List<LocalMedia> mImages, final File needUploadImg, final int position, final OnUpLoadCallBack onUpLoadImagesCallBack) {
        // Uploads one image of a batch and, on success, calls itself for the next image, so images
        // go strictly one after another. uploadSuccessImgs is shared and grows across the whole
        // chain. With three images and a start at position 0, successes at 0 and 1 recurse to
        // positions 1 and 2. After position 2 succeeds, nextPosition 3 equals the size and the
        // collected paths are joined, for example into "a,b,c".
        final Map<String, String> params = new HashMap<>();
        PBPublicOuterClass.PBPublic.Builder builder = PBPublicOuterClass.PBPublic.newBuilder();
        if (UserHelper.isLogin()) {
            builder.setKey(UserHelper.getCurrentToken());//登陆状态
        }
        builder.setClient("android");
        byte[] bytes = builder.build().toByteArray();
        StringBuilder dtpBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            dtpBuilder.append(bytes[i]);
            dtpBuilder.append(",");
        }
        dtpBuilder.deleteCharAt(dtpBuilder.length() - 1);
        params.put("dtp", dtpBuilder.toString());
        OkGo.<String>post(uploadUrl)
                .isMultipart(true)//上传采用MultiPart方式
                .params(params)
                .params(fileParamName, needUploadImg)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultJson = response.body();
                        int code = GsonUtils.getIntFromJSON(resultJson, "code");
                        if (code == 200) {
                            LogUtil.e("okhttp:", "isSuccess = 请求成功 数据返回正常");
                            print(resultJson, params);
                            String result = null;
                            try {
                                result = GsonUtils.getStringFromJSON(resultJson, "result");
                                String[] resultStrings = result.split(",");
                                byte[] resultBytes = new byte[resultStrings.length];
                                for (int i = 0; i < resultStrings.length; i++) {
                                    resultBytes[i] = (byte) Integer.parseInt(resultStrings[i]);
                                }
                                // The result is decoded the same way as in success, then parsed as
                                // img_upload to get the stored image path.
                                MemberOuterClass.img_upload imgUpload = MemberOuterClass.img_upload.parseFrom(resultBytes);
                                String uploadImgPath = imgUpload.getImg();
                                uploadSuccessImgs.add(uploadImgPath);
                                // nextPosition is the index of the next image to send.
                                int nextPosition = position + 1;
                                // Completion is detected by index alone, so the chain ends only
                                // when position, counted up by one per success, reaches
                                // mImages.size().
                                if (nextPosition == mImages.size()) {
                                    try {
                                        //图片全部上传完成，拼接上传后的地址
                                        StringBuilder builder = new StringBuilder();
                                        for (String upImgPath : uploadSuccessImgs) {
                                            builder.append(upImgPath);
                                            builder.append(",");
                                        }
                                        // The paths are joined with commas, and the trailing comma
                                        // is removed before onOk.
                                        String imgUploadPath = builder.deleteCharAt(builder.length() - 1).toString();
                                        onUpLoadImagesCallBack.onOk(imgUploadPath);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        onUpLoadImagesCallBack.onError(-1, "数据返回异常");
                                    }
                                } else {
                                    // The next file is the compressed copy of the next LocalMedia.
                                    // The call is made from this response handler, so each request
                                    // starts only after the previous one succeeded.
                                    upLoadMultiFile(uploadUrl, fileParamName, uploadSuccessImgs, mImages, new File(mImages.get(nextPosition).getCompressPath()), nextPosition, onUpLoadImagesCallBack);
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                onUpLoadImagesCallBack.onError(-1, "数据返回异常");
                            }
                        } else {
                            LogUtil.e("okhttp:", "isSuccess = 请求成功 数据返回失败");
                            print(resultJson, params);
                            String message = GsonUtils.getStringFromJSON(resultJson, "message");
                            // A server-side failure also stops the chain, so the remaining images
                            // are not sent.
                            onUpLoadImagesCallBack.onError(code,message);
                        }

                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        LogUtil.e("Wang", "progress=" + progress.toString());
                        // Progress is per file: it starts again from 0 for each image rather than
                        // covering the whole batch.
                        onUpLoadImagesCallBack.upProgress((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e("Wang", "onUpError=" + response.body());
                        // As in upLoadFile, the body text rather than the exception becomes the
                        // message, and the remaining images are not sent.
                        onUpLoadImagesCallBack.onError(-1,response.body());
                    }
                });
    }

    public static void upLoadImages(List<LocalMedia> mImages, final OnUpLoadImagesCallBack upLoadImagesCallBack) {
    }

    /**
     * A batch callback that takes the list of uploaded paths on success, or a message on failure.
     */
    public interface OnUpLoadImagesCallBack {

        void onSuccess(List<String> uploadSuccessImgs) throws InvalidProtocolBufferException;

        void onFail(String message);
    }
}
