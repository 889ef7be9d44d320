/*
 * Tests the hsh37 MelvoLiaHelper bridge under Robolectric by driving the shared PayManager
 * singleton and reading the native calls kept in ShadowPlatformHelper.calls. Both are static and
 * outlive a single test, so start resets them before each test, then starts MainActivity, whose
 * onCreate runs the helper's init. A test chooses an SDK answer by setting loginAccount or paid
 * before calling the helper. It then checks rechargeRequest, bbsOpened, exited, toasts and started
 * intents to see what the helper asked of the SDK and the native side.
 */
package org.melvoLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvoLia.hsh37.MelvoLiaHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.sanqi.android.sdk.apinterface.UserAccount;
import com.sanqi.android.sdk.ui.PayManager;

@RunWith(RobolectricTestRunner.class)
public class MelvoLiaHelperTest {
	/**
	 * The helper reaches this same instance through getInstance, so its public fields carry
	 * answers in and requests out.
	 */
	private final PayManager sdk = PayManager.getInstance();
	private MainActivity activity;

	@Before
	public void start() {
		// Without these resets a login, payment or call from an earlier test would leak into this
		// one; the activity is built last so its own start is recorded on an empty list.
		sdk.loginAccount = null;
		sdk.paid = false;
		sdk.rechargeRequest = null;
		sdk.bbsOpened = false;
		sdk.exited = false;
		ShadowPlatformHelper.calls.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ConnectivityManager connectivity() {
		return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	private String lastNativeCall() {
		// Throws IndexOutOfBoundsException when nothing was recorded.
		return ShadowPlatformHelper.calls.get(ShadowPlatformHelper.calls.size() - 1);
	}

	private void logIn() {
		// PayManager.login signs in whatever loginAccount holds at call time, so the account must
		// be set before accountLogin.
		sdk.loginAccount = new UserAccount("player", 1001, 1700000000, "session-1");
		MelvoLiaHelper.accountLogin();
	}

	@Test
	public void startReportsVersionAndAStartClearsTheLogin() {
		// The start in start recorded exactly one version report and nothing else; a second
		// MainActivity start after login is then expected to leave status 3.
		assertEquals(Collections.singletonList("nativeOnUpdateVersion(0, 0)"), ShadowPlatformHelper.calls);
		logIn();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(3, MelvoLiaHelper.getLoginStatus());
	}

	@Test
	public void startWithoutNetworkToastsAndTellsTheNativeSideNothing() {
		Shadows.shadowOf(connectivity()).setActiveNetworkInfo(null);
		// PayManager.init fails with no active network; clearing here counts only calls from this
		// second start.
		ShadowPlatformHelper.calls.clear();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("网络异常或者服务端出错，请检查网络是否正常使用", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowPlatformHelper.calls.isEmpty());
	}

	@Test
	public void loginKeepsTheAccount() {
		logIn();
		assertEquals("nativeOnGuestLogin(0)", lastNativeCall());
		assertEquals(1, MelvoLiaHelper.getLoginStatus());
		assertTrue(MelvoLiaHelper.isLogined());
		assertEquals("player", MelvoLiaHelper.getLoginNickName());
		// The int uid 1001 and time 1700000000 come back as decimal strings.
		assertEquals("1001", MelvoLiaHelper.getLoginUin());
		assertEquals("session-1", MelvoLiaHelper.getSessionId());
		assertEquals("1700000000", MelvoLiaHelper.getLoginTime());
	}

	@Test
	public void failedLoginToastsTheMessageAndSendsMinus12() {
		MelvoLiaHelper.accountLogin();
		assertEquals("login failed: no account", ShadowToast.getTextOfLatestToast());
		assertEquals("nativeOnGuestLogin(-12)", lastNativeCall());
		assertEquals(3, MelvoLiaHelper.getLoginStatus());
	}

	@Test
	public void rechargeSendsServerRoleAndAccountAndResumesTheNativeSide() {
		logIn();
		MelvoLiaHelper.selectServerName("S1");
		MelvoLiaHelper.setRoleName("Hero");
		MelvoLiaHelper.setAccountInfo("12", "3");
		MelvoLiaHelper.uniPayForCoin(10, "10 coins");
		assertEquals("S1", sdk.serverName);
		// The helper makes the order serial itself, so it is read back rather than predicted.
		Object orderSerial = sdk.rechargeRequest.get(2);
		// setAccountInfo's two arguments come back as the ext JSON text, and the int amount 10
		// arrives as 10f.
		assertEquals(Arrays.asList("S1", "Hero", orderSerial, "{\"user_id\":\"12\", \"role_id\":\"3\"}", 10f),
				sdk.rechargeRequest);
		assertEquals("nativeOnPlatformBackground()", lastNativeCall());
		// With paid set, rechargeByQuota reports success; the serial must still be new and the
		// native side resumed exactly once.
		sdk.paid = true;
		ShadowPlatformHelper.calls.clear();
		MelvoLiaHelper.uniPayForCoin(10, "10 coins");
		assertNotEquals(orderSerial, sdk.rechargeRequest.get(2));
		assertEquals(Collections.singletonList("nativeOnPlatformBackground()"), ShadowPlatformHelper.calls);
	}

	@Test
	public void rechargeBelowOneToastsAndAsksTheSdkNothing() {
		// 0 is below the minimum of 1, so no request reaches the SDK.
		MelvoLiaHelper.uniPayForCoin(0, "0 coins");
		assertEquals("请输入金额大于1", ShadowToast.getTextOfLatestToast());
		assertNull(sdk.rechargeRequest);
	}

	@Test
	public void logoutAndUserCenterLogoutRestartTheClient() {
		MelvoLiaHelper.logout(0);
		assertRestarted();
		// PayManager.enterUserCenter just calls logout, so this path is expected to restart the
		// client too.
		assertEquals(0, MelvoLiaHelper.enterPlatform(0));
		assertRestarted();
	}

	private void assertRestarted() {
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void forumOpensTheSdkForum() {
		assertEquals(0, MelvoLiaHelper.enterAppBBS(0));
		assertTrue(sdk.bbsOpened);
	}

	@Test
	public void exitEndsTheDirectorAndDestoryOnlyExitsTheSdk() {
		MelvoLiaHelper.exit();
		assertTrue(sdk.exited);
		assertEquals("endDirector()", lastNativeCall());
		sdk.exited = false;
		ShadowPlatformHelper.calls.clear();
		// destory also calls exitSDK but records no native call.
		MelvoLiaHelper.destory();
		assertTrue(sdk.exited);
		assertTrue(ShadowPlatformHelper.calls.isEmpty());
	}

	@Test
	public void isConnectNeedsAConnectedActiveNetwork() {
		assertTrue(PlatformHelper.isConnect(activity));
		// An active network that is not connected counts as offline, as do no network and a null
		// context.
		Shadows.shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertFalse(PlatformHelper.isConnect(activity));
		Shadows.shadowOf(connectivity()).setActiveNetworkInfo(null);
		assertFalse(PlatformHelper.isConnect(activity));
		assertFalse(PlatformHelper.isConnect(null));
	}

	@Test
	public void noPlatformBuildIsLoggedIn() {
		org.melvoLia.empty.MelvoLiaHelper.init(activity);
		assertEquals(1, org.melvoLia.empty.MelvoLiaHelper.getLoginStatus());
		assertTrue(org.melvoLia.empty.MelvoLiaHelper.isLogined());
	}
}
