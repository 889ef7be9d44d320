package com.sanqi.android.sdk.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sanqi.android.sdk.apinterface.InitCallBack;
import com.sanqi.android.sdk.apinterface.LoginCallBack;
import com.sanqi.android.sdk.apinterface.LogoutCallBack;
import com.sanqi.android.sdk.apinterface.RechargeCallBack;
import com.sanqi.android.sdk.apinterface.UserAccount;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the 37wan SDK, a sign-in and billing service that is not rebuilt here. Every call
 * answers at once. Its login screen is not drawn: login signs in the account that its caller set
 * beforehand, as a player would type it. A recharge stays unpaid unless a test's own call sets paid.
 */
public class PayManager {
	private static final PayManager instance = new PayManager();

	/** The account that the login screen would be given; null: the login fails. */
	public UserAccount loginAccount;
	public UserAccount signedIn;
	/** Set only by a test's own call. */
	public boolean paid;
	public String serverName;
	/** The last recharge: server, role, order serial, ext, amount. */
	public List<Object> rechargeRequest;
	public boolean bbsOpened;
	public boolean exited;

	public static PayManager getInstance() {
		return instance;
	}

	public void init(Context context, String appKey, InitCallBack callBack, boolean landscape, int mode) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			callBack.initFaile("no network: the SDK's server can't be reached");
		} else {
			callBack.initSuccess("init ok, apk version ", "1.0");
		}
	}

	public void login(Context context, LoginCallBack callBack) {
		signedIn = loginAccount;
		if (signedIn == null) {
			callBack.loginFaile("login failed: no account");
		} else {
			callBack.loginSuccess(signedIn);
		}
	}

	public void sendServerStatics(Context context, String serverName) {
		this.serverName = serverName;
	}

	public void rechargeByQuota(Context context, String serverName, String roleName, String orderSerial,
			String ext, float amount, RechargeCallBack callBack) {
		rechargeRequest = Arrays.asList(serverName, roleName, orderSerial, ext, amount);
		if (paid) {
			callBack.rechargeSuccess(signedIn);
		} else {
			callBack.rechargeFaile("unpaid");
		}
	}

	public void logout(LogoutCallBack callBack) {
		signedIn = null;
		callBack.logoutCallBack();
	}

	public void enterUserCenter(Context context, LogoutCallBack callBack) {
		logout(callBack);
	}

	public void enterBBS(Context context) {
		bbsOpened = true;
	}

	public void exitSDK() {
		exited = true;
	}
}
