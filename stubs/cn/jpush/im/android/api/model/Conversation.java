// Stand-in for JMessage's Conversation: a one-to-one chat kept on the device.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private String targetId;
    // The IM server holds the profiles and is not here, so the nickname is the user name.
    private UserInfo targetInfo;
    private final List<Message> messages = new ArrayList<Message>();

    private Conversation(String targetId) {
        this.targetId = targetId;
        targetInfo = new UserInfo(targetId);
    }

    /**
     * The appKey is ignored, so one user name always maps to one conversation; JMessage also keys
     * single conversations by the target's app key.
     */
    public static Conversation createSingleConversation(String targetId, String appKey) {
        for (Conversation conversation : JMessageClient.getConversationList()) {
            if (conversation.targetId.equals(targetId)) {
                return conversation;
            }
        }
        Conversation conversation = new Conversation(targetId);
        JMessageClient.addConversation(conversation);
        return conversation;
    }

    // Called by JMessageClient.sendMessage.
    public static void store(Message message) {
        message.conversation.messages.add(message);
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getAllMessage() {
        return new ArrayList<Message>(messages);
    }

    public Message createSendTextMessage(String text) {
        return new Message(this, targetInfo, new TextContent(text), MessageDirect.send);
    }
}
