package org.melvoLia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvoLia.hsh37.MelvoLiaHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.sanqi.android.sdk.apinterface.UserAccount;
import com.sanqi.android.sdk.ui.PayManager;

/**
 * The README's start: the host's part. Robolectric starts MainActivity, then this calls what the
 * game's native side calls and prints what came back. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// What the player would type on the SDK's login screen.
		PayManager.getInstance().loginAccount = new UserAccount("player", 1001, 1700000000, "session-1");
		MelvoLiaHelper.accountLogin();
		MelvoLiaHelper.selectServerName("S1");
		MelvoLiaHelper.setRoleName("Hero");
		MelvoLiaHelper.setAccountInfo("12", "3");
		MelvoLiaHelper.uniPayForCoin(10, "10 coins");
		System.out.println("SDK recharge request: " + PayManager.getInstance().rechargeRequest);
		MelvoLiaHelper.logout(0);
		System.out.println("started: " + Shadows.shadowOf(activity).getNextStartedActivity());
	}
}
