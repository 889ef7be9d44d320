/*
 * Maps the game's platform calls onto the PayManager SDK and reports results back to native code
 * through PlatformHelper. init stores the activity and starts SDK setup, and a successful setup
 * calls nativeOnUpdateVersion(0, 0). accountLogin fills the shared static session fields, which
 * the getters then read. setAccountInfo, selectServerName and setRoleName must run before
 * uniPayForCoin, because the recharge request is built from those fields. The logout and
 * user-center callbacks relaunch the app from its launch intent.
 */
package org.melvoLia.hsh37;

import android.app.Activity;
import android.content.Intent;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.Toast;

import com.sanqi.android.sdk.apinterface.InitCallBack;
import com.sanqi.android.sdk.apinterface.LoginCallBack;
import com.sanqi.android.sdk.apinterface.LogoutCallBack;
import com.sanqi.android.sdk.apinterface.RechargeCallBack;
import com.sanqi.android.sdk.apinterface.UserAccount;
import com.sanqi.android.sdk.ui.PayManager;

import java.util.UUID;

import org.melvoLia.PlatformHelper;

/**
 * 37玩接入平台
 * 
 */
public class MelvoLiaHelper {
	private static boolean isOpr = false;
	private static Activity ctx;	//游戏的主Activity
	private static InitCallBack mOnInitCompleteListener;	//平台初始化的回调函数
	private static LoginCallBack mLoginCallBackImp;	//登陆成功后的回调函数
	private static RechargeCallBack mRechargeCallBackImp;	//充值完毕后的回调函数
	private static String sessionId = "0";	//当前session id
	private static String sname = "0";	//当前登陆用户的名字
	private static String accountId = "0";	//当前账号id，用来设定登陆账号的id
	private static String roleId = "0";		//当前角色id，用来设定登陆角色的id
	private static int suid = 0;	//当前登陆用户的uid
	private static boolean isLogin = false;	//当前是否已经登陆的标志
	private static String serverName = "";	//当前的服务器名字
	private static String roleName = "";	//当前的角色名字
	private static Integer loginTime = 0;	//当前登陆用户的登陆时刻
	private static int ret = 999;

	private static HandlerThread mSDKSetupThread;

	/**
	 * 初始化平台服务
	 * 
	 * @param pContext
	 *            平台中使用的上下文
	 */
	public static void init(final Activity pContext) {
		// Every SDK call, toast and relaunch uses ctx, so init must run before any other method.
		ctx = pContext;
		initSDK();
	}
	
	private static void initSDK() {
		initApp();
	}
	
	private static void initApp() {	
        mOnInitCompleteListener = new InitCallBack(){

            @Override
            public void initSuccess(String msg, String apkver) {
            	//初始化成功的回调函数
            	Log.d("init", msg+apkver);
            	// Native code is told version checking finished with (0, 0), letting the game
            	// continue past its update step.
            	initGame();
            }

            @Override
            public void initFaile(String errorMsg) {
            	//初始化出错的回调函数
                Toast.makeText(ctx,"网络异常或者服务端出错，请检查网络是否正常使用", Toast.LENGTH_LONG).show();
                Log.d("initFaile", errorMsg);
            }
        };

 
        // The outcome arrives through mOnInitCompleteListener. isLogin is reset here, so each init
        // starts logged out.
        PayManager.getInstance().init(ctx, Constant.appKEY_37Bean, mOnInitCompleteListener,true,2);
        isLogin = false;
        Log.v("Platform37", "initGame");
    
	}

	private static void initGame() {
		PlatformHelper.nativeOnUpdateVersion(0, 0);	
	}
	
	/**
	 * 检测版本更新
	 */
	public static void updateVersion() {
		if(false == PlatformHelper.isConnect(ctx)) {
			return;
		}
		return;	
	}

	/**
	 * 账户登陆 
	 */
	public static void accountLogin() {
		// Each call replaces the previous callback. The session fields change only when
		// loginSuccess fires.
		mLoginCallBackImp = new LoginCallBack() {			
			@Override
			public void loginSuccess(UserAccount user) {
				String name = user.getUserName();
				loginTime = user.getUnixTime();
				int uid = user.getUserUid();
				sessionId = user.getSession();
				isLogin = true;
				sname = name;
				suid = uid;
				String info = "name="+name+",time="+loginTime+",uid="+uid+",sessionid="+sessionId;
				Log.d("accout", info);
				// Success reports 0 to native code. Failure and the back key both report -12, so
				// native code sees the same value for either.
				PlatformHelper.nativeOnGuestLogin(0);
			}
			@Override
			public void loginFaile(String errorMsg) {
				Toast.makeText(ctx, errorMsg, Toast.LENGTH_LONG).show();
				PlatformHelper.nativeOnGuestLogin(-12);
			}
			@Override
			public void backKey(String errorMsg) {
				PlatformHelper.nativeOnGuestLogin(-12);
			}
		};
		PayManager.getInstance().login(ctx, mLoginCallBackImp);		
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
		 // Returns 1 when logged in and 3 otherwise. isLogin is set true only in loginSuccess and
		 // false only in initApp.
		 return isLogin ? 1 : 3;
	}

	/**
	 * 游客注册用户
	 */
	public static int guestRegist() {
		return 0;
	}

	/**
	 * 选择主机名
	 */
	public static void selectServerName(String name) {
		// The server name is reported to the SDK and also kept, because uniPayForCoin sends it
		// with each recharge.
		PayManager.getInstance().sendServerStatics(ctx, name);
		serverName = name;
	}
	
	/**
	 * 设置角色名
	 */
	public static void setRoleName(String name) {
		roleName = name;
	}
	
	/**
	 * 登陆/注销游戏平台用户
	 */
	public static void logout(int nFlag) {
		// nFlag is ignored. When the SDK confirms logout, the app's launch intent is started with
		// FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing instance.
		PayManager.getInstance().logout(new LogoutCallBack(){

			@Override
			public void logoutCallBack() {
		        //切换账号后重启客户端
				Intent i = ctx.getBaseContext().getPackageManager()    
						.getLaunchIntentForPackage( ctx.getBaseContext().getPackageName() );  
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
				ctx.startActivity(i);
				  
			}});
	}

	public static void setRestartWhenSwitchAccount(boolean restart) {
		
	}
	
	/**
	 * 获取登陆状态
	 */
	public static boolean isLogined() {
		return isLogin;
	}

	/**
	 * 获取是否自动登录
	 */
	public static boolean isAutoLogin() {
		return true;
	}
	
	/**
	 * 获取sessionId
	 */
	public static String getSessionId() {
		return sessionId;
	}
	
	/**
	 * 获取用户登陆时刻
	 */
	public static String getLoginTime() {
		// Before any login this returns "0". Afterwards it returns the unix time from UserAccount
		// as decimal text.
		return Integer.toString(loginTime);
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
		  
		// Always returns 0. A logout from inside the user center triggers the same relaunch that
		// logout uses.
		PayManager.getInstance().enterUserCenter(ctx, new LogoutCallBack(){

			@Override
			public void logoutCallBack() {
		        //切换账号后重启客户端
				Intent i = ctx.getBaseContext().getPackageManager()    
						.getLaunchIntentForPackage( ctx.getBaseContext().getPackageName() );  
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
				ctx.startActivity(i);
				  
			}});
		return 0;
	}
	
	/**
	 * 购买支付货币 
	 */
	public static void uniPayForCoin(int needPayCoins, String payDescription) {		
		// Success, failure and the back key all call nativeOnPlatformBackground, so native code
		// resumes whatever the payment outcome.
		mRechargeCallBackImp = new RechargeCallBack(){
			@Override
			public void rechargeSuccess(UserAccount user) {
				String name = user.getUserName();
				int time = user.getUnixTime();
				int uid = user.getUserUid();
				String info = "name="+name+",time="+time+",uid="+uid;
				Log.d("accout", info);
				PlatformHelper.nativeOnPlatformBackground();
			}
			@Override
			public void rechargeFaile(String errorMsg) {
				PlatformHelper.nativeOnPlatformBackground();
			}
			@Override
			public void backKey(String errorMsg) {
				PlatformHelper.nativeOnPlatformBackground();
			}};
		// The amount must be at least 1. A value of 0 or less only shows a toast and sends no
		// request.
		if (needPayCoins >= 1)
        {
            // A fresh random UUID gives each recharge request its own order serial.
            String cooOrderSerial = UUID.randomUUID().toString();
            // If setAccountInfo was never called, this produces {"user_id":"0", "role_id":"0"}.
            // With ids "1001" and "7" it produces {"user_id":"1001", "role_id":"7"}.
            String pext = String.format("{\"user_id\":\"%s\", \"role_id\":\"%s\"}", accountId, roleId);
            PayManager.getInstance().rechargeByQuota (ctx,  serverName, roleName,  cooOrderSerial,  pext,  needPayCoins,  mRechargeCallBackImp);
        }
        else
            Toast.makeText(ctx, "请输入金额大于1", Toast.LENGTH_LONG).show();
	}

	/**
	 * 设置账号和角色信息
	 */
	public static void setAccountInfo(String szAccountId, String szRoleId) {
		accountId = szAccountId;
		roleId = szRoleId;
	}

	/**
	 * 销毁资源（平台）
	 */
	public static void destory() {
		// Only shuts down the SDK. exit also ends the director.
		PayManager.getInstance().exitSDK();
	}
		
	/**
	 * 获取用户名称（登陆用户）
	 */
	public static String getLoginNickName() {
		return sname;
	}
	
	/**
	 * 获取用户UIN（登陆用户）
	 */
	public static String getLoginUin() {
		// The numeric uid is returned as text, for example "0" before login.
		return Integer.toString(suid);
	}
	
	/**
	 * 登陆论坛频道
	 */
	public static int enterAppBBS(int nFlag) {
		PayManager.getInstance().enterBBS(ctx);
		return 0;
	}
	
	/**
	 * 暂停游戏
	 */
	public static void pause() {

		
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
		PayManager.getInstance().exitSDK();
		PlatformHelper.endDirector();
	}
	
	/**
	 * 获取平台名称
	 */
	public static String getPlatformName() {
		return "37wan";
	}
}
