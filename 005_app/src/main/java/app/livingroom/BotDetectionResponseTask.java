/*
 * Applies a server response to the shared controller in BDController.instance. It reads the
 * payload's "bd" object, updates the risk level and notifies listeners when the level changed. It
 * then stores each id from the "ch" array and reports it with a sampling level. The whole run
 * holds the controller's lock, so it cannot interleave with initialize. A missing controller or a
 * null or empty payload skips all work; a JSON error ends the run silently, and any other failure
 * goes to CrashReporter.
 */
package app.livingroom;

import com.facebook.businessintegrity.botdetection_fb4a.BDController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BotDetectionResponseTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.businessintegrity.botdetection_fb4a.BDController$1";
    /**
     * Raw JSON response text; when null or empty, run does nothing.
     */
    public final String payload;

    public BotDetectionResponseTask(String str) {
        this.payload = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BotSamplingLevel botSamplingLevel;
        BotDetectionController2 botDetectionController = (BotDetectionController2) BDController.instance.get();
        if (botDetectionController != null) {
            String str = this.payload;
            synchronized (botDetectionController) {
                if (str != null) {
                    if (!str.isEmpty()) {
                        try {
                            JSONObject bdObject = new JSONObject(str).getJSONObject("bd");
                            if (bdObject != null) {
                                if (bdObject.has("rt")) {
                                    int riskValue = bdObject.getInt("rt");
                                    // An unknown value falls back to BENIGN_IGNORE: "rt" of 1024
                                    // gives SUSPICIOUS, while 5 finds no entry and becomes
                                    // BENIGN_IGNORE.
                                    BotRiskLevel botRiskLevel = (BotRiskLevel) BotRiskLevel.levelsByValue.get(riskValue);
                                    if (botRiskLevel == null) {
                                        botRiskLevel = BotRiskLevel.BENIGN_IGNORE;
                                    }
                                    // initialize writes lastRiskLevel and notifies listeners
                                    // itself. So right after a first initialization the comparison
                                    // below finds the levels equal, and listeners are not notified
                                    // a second time.
                                    if (BotDetectionUtil.isEnabledLevel(botRiskLevel)) {
                                        BotDetectionController2.initialize(botDetectionController, botRiskLevel);
                                    }
                                    BotRiskLevel botRiskLevel2 = BotDetectionController2.lastRiskLevel;
                                    // Only a change of level is passed on. listeners is still null
                                    // if the controller was never initialized, hence the check.
                                    if (!botRiskLevel.equals(botRiskLevel2)) {
                                        BotDetectionController2.lastRiskLevel = botRiskLevel;
                                        BotDetectionListenerList botDetectionListenerList = botDetectionController.listeners;
                                        if (botDetectionListenerList != null) {
                                            botDetectionListenerList.notifyLevel(botRiskLevel);
                                        }
                                    }
                                }
                                // getJSONArray throws when "ch" is absent, and the JSONException
                                // handler then ends the run. The risk level update above has
                                // already taken effect by then.
                                JSONArray entries = bdObject.getJSONArray("ch");
                                if (bdObject.has("slp")) {
                                    // "slp" is looked up in BotSamplingLevel.levelsByValue: 100
                                    // gives HIGH, and a missing key or an unknown value gives
                                    // DEFAULT.
                                    int samplingValue = bdObject.getInt("slp");
                                    botSamplingLevel = (BotSamplingLevel) BotSamplingLevel.levelsByValue.get(samplingValue);
                                    if (botSamplingLevel == null) {
                                        botSamplingLevel = BotSamplingLevel.DEFAULT;
                                    }
                                } else {
                                    botSamplingLevel = BotSamplingLevel.DEFAULT;
                                }
                                for (int index = 0; index < entries.length(); index++) {
                                    JSONObject entry = entries.getJSONObject(index);
                                    if (entry.has("id")) {
                                        String string = entry.getString("id");
                                        // Each non-empty id is saved to settings under the bot
                                        // detection event name even when it is not reported.
                                        // Reporting also needs an enabled current level, a stored
                                        // detector and a non-null reporter.
                                        if (string != null && !string.isEmpty()) {
                                            BotDetectionUtil.saveString(botDetectionController.settings, BdEventNames.eventName(VisibilityState2.BOT_DETECTION), string);
                                            if (BotDetectionUtil.isEnabledLevel(BotDetectionController2.lastRiskLevel) && botDetectionController.detector.get() != null) {
                                                BotEventReporter botEventReporter = botDetectionController.reporter;
                                                if (botEventReporter != null) {
                                                    botEventReporter.report(VisibilityState2.BOT_DETECTION, BotDetectionController2.lastRiskLevel, string, botSamplingLevel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            return;
                        } catch (Throwable th) {
                            CrashReporter.report(th);
                            return;
                        }
                    }
                }
            }
        }
    }
}
