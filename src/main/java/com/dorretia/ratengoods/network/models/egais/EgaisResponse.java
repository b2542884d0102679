/*
 * Gson envelope for a product lookup reply: a status string, a numeric error code and the product
 * record, each returned as parsed.
 */
package com.dorretia.ratengoods.network.models.egais;

import com.google.gson.annotations.SerializedName;

public class EgaisResponse {
	@SerializedName("status")
	private String status;
	@SerializedName("errorCode")
	private int errorCode;
	@SerializedName("data")
	private EgaisData data;

	public String getStatus() {
		return status;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public EgaisData getData() {
		return data;
	}
}
