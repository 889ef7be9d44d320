package org.melvoLia;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: starts the 37wan platform helper that the game's native side calls.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		org.melvoLia.hsh37.MelvoLiaHelper.init(this);
	}
}
