/*
 * Receives upload outcomes: the result text on success, a code and message on failure, and
 * whole-number progress percentages while sending.
 */
package com.evvaza.xhtz.net.interfaces;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 功能:文件上传回调
 */
public interface OnUpLoadCallBack {
    void onOk(String resultJson) throws InvalidProtocolBufferException, InterruptedException;

    void onError(int statesCode, String message);

    void upProgress(int progress);

}
