/*
 * Turns a lite-camera decode into a server lookup for QRCodeFragmentLiteCamera. It runs only while
 * the PreviewFrameDecoder is attached. It counts the frame on the ScanTracker and on the fragment.
 * A lookup is sent only for an active fragment with a non-null result that passes the rescan gate.
 * The URL is built from the decoded text and the extra data, then sent through a RequestDispatcher
 * with a LiteCameraLookupCallback. pendingCount is zeroed after every attached run.
 */
package app.livingroom;

import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiteCameraDecodeRunnable implements Runnable {
    public final PreviewFrameDecoder controller;
    public final DecodeResult decodeResult;
    public final ScanTracker tracker;

    public LiteCameraDecodeRunnable(PreviewFrameDecoder controller, ScanTracker tracker, DecodeResult decodeResult) {
        this.controller = controller;
        this.tracker = tracker;
        this.decodeResult = decodeResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Once detached, the result is ignored and no counters change.
        if (this.controller.attached) {
            ScanTracker scanTracker = this.tracker;
            DecodeResult decodeResult = this.decodeResult;
            scanTracker.pendingCount++;
            QRCodeFragmentLiteCamera fragment = scanTracker.fragment;
            fragment.decodeAttempts++;
            if (fragment.isActive() && decodeResult != null) {
                QRCodeFragmentLiteCamera lookupFragment = scanTracker.fragment;
                // Includes frames counted by NoResultRunnable since the last reset. For example,
                // two empty frames and then this decode give 3.
                int pendingCount = scanTracker.pendingCount;
                boolean shouldVibrate = decodeResult.shouldVibrate;
                // A flagged result passes only after ResetScannerRunnable has re-armed
                // rescanRequested, and clearing the flag here allows one lookup per reset. An
                // unflagged result always passes.
                if (lookupFragment.rescanRequested || !shouldVibrate) {
                    lookupFragment.rescanRequested = false;
                    // Time comes from the fragment's clock. elapsedMs is the gap since this
                    // fragment's previous lookup.
                    long now = lookupFragment.clock.now();
                    long elapsedMs = now - lookupFragment.lastScanTimeMs;
                    lookupFragment.lastScanTimeMs = now;
                    if (shouldVibrate) {
                        QRCodeFragmentLiteCamera.setScanning(lookupFragment, true);
                    }
                    lookupFragment.vibrator.vibrate(50L);
                    lookupFragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST");
                    String extraData = lookupFragment.A0H.getString("extra_data_key");
                    String lookupUrl;
                    // Merge the extra data into the code's d= JSON parameter, or append it as one
                    buildLookupUrl:
                    {
                        if (!Strings.isNullOrEmpty(extraData)) {
                            // Group 1 runs through d=, group 2 is the JSON value, and group 3 is
                            // any trailing &... text. For example, scan?d={"k":1}&z=2 with {"e":2}
                            // becomes scan?d={"k":1,"e":2}&z=2.
                            Pattern pattern = Pattern.compile("(.*?[?|&]d=)(.*?)(&.*)?$");
                            Matcher matcher = pattern.matcher(decodeResult.text);
                            if (matcher.find()) {
                                String group = matcher.group(2);
                                try {
                                    JSONObject extraJson = new JSONObject(extraData);
                                    JSONObject mergedJson = new JSONObject(group);
                                    Iterator<String> keys = extraJson.keys();
                                    while (keys.hasNext()) {
                                        String next = keys.next();
                                        // On a duplicate key, the extra data's value replaces the
                                        // scanned one.
                                        mergedJson.put(next, extraJson.get(next));
                                    }
                                    lookupUrl = decodeResult.text.replaceAll(pattern.toString(), StringUtil2.concat("$1", mergedJson.toString(), "$3"));
                                    break buildLookupUrl;
                                } catch (JSONException e) {
                                    // A parse failure of either JSON string is logged, then falls
                                    // to the plain append below.
                                    lookupFragment.errorLogger.logError("QRCodeFragmentLiteCamera", "Extra data parsing exception.", e);
                                }
                            }
                            if (!Strings.isNullOrEmpty(extraData)) {
                                // With no d= match or a parse failure, the raw extra data is
                                // appended. For example, scan?a=1 becomes scan?a=1&d={"e":2}.
                                lookupUrl = StringUtil2.concat(decodeResult.text, "&d=", extraData);
                            } else {
                                lookupUrl = decodeResult.text;
                            }
                        } else {
                            lookupUrl = decodeResult.text;
                        }
                    }
                    RequestDispatcher requestDispatcher = (RequestDispatcher) ServiceLocator.get(4, 41475, lookupFragment.injector);
                    requestDispatcher.context = lookupFragment.getContext();
                    requestDispatcher.url = lookupUrl;
                    requestDispatcher.tag = "QRCodeFragment";
                    // The callback keeps the URL, the flag, the pendingCount snapshot, the decode
                    // and the gap, for logging the result later.
                    requestDispatcher.callback = new LiteCameraLookupCallback(lookupFragment, lookupUrl, shouldVibrate, pendingCount, decodeResult, elapsedMs);
                    ((RequestDispatcher) ServiceLocator.get(4, 41475, lookupFragment.injector)).dispatch();
                }
            }
            // Zeroed on every attached run, including those that sent nothing.
            scanTracker.pendingCount = 0;
        }
    }
}
