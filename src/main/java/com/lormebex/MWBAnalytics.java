/*
 * Reports a scanned barcode result, with app, device, location and time details, to a remote
 * endpoint. init must run first, because the background send reads the Context, credentials and
 * preferences that it stores in static fields. MWB_sendReport turns the result into bytes through
 * MWDecrypt.DecryptResult and builds text from them, switching to Base64 for one encoding when it
 * finds non-printable bytes. It then hands the text to performSending, which collects form fields
 * on an AsyncTask, signs the timestamp with a MAC keyed by the API key, and posts everything
 * through postJSONFromUrl. Latitude and longitude stay in static fields, so a fix from an earlier
 * send is reused when a later lookup finds none.
 */
package com.lormebex;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class MWBAnalytics {

	private final static String baseUrl = MWDecrypt$MWBAnalytics$1.U("");
	/**
	 * An empty lat means no fix has been stored yet; both fields are assigned together in
	 * performSending, so lng is empty exactly when lat is.
	 */
	private static String lat = "";
	private static String lng = "";
	private static String apiKey = MWDecrypt$MWBAnalytics$1.U("");
	private static String username = MWDecrypt$MWBAnalytics$1.U("");
	private static boolean DEBUG = false;
	private static Context context;
	private static long lastResulTime = 0;
	private static long DELAY = 1000;
	private static SharedPreferences settings;
	
	/**
	 * Calling init again replaces the context, credentials and preferences for every later send;
	 * mode 0 opens the preferences as private to the app.
	 */
	public static void init(Context context, String username, String apiKey) {
		MWBAnalytics.context = context;
		MWBAnalytics.apiKey = apiKey;
		MWBAnalytics.username = username;
		MWBAnalytics.settings = context.getSharedPreferences(MWDecrypt$MWBAnalytics$1.U(""), 0);
	}

	/**
	 * Clamps the delay to at least 100 ms: passing 40 stores 100, while passing 2500 stores 2500
	 * unchanged.
	 */
	public static void setDelayAfterScan(long delayMillis) {
		DELAY = delayMillis < 100 ? 100 : delayMillis;
	}
	
	private static void performSending(final String barcode, final String barcodeType, final String customTag) {

		// The location lookup and network call run off the caller's thread; execute returns at
		// once, so a failed send is never reported back to the caller.
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {

				ArrayList<NameValuePair > parameters = new ArrayList<NameValuePair>();

				parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), MWDecrypt$MWBAnalytics$1.U("")));

				String url = MWDecrypt$MWBAnalytics$1.U("");
                
				LocationManager locationManager = (LocationManager) context
						.getSystemService(MWDecrypt$MWBAnalytics$1.U(""));
				// getLastKnownLocation can return null, and then lat and lng keep whatever an
				// earlier send stored.
				Location location = locationManager.getLastKnownLocation(MWDecrypt$MWBAnalytics$1.U(""));

				if (location != null) {
					double myLatitude  = location.getLatitude();
					double myLongitude = location.getLongitude();
					lat = String.valueOf(myLatitude);
					lng = String.valueOf(myLongitude);
				}

				try {
					String app_name = (String) context.getApplicationInfo()
							.loadLabel(context.getPackageManager());
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
							URLEncoder
									.encode(app_name, MWDecrypt$MWBAnalytics$1.U(""))));

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// A failure here only skips the version field; the other fields are still
				// collected and sent.
				try {
					PackageInfo pInfo = context.getPackageManager()
							.getPackageInfo(context.getPackageName(), 0);
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
							URLEncoder.encode(pInfo.versionName, MWDecrypt$MWBAnalytics$1.U(""))));
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}

				// The tag field is added only for a non-null, non-empty tag, so a missing tag
				// leaves the field out rather than sending a blank one.
				if (customTag != null && !customTag.equals("")) {
					try {
						parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
								URLEncoder.encode(customTag, MWDecrypt$MWBAnalytics$1.U(""))));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}

				String versionRelease = android.os.Build.VERSION.RELEASE;
				parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
						versionRelease));

				try {
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
							URLEncoder.encode(barcodeType, MWDecrypt$MWBAnalytics$1.U(""))));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				try {
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
							URLEncoder.encode(barcode, MWDecrypt$MWBAnalytics$1.U(""))));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// Both coordinates are added or both are left out, and the check on lat alone is
				// enough because they are always stored as a pair.
				if (!lat.equals("")) {
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), lat));
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), lng));
				}
                parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
				 Uri.encode(android.os.Build.MANUFACTURER)));

                 parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""),
				 Uri.encode(android.os.Build.MODEL)));
                
				String settingValue = Settings.System.getString(
						context.getContentResolver(), MWDecrypt$MWBAnalytics$1.U(""));
				parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), settingValue));

				// The timestamp is in whole seconds: for example, 1700000123456 ms becomes
				// "1700000123".
				String time = String.valueOf(System.currentTimeMillis()/ 1000);
				// The stored marker is rewritten only when more than 600000 ms (10 minutes) have
				// passed since it was last written. With nothing stored the default is 0, so the
				// first send always writes it. For example, a marker written at minute 0 is reused
				// by sends at minutes 5 and 9 and replaced by a send at minute 11.
				if (System.currentTimeMillis()
						- settings.getLong(MWDecrypt$MWBAnalytics$1.U(""), 0) > 60 * 10 * 1000) {
					settings.edit()
							.putLong(MWDecrypt$MWBAnalytics$1.U(""),
									System.currentTimeMillis()).commit();
				}

				// Joins the stored millisecond marker, a separator and the system setting value,
				// so every send inside one 10-minute window carries the same value.
				parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), settings
						.getLong(MWDecrypt$MWBAnalytics$1.U(""), 0)
						+ MWDecrypt$MWBAnalytics$1.U("") + settingValue));
				parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), username));
				
				try {
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), time));
					// The MAC input is the seconds timestamp followed by the API key, keyed by
					// that key. If signing throws, the time field is already in the list, so the
					// request goes out without a signature.
					String signature = hmacSha1(time + apiKey, apiKey);
					parameters.add(new BasicNameValuePair(MWDecrypt$MWBAnalytics$1.U(""), signature));
				} catch (InvalidKeyException e1) {
					e1.printStackTrace();
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				} catch (NoSuchAlgorithmException e1) {
					e1.printStackTrace();
				}

				if (DEBUG) {
					Log.i(MWDecrypt$MWBAnalytics$1.U(""), url + MWDecrypt$MWBAnalytics$1.U("") + parameters.toString());
				}

				// postJSONFromUrl either returns a parsed object or throws; every failure is
				// swallowed here, and stack traces are printed only when DEBUG is set.
				JSONObject response = null;
				try {
					response = postJSONFromUrl(url, parameters);
					Log.i(MWDecrypt$MWBAnalytics$1.U(""), response.toString());
					
				} catch (IllegalStateException e) {
					if (DEBUG)
						e.printStackTrace();
				} catch (ClientProtocolException e) {
					if (DEBUG)
						e.printStackTrace();
				} catch (JSONException e) {
					if (DEBUG)
						e.printStackTrace();
				} catch (IOException e) {
					if(DEBUG)
						e.printStackTrace();
				}
				

				return null;
			}

		};

		task.execute();
	}

	/**
	 * Uses a 5 s connect timeout and a 10 s read timeout. It reads the body line by line,
	 * appending a separator after each line, and parses the whole body as one JSON object, so a
	 * body that is not JSON throws JSONException. The finally block closes the stream even when
	 * reading fails.
	 */
	private static JSONObject postJSONFromUrl(String url, ArrayList<NameValuePair> parameters)
			throws JSONException, IllegalStateException,
			ClientProtocolException, IOException {
		JSONObject jObj = null;
		String json = "";

		InputStream is = null;
		try {
			HttpPost httpPost = new HttpPost(url);
			httpPost.setEntity(new UrlEncodedFormEntity(parameters));

			BasicHttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setSoTimeout(httpParameters, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);

			// Setting HTTP client..
			HttpClient client = new DefaultHttpClient(httpParameters);

			// Making a POST request..
			HttpResponse httpResponse = client.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			is = httpEntity.getContent();

			BufferedReader reader = new BufferedReader(new InputStreamReader(is,
					MWDecrypt$MWBAnalytics$1.U("")), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + MWDecrypt$MWBAnalytics$1.U(""));
			}
			json = sb.toString();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Parsing json data...
		jObj = new JSONObject(json);
		return jObj;
	}
	
	/**
	 * Nothing is sent when DecryptResult returns null or the decoded text is empty. If the named
	 * charset is unsupported, each byte is cast straight to a char instead.
	 */
	public static void MWB_sendReport(String result, String resultEncoding, String customTag) {
		String resultStr = "";
		byte []resultBytes = MWDecrypt.DecryptResult(result, MWDecrypt$MWBAnalytics$1.U(""));
		boolean nonAsciiFound = false;
		if(resultBytes != null){
			try {
				resultStr = new String(resultBytes, MWDecrypt$MWBAnalytics$1.U(""));
			} catch (UnsupportedEncodingException e) {
				for(int i = 0; i < resultBytes.length; i++){
					resultStr += (char)resultBytes[i];
				}
				e.printStackTrace();
			}
			
			if(!resultStr.equals("")){
                if(resultEncoding.equals(MWDecrypt$MWBAnalytics$1.U(""))){
                    for(byte byteValue: resultBytes){
                        // Masking with 0xFF reads each byte as 0..255, and any value below 32 or
                        // above 128 marks the result. For example, 0x0A (10) or 0xC3 (195)
                        // triggers it, while 0x80 (128) does not.
                        if(((int)byteValue & 0xFF) > 128 || ((int)byteValue & 0xFF) < 32){
                            nonAsciiFound = true;
                        }
                    }
                    
                    if(nonAsciiFound){
                        // The Base64 text encodes the raw bytes, not resultStr, and NO_WRAP keeps
                        // it on one line so it fits in a single form field.
                        resultStr = Base64.encodeToString(resultBytes, Base64.NO_WRAP);
                    }
                }
                
                performSending(resultStr, resultEncoding, customTag);
            }
		}
	}
	
	/**
	 * getBytes is called without a charset, so both the key and the input use the platform default
	 * encoding; the digest is returned as hex text.
	 */
	private static String hmacSha1(String value, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException,
	InvalidKeyException {
		String type = MWDecrypt$MWBAnalytics$1.U("");
		SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), type);
		Mac mac = Mac.getInstance(type);
		mac.init(signingKey);
		byte[] digest = mac.doFinal(value.getBytes());
		return bytesToHex(digest);
	}

	private static final char[] hexArray = MWDecrypt$MWBAnalytics$1.U("").toCharArray();
	/**
	 * Writes two characters per byte, high nibble first. For example, byte 0xA7 gives v = 167, so
	 * hexArray[10] is written and then hexArray[7]. hexArray must therefore hold at least 16
	 * entries.
	 */
	private static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			// Without the 0xFF mask, a negative byte shifted by >>> 4 would give a large index and
			// go out of range.
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}
}
