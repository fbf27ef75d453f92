// Stand-in for the chat module's com.example.havi.interfaces.HyphenateLibraryCallBack (the module is not
// published): how the chat service reaches the app.
package com.example.havi.interfaces;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public interface HyphenateLibraryCallBack {

    void onNewMsg(EMMessage message);

    void goUserHome(Context context, String userId);
}
