/*
 * Shows a full-width share sheet with four targets: WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Clicking
 * a target dismisses the dialog and then runs that target's share method. Each share method builds
 * a ShareAction on the stored Activity from the stored link, the title behind a fixed prefix, the
 * body text and a bundled icon. The four methods differ only in the SHARE_MEDIA target. On success
 * they show a message through MyUtil.showMessage; errors and cancels get no feedback.
 */
package com.bx.lfj.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bx.lfj.R;
import com.bx.lfj.util.MyUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareDialog extends AlertDialog {

	Activity activity;
	String content;
	String urls;
	String title;
	Context context;

	/**
	 * context is used for the window manager, the image and the messages, while activity is what
	 * each ShareAction is built on.
	 */
	public ShareDialog(Context context, String url, String title, String contents, Activity activity) {
		super(context);
		this.urls= url;
		this.title = title;
		this.content = contents;
		this.context = context;
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.share_dialog);
		LinearLayout llwx = (LinearLayout) findViewById(R.id.llwx);
		LinearLayout llfriend = (LinearLayout) findViewById(R.id.llfriend);
		LinearLayout qqfriend = (LinearLayout) findViewById(R.id.qqfriend);
		LinearLayout qqZonqe = (LinearLayout) findViewById(R.id.qqZonqe);
		llwx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses first so the sheet is gone before the share flow opens.
				dismiss();
				shareToweixinFriend();
			}
		});
		llfriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				shareToWeixinCircle();
			}
		});
		qqfriend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				shareToQQfriend();
			}
		});
		qqZonqe.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				shareToQzone();
			}
		});
		// The window is sized here, after the content view is set, so the full width and downward
		// offset apply from the first show.
		Window window = getWindow();
		window.setWindowAnimations(R.style.dialog_anim2);
		WindowManager.LayoutParams params = window.getAttributes();
		WindowManager m = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		params.width = m.getDefaultDisplay().getWidth();
		params.y = m.getDefaultDisplay().getHeight() / 2;
		window.setAttributes(params);
	}

	/**
	 * 分享到微信
	 */
	public void shareToweixinFriend() {
		// Every target uses this same bundled image.
		UMImage image = new UMImage(context, R.mipmap.iconshare);//资源文件
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA platform) {
				MyUtil.showMessage("分享成功", context);
			}
			// onError and onCancel are empty, so a failed or cancelled share shows the user
			// nothing.
			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
			}
			@Override
			public void onCancel(SHARE_MEDIA platform) {
			}
		};
		// Java string concatenation means a null title yields the prefix followed by "null".
		new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
				.withTargetUrl(urls)
				.withTitle("菠萝菠萝蜜—" + title).withText(content)
				.withMedia(image).share();
	}

	/**
	 * Same as shareToweixinFriend, but it posts to WEIXIN_CIRCLE.
	 */
	public void shareToWeixinCircle() {
		UMImage image = new UMImage(context, R.mipmap.iconshare);//资源文件
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA platform) {
				MyUtil.showMessage("分享成功", context);
			}
			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
			}
			@Override
			public void onCancel(SHARE_MEDIA platform) {
			}
		};
		new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
				.withTargetUrl(urls)
				.withTitle("菠萝菠萝蜜—"+ title).withText(content)
				.withMedia(image).share();
	}

	/**
	 * 分享到qq
	 */
	public void shareToQQfriend() {
		UMImage image = new UMImage(context, R.mipmap.iconshare);//资源文件
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA platform) {
				MyUtil.showMessage("分享成功", context);
			}
			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
			}
			@Override
			public void onCancel(SHARE_MEDIA platform) {
			}
		};
		new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
		.withTargetUrl(urls)
				.withTitle("菠萝菠萝蜜—" + title)
				.withText(content).withMedia(image).share();
	}

	/**
	 * Same as shareToQQfriend, but it posts to QZONE.
	 */
	public void shareToQzone() {
		UMImage image = new UMImage(context, R.mipmap.iconshare);//资源文件
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA platform) {
				MyUtil.showMessage("分享成功", context);
			}
			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
			}
			@Override
			public void onCancel(SHARE_MEDIA platform) {
			}
		};
		new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
		.withTargetUrl(urls)
				.withTitle("菠萝菠萝蜜—" + title)
				.withText(content).withMedia(image).share();
	}
	
}
