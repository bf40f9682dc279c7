/*
 * Turns a decoded QRCodeFragment scan into a server lookup. When the scanner's DecodeCounter is
 * present, the run counts the attempt on the counter and on the fragment. If the fragment is
 * active, it times the gap since the previous lookup, vibrates, logs the request, and builds the
 * lookup URL from the scanned URL and the extra data. A RequestDispatcher from the service locator
 * then sends it with a QRCodeLookupCallback. The counter is zeroed after every counted run.
 */
package app.livingroom;

import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class DecodeResultRunnable implements Runnable {
    public final QrScanner decoder;
    public final ScanData scanData;

    public DecodeResultRunnable(QrScanner decoder, ScanData scanData) {
        this.decoder = decoder;
        this.scanData = scanData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DecodeCounter decodeCounter = this.decoder.config;
        // With no counter the result is dropped and nothing is counted.
        if (decodeCounter != null) {
            ScanData scanData = this.scanData;
            decodeCounter.decodeCount++;
            QRCodeFragment fragment = decodeCounter.fragment;
            fragment.decodeAttempts++;
            if (fragment.isActive()) {
                QRCodeFragment lookupFragment = decodeCounter.fragment;
                // This snapshot is taken after the increment, so it includes scans that ended
                // without a code. For example, two ScanEndedRunnable runs and then this decode
                // pass 3.
                int decodeCount = decodeCounter.decodeCount;
                boolean shouldVibrate = scanData.shouldVibrate;
                long currentTimeMillis = System.currentTimeMillis();
                // Milliseconds since this fragment's previous lookup. Storing now makes the next
                // lookup measure from this one.
                long elapsedMs = currentTimeMillis - lookupFragment.lastScanTimeMs;
                lookupFragment.lastScanTimeMs = currentTimeMillis;
                if (shouldVibrate) {
                    QRCodeFragment.setScanning(lookupFragment, true);
                }
                // The 50 ms vibration happens whatever the flag says.
                lookupFragment.vibrator.vibrate(50L);
                lookupFragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST");
                String extraData = lookupFragment.A0H.getString("extra_data_key");
                String lookupUrl;
                // Merge the extra data into the code's d= JSON parameter, or append it as one
                buildLookupUrl:
                {
                    if (!Strings.isNullOrEmpty(extraData)) {
                        // Group 1 runs up to d=, group 2 is the value up to the next & or the end,
                        // and group 3 is the rest. For example, scan?a=1&d={"k":1}&z=2 with extra
                        // {"e":2} gives scan?a=1&d={"k":1,"e":2}&z=2, with keys in the order
                        // JSONObject emits them.
                        Pattern pattern = Pattern.compile("(.*?[?|&]d=)(.*?)(&.*)?$");
                        Matcher matcher = pattern.matcher(scanData.url);
                        if (matcher.find()) {
                            String group = matcher.group(2);
                            try {
                                JSONObject extraJson = new JSONObject(extraData);
                                JSONObject mergedJson = new JSONObject(group);
                                Iterator<String> keys = extraJson.keys();
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    // put overwrites, so extra data wins when both objects hold
                                    // the same key.
                                    mergedJson.put(next, extraJson.get(next));
                                }
                                // quoteReplacement stops a $ or backslash in the JSON from being
                                // read by replaceAll as a group reference.
                                lookupUrl = scanData.url.replaceAll(pattern.toString(), StringUtil2.concat("$1", Matcher.quoteReplacement(mergedJson.toString()), "$3"));
                                break buildLookupUrl;
                            } catch (JSONException e) {
                                lookupFragment.errorLogger.logError("QRCodeFragment", "Extra data parsing exception.", e);
                            }
                        }
                        if (!Strings.isNullOrEmpty(extraData)) {
                            // Reached when there is no d= parameter or either JSON fails to parse.
                            // For example, scan?a=1 with {"e":2} becomes scan?a=1&d={"e":2}, with
                            // no encoding.
                            lookupUrl = StringUtil2.concat(scanData.url, "&d=", extraData);
                        } else {
                            lookupUrl = scanData.url;
                        }
                    } else {
                        lookupUrl = scanData.url;
                    }
                }
                RequestDispatcher requestDispatcher = (RequestDispatcher) ServiceLocator.get(4, 41475, lookupFragment.injector);
                requestDispatcher.context = lookupFragment.getContext();
                requestDispatcher.url = lookupUrl;
                requestDispatcher.tag = "QRCodeFragment";
                // The callback carries this scan's URL and snapshots, which its result logging
                // uses.
                requestDispatcher.callback = new QRCodeLookupCallback(lookupFragment, lookupUrl, shouldVibrate, decodeCount, scanData, elapsedMs);
                ((RequestDispatcher) ServiceLocator.get(4, 41475, lookupFragment.injector)).dispatch();
            }
            // Zeroed whether or not a lookup was sent, so the next count starts here.
            decodeCounter.decodeCount = 0;
        }
    }
}
