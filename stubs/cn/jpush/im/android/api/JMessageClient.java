// Stand-in for JMessage's JMessageClient: accounts, the logged-in user and the conversations are
// kept in memory on the device; answers come on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    private static final Map<String, String> users = new HashMap<String, String>();
    private static final List<Conversation> conversations = new ArrayList<Conversation>();
    private static String myUser;

    public static void register(String userName, String password, BasicCallback callback) {
        if (users.containsKey(userName)) {
            answer(callback, 898001, "user exist");
            return;
        }
        users.put(userName, password);
        answer(callback, 0, "Success");
    }

    // Accounts live on the IM server, which is not here, so every login is accepted.
    public static void login(String userName, String password, BasicCallback callback) {
        myUser = userName;
        answer(callback, 0, "Success");
    }

    public static void logout() {
        myUser = null;
    }

    public static List<Conversation> getConversationList() {
        return new ArrayList<Conversation>(conversations);
    }

    // Called by Conversation.createSingleConversation.
    public static void addConversation(Conversation conversation) {
        conversations.add(conversation);
    }

    // Nothing goes over the network: the message is kept in its conversation on the device.
    public static void sendMessage(Message message) {
        Conversation.store(message);
    }

    private static void answer(final BasicCallback callback, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
