/*
 * Holds the app key that the hsh37 helper passes to the PayManager SDK during init.
 */
package org.melvoLia.hsh37;

public class Constant {

	public static final String appKEY_37Bean = "YOUR_37WAN_APP_KEY";
	
}
