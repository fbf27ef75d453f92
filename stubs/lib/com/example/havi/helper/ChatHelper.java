// Stand-in for the chat module's com.example.havi.helper.ChatHelper (the module is not published, and the chat
// service is not rebuilt): keeps the login state and the synced user in memory, and hands incoming messages to
// the callback given to init. A login succeeds for a non-empty chat id and password.
package com.example.havi.helper;

import android.content.Context;
import android.text.TextUtils;

import com.example.havi.bean.HyChatUser;
import com.example.havi.interfaces.HyphenateLibraryCallBack;
import com.example.havi.interfaces.LoginCallBack;
import com.hyphenate.chat.EMMessage;

public class ChatHelper {

    private static final ChatHelper INSTANCE = new ChatHelper();

    private HyphenateLibraryCallBack callBack;
    private HyChatUser chatUser;
    private boolean isLogin;

    private ChatHelper() {
    }

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the chat service for this process: logged out, no user synced yet.
     */
    public void init(Context context, HyphenateLibraryCallBack callBack) {
        this.callBack = callBack;
        chatUser = null;
        isLogin = false;
    }

    public void syncChatUserInfo(HyChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void login(String chatId, String chatPwd, LoginCallBack loginCallBack) {
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(chatPwd)) {
            isLogin = false;
            loginCallBack.onError(1, "聊天账号或密码为空");
            return;
        }
        isLogin = true;
        loginCallBack.onSuccess();
    }

    /**
     * Delivers an incoming chat message to the app, as the chat service does when one arrives.
     */
    public void receiveMessage(EMMessage message) {
        if (callBack != null) {
            callBack.onNewMsg(message);
        }
    }
}
