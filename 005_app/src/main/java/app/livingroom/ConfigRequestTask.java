/*
 * Runs one config request and, if it succeeds, builds an encrypted signal payload and passes it to
 * a callback. It maps the placement and event-type codes to labels and builds a GET query from the
 * token, package name and version, sometimes with padding. It then reads sid and postback from the
 * response. The first callback gets the raw response. If data collection is on, every registered
 * sensor reader collects, the touch and attitude snapshots are added, and the JSON is encoded byte
 * by byte with a StreamCipher keyed from the session. A second callback then gets the wrapped
 * result. Errors at each stage go to CrashReporter and are not thrown.
 */
package app.livingroom;

import android.util.Log;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRequestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.businessintegrity.botdetection_wo_fb4a.BotDetectionController$1";
    /**
     * Provides the config, sensor registry, touch and attitude trackers and context, all read
     * during a single run.
     */
    public final SensorHub controller;
    /**
     * Code 1 to 4 selects a named placement, and any other code gives the instant-article label.
     */
    public final Integer placement;
    /**
     * Code 1 gives IMPRESSION, codes 2 to 4 give the strings 160, 170 and 180, and any other code
     * gives CLICK.
     */
    public final Integer eventType;
    public final String token;

    public ConfigRequestTask(SensorHub controller, Integer placement, Integer eventType, String token) {
        this.controller = controller;
        this.placement = placement;
        this.eventType = eventType;
        this.token = token;
    }

    @Override
    public final void run() {
        SensorHub controller = this.controller;
        final String evtType;
        final String placementVal;
        // placement and eventType must not be null: both switches unbox them before the try block
        // starts.
        switch (this.placement) {
            case 2: {
                placementVal = "FACEBOOK_SOCIAL_ANDROID";
                break;
            }
            case 3: {
                placementVal = "FACEBOOK_FEED_ADS_ANDROID";
                break;
            }
            case 1: {
                placementVal = "ANDROID_AD_BREAKS";
                break;
            }
            case 4: {
                placementVal = "ANDROID_GAMESHOW";
                break;
            }
            default: {
                placementVal = "INSTANT_ARTICLE_ANDROID";
                break;
            }
        }
        switch (this.eventType) {
            case 2: {
                evtType = "160";
                break;
            }
            case 3: {
                evtType = "170";
                break;
            }
            case 4: {
                evtType = "180";
                break;
            }
            case 1: {
                evtType = "IMPRESSION";
                break;
            }
            default: {
                evtType = "CLICK";
                break;
            }
        }
        String token = this.token;
        try {
            // Unless a config is loaded and enabled and a sensor registry exists, nothing is sent
            // and the method just returns.
            if (controller.config != null && controller.config.enabled && controller.registry != null) {
                SignalSource configSummary = new SignalSource(controller.config);
                String packageName = controller.context.getPackageName();
                // LinkedHashMap keeps insertion order, so the query parameters always appear in
                // exactly this order.
                final Map<String, String> stringBuilder = new LinkedHashMap<>();
                stringBuilder.put(getParamKey(MediaItemType.TOKEN), token);
                stringBuilder.put(getParamKey(MediaItemType.EVENT_TYPE), placementVal);
                stringBuilder.put(getParamKey(MediaItemType.SCALAR), evtType);
                stringBuilder.put(getParamKey(MediaItemType.PACKAGE_NAME), packageName);
                stringBuilder.put(getParamKey(MediaItemType.VERSION), Util.getVersion());
                String endpointUrl = configSummary.source.endpointUrl;
                final StringBuilder stringBuilder2 = new StringBuilder();
                try {
                    for (Map.Entry<String, String> entry : stringBuilder.entrySet()) {
                        if (stringBuilder2.length() > 0) {
                            stringBuilder2.append("&");
                        }
                        stringBuilder2.append(entry.getKey());
                        String value = entry.getValue();
                        // A null value writes only the key, with no equals sign, so a null token
                        // leaves its key bare in the query.
                        if (value == null) continue;
                        stringBuilder2.append("=");
                        // Values are URL-encoded as UTF-8; keys are appended as they are.
                        stringBuilder2.append(URLEncoder.encode(value, "UTF-8"));
                    }
                } catch (Throwable throwable) {
                    // If encoding fails, the failure is reported and whatever query text was
                    // already built is still used.
                    CrashReporter.report(throwable);
                }
                String queryStr = stringBuilder2.toString();
                StringBuilder networkExecutor = new StringBuilder();
                networkExecutor.append(endpointUrl);
                // The query is joined to the endpoint with '&' rather than '?', so the configured
                // endpoint URL must already carry a query part.
                networkExecutor.append("&");
                networkExecutor.append(queryStr);
                SignalConfig signalConfig = configSummary.source;
                // Padding is added only when it is enabled and sampleRate, read as a percentage,
                // is above a uniform draw in [0, 100). For example, sampleRate 25 pads about one
                // request in four.
                if (signalConfig.paddingEnabled && signalConfig.sampleRate > Math.random() * 100.0) {
                    networkExecutor.append("&");
                    networkExecutor.append(getParamKey(MediaItemType.ORIENTATION));
                    networkExecutor.append("=");
                    int n2 = signalConfig.paddingLength;
                    final StringBuilder networkExecutor2 = new StringBuilder(n2);
                    // Padding is written in blocks of ten, so the length is rounded down to a
                    // multiple of ten. paddingLength 35 gives 30 characters, and any value under
                    // 10 gives an empty parameter.
                    for (int j = 0; j < n2 / 10; ++j) {
                        networkExecutor2.append("bbbbbbbbbb");
                    }
                    networkExecutor.append(networkExecutor2.toString());
                }
                HttpRequest request = new HttpRequest(networkExecutor.toString(), "GET");
                HttpsURLConnection res = null;
                KeyValueRecord response;
                try {
                    // The cast fails for an endpoint that is not HTTPS, and that failure ends up
                    // in the catch below as a 400 response.
                    res = (HttpsURLConnection) new URL(request.url).openConnection();
                    res.setRequestMethod(request.method);
                    res.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    res.setRequestProperty("Accept-Charset", "UTF-8");
                    res.setDoOutput(false);
                    res.setDoInput(true);
                    res.connect();
                    int status = res.getResponseCode();
                    // For an error status getInputStream throws, so that case also becomes the
                    // built-in 400 response and does not keep the server's status.
                    String resultBody = HttpRequest.readStream(res.getInputStream());
                    String errorBody = HttpRequest.readStream(res.getErrorStream());
                    response = new KeyValueRecord(status, resultBody, errorBody);
                } catch (Throwable throwable) {
                    CrashReporter.report(throwable);
                    // Any failure becomes status 400 with an empty body and the exception message
                    // as the error text.
                    response = new KeyValueRecord(400, "", throwable.getMessage());
                } finally {
                    // Disconnect runs on success and on failure alike.
                    if (res != null) {
                        res.disconnect();
                    }
                }
                StringPair stringPair;
                try {
                    // Only a 200 with a body is parsed. Any other status goes through the JSON
                    // error path, so stringPair ends up null.
                    if (response.key == null || response.kind != 200) {
                        throw new JSONException("Null Response for Config Request");
                    }
                    JSONObject configJson = new JSONObject(response.key);
                    // sid and postback are both required. If either is missing, JSONException is
                    // thrown and the payload stage is skipped.
                    stringPair = new StringPair(configJson.getString("sid"), configJson.getString("postback"));
                } catch (JSONException jsonException) {
                    Log.e(StringTable.constString(46), "Network Signal Response Json Parsing Error ", jsonException);
                    stringPair = null;
                }
                SignalCallback callback = configSummary.source.callback;
                // This callback fires whether or not parsing worked, and it gets the raw body and
                // the error text.
                if (callback != null) {
                    callback.fire(token, placementVal, evtType, Util.getVersion(), getTransportName(MediaItemType.TOKEN), response.key, response.value);
                }
                // The payload stage runs only with a parsed session and dataEnabled set on the
                // config.
                if (stringPair != null && controller.config.dataEnabled) {
                    SignalPayloadBuilder payloadBuilder = new SignalPayloadBuilder(controller.config, stringPair, controller.registry, controller.touchTracker, controller.attitudeTracker);
                    if (payloadBuilder.sensorRegistry != null && Collections.unmodifiableList(payloadBuilder.sensorRegistry.sensors) != null) {
                        List<SettingsReader> sensors = Collections.unmodifiableList(payloadBuilder.sensorRegistry.sensors);
                        try {
                            // The readers run before Reporter.values and Reporter.errors are
                            // taken, so anything they record there is part of this payload.
                            for (SettingsReader reader : sensors) {
                                reader.collect();
                            }
                            payloadBuilder.values = Reporter.values;
                            payloadBuilder.errors = Reporter.errors;
                            JSONObject result = new JSONObject();
                            try {
                                JSONObject resultId = new JSONObject();
                                // The cipher key comes from the session's second value, which is
                                // also placed in the output as decryption_key next to the endpoint
                                // path.
                                CipherTable cipherTable = new CipherTable(payloadBuilder.session.secondValue);
                                resultId.put("endpoint_path", payloadBuilder.session.firstValue);
                                resultId.put("decryption_key", payloadBuilder.session.secondValue);
                                JSONObject values = new JSONObject();
                                JSONObject jSONObject = payloadBuilder.values;
                                TouchTracker2 touchTracker = payloadBuilder.touchTracker;
                                JSONObject jSONObject2;
                                // If no touch has been recorded, the payload carries an empty
                                // touch object.
                                if (touchTracker.lastTouch.get() == null) {
                                    jSONObject2 = new JSONObject();
                                } else {
                                    TouchStats touchStats = (TouchStats) touchTracker.lastTouch.get();
                                    jSONObject2 = new JSONObject();
                                    try {
                                        jSONObject2.put("touch_device_type", touchStats.deviceType);
                                        jSONObject2.put("touch_actions", touchStats.actions);
                                        jSONObject2.put("touch_delta_time", touchStats.deltaTime);
                                        jSONObject2.put("touch_max_pressure", touchStats.maxPressure);
                                        jSONObject2.put("touch_min_pressure", touchStats.minPressure);
                                        jSONObject2.put("touch_display_counter", touchStats.displayCounter);
                                        jSONObject2.put("touch_delta_x", touchStats.deltaX);
                                        jSONObject2.put("touch_delta_y", touchStats.deltaY);
                                        jSONObject2.put("ts", touchStats.timestamp);
                                    } catch (Throwable ignored) {
                                        // keep whatever touch fields were written
                                    }
                                }
                                jSONObject.put("touch", jSONObject2);
                                jSONObject = payloadBuilder.values;
                                AttitudeTracker attitudeTracker = payloadBuilder.motionTracker;
                                JSONArray attitudeArray = new JSONArray();
                                float[] orientation = attitudeTracker.orientation;
                                // attitude holds the orientation entry, then the rotation entry if
                                // there is one. Without orientation it stays an empty array. If
                                // conversion throws it becomes null, and org.json's put then
                                // removes the attitude key.
                                if (orientation != null) {
                                    try {
                                        attitudeArray.put(AttitudeTracker.orientationToJson(orientation));
                                        float[] rotation = attitudeTracker.rotation;
                                        if (rotation != null) {
                                            attitudeArray.put(AttitudeTracker.orientationToJson(rotation));
                                        }
                                    }
                                    catch (Throwable configRequester) {
                                        attitudeArray = null;
                                    }
                                }
                                jSONObject.put("attitude", attitudeArray);
                                values.put("values", payloadBuilder.values);
                                values.put("errors", payloadBuilder.errors);
                                JSONObject androidJson = new JSONObject();
                                androidJson.put("ci", "YOUR_CLIENT_ID");
                                androidJson.put("data", values);
                                JSONObject sdkJson = new JSONObject();
                                sdkJson.put("android", androidJson);
                                JSONObject rootJson = new JSONObject();
                                rootJson.put("sdk", sdkJson);
                                // JSONObject.toString escapes forward slashes, and this step turns
                                // them back into plain slashes before encoding.
                                String escapedJson = rootJson.toString().replace("\\/", "/");
                                int keyInt = cipherTable.keyInt;
                                // The current keyInt seeds this payload's key bytes, and the
                                // stored keyInt moves on by 489913 modulo 2^20 for the next use.
                                // For example, 1000000 becomes 1489913 & 1048575 = 441337.
                                cipherTable.keyInt = keyInt + 489913 & 1048575;
                                for (int i = 0; i < 4; ++i) {
                                    // Each key byte takes five bits of keyInt plus 48, which gives
                                    // characters '0' to 'O'. For example, keyInt 37 gives 53, 49,
                                    // 48, 48, that is '5', '1', '0', '0'.
                                    cipherTable.keyBytes[i] = (byte)((keyInt & 31) + 48);
                                    keyInt >>= 5;
                                }
                                // The cipher is built only after the key bytes are written, so it
                                // uses this payload's key.
                                StreamCipher cipher = new StreamCipher(cipherTable);
                                int jsonLength = escapedJson.length();
                                // Each escaped character takes at most four output bytes (a marker
                                // and up to three groups), so four bytes per character plus the
                                // four-byte prefix always fits.
                                byte[] encodedBytes = new byte[(jsonLength << 2) + 4];
                                int outIdx;
                                // The four key bytes come first in the output without encryption,
                                // so outIdx starts the body at 4.
                                for (outIdx = 0; outIdx < 4; ++outIdx) {
                                    encodedBytes[outIdx] = cipherTable.keyBytes[outIdx];
                                }
                                for (int i = 0; i < jsonLength; ++i) {
                                    int charCode = escapedJson.charAt(i);
                                    // Characters from 32 to 125 are encoded directly. All others,
                                    // including 126 itself, take the escape path.
                                    if (charCode < 32 || charCode > 125) {
                                        // escape marker followed by the character split into 5/6-bit groups
                                        int n4 = outIdx + 1;
                                        encodedBytes[outIdx] = cipher.encode((byte)126);
                                        // Only characters above 2047 need the high group. For
                                        // example, 'é' (233) becomes the marker, then
                                        // (233>>6&31)+48 = 51, then (233&63)+48 = 89, each passed
                                        // through the cipher.
                                        if (charCode > 2047) {
                                            // For a 16-bit char, charCode >> 11 is at most 31, so
                                            // this byte stays within 80 to 111.
                                            byte charEncoded = (byte)((charCode >> 11) + 80);
                                            encodedBytes[n4] = cipher.encode(charEncoded);
                                            ++n4;
                                        }
                                        byte encoded = (byte)((charCode >> 6 & 31) + 48);
                                        encodedBytes[n4] = cipher.encode(encoded);
                                        int n5 = n4 + 1;
                                        encoded = (byte)((charCode & 63) + 48);
                                        encodedBytes[n5] = cipher.encode(encoded);
                                        outIdx = n5 + 1;
                                        continue;
                                    }
                                    encodedBytes[outIdx] = cipher.encode((byte)charCode);
                                    ++outIdx;
                                }
                                // Only the first outIdx bytes are used, decoded with the platform
                                // default charset.
                                resultId.put("data", new String(encodedBytes, 0, outIdx));
                                result.put("wo", resultId);
                            }
                            catch (Throwable errors) {
                                // Because wo is put last, a failure anywhere above leaves result
                                // as an empty object, and that is still passed to the callback.
                                CrashReporter.report(errors);
                            }
                            String json = result.toString();
                            SignalCallback payloadCallback = payloadBuilder.config.callback;
                            if (payloadCallback != null) {
                                // The payload goes out with the EVENT_TYPE transport name and an
                                // empty JSON object as error text.
                                payloadCallback.fire(token, placementVal, evtType, Util.getVersion(), getTransportName(MediaItemType.EVENT_TYPE), json, "{}");
                                return;
                            }
                        }
                        catch (Throwable throwable) {
                            CrashReporter.report(throwable);
                            return;
                        }
                    }
                }
            }
            return;
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable);
            return;
        }
    }

    /**
     * Maps a parameter code to its short query key. Codes 1 to 5 each have their own key, and any
     * other code gives ti.
     */
    private static String getParamKey(Integer n) {
        switch (n) {
            case 1: {
                return "bt";
            }
            case 2: {
                return "sn";
            }
            case 3: {
                return "ap";
            }
            case 4: {
                return "r1";
            }
            case 5: {
                return "_p";
            }
            default: {
                return "ti";
            }
        }
    }

    /**
     * Code 1 gives NATIVE, code 2 falls out of the switch to JAVASCRIPT, and every other code
     * gives NETWORK.
     */
    private static String getTransportName(Integer n) {
        switch (n) {
            default: {
                return "NETWORK";
            }
            case 1: {
                return "NATIVE";
            }
            case 2: 
        }
        return "JAVASCRIPT";
    }
}
