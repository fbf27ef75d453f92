// Stand-in for the chat module's com.example.havi.ui.ChatActivity (the module is not published): a plain screen
// naming the conversation partner it was started for.
package com.example.havi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_AVATAR = "avatar";
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_MOBILE = "mobile";

    public static void startActivity(Context context, String userId, String name, String avatar, String chatId, String mobile) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_MOBILE, mobile);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvName = new TextView(this);
        tvName.setGravity(Gravity.CENTER);
        tvName.setText(getIntent().getStringExtra(EXTRA_NAME));
        setContentView(tvName);
        setTitle(getIntent().getStringExtra(EXTRA_NAME));
    }
}
