/*
 * Receives the outcome of a form request: raw protobuf bytes on success, or a status code and
 * message text on failure.
 */
package com.evvaza.xhtz.net.interfaces;

import com.google.protobuf.InvalidProtocolBufferException;

public interface OnRequestCallBack {
    void onOk(byte[] pb) throws InvalidProtocolBufferException;

    void onError(int statesCode, String message);
}
