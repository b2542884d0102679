/*
 * Reads and writes app data in shared preferences through the Preferences helper. It also builds a
 * JSON string that describes the host app, platform, stored location, language, analytics id, user
 * token and push token. updateLocation and saveCurrentLanguage write keys that
 * getApplicationAndPhoneData later reads. saveUserData and getUserData round-trip any object
 * through Gson, keyed by its simple class name.
 */
package com.dm.sdk.utils;

import android.location.Location;

import androidx.annotation.NonNull;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.core.Core;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageUtils {
	private static final Gson GSON = new GsonBuilder().create();

	private StorageUtils () {
		// Throws so the class cannot be instantiated, even through reflection; only its static
		// members are meant for use.
		throw new AssertionError("Not allowed constructor call");
	}

	public static String getApplicationAndPhoneData () throws JSONException {
		JSONObject data = new JSONObject();

		data.put("appToken", Core.config().APPLICATION_TOKEN);

		JSONObject os = new JSONObject();
		os.put("platform", "android");
		os.put("version", Core.config().ANDROID_VERSION);
		data.put("os", os);

		JSONObject app = new JSONObject();
		app.put("id", Core.config().APPLICATION_ID);
		app.put("name", Core.config().APPLICATION_NAME);
		// Joins version name and code with a dot; e.g. name "2.3" and code 41 give "2.3.41".
		app.put("version", Core.config().APPLICATION_VERSION_NAME + "." + Core.config().APPLICATION_VERSION_CODE);
		data.put("hostApp", app);

		data.put("SdkVersion", "1.1.1");

		//Geo
		String latitude = Preferences.prefs().getString("latitude", null);
		String longitude = Preferences.prefs().getString("longitude", null);

		// A geo object is written only when both coordinates are stored; otherwise the field holds
		// the text "null", not JSON null.
		if (latitude != null && longitude != null) {
			JSONObject geo = new JSONObject();
			geo.put("latitude", latitude);
			geo.put("longitude", longitude);
			data.put("geo", geo);
		} else data.put("geo", "null");
		data.put("acceptLanguage", getCurrentLanguage());
		data.put("GAId", Core.config().GOOGLE_ANALYTICS_ID);
		// With no auth token stored the value is null, and org.json's put then leaves the
		// UserToken key out of the output.
		data.put("UserToken", Preferences.prefs().getString("auth_token", null));

		// Defaults to an empty string, so pushToken is always present.
		data.put("pushToken", Preferences.prefs().getString("pushToken", ""));

		return data.toString();
	}

	public static void updateLocation (Location location) {
		// Each coordinate is stored as a decimal string in its own edit.
		Preferences.prefs().edit().putString("latitude", String.valueOf(location.getLatitude())).apply();
		Preferences.prefs().edit().putString("longitude", String.valueOf(location.getLongitude())).apply();
	}

	public static String getCurrentLanguage(){
		return Preferences.prefs().getString("current_accept_language", GeneralUtils.getDefaultLanguage());
	}

	public static void saveCurrentLanguage(@NonNull String language){
		Preferences.prefs().edit()
				.putString("current_accept_language", language)
				.apply();
	}

	public static <T> T getUserData (@NonNull Class<T> clazs) {
		// Keyed by simple class name, so classes with the same simple name in different packages
		// share one slot; returns null when nothing is saved.
		String json = Preferences.prefs().getString(clazs.getSimpleName(), null);
		return json == null ? null : GSON.fromJson(json, clazs);
	}

	public static <T> void saveUserData (@NonNull T data) {
		String json = GSON.toJson(data);
		// Uses the runtime class, so an object saved as a subclass can only be read back by
		// passing that subclass.
		Preferences.prefs().edit().putString(data.getClass().getSimpleName(), json).apply();
	}

	public static boolean isInitWidgetCalled (){
		return Preferences.prefs().getBoolean("is_init_widget_called", false);
	}

	public static void saveIsInitWidgetCalled (boolean isCalled){
		Preferences.prefs().edit().putBoolean("is_init_widget_called", isCalled).apply();
	}
}
