package com.sanqi.android.sdk.apinterface;

/** Stand-in for the 37wan SDK (a sign-in and billing service): the answer to PayManager.login. */
public interface LoginCallBack {
	void loginSuccess(UserAccount user);

	void loginFaile(String errorMsg);

	void backKey(String errorMsg);
}
