/*
 * Turns failed network calls into a code and message pair. parseThrowable handles thrown errors: a
 * Retrofit HttpException goes to parseErrorResponse, which parses the error body through fromJson,
 * and any other throwable becomes INTERNAL. peekErrorResponse does the same for a raw OkHttp
 * response without using up its body. On every path a parse failure falls back to the unknown
 * error from the no-argument constructor, and HTTP 304 maps to not_modified.
 */
package com.dorretia.ratengoods.network.models.errors;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import retrofit2.HttpException;
import retrofit2.Response;

public class RatengoodsError {

	public static final String ERROR_NETWORK = "network_error";
	public static final String ERROR_AUTH_REQUIRED = "auth_required";
	public static final String ERROR_USER_NOT_FOUND_BY_EMAIL = "user_not_found_by_email";
	public static final String ERROR_USER_ALREADY_EXISTS = "user_already_exists";
	public static final String ERROR_USER_NOT_FOUND = "user_not_found";
	public static final String ERROR_USER_IS_REMOVED = "user_is_removed";
	public static final String ERROR_CODE_INVALID_COUPON = "invalid_coupon";
	public static final String ERROR_NOT_MODIFIED = "not_modified";
	public static final String ERROR_INTERNAL = "INTERNAL";
	public static final String ERROR_CENSORED = "censored";

	@SerializedName("code")
    private String mErrorCode;

	@SerializedName("message")
	private String mErrorMessage;

	/**
	 * Fallback for all parse failures; the message comes from localized resources, so the
	 * application context must already be available.
	 */
	public RatengoodsError() {
		mErrorCode = "unknown";
		mErrorMessage = RngApplication.getLocalizedContext().getString(R.string.error_message_unknown_error);
	}

	public RatengoodsError (String code, String errorMessage) {
		mErrorCode = code;
		mErrorMessage = errorMessage;
	}

	/**
	 * Never returns null: a Gson exception or a null result from empty input gives the unknown
	 * error. Gson builds the object through the no-argument constructor, so keys absent from the
	 * JSON keep the unknown defaults.
	 */
	public static RatengoodsError fromJson(String json) {
		Gson gson = new Gson();
		RatengoodsError error;
		try {
			error = gson.fromJson(json, RatengoodsError.class);
		} catch (Exception e) {
			error = new RatengoodsError();
		}
		if (null == error) {
			error = new RatengoodsError();
		}
		return error;
	}

	private static RatengoodsError parseErrorResponse(Response response) {

		RatengoodsError error = new RatengoodsError();

		if (null != response) {
			// A 304 reply is reported as not_modified with an empty message instead of being
			// parsed. A missing error body raises a NullPointerException and leaves the default
			// error.
			if (response.code() != 304) {
				try {
					error = RatengoodsError.fromJson(response.errorBody().string());
				} catch (IOException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			} else {
				error = new RatengoodsError(ERROR_NOT_MODIFIED, "");
			}
		}

		return error;
	}

	public static RatengoodsError peekErrorResponse(okhttp3.Response response) {

		RatengoodsError error = new RatengoodsError();

		if (null != response) {
			if (response.code() != 304) {
				// Only a body with a known positive length is read; an unknown length (-1) or an
				// empty body keeps the default error.
				if (response.body() != null && response.body().contentLength() > 0) {
					try {
						response.body().source().request(Long.MAX_VALUE); // request the entire body.

						// Reading a clone of the buffered bytes leaves the source intact, so the
						// caller can still read the body afterwards.
						Buffer buffer = response.body().source().buffer();
						// Decoded with the platform default charset, not with a charset taken from
						// the response headers.
						String bufStr = buffer.clone().readString(Charset.defaultCharset());
						error = RatengoodsError.fromJson(bufStr);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				error = new RatengoodsError(ERROR_NOT_MODIFIED, "");
			}
		}

		return error;
	}

	public static RatengoodsError parseThrowable(Throwable throwable) {

		throwable.printStackTrace();

		RatengoodsError error;

		if (throwable instanceof HttpException) {
			error = parseErrorResponse(((HttpException) throwable).response());
		} else {
			error = new RatengoodsError(ERROR_INTERNAL, "");
		}

		return error;
	}

    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Null and empty messages both come back as an empty string, so callers never get null.
     */
    public String getErrorMessage() {
		if (mErrorMessage == null || mErrorMessage.isEmpty()) {
			return "";
		}
        return mErrorMessage;
    }

	public boolean isInternal() {
		return ERROR_INTERNAL.equals(mErrorCode);
	}
}
