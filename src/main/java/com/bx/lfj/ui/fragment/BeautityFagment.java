/*
 * Fragment for the "美约" tab: three radio buttons open appointment-related screens, and a list
 * shows the member's JMessage conversations. initData fetches conversations once, then a
 * background thread polls every ten seconds. Each fetch stores the list in conversationList and
 * posts message 1 to a main-thread Handler, which pushes the list into the adapter. onDestroyView
 * interrupts the polling thread before unbinding views. Tapping a conversation opens ChatActivity
 * with the target id, an app key chosen by the id's prefix, and the sender's nickname when there
 * is one.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.bx.lfj.R;
import com.bx.lfj.adapter.make.FirstAtyAdapter;
import com.bx.lfj.ui.android.activity.ChatActivity;
import com.bx.lfj.ui.make.UiMyConnectPersonActivity;
import com.bx.lfj.ui.make.UiTimeWatchActivity;
import com.bx.lfj.ui.personal.UiMyMakeActivity;

import java.util.ArrayList;
import java.util.List;

public class BeautityFagment extends BaseFragment implements AdapterView.OnItemClickListener {
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ADD)
    ImageView ADD;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.deginNum)
    TextView deginNum;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.lvmeiyue)
    ListView lvmeiyue;
    private List<Conversation> oldChatList;
    private FirstAtyAdapter adapter;
    /**
     * Created in initData on the main thread, so it runs adapter updates there.
     */
    private Handler handler;
    /**
     * Written by getData on either the main or the polling thread, and read by the handler.
     */
    private List<Conversation> conversationList;
    /**
     * Kept so onDestroyView can interrupt it.
     */
    private Thread refreshThread;


    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_boos_meiyue, null);


        return view;
    }

    @Override
    protected void initWidget(View parentView) {
        // The add and function icons of the shared title bar are hidden on this tab.
        ADD.setVisibility(View.GONE);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);
        ivFunction.setVisibility(View.GONE);
        title.setText("美约");
        // Item clicks go to onItemClick below.
        lvmeiyue.setOnItemClickListener(this);
        super.initWidget(parentView);
    }

    @Override
    protected void initData() {

        adapter = new FirstAtyAdapter(getActivity());
        lvmeiyue.setAdapter(adapter);
        oldChatList = new ArrayList<>();

        // Message 1 is the only case; it copies the latest fetched list into the adapter and
        // redraws.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (conversationList!=null) {
                            adapter.setData(conversationList);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                super.handleMessage(msg);
            }

        };

        // First fetch happens before the poller starts, so the list can fill without a ten-second
        // wait.
        getData();
        //定时器刷新列表不影响交互
        refreshThread = new Thread(new MyThread());
        refreshThread.start();
        super.initData();
    }

    private void getData() {
        conversationList = JMessageClient.getConversationList();
        // A null or empty result sends no message, so the adapter keeps whatever it showed before.
        if (conversationList == null || conversationList.size() == 0) {
            return;
        }
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }



    @Override
    protected void widgetClick(View v) {
        // Each button opens its screen only after isChooseStore passes; otherwise that check has
        // already redirected the member.
        switch (v.getId()) {
            case R.id.rb3:
                if (isChooseStore()) {
                    startActivity(new Intent(getContext(), UiTimeWatchActivity.class));
                }
                break;
            case R.id.rb1:
                if (isChooseStore()) {
                    startActivity(new Intent(getContext(), UiMyMakeActivity.class));
                }
                break;
            case R.id.rb2:
                if (isChooseStore()) {

                    startActivity(new Intent(getContext(), UiMyConnectPersonActivity.class));
                }
                break;
        }
        super.widgetClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view produced by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MyThread returns on InterruptedException. If the interrupt arrives during getData, the
        // set flag makes the next sleep throw at once.
        if (refreshThread != null) {
            refreshThread.interrupt();
            refreshThread = null;
        }
        // Clears the bound view fields after the thread is stopped.
        ButterKnife.unbind(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads items from the list's own adapter, which shadows the field of the same name.
        FirstAtyAdapter adapter = (FirstAtyAdapter) parent.getAdapter();
        List<Conversation> data = adapter.getData();
        String targetId = data.get(position).getTargetId();
        // The id is split on "_": "staff_12" gets the staff app key, and any other prefix such as
        // "store_7" gets the store key.
        Intent intent = new Intent(getActivity(), ChatActivity.class);


        //职员跳转
        if ("staff".equals(targetId.split("_")[0])) {
            intent.putExtra("targetId", targetId);
            intent.putExtra("targetAppKey", "YOUR_STAFF_JPUSH_APP_KEY");
            //店铺跳转
        } else {
            intent.putExtra("targetId", targetId);
            intent.putExtra("targetAppKey", "YOUR_STORE_JPUSH_APP_KEY");
        }

        // A conversation can have no latest message, so the nickname extra is optional. The target
        // info is cast to UserInfo.
        cn.jpush.im.android.api.model.Message message = data.get(position).getLatestMessage();
        if (message != null) {
            intent.putExtra("nickname", ((UserInfo) message.getTargetInfo()).getNickname());
        }
        getActivity().startActivity(intent);
    }

    /**
     * 定时器线程，去实时更新列表
     */
    public class MyThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    // 10000 ms means one refresh every ten seconds; the sleep comes first, so the
                    // first poll follows initData's own fetch.
                    Thread.sleep(10000);
                    getData();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
