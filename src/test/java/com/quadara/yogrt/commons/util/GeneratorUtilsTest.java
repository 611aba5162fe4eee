/*
 * Checks that generated tokens, nonces and ids are lower-case hex of fixed length, and that MD5
 * hex output matches a fixed expected value.
 */
package com.quadara.yogrt.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GeneratorUtilsTest {

	@Test
	void generatedValuesAreHexOfTheirLength() {
		String token = GeneratorUtils.token("a@b.c");
		assertTrue(token.matches("[0-9a-f]{64}"), token);
		// A second token for the same email must differ, so generation is not a pure function of
		// the email.
		assertNotEquals(token, GeneratorUtils.token("a@b.c"));
		assertTrue(GeneratorUtils.nonce(token).matches("[0-9a-f]{32}"));
		assertTrue(GeneratorUtils.uuid().matches("[0-9a-f]{32}"));
	}

	@Test
	void md5IsLowerCaseHex() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.toHex(HashUtils.md5("abc")));
	}
}
