package com.bx.frame.http;

/**
 * @ClassName: HttpCallBack
 * @Description: 请求结果回调，都在主线程执行
 * 
 */
public abstract class HttpCallBack {

	/** 2xx 时的返回内容 */
	public void onSuccess(String t) {
	}

	/** 非 2xx 时为状态码，网络或读写错误时为 -1 */
	public void onFailure(int errorNo, String strMsg) {
	}

	/** 成功或失败之后都会调用 */
	public void onFinish() {
	}
}
