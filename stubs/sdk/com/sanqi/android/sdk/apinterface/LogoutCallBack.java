package com.sanqi.android.sdk.apinterface;

/** Stand-in for the 37wan SDK (a sign-in and billing service): told when the account logs out. */
public interface LogoutCallBack {
	void logoutCallBack();
}
