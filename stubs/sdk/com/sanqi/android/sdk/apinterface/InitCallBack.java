package com.sanqi.android.sdk.apinterface;

/** Stand-in for the 37wan SDK (a sign-in and billing service): the answer to PayManager.init. */
public interface InitCallBack {
	void initSuccess(String msg, String apkver);

	void initFaile(String errorMsg);
}
