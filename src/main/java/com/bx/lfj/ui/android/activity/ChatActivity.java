/*
 * Shows and sends text in a one-to-one JMessage conversation whose peer comes from the targetId
 * and targetAppKey extras. initWidget loads the stored messages once, keeps only the text ones,
 * turns each into a row with toItem and scrolls to the end. Each send is appended one row at a
 * time. toItem marks sent messages as the member's own, with the user id and boss head image, and
 * received ones with the nickname extra.
 */
package com.bx.lfj.ui.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatMsgListAdapter;
import com.bx.lfj.entity.gossip.MyMsgListItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.chart.UiChartActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天: a one-to-one JMessage chat with targetId ("staff_<id>" or a store) of targetAppKey, titled
 * with the nickname extra. Text messages only, shown with the rows of ChatMsgListAdapter.
 */
public class ChatActivity extends UiHeadBaseActivity {

    ListView lvChat;
    EditText etMessage;
    Button btnSend;

    ChatMsgListAdapter adapter;
    Conversation conversation;
    String nickname;
    /**
     * Formats each message's creation time to the minute for its row.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chat);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        String targetId = getIntent().getStringExtra("targetId");
        nickname = getIntent().getStringExtra("nickname");
        // Falls back to the raw target id when no nickname extra was passed.
        setTitle(nickname != null ? nickname : targetId);
        lvChat = (ListView) findViewById(R.id.lvChat);
        etMessage = (EditText) findViewById(R.id.etMessage);
        btnSend = (Button) findViewById(R.id.btnSend);
        btnSend.setOnClickListener(this);
        adapter = new ChatMsgListAdapter(this);
        lvChat.setAdapter(adapter);

        conversation = Conversation.createSingleConversation(targetId, getIntent().getStringExtra("targetAppKey"));
        // setData shows the list reversed, so the newest message goes first here and ends at the bottom.
        List<Message> messages = conversation.getAllMessage();
        List<MyMsgListItem> items = new ArrayList<MyMsgListItem>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            // Messages whose content is not TextContent are skipped and never appear in the list.
            if (messages.get(i).getContent() instanceof TextContent) {
                items.add(toItem(messages.get(i)));
            }
        }
        adapter.setData(items);
        // Selects the last row so the list opens at the newest message.
        lvChat.setSelection(adapter.getCount() - 1);
    }

    private MyMsgListItem toItem(Message message) {
        String text = ((TextContent) message.getContent()).getText();
        String time = format.format(new Date(message.getCreateTime()));
        if (message.getDirect() == MessageDirect.send) {
            // With no boss profile loaded yet, the row gets an empty head image instead of reading
            // from null.
            String head = app.getBossInfo() != null ? app.getBossInfo().getHeadImg() : "";
            return new MyMsgListItem(app.getMemberEntity().getUserId(), head,
                    UiChartActivity.MSG_MYTEXT_MSGFLAG, text, "", time);
        }
        // Received rows carry user id 0, no head image and the nickname extra, which may be null,
        // as the sender name.
        return new MyMsgListItem(0, "", UiChartActivity.MSG_OTHERTEXT_MSGFLAG, text, nickname, time);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                String s = etMessage.getText().toString();
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // sent.
                if (!"".equals(s)) {
                    Message message = conversation.createSendTextMessage(s);
                    JMessageClient.sendMessage(message);
                    // The row is added right after sendMessage is called, without waiting for any
                    // delivery result.
                    adapter.addOneMsg(toItem(message));
                    etMessage.setText("");
                    lvChat.setSelection(adapter.getCount() - 1);
                }
                break;
        }
        super.widgetClick(v);
    }
}
