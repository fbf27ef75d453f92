// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMMessage, which no reachable registry serves: a
// chat message handed to the app's HyphenateLibraryCallBack (the app reads none of its members).
package com.hyphenate.chat;

public class EMMessage {
}
