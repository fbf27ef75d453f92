// Stand-in for the chat module's com.example.havi.interfaces.LoginCallBack (the module is not published): the
// result of a chat login.
package com.example.havi.interfaces;

public interface LoginCallBack {

    void onSuccess();

    void onError(int code, String error);
}
