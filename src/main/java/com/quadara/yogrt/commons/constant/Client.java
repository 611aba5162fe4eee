/*
 * Parses a client name case-insensitively, falling back to ANDROID for null or unknown input.
 */
package com.quadara.yogrt.commons.constant;

public enum Client {
	ANDROID,
	IPHONE,
	WEB;

	public static Client from(String clientString) {
		try {
			return valueOf(clientString.toUpperCase());
		} catch (Exception exception) {
			return ANDROID;
		}
	}
}
