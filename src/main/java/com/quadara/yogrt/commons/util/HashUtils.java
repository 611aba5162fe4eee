package com.quadara.yogrt.commons.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Each call takes a fresh MessageDigest, since instances are not thread-safe.
 */
public final class HashUtils {

	public static byte[] sha256(String string) {
		return digest("SHA-256", string);
	}

	public static byte[] md5(String string) {
		return digest("MD5", string);
	}

	/**
	 * Lower-case hex, two characters a byte.
	 */
	public static String toHex(byte[] bytes) {
		// For example, md5 gives 16 bytes, so 32 hex characters.
		return HexFormat.of().formatHex(bytes);
	}

	/**
	 * Hashes the string's UTF-8 bytes; both algorithms are required of every JDK, so a missing one
	 * is rethrown as an unchecked RuntimeException.
	 */
	private static byte[] digest(String algorithm, String string) {
		try {
			// UTF-8 is fixed so a string hashes the same whatever the platform's default charset.
			return MessageDigest.getInstance(algorithm).digest(string.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException exception) {
			throw new RuntimeException(exception);
		}
	}
}
