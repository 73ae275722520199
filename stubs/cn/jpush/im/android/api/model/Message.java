// Stand-in for JMessage's Message: one chat message, with the partner it was exchanged with.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Message {
    private UserInfo targetInfo;
    private MessageContent content;
    private MessageDirect direct;
    private long createTime = System.currentTimeMillis();
    Conversation conversation;

    Message(Conversation conversation, UserInfo targetInfo, MessageContent content, MessageDirect direct) {
        this.conversation = conversation;
        this.targetInfo = targetInfo;
        this.content = content;
        this.direct = direct;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }
}
