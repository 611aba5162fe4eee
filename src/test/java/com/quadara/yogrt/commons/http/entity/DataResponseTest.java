/*
 * Checks that a data-carrying response reports success as status 0 with message OK and returns its
 * payload unchanged.
 */
package com.quadara.yogrt.commons.http.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DataResponseTest {

	@Test
	void successCarriesStatusZeroOkAndData() {
		DataResponse<String> response = new DataResponse<String>("x");
		assertEquals(0, response.getStatus());
		assertEquals("OK", response.getMessage());
		assertEquals("x", response.getData());
	}
}
