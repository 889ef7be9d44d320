package com.sanqi.android.sdk.apinterface;

/** Stand-in for the 37wan SDK (a sign-in and billing service): a signed-in account. */
public class UserAccount {
	private final String userName;
	private final int userUid;
	private final int unixTime;
	private final String session;

	public UserAccount(String userName, int userUid, int unixTime, String session) {
		this.userName = userName;
		this.userUid = userUid;
		this.unixTime = unixTime;
		this.session = session;
	}

	public String getUserName() {
		return userName;
	}

	public int getUserUid() {
		return userUid;
	}

	public int getUnixTime() {
		return unixTime;
	}

	public String getSession() {
		return session;
	}
}
