/*
 * Bridges a mobile-config store to React Native: JavaScript can read typed params, list their
 * schema, set or remove local overrides, log exposure, fetch troubleshooting text and load
 * experiment and gatekeeper info as nested maps. Except logRNConsistency and createConstants,
 * every method casts this to QeModuleState, so only a QeModuleState instance may run them, and
 * they share its configReader, configHolder and overrideHolder. A param name is first turned into
 * a long specifier by configReader; methods that check it treat 0 as invalid, and its type code (1
 * bool, 2 int, 3 string, 4 double) picks the per-type path. Troubleshooting, info loading and
 * config updates call ensureInitialized first; the plain getters do not.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class QeNativeModule extends BaseNativeModule implements ReactModuleWithSpec, TurboModule {
    public QeNativeModule(ExpressTurboDelegate expressTurboDelegate) {
        super(expressTurboDelegate);
    }

    /**
     * Does work only when this is a QeModuleState and the gatekeeper store's check is true
     * (default false); then an RnQeInfoLogTask is queued on the background executor, so this call
     * returns before that logging runs.
     */
    @ReactMethod
    public void logRNConsistency() {
        if (this instanceof QeModuleState) {
            QeModuleState qeModuleState = (QeModuleState) this;
            if (((GatekeeperStore2) ServiceLocator.get(2, 49379, qeModuleState.bindings)).getBoolean(108, false)) {
                ((BackgroundExecutor) ServiceLocator.get(1, 33584, qeModuleState.bindings)).execute(new RnQeInfoLogTask(qeModuleState));
            }
        }
    }

    /**
     * A new empty map on each call, so this module exports no constants.
     */
    public final Map createConstants() {
        return new HashMap();
    }

    /**
     * Each getter and its WithoutLogging twin differ only by the final flag given to configReader:
     * true here, false in the twin.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean getBool(String specifier) {
        return ((QeModuleState) this).configReader.getBool(specifier, true);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean getBoolWithoutLogging(String specifier) {
        return ((QeModuleState) this).configReader.getBool(specifier, false);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public double getDouble(String specifier) {
        return ((QeModuleState) this).configReader.getDouble(specifier, true);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public double getDoubleWithoutLogging(String specifier) {
        return ((QeModuleState) this).configReader.getDouble(specifier, false);
    }

    /**
     * The callback always gets exactly one (Boolean, String) pair; an unresolvable specifier gives
     * false with the invalid-specifier text.
     */
    @ReactMethod
    public void getGKTroubleshootingInfo(String specifier, String troubleshootingHashString, Callback callback) {
        QeModuleState qeModuleState = (QeModuleState) this;
        QeModuleState.ensureInitialized(qeModuleState);
        long paramSpecifier = qeModuleState.configReader.getParamSpecifier(specifier);
        if (paramSpecifier != 0L) {
            boolean fallback = MobileConfigTypeResolver.isFallback(paramSpecifier);
            String gKTroubleshootingInfo = qeModuleState.configHolder.getGKTroubleshootingInfo(troubleshootingHashString, fallback);
            // Success is false only for the exact timeout text; any other string, including other
            // error text, is reported as true.
            Boolean valueOf = Boolean.valueOf(!gKTroubleshootingInfo.equals("Unable to fetch GK troubleshooting info: request timed out"));
            callback.invoke(valueOf, gKTroubleshootingInfo);
            return;
        }
        callback.invoke(false, "getGKTroubleshootingInfo: invalid specifier");
    }

    /**
     * The int is returned as its decimal string, e.g. 42 becomes "42"; ReactNativeConfigAdapter
     * parses it back.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getIntAsString(String specifier) {
        return String.valueOf(((QeModuleState) this).configReader.getInt(specifier, true));
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getIntAsStringWithoutLogging(String specifier) {
        return String.valueOf(((QeModuleState) this).configReader.getInt(specifier, false));
    }

    /**
     * The result map is built by QeModuleState.readIntSafe; the flag has the same role as in the
     * other getters.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public ParamMap2 getIntSafe(String specifier) {
        return QeModuleState.readIntSafe((QeModuleState) this, specifier, true);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public ParamMap2 getIntSafeWithoutLogging(String specifier) {
        return QeModuleState.readIntSafe((QeModuleState) this, specifier, false);
    }

    @ReactMethod
    public void getQETroubleshootingInfo(String specifier, String experimentHashString, Callback callback) {
        QeModuleState qeModuleState = (QeModuleState) this;
        QeModuleState.ensureInitialized(qeModuleState);
        long paramSpecifier = qeModuleState.configReader.getParamSpecifier(specifier);
        if (paramSpecifier == 0L) {
            callback.invoke(false, "getQETroubleshootingInfo: invalid specifier");
            return;
        }
        boolean fallback = MobileConfigTypeResolver.isFallback(paramSpecifier);
        // Checks run in order: the specifier must resolve to non-zero, then splitting on ":" must
        // give exactly two parts. "cfg:param" passes as config cfg and param param; "a:b:c" gives
        // three parts and "cfg:" gives one, since split drops trailing empty strings, so both are
        // rejected.
        String[] split = specifier.split(":");
        if (split.length != 2) {
            callback.invoke(false, "getQETroubleshootingInfo: incorrect configName/paramName");
            return;
        }
        String qETroubleshootingInfo = qeModuleState.configHolder.getQETroubleshootingInfo(split[0], experimentHashString, split[1], fallback);
        Boolean valueOf = Boolean.valueOf(qETroubleshootingInfo.equals("Unable to fetch QE troubleshooting info: request timed out") ? false : true);
        callback.invoke(valueOf, qETroubleshootingInfo);
    }

    /**
     * Builds one map per entry of configReader's param map, keyed by param name; each holds a type
     * label, defaultValue, paramId and configId, all derived from the Long specifier stored as the
     * Pair's first element.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public ParamMap2 getSchema() {
        QeModuleState qeModuleState = (QeModuleState) this;
        ParamMap2 schema = EventPayloads.createMap();
        for (Map.Entry next : (Set<Map.Entry>) (Set) qeModuleState.configReader.getParamMap().entrySet()) {
            ParamMap2 paramMap = EventPayloads.createMap();
            String str = (String) next.getKey();
            long longValue = (Long) ((Pair) next.getValue()).first;
            int type = MobileConfigTypeResolver.getType(longValue);
            String str2 = "nullValue";
            if (type == 1) {
                str2 = "boolValue";
                // A bool default is true only for the exact string "1"; "true" or "" give false.
                paramMap.putBoolean("defaultValue", QeConfigReader.readDefaultValue(qeModuleState.configReader, str).equals("1"));
            } else if (type == 2) {
                str2 = "i64Value";
                // Empty or unparsable int defaults fall back to 0.0, e.g. "" and "abc" both give
                // 0.0 while "7" gives 7.0; the value is always sent as a double.
                double d = 0.0d;
                try {
                    String defaultValue = QeConfigReader.readDefaultValue(qeModuleState.configReader, str);
                    if (!defaultValue.equals("")) {
                        d = Long.parseLong(defaultValue);
                    }
                } catch (NumberFormatException unused) {
                }
                paramMap.putDouble("defaultValue", d);
            } else if (type == 4) {
                str2 = "doubleValue";
                // Same fallback for doubles: "" or "x" give 0.0, "2.5" gives 2.5.
                double d2 = 0.0d;
                try {
                    String defaultValue2 = QeConfigReader.readDefaultValue(qeModuleState.configReader, str);
                    if (!defaultValue2.equals("")) {
                        d2 = Double.parseDouble(defaultValue2);
                    }
                } catch (NumberFormatException unused2) {
                }
                paramMap.putDouble("defaultValue", d2);
            } else if (type == 3) {
                str2 = "stringValue";
                paramMap.putString("defaultValue", QeConfigReader.readDefaultValue(qeModuleState.configReader, str));
            } else {
                // Type codes outside 1 to 4 keep the "nullValue" label and a null default.
                paramMap.putNull("defaultValue");
            }
            // The param id sits in bits 16..31 of the specifier.
            paramMap.putInt("paramId", (int) ((longValue >>> 16) & 65535));
            paramMap.putInt("configId", MobileConfigTypeResolver.getConfigId(longValue));
            paramMap.putString("type", str2);
            schema.putMap(str, paramMap);
        }
        return schema;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getString(String specifier) {
        return ((QeModuleState) this).configReader.getString(specifier, true);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getStringWithoutLogging(String specifier) {
        return ((QeModuleState) this).configReader.getString(specifier, false);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean hasOverride(String specifier) {
        QeModuleState qeModuleState = (QeModuleState) this;
        long paramSpecifier = qeModuleState.configReader.getParamSpecifier(specifier);
        // The type code picks the matching override check; the result is false when the override
        // store is null or the code is not 1 to 4.
        int type = MobileConfigTypeResolver.getType(paramSpecifier);
        if (type == 1) {
            MobileConfigOverrides mobileConfigOverrides = qeModuleState.overrideHolder.overrides;
            if (mobileConfigOverrides != null) {
                return mobileConfigOverrides.hasBoolOverrideForParam(paramSpecifier);
            }
        } else if (type == 2) {
            MobileConfigOverrides mobileConfigOverrides2 = qeModuleState.overrideHolder.overrides;
            if (mobileConfigOverrides2 != null) {
                return mobileConfigOverrides2.hasIntOverrideForParam(paramSpecifier);
            }
        } else if (type == 4) {
            MobileConfigOverrides mobileConfigOverrides3 = qeModuleState.overrideHolder.overrides;
            if (mobileConfigOverrides3 != null) {
                return mobileConfigOverrides3.hasDoubleOverrideForParam(paramSpecifier);
            }
        } else if (type == 3) {
            MobileConfigOverrides mobileConfigOverrides4 = qeModuleState.overrideHolder.overrides;
            if (mobileConfigOverrides4 != null) {
                return mobileConfigOverrides4.hasStringOverrideForParam(paramSpecifier);
            }
        }
        return false;
    }

    @ReactMethod
    public void loadQEJson(Callback callback) {
        QeModuleState qeModuleState = (QeModuleState) this;
        QeModuleState.ensureInitialized(qeModuleState);
        ParamMap2 result = EventPayloads.createMap();
        MobileConfigHolder mobileConfigHolder = qeModuleState.configHolder;
        // Info is read only from a MobileConfigManagerHolderImpl holder; any other holder is
        // handled as missing info.
        String rNQEInfo = mobileConfigHolder.holder instanceof MobileConfigManagerHolderImpl ? ((MobileConfigManagerHolderImpl) mobileConfigHolder.holder).getRNQEInfo() : null;
        if (rNQEInfo == null) {
            CacheLogger.log("ReactNative", "Failed to load rn qe info");
        } else {
            QeInfo qeInfo;
            try {
                JSONObject jsonObject = new JSONObject(rNQEInfo);
                qeInfo = new QeInfo();
                // optJSONArray yields null for a missing key, so absent universes, experiments,
                // groups, params or gatekeepers are skipped, while getString and getInt throw
                // JSONException for a missing required key such as a name.
                JSONArray universesJson = jsonObject.optJSONArray("universes");
                if (universesJson != null) {
                    List universes = qeInfo.universes;
                    LinkedList parsedUniverses = new LinkedList();
                    for (int i = 0; i < universesJson.length(); i++) {
                        JSONObject universeJson = universesJson.getJSONObject(i);
                        QeUniverse qeUniverse = new QeUniverse();
                        qeUniverse.name = universeJson.getString("name");
                        universeJson.optString("current_experiment");
                        universeJson.optString("current_group");
                        JSONArray universeParams = universeJson.optJSONArray("params");
                        if (universeParams != null) {
                            QeParamParser.parseParams(universeParams);
                        }
                        JSONArray experimentsJson = universeJson.optJSONArray("experiments");
                        if (experimentsJson != null) {
                            LinkedList experiments = new LinkedList();
                            for (int j = 0; j < experimentsJson.length(); j++) {
                                JSONObject experimentJson = experimentsJson.getJSONObject(j);
                                QeExperiment qeExperiment = new QeExperiment();
                                experimentJson.getString("name");
                                if (experimentJson.has("size")) {
                                    experimentJson.getInt("size");
                                }
                                JSONArray experimentParams = experimentJson.optJSONArray("params");
                                if (experimentParams != null) {
                                    QeParamParser.parseParams(experimentParams);
                                }
                                JSONArray groupsJson = experimentJson.optJSONArray("groups");
                                if (groupsJson != null) {
                                    LinkedList groups = new LinkedList();
                                    for (int k = 0; k < groupsJson.length(); k++) {
                                        JSONObject groupJson = groupsJson.getJSONObject(k);
                                        QeGroup qeGroup = new QeGroup();
                                        groupJson.getString("name");
                                        JSONArray groupParams = groupJson.optJSONArray("params");
                                        if (groupParams != null) {
                                            qeGroup.params = QeParamParser.parseParams(groupParams);
                                        }
                                        groups.add(qeGroup);
                                    }
                                    qeExperiment.groups = groups;
                                }
                                experiments.add(qeExperiment);
                            }
                            qeUniverse.experiments = experiments;
                        }
                        parsedUniverses.add(qeUniverse);
                    }
                    universes.addAll(parsedUniverses);
                }
                JSONArray gatekeepersJson = jsonObject.optJSONArray("gatekeepers");
                if (gatekeepersJson != null) {
                    List gatekeepers = qeInfo.gatekeepers;
                    LinkedList parsedGatekeepers = new LinkedList();
                    for (int i = 0; i < gatekeepersJson.length(); i++) {
                        JSONObject gatekeeperJson = gatekeepersJson.getJSONObject(i);
                        QeGatekeeper qeGatekeeper = new QeGatekeeper();
                        qeGatekeeper.name = gatekeeperJson.getString("name");
                        qeGatekeeper.config = gatekeeperJson.getString("config");
                        gatekeeperJson.getString("param_name");
                        gatekeeperJson.getInt("key");
                        parsedGatekeepers.add(qeGatekeeper);
                    }
                    gatekeepers.addAll(parsedGatekeepers);
                }
            } catch (JSONException unused) {
                // Any JSON error, e.g. one gatekeeper lacking "key", discards everything parsed so
                // far, and the callback then gets the empty map.
                qeInfo = null;
            }
            // Output shape: gatekeepers as {name, config}; universes as {name, experiments:
            // [{groups: [{params: [{config, value}]}]}]}. Experiment and group names are not
            // emitted.
            if (qeInfo != null) {
                WritableNativeArray writableNativeArray = new WritableNativeArray();
                WritableNativeArray writableNativeArray2 = new WritableNativeArray();
                Iterator it = qeInfo.gatekeepers.iterator();
                while (it.hasNext()) {
                    QeGatekeeper qeGatekeeper2 = (QeGatekeeper) it.next();
                    ParamMap2 gatekeeperMap = EventPayloads.createMap();
                    gatekeeperMap.putString("name", qeGatekeeper2.name);
                    gatekeeperMap.putString("config", qeGatekeeper2.config);
                    writableNativeArray.pushMap(gatekeeperMap);
                }
                Iterator it2 = qeInfo.universes.iterator();
                while (it2.hasNext()) {
                    QeUniverse qeUniverse2 = (QeUniverse) it2.next();
                    ParamMap2 universeMap = EventPayloads.createMap();
                    WritableNativeArray writableNativeArray3 = new WritableNativeArray();
                    Iterator it3 = qeUniverse2.experiments.iterator();
                    while (it3.hasNext()) {
                        QeExperiment qeExperiment2 = (QeExperiment) it3.next();
                        ParamMap2 experimentMap = EventPayloads.createMap();
                        WritableNativeArray writableNativeArray4 = new WritableNativeArray();
                        Iterator it4 = qeExperiment2.groups.iterator();
                        while (it4.hasNext()) {
                            QeGroup qeGroup2 = (QeGroup) it4.next();
                            ParamMap2 groupMap = EventPayloads.createMap();
                            WritableNativeArray writableNativeArray5 = new WritableNativeArray();
                            Iterator it5 = qeGroup2.params.iterator();
                            while (it5.hasNext()) {
                                QeParamParser qeParamParser = (QeParamParser) it5.next();
                                ParamMap2 paramMap = EventPayloads.createMap();
                                paramMap.putString("config", qeParamParser.config);
                                Object obj = qeParamParser.value;
                                // The value is written with the put method matching its runtime
                                // type. A Long is narrowed with intValue, keeping only its low 32
                                // bits, e.g. 4294967297 becomes 1. An unrecognised type is logged,
                                // and the param map is still pushed with only "config".
                                if (obj instanceof Boolean) {
                                    paramMap.putBoolean("value", (Boolean) obj);
                                } else if (obj instanceof String) {
                                    paramMap.putString("value", (String) obj);
                                } else if (obj instanceof Double) {
                                    paramMap.putDouble("value", (Double) obj);
                                } else if (obj instanceof Long) {
                                    paramMap.putInt("value", ((Long) obj).intValue());
                                } else if (obj instanceof Integer) {
                                    paramMap.putInt("value", ((Integer) obj).intValue());
                                } else {
                                    CacheLogger.logFormatted("ReactNative", "Unknown value type for param: %s", qeParamParser.config);
                                }
                                writableNativeArray5.pushMap(paramMap);
                            }
                            groupMap.putArray("params", writableNativeArray5);
                            writableNativeArray4.pushMap(groupMap);
                        }
                        experimentMap.putArray("groups", writableNativeArray4);
                        writableNativeArray3.pushMap(experimentMap);
                    }
                    universeMap.putArray("experiments", writableNativeArray3);
                    universeMap.putString("name", qeUniverse2.name);
                    writableNativeArray2.pushMap(universeMap);
                }
                result.putArray("gatekeepers", writableNativeArray);
                result.putArray("universes", writableNativeArray2);
            }
        }
        if (callback != null) {
            callback.invoke(result);
        }
    }

    @ReactMethod
    public void logExposure(String specifier) {
        QeConfigReader qeConfigReader = ((QeModuleState) this).configReader;
        long paramSpecifier = qeConfigReader.getParamSpecifier(specifier);
        // A specifier of 0 means the name did not resolve, so no exposure is logged.
        if (paramSpecifier != 0L) {
            ((Gatekeeper) qeConfigReader.mobileConfig).logExposure(paramSpecifier);
        }
    }

    @ReactMethod
    public void refreshQEInfo(Callback callback) {
        MobileConfigHolder mobileConfigHolder = ((QeModuleState) this).configHolder;
        // The holder is queried before the callback check, so it runs even when callback is null;
        // a holder that is not a MobileConfigManagerHolderImpl reports false.
        boolean hasRefreshedQEInfo = mobileConfigHolder.holder instanceof MobileConfigManagerHolderImpl ? ((MobileConfigManagerHolderImpl) mobileConfigHolder.holder).hasRefreshedQEInfo() : false;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(hasRefreshedQEInfo));
        } else {
            // A null callback only produces a log line.
            CacheLogger.log("ReactNative", "Failed to refresh rn qe info");
        }
    }

    @ReactMethod
    public void removeOverride(String specifier) {
        QeModuleState qeModuleState = (QeModuleState) this;
        long paramSpecifier = qeModuleState.configReader.getParamSpecifier(specifier);
        OverrideHolder overrideHolder = qeModuleState.overrideHolder;
        MobileConfigOverrides mobileConfigOverrides = overrideHolder.overrides;
        // The resolved specifier goes to removeOverrideForParam as is; removal and change
        // notification happen only when an override store exists.
        if (mobileConfigOverrides != null) {
            mobileConfigOverrides.removeOverrideForParam(paramSpecifier);
            OverrideHolder.notifyOverridesChanged(overrideHolder);
        }
    }

    @ReactMethod
    public void setOverrides(ReadableArray arr) {
        // Expects pairs such as [["cfg:flag", true], ["cfg:count", 3]]: element 0 is the param
        // name, and element 1 is read with the getter matching the param's type. Pairs with a null
        // name or an unknown type are skipped, and each applied pair triggers its own
        // notification, so two pairs notify twice.
        QeModuleState qeModuleState = (QeModuleState) this;
        for (int i = 0; i < arr.size(); i++) {
            ReadableArray array = arr.getArray(i);
            if (array.getString(0) != null) {
                long paramSpecifier = qeModuleState.configReader.getParamSpecifier(array.getString(0));
                int type = MobileConfigTypeResolver.getType(paramSpecifier);
                if (type == 1) {
                    OverrideHolder overrideHolder = qeModuleState.overrideHolder;
                    boolean z = array.getBoolean(1);
                    MobileConfigOverrides mobileConfigOverrides = overrideHolder.overrides;
                    if (mobileConfigOverrides != null) {
                        mobileConfigOverrides.updateOverrideForParam(paramSpecifier, z);
                        OverrideHolder.notifyOverridesChanged(overrideHolder);
                    }
                } else if (type == 2) {
                    OverrideHolder overrideHolder2 = qeModuleState.overrideHolder;
                    int i2 = array.getInt(1);
                    MobileConfigOverrides mobileConfigOverrides2 = overrideHolder2.overrides;
                    if (mobileConfigOverrides2 != null) {
                        // The JS number is read as an int and widened to long for the override,
                        // e.g. 3 becomes 3L.
                        mobileConfigOverrides2.updateOverrideForParam(paramSpecifier, (long) i2);
                        OverrideHolder.notifyOverridesChanged(overrideHolder2);
                    }
                } else if (type == 4) {
                    OverrideHolder overrideHolder3 = qeModuleState.overrideHolder;
                    double d = array.getDouble(1);
                    MobileConfigOverrides mobileConfigOverrides3 = overrideHolder3.overrides;
                    if (mobileConfigOverrides3 != null) {
                        mobileConfigOverrides3.updateOverrideForParam(paramSpecifier, d);
                        OverrideHolder.notifyOverridesChanged(overrideHolder3);
                    }
                } else if (type == 3) {
                    OverrideHolder overrideHolder4 = qeModuleState.overrideHolder;
                    String string = array.getString(1);
                    MobileConfigOverrides mobileConfigOverrides4 = overrideHolder4.overrides;
                    if (mobileConfigOverrides4 != null) {
                        mobileConfigOverrides4.updateOverrideForParam(paramSpecifier, string);
                        OverrideHolder.notifyOverridesChanged(overrideHolder4);
                    }
                }
            }
        }
    }

    @ReactMethod
    public void tryUpdateConfigs() {
        QeModuleState qeModuleState = (QeModuleState) this;
        // Initialisation is ensured first; nothing is reported back to JavaScript.
        QeModuleState.ensureInitialized(qeModuleState);
        qeModuleState.configHolder.tryUpdateConfigs();
    }

    @ReactMethod
    public void updateConfigsSynchronouslyWithDefaultUpdater(Callback callback) {
        QeModuleState qeModuleState = (QeModuleState) this;
        QeModuleState.ensureInitialized(qeModuleState);
        // The calling thread waits until the holder's synchronous update returns; only then is the
        // callback invoked, with no arguments.
        qeModuleState.configHolder.updateConfigsSynchronouslyWithDefaultUpdater(10000);
        if (callback != null) {
            callback.invoke(new Object[0]);
        }
    }
}
