package org.melvoLia;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library, which is not here, under Robolectric: it keeps each
 * call that the Java side makes to the native side, in order, and prints it.
 */
@Implements(PlatformHelper.class)
public class ShadowPlatformHelper {
	public static final List<String> calls = new ArrayList<>();

	private static void keep(String call) {
		calls.add(call);
		System.out.println("native side: " + call);
	}

	@Implementation
	protected static void nativeOnUpdateVersion(int responseCode, int value) {
		keep("nativeOnUpdateVersion(" + responseCode + ", " + value + ")");
	}

	@Implementation
	protected static void nativeOnGuestLogin(int code) {
		keep("nativeOnGuestLogin(" + code + ")");
	}

	@Implementation
	protected static void nativeOnPlatformBackground() {
		keep("nativeOnPlatformBackground()");
	}

	@Implementation
	protected static void endDirector() {
		keep("endDirector()");
	}
}
