package com.quadara.yogrt.commons.constant;

/**
 * Declaration order fixes ordinal() values; append new types at the end if ordinals are stored.
 */
public enum UserType {
	/**
	 * User register type of email
	 */
	EMAIL,
	/**
	 * User register type of Facebook
	 */
	FACEBOOK,
	/**
	 * User register type of mobile
	 */
	MOBILE
}
