package com.quadara.yogrt.commons.constant;

public enum Gender {
	/**
	 * Gender of all
	 */
	ALL,
	/**
	 * Gender of male
	 */
	MALE,
	/**
	 * Gender of female
	 */
	FEMALE;

	/**
	 * Returns null, not a default, for null or unknown input, so callers must check the result.
	 */
	public static Gender toGender(String s) {
		try {
			return valueOf(s.toUpperCase());
		} catch (Exception e) {
			return null;
		}
	}
}
