package org.melvoLia;

import android.content.Context;

/**
 * The Java side of the game's native bridge. The native methods are implemented by the game's
 * native library.
 */
public class PlatformHelper {
	public static native void nativeOnUpdateVersion(int responseCode, int value);

	public static native void nativeOnGuestLogin(int code);

	public static native void nativeOnPlatformBackground();

	public static native void endDirector();

	/**
	 * 判断是否连接网络
	 */
	public static boolean isConnect(Context context) {
		return org.melvoLia.empty.MelvoLiaHelper.isConnect(context);
	}
}
