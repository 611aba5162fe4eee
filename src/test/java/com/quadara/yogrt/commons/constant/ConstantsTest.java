/*
 * Pins down how the Client, Gender and ExceptionStatus constants parse text and what codes and
 * messages they carry.
 */
package com.quadara.yogrt.commons.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ConstantsTest {

	@Test
	void clientIgnoresCaseAndFallsBackToAndroid() {
		assertEquals(Client.IPHONE, Client.from("iPhone"));
		// Null and unrecognised names both fall back to ANDROID rather than failing.
		assertEquals(Client.ANDROID, Client.from(null));
		assertEquals(Client.ANDROID, Client.from("robot"));
	}

	@Test
	void genderIgnoresCaseAndGivesNullOtherwise() {
		assertEquals(Gender.FEMALE, Gender.toGender("Female"));
		assertNull(Gender.toGender(null));
		assertNull(Gender.toGender("robot"));
	}

	@Test
	void exceptionStatusCodesAreUniqueAndMessagesAreNames() {
		Set<Integer> codes = new HashSet<Integer>();
		for (ExceptionStatus status : ExceptionStatus.values()) {
			// Set.add returns false on a repeat, so a duplicate code fails with that status's name
			// as the failure message.
			assertTrue(codes.add(status.getCode()), status.name());
			assertEquals(status.name(), status.getMessage());
		}
	}
}
