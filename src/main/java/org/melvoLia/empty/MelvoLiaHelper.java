/*
 * Stands in for the platform helper with no platform behind it. It has the same static method set
 * as the hsh37 helper, but the login queries always report a logged-in user, the getters return
 * fixed values and the action methods do nothing. init only stores the context. isConnect is the
 * one method that does real work: it asks the system ConnectivityManager whether an active network
 * is connected.
 */
package org.melvoLia.empty;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.util.Log;

/**
 * 与平台交互的Helper
 * 
 */
public class MelvoLiaHelper {
	
	private static Context ctx;	
	private static HandlerThread mSDKSetupThread;
	private static boolean isOpr = false;
	private static int ret = 999;
	
	/**
	 * 初始化平台服务
	 */
	public static void init(final Context pContext) {
		ctx = pContext;
	}
	
	public static void updateVersion() {

	}
	
	/**
	 * 账户登陆（显示登陆界面）
	 */
	public static void accountLogin() {

	}
	
	/**
	 * 游客登陆
	 */
	public static void guestLogin() {

	}

	/**
	 * 获取gamecenter的登陆状态
	 */
	public static int getLoginStatus() {
		// Always 1, the value the hsh37 helper returns when a user is logged in (it returns 3
		// otherwise), so callers treat this build as logged in.
		return 1;
	}

	/**
	 * 游客注册用户
	 */
	public static int guestRegist() {
		return 0;
	}

	/**
	 * 登陆/注销游戏平台用户
	 */
	public static void logout(int nFlag) {

	}
	
	public static void setRestartWhenSwitchAccount(boolean restart) {
		
	}
	
	/**
	 * 获取登陆状态
	 */
	public static boolean isLogined() {
		return true;
	}

	/**
	 * 获取是否自动登录
	 */
	public static boolean isAutoLogin() {
		return true;
	}
	
	/**
	 * 暂停游戏
	 */
	public static void pause() {

		
	}
	
	/**
	 * 获取sessionId
	 */
	public static String getSessionId() {
		// Fixed session id matching the default the hsh37 helper holds before any login.
		return "0";
	}	
	
	/**
	 * 用户反馈
	 */
	public static int userFeedback() {
		return 0;
	}
	
	/**
	 * 显示平台信息(切换视图)
	 */
	public static int enterPlatform(int nFlag) {
		return 0;
	}
	
	/**
	 * 选择主机名
	 */
	public static void selectServerName(String name) {
		
	}
	
	/**
	 * 设置角色名
	 */
	public static void setRoleName(String name) {
		
	}
	
	/**
	 * 设置账号和角色信息
	 */
	public static void setAccountInfo(String szAccountId, String szRoleId) {

	}
	
	/**
	 * 购买支付货币 
	 */
	public static void uniPayForCoin(int needPayCoins, String payDescription) {
		
	}
	
	/**
	 * 销毁资源（平台）
	 */
	public static void destory() {
		
	}
		
	/**
	 * 获取用户名称（登陆用户）
	 */
	public static String getLoginNickName() {
		return "NickName";
	}
	
	/**
	 * 获取用户UIN（登陆用户）
	 */
	public static String getLoginUin() {
		return "NickName";
	}
	
	/**
	 * 获取用户登陆时刻
	 */
	public static String getLoginTime() {
		return "1";
	}
	
	/**
	 * 登陆论坛频道
	 */
	public static int enterAppBBS(int nFlag) {
		return 0;
	}
	
	/**
	 * 分享功能
	 */
	public static void share(int imageType, String szMsg) {
		
	}
	
	/**
	 * 退出
	 */
	public static void exit() {
		
	}
	
	/**
	 * 获取平台名称
	 */
	public static String getPlatformName() {
		return "";
	}
	
	/**
	 * 判断是否连接网络
	 */
	public static boolean isConnect(Context context) {
		try {
			// All three checks must pass: a ConnectivityManager exists, there is an active
			// network, and it is connected. A null context makes getSystemService throw, and that
			// exception, like any other, is logged under the tag "error" and falls through to
			// return false.
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					// Requires the state to be CONNECTED in addition to isConnected() being true.
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			Log.v("error", e.toString());
		}
		return false;
	}
}
