/*
 * Runs a chat screen over one HTTP endpoint. Opening the screen fetches the message list, and a
 * background thread fetches it again every ten seconds. Each response is parsed in the HTTP
 * callback into the shared field service. An empty message then wakes the main-thread handler,
 * which maps every item to one of four display kinds (own or other, text or image) and pushes the
 * batch into the adapter. The handler also keeps the newtime and oldtime cursors for the next
 * request. Text comes from the input box and an image path from the picker; after a successful
 * send the list is fetched again. A layout listener resizes the tabl panel so the send button
 * stays visible above the soft keyboard.
 */
package com.bx.lfj.ui.chart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatMsgListAdapter;
import com.bx.lfj.entity.gossip.GossipMsgListClient;
import com.bx.lfj.entity.gossip.GossipMsgListItem;
import com.bx.lfj.entity.gossip.GossipMsgListService;
import com.bx.lfj.entity.gossip.GossipSendMsgClient;
import com.bx.lfj.entity.gossip.GossipSendMsgService;
import com.bx.lfj.entity.gossip.MyMsgListItem;
import com.bx.lfj.ui.android.tools.SharePreferenceManager;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天窗口
 * 
 */
public class UiChartActivity extends UiHeadBaseActivity{
	/**
	 * Message type codes sent to the server: 1 for text and 2 for image. The value 2 is also the
	 * request code for the image picker result.
	 */
	private static final int SENDMSG_TEXT_MSGFLAG = 1;
	private static final int SENDMSG_IMG_MSGFLAG = 2;
	@Bind(R.id.rlMake) RelativeLayout rlMake;
	@Bind(R.id.view3) View view3;
	@Bind(R.id.evalist) PullToRefreshListView evalist;
	@Bind(R.id.pick_from_local_btn) ImageButton pickFromLocalBtn;
	@Bind(R.id.etMessage) EditText etMessage;
	@Bind(R.id.btnSend) Button btnSend;
	@Bind(R.id.pick_from_camera_btn) ImageButton pickFromCameraBtn;
	@Bind(R.id.send_location_btn) ImageButton sendLocationBtn;
	@Bind(R.id.tabl) TableLayout tabl;
	@Bind(R.id.llsend) LinearLayout llsend;
	@Bind(R.id.rl_height) RelativeLayout rlHeight;
	@Bind(R.id.ll_msg) LinearLayout llMsg;
	private InputMethodManager mImm;
	/**
	 * Set by each getMsgList call and read by the handler when a response arrives, so it reflects
	 * the most recent request.
	 */
	int msgflag = -1;
	 GossipMsgListService service;
	 /**
	  * Last positive scroll height worked out while the keyboard was open; it becomes the height
	  * of tabl.
	  */
	 private int sheight = 0;
	 private ListView lv;
	 /**
	  * Display kinds handed to MyMsgListItem, chosen by sender (current user or not) and by type
	  * (text or image).
	  */
	 public static final int MSG_MYTEXT_MSGFLAG = 0;
	 public static final int MSG_MYIMG_MSGFLAG = 1;
	 public static final int MSG_OTHERTEXT_MSGFLAG = 2;
	 public static final int MSG_OTHERIMG_MSGFLAG = 3;
	 private static final int GETMSGLIST_NEW = 1;
	 private static final int GETMSGLIST_OLD = 2;
	 /**
	  * newtime and oldtime hold the msgtime of the first and last items of earlier responses and
	  * are sent as the msgTime cursor. Both start empty, so the first request has no cursor.
	  */
	 private String newtime = "";
	 private String time = "";
	 private String oldtime = "";
	 private HttpParams httpParams;
	 /**
	  * Counts non-empty responses handled; while it is 0 the handler replaces the adapter data
	  * instead of adding to it.
	  */
	 private int getMsgNum = 0;
	 private ChatMsgListAdapter adapter;
	 private Thread pollThread;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_boss_chart);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("杂谈");
		btnSend.setOnClickListener(this);
		pickFromLocalBtn.setOnClickListener(this);
		// Watches the layout of llMsg and moves btnSend into view whenever the keyboard changes
		// the visible frame.
		controlKeyboardLayout(llMsg, btnSend);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.pick_from_local_btn:
			Intent intent = new Intent(this, XinDeImageSelectActivity.class);
			intent.putExtra("key", 1);
			startActivityForResult(intent, SENDMSG_IMG_MSGFLAG);
			break;
		case R.id.btnSend:
			String s = etMessage.getText().toString();
			// Only a completely empty box is skipped; text made only of spaces is still sent.
			if (!"".equals(s)) {
				showMessage("正在发送");
				// Collapses runs of spaces, of newlines and of carriage returns, each separately.
				// For example, "hi   there\n\n\nok" becomes "hi there\nok".
				String msgContent = s.replaceAll(" {2,}", " ").replaceAll("\n{2,}", "\n").replaceAll("\r{2,}", "\r");
				sendMsg(SENDMSG_TEXT_MSGFLAG,msgContent);
			}
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}

	@Override
	public void initData() {
		lv = evalist.getRefreshableView();
		adapter = new ChatMsgListAdapter(this);
		lv.setAdapter(adapter);
		// The adapter is attached before this first fetch because the handler writes into it.
		getMsgList(GETMSGLIST_OLD);
		mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Polling starts only after lv and adapter exist, because each poll result reaches the
		// handler, which uses both.
		pollThread = new Thread(new MyThread());
		pollThread.start();
		super.initData();
	}
	private void controlKeyboardLayout(final View root, final View scrollToView) {
		root.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Runs on every layout pass, including those caused by the keyboard
						// showing or hiding.
						Rect rect = new Rect();
						// 获取root在窗体的可视区域
						root.getWindowVisibleDisplayFrame(rect);
						// 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
						int rootInvisibleHeight = root.getRootView().getHeight()
								- rect.bottom;
						// 若不可视区域高度大于100，则键盘显示
						int srollHeight = 0;
						// A hidden strip taller than 100 px counts as the keyboard being open. For
						// example, a root height of 1920 with rect.bottom at 1100 gives 820.
						if (rootInvisibleHeight > 100) {
							int[] location = new int[2];
							// 获取scrollToView在窗体的坐标
							scrollToView.getLocationInWindow(location);
							// 计算root滚动高度，使scrollToView在可见区域的底部
							srollHeight = (location[1] + scrollToView.getHeight())
									- rect.bottom;
							if (srollHeight > 0) {
								sheight = srollHeight;
								tabl.setVisibility(View.VISIBLE);
								tabl.setLayoutParams(new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT, sheight));
							}
						} else {
							// 键盘隐藏
							int[] location = new int[2];
							// 获取scrollToView在窗体的坐标
							scrollToView.getLocationInWindow(location);
							// 计算root滚动高度，使scrollToView在可见区域的底部
							srollHeight = (location[1] + scrollToView.getHeight())
									- rect.bottom;
							// With the keyboard closed, tabl is removed only once the button
							// already fits inside the visible frame.
							if (srollHeight <= 0) {
								tabl.setVisibility(View.GONE);
							}
						}
					}
		});
	}
	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		if (pollThread != null) {
			// The interrupt wakes MyThread from its sleep, and its catch block then returns,
			// ending the polling.
			pollThread.interrupt();
		}
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only the start of a touch is checked, so one gesture triggers at most one hide.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, event)) {
				mImm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
				// tabl is hidden 300 ms later rather than at the same moment the keyboard is asked
				// to hide.
				new Handler().postDelayed(new Runnable(){
					public void run() {
						tabl.setVisibility(View.GONE);
					}
				}, 300);
			}
		}
		return super.dispatchTouchEvent(event);
	}
	/**
	 * 判断触摸位置是否在当前获得焦点的EditText之外
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			 // These starting values are overwritten by getLocationInWindow, which fills both
			 // slots.
			 int x = (int) etMessage.getX();
             int y = (int) etMessage.getY();
			int[] leftTop = { x, y };
			// 获取此时的edittext的左上角
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// The comparisons are strict, so a touch exactly on the box edge counts as outside and
			// hides the keyboard.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 如果触摸位置在EditText的范围则不隐藏软键盘
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略此次事件
		return false;
	}
	private void hideSoftInput(IBinder token) {
		// tabl is resized only when the cached keyboard height is positive; otherwise it keeps its
		// current layout height before being shown.
		int softKeyboardHeight = SharePreferenceManager.getCachedKeyboardHeight();
		if (softKeyboardHeight > 0) {
			tabl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, softKeyboardHeight));
		}
		mImm.showSoftInputFromInputMethod(etMessage.getWindowToken(), 0);
		tabl.setVisibility(View.VISIBLE);
	}
	/**
	 * Created on the main thread while the activity is constructed, so handleMessage runs there
	 * and may touch the adapter. It ignores msg and reads whatever the last callback stored in
	 * service.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			List<GossipMsgListItem> MsgList = service.getResults();
			// An empty result changes nothing: the adapter, both cursors and getMsgNum stay as
			// they were.
			if (MsgList.size() != 0) {
				List<MyMsgListItem> myMsgList = new ArrayList<MyMsgListItem>();
				for (int i = 0; i < MsgList.size(); i++) {
					GossipMsgListItem item = MsgList.get(i);
					// Items whose msgflag is neither 1 nor 2 are dropped without notice.
					switch (item.getMsgflag()) {
					case SENDMSG_TEXT_MSGFLAG:
						if (item.getUserid() == app.getMemberEntity().getUserId()) {
							myMsgList.add(new MyMsgListItem(item.getUserid(),item.getUserHeadImg(), MSG_MYTEXT_MSGFLAG,item.getMsg(), item.getUsername(),item.getMsgtime()));
						} else {
							myMsgList.add(new MyMsgListItem(item.getUserid(),item.getUserHeadImg(), MSG_OTHERTEXT_MSGFLAG,item.getMsg(), item.getUsername(),item.getMsgtime()));
						}
						break;
					case SENDMSG_IMG_MSGFLAG:
						if (item.getUserid() == app.getMemberEntity().getUserId()) {
							myMsgList.add(new MyMsgListItem(item.getUserid(),item.getUserHeadImg(), MSG_MYIMG_MSGFLAG,item.getMsg(), item.getUsername(),item.getMsgtime()));
						} else {
							myMsgList.add(new MyMsgListItem(item.getUserid(),item.getUserHeadImg(), MSG_OTHERIMG_MSGFLAG,item.getMsg(), item.getUsername(),item.getMsgtime()));
						}
						break;
					}
				}
				
                if (MsgList.size() != 0) {
					// For an OLD fetch, the first response replaces the list and scrolls to the
					// last row, and later responses go through addData. newtime then comes from
					// index 0 and oldtime from the last index.
					if (msgflag == GETMSGLIST_OLD) {
						if (getMsgNum == 0) {
							adapter.setData(myMsgList);
							if (lv != null) {
								lv.setSelection(adapter.getCount() - 1);
							}
						} else {
							adapter.addData(myMsgList);
						}
						if (MsgList.size() > 0) {
							newtime = MsgList.get(0).getMsgtime();
							oldtime = MsgList.get(MsgList.size() - 1).getMsgtime();
						}
						Log.v("TAG", "newtime-----" + newtime);
						Log.v("TAG", "oldtime上面-----" + oldtime);
					} else {
						// Any other direction appends through addData2 and moves oldtime to the
						// first item's time.
						adapter.addData2(myMsgList);
						if (MsgList.size() > 0) {
							oldtime = MsgList.get(0).getMsgtime();
						}
						Log.v("TAG", "oldtime下面-----" + oldtime);
					}
					getMsgNum++;
				}
				super.handleMessage(msg);
			}
		};
	};
	/**
	  * 请求获取消息列表
	  * @param msgflag 消息类型
	  */
	 private void getMsgList(int msgflag) {	
		 GossipMsgListClient gmlc = new GossipMsgListClient();	
		 // userflag is always 0 here, as it is in sendMsg.
		 this.msgflag = msgflag;		 gmlc.setUserflag(0);	
		 gmlc.setMsgflag(msgflag);		
		 gmlc.setUserid(app.getMemberEntity().getUserId());	
		 // An OLD request sends newtime as its cursor; any other flag sends oldtime.
		 if (msgflag == GETMSGLIST_OLD) {		
			 gmlc.setMsgTime(newtime);	
		 } else {		
			 gmlc.setMsgTime(oldtime);
		 }		
		 MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", gmlc.getHttpParams(), new HttpCallBack() {			
			 @Override			
			 public void onSuccess(String t) {   				
				 // service is replaced before the handler is woken, so the handler reads this
				 // response. The what value 1000 is not inspected.
				 service = Parser.getSingleton().getParserServiceEntity(GossipMsgListService.class, t);						
				 handler.sendEmptyMessage(1000);					
				 super.onSuccess(t);
			}		
		 });	
		}

	/**
	 * 对话的发送	 
	 * @param msgflag 1是文本，2 是图片路径
	 * @param msg 发送的消息
	 */	
	private void sendMsg(int msgflag,String msg) {		
		GossipSendMsgClient gsmc = new GossipSendMsgClient();	
		gsmc.setUserid(app.getMemberEntity().getUserId());		
		gsmc.setUserflag(0);		
		gsmc.setMsgflag(msgflag);		
		gsmc.setMsg(msg);	
		httpParams = gsmc.getHttpParams();	
		// For anything except text, msg is a local image path. The scaled bitmap is encoded as
		// PNG, which is lossless and ignores the 70 quality hint, and its bytes go out as image1.
		// The bitmap is recycled after toByteArray has copied them.
		if(msgflag != 1){
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Bitmap sli = MyUtil.BitmapScale(msg);
			sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
			httpParams.put("image1",bos.toByteArray());
			sli.recycle();
		}
		MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", httpParams,new HttpCallBack() {				
			@Override			
			public void onSuccess(String t) {							
				GossipSendMsgService gsms = Parser.getSingleton().getParserServiceEntity(GossipSendMsgService.class,t);
				String status = gsms.getStatus();
				// Every status except this one code counts as success: the list is fetched again
				// and the input box is cleared.
				if (!"4601401".equals(status)) {		
					 getMsgList(GETMSGLIST_OLD);
					 etMessage.setText("");
				} else {			
					showMessage("对话发送失败");		
				}		
				super.onSuccess(t);						
			}		
		});		
	}
	 /**
	  * Sleeps ten seconds and then fetches. getMsgList runs on this thread, but results still
	  * reach the UI only through the handler.
	  */
	 public class MyThread implements Runnable {
		 @Override
		 public void run() {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					Thread.sleep(10000);
					getMsgList(GETMSGLIST_OLD);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the picker request code, and only the first selected path is sent.
		if (requestCode == SENDMSG_IMG_MSGFLAG && data != null) {
			ArrayList<String> Imgdata = data.getStringArrayListExtra("select_result");
			if (Imgdata != null && Imgdata.size() > 0) {
				showMessage("正在发送");
				sendMsg(SENDMSG_IMG_MSGFLAG, Imgdata.get(0));
			}
		}
	}
}
