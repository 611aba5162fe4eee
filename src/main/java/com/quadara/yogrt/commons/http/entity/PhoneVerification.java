/*
 * Groups the messages for a two-step phone check. A generate request names the phone number and
 * its purpose, and its response carries a reference code. A validate request sends back that
 * reference code with a verification code, the phone number and a target, and its response holds a
 * single valid flag. The nested classes hold data only, with setters and toString; nothing here
 * checks that the two requests match.
 */
package com.quadara.yogrt.commons.http.entity;

public class PhoneVerification {

	/**
	 * Purpose of a verification, carried on both the generate request and the validate request.
	 */
	public enum Target {
		/**
		 * Phone could be used for signing up
		 */
		REGISTER,
		/**
		 * User used to forget password
		 */
		FORGOT_PASSWORD,
		/**
		 * User is binding the phone to its account
		 */
		BINDING
	}

	/**
	 * Starts a verification: the country code and phone number are kept as separate strings, and
	 * the target states what the code is for.
	 */
	public static class GenerateRequest {

		private String countryCode;
		private String phoneNumber;
		private Target target;

		public String getCountryCode() {
			return countryCode;
		}

		/**
		 * Returns this so setters can be chained; setTarget below returns void, so it must be
		 * called on its own.
		 */
		public GenerateRequest setCountryCode(String countryCode) {
			this.countryCode = countryCode;
			return this;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public GenerateRequest setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}

		public Target getTarget() {
			return target;
		}

		public void setTarget(Target target) {
			this.target = target;
		}

		@Override
		public String toString() {
			return "GenerateRequest [countryCode=" + countryCode + ", phoneNumber=" + phoneNumber + ", target=" + target + "]";
		}
	}

	/**
	 * Carries the reference code produced for a generate request.
	 */
	public static class GenerateResponse {

		private String referenceCode;

		public String getReferenceCode() {
			return referenceCode;
		}

		public GenerateResponse setReferenceCode(String referenceCode) {
			this.referenceCode = referenceCode;
			return this;
		}

		@Override
		public String toString() {
			return "GenerateResponse [referenceCode=" + referenceCode + "]";
		}
	}

	/**
	 * Second step: the reference code from GenerateResponse plus the verification code, alongside
	 * the phone number and target.
	 */
	public static class ValidateRequest {

		private String countryCode;
		private String phoneNumber;
		private String referenceCode;
		private String verificationCode;
		private Target target;

		public String getCountryCode() {
			return countryCode;
		}

		public ValidateRequest setCountryCode(String countryCode) {
			this.countryCode = countryCode;
			return this;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public ValidateRequest setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}

		public String getReferenceCode() {
			return referenceCode;
		}

		public ValidateRequest setReferenceCode(String referenceCode) {
			this.referenceCode = referenceCode;
			return this;
		}

		public String getVerificationCode() {
			return verificationCode;
		}

		public ValidateRequest setVerificationCode(String verificationCode) {
			this.verificationCode = verificationCode;
			return this;
		}

		@Override
		public String toString() {
			// Includes the verification code as plain text, so anything that logs this object also
			// writes that code.
			return "ValidateRequest [countryCode=" + countryCode + ", phoneNumber=" + phoneNumber + ", referenceCode=" + referenceCode + ", verificationCode=" + verificationCode + ", target=" + target + "]";
		}

		public Target getTarget() {
			return target;
		}

		public void setTarget(Target target) {
			this.target = target;
		}

	}

	/**
	 * Result of a validation; valid defaults to false until setValid is called.
	 */
	public static class ValidateResponse {

		private boolean valid;

		public boolean isValid() {
			return valid;
		}

		public ValidateResponse setValid(boolean valid) {
			this.valid = valid;
			return this;
		}

		@Override
		public String toString() {
			return "ValidateResponse [valid=" + valid + "]";
		}
	}
}
