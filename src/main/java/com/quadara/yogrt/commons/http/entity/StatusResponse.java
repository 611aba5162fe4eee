package com.quadara.yogrt.commons.http.entity;

/**
 * An error carries the code and message of its status; DataResponse extends this for success.
 */
public class StatusResponse {

	/**
	 * A numeric code; DataResponse uses 0 with message "OK" for success.
	 */
	private int status;
	private String message;

	public StatusResponse(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
