/*
 * Checks the client-side header builder against the receiver-side signature function, pins the
 * signature's hash output for fixed inputs, and checks timestamp formatting and parsing in UTC.
 */
package com.quadara.yogrt.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AuthorizationUtilsTest {

	@Test
	void headersCarryASignatureTheReceiverCanRecompute() {
		Map<String, String> headers = AuthorizationUtils.getAuthorizationHeaders("tok", "a@b.c", "uid1");

		// The header map must hold exactly these four names, with nothing extra.
		assertEquals(Set.of(AuthorizationUtils.HEADER_AUTHORIZATION, AuthorizationUtils.HEADER_TIMESTAMP,
				AuthorizationUtils.HEADER_NONCE, AuthorizationUtils.HEADER_UID), headers.keySet());
		String signature = AuthorizationUtils.signature("tok", "a@b.c", headers.get(AuthorizationUtils.HEADER_TIMESTAMP),
				headers.get(AuthorizationUtils.HEADER_NONCE));
		assertEquals("tok:" + signature, headers.get(AuthorizationUtils.HEADER_AUTHORIZATION));
		assertEquals("uid1", headers.get(AuthorizationUtils.HEADER_UID));
		// No header value may contain the email, so the email is signed over but never sent.
		headers.values().forEach(value -> assertFalse(value.contains("a@b.c")));
	}

	@Test
	void signatureIsSha256HexOfTheSignedText() {
		// SHA-256 of "_a:t/s#n_"
		assertEquals("8f92ea10c048251b2b685d4c43fcf9cbf38a3aa7a0d36f734d97de3847bae486",
				AuthorizationUtils.signature("t", "a", "s", "n"));
	}

	@Test
	void timestampIsUtcAndParsesBack() {
		// Date 0 formats with milliseconds and a +0000 offset.
		assertEquals("1970-01-01T00:00:00.000+0000", AuthorizationUtils.getTimestamp(new Date(0)));
		assertEquals(new Date(0), AuthorizationUtils.toDate("1970-01-01T00:00:00.000+0000"));
		// A date without time and offset does not parse, and the failure surfaces as a
		// RuntimeException.
		assertThrows(RuntimeException.class, () -> AuthorizationUtils.toDate("1970-01-01"));
	}
}
