package com.sanqi.android.sdk.apinterface;

/** Stand-in for the 37wan SDK (a sign-in and billing service): the answer to a recharge. */
public interface RechargeCallBack {
	void rechargeSuccess(UserAccount user);

	void rechargeFaile(String errorMsg);

	void backKey(String errorMsg);
}
