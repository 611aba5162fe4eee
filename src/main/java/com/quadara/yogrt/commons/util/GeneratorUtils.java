/*
 * Creates random identifiers: hex SHA-256 tokens from an email, time and a random salt, hex MD5
 * nonces from a token and time, and UUIDs without dashes.
 */
package com.quadara.yogrt.commons.util;

import java.security.SecureRandom;
import java.util.UUID;

public final class GeneratorUtils {

	private static final SecureRandom RANDOM = new SecureRandom();

	public static String token(String email) {
		// random salt keeps the token unpredictable from email and time alone
		byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		String string = String.format("%s%d%s", email, System.nanoTime(), HashUtils.toHex(salt));
		return HashUtils.toHex(HashUtils.sha256(string));
	}

	/**
	 * No random input here; uniqueness rests on System.nanoTime differing between calls for the
	 * same token.
	 */
	public static String nonce(String token) {
		String string = String.format("%s%d", token, System.nanoTime());
		return HashUtils.toHex(HashUtils.md5(string));
	}

	public static String uuid() {
		// Dropping the four dashes leaves the 32 hex characters.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

}
