/*
 * Builds and reads the request signing headers. getAuthorizationHeaders creates a timestamp and a
 * nonce, hashes them with the token and email, and returns the header map. Timestamps use one UTC
 * ISO-8601 format with milliseconds for both formatting and parsing, so toDate reads back what
 * getTimestamp writes.
 */
package com.quadara.yogrt.commons.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class AuthorizationUtils {

	public static final String HEADER_AUTHORIZATION = "Authorization";
	public static final String HEADER_TIMESTAMP = "X-abn-timestamp";
	public static final String HEADER_NONCE = "X-abn-nonce";
	public static final String HEADER_VERSION = "X-abn-version";
	public static final String HEADER_CLIENT = "X-abn-client";
	public static final String HEADER_UID = "X-abn-uid";
	public static final String HEADER_ADMIN_USERNAME = "X-admin-username";
	public static final String HEADER_ADMIN_PASSWORD = "X-admin-password";

	public static final String HEADER_LATITUDE = "X-abn-latitude";
	public static final String HEADER_LONGITUDE = "X-abn-longitude";
	public static final String HEADER_SEQUENCE = "X-abn-sequence";
	public static final String HEADER_DEVICEID = "X-abn-deviceid";

	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own formatter; UTC makes the Z
	 * pattern write the offset as +0000.
	 */
	private static final ThreadLocal<DateFormat> DATE_FORMATTER_ISO8601 = new ThreadLocal<DateFormat>() {
		@Override
		protected DateFormat initialValue() {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			return formatter;
		}
	};

	/**
	 * Steps run in order because the nonce and timestamp both feed the signature. The client,
	 * version, location and device headers are not set here.
	 */
	public static Map<String, String> getAuthorizationHeaders(String token, String email, String uid) {
		String timestamp = getTimestamp(new Date());
		String nonce = GeneratorUtils.nonce(token);
		String signature = signature(token, email, timestamp, nonce);
		// The header holds the token in clear text followed by a colon and the hex signature, so a
		// reader can split on the colon and recompute the signature.
		String authorization = token + ":" + signature;

		Map<String, String> headers = new HashMap<String, String>();
		headers.put(HEADER_AUTHORIZATION, authorization);
		headers.put(HEADER_TIMESTAMP, timestamp);
		headers.put(HEADER_NONCE, nonce);
		headers.put(HEADER_UID, uid);

		return headers;
	}

	public static String getTimestamp(Date date) {
		return DATE_FORMATTER_ISO8601.get().format(date);
	}

	/**
	 * A string in any other layout throws a RuntimeException wrapping the ParseException instead
	 * of returning null.
	 */
	public static Date toDate(String timestamp) {
		try {
			return DATE_FORMATTER_ISO8601.get().parse(timestamp);
		} catch (ParseException exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Joins the fields in a fixed layout before hashing. For example, email a@b, token t,
	 * timestamp ts and nonce n give "_a@b:t/ts#n_", and the result is the hex of its SHA-256
	 * digest.
	 */
	public static String signature(String token, String email, String timestamp, String nonce) {
		StringBuilder sb = new StringBuilder();
		sb.append("_").append(email).append(":").append(token).append("/").append(timestamp).append("#").append(nonce).append("_");

		return HashUtils.toHex(HashUtils.sha256(sb.toString()));
	}
}
