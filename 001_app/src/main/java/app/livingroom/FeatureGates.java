/*
 * Resolves boolean feature gates for one injector context. getGateValue maps each gate, by its
 * enum ordinal, to one or two reads from the config store (a single key, both of two keys, or
 * either of two) or to static process flags. It remembers the first answer for each gate in
 * gateCache, so callers see a stable value per gate for the life of the instance, even if the
 * store or the flags change later. The Dummy gate is the one exception and is never cached.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureGates {
    /**
     * These three flags are process-wide and are read only by the gates at ordinals 6 and 37.
     * Setting them after such a gate has been resolved has no effect on an instance that already
     * cached it.
     */
    public static int appVersionCode;
    public static boolean experimentsEnabled;
    public static boolean disabledOnLowEnd;
    /**
     * Keys are gates and values are the first Boolean resolved for each. Nothing here removes
     * entries, so the defaultValue passed on a gate's first lookup fixes its result for later
     * calls too.
     */
    private final Map gateCache = new LinkedHashMap();
    public final Map boolOverrides = new LinkedHashMap();
    public final Map intOverrides = new LinkedHashMap();
    public final Map stringOverrides = new LinkedHashMap();
    public ScopeSnapshot gateStore;
    /**
     * Every gate read goes through this store, cast to ConfigReader at each call.
     */
    public final GatekeeperStore quickConfig;

    /**
     * Both stores are derived from the same injector context; gateStore starts with 0.
     */
    public FeatureGates(InjectorContext injectorContext) {
        this.gateStore = new ScopeSnapshot(0, injectorContext);
        this.quickConfig = MobileConfigProvider.forContext(injectorContext);
    }

    // Resolves a gate from the config store and caches the result per gate.
    public final boolean getGateValue(FeatureGate7 featureGate, boolean defaultValue) {
        boolean enabled;
        Boolean value;
        boolean result = false;
        // Dummy is checked before the cache and never stored, so each call simply echoes the
        // defaultValue it is given.
        if (featureGate == FeatureGate7.Dummy) {
            return defaultValue;
        }
        // A cache hit returns before any config read and ignores the defaultValue of this call.
        Boolean cached = (Boolean) this.gateCache.get(featureGate);
        if (cached != null) {
            return cached.booleanValue();
        }
        // Dispatch is on the ordinal, so it depends on the declaration order of FeatureGate7.
        // Inserting or reordering constants would silently point gates at different keys.
        switch (featureGate.ordinal()) {
            // Cases 1, 2, 5, 6 and the default put and return inline; the others break to the
            // shared put at the end, with the same effect.
            case 1:
                enabled = ((ConfigReader) this.quickConfig).getBoolean(288145060929396L, defaultValue);
                value = Boolean.valueOf(enabled);
                this.gateCache.put(featureGate, value);
                return value.booleanValue();
            case 2:
                enabled = ((ConfigReader) this.quickConfig).getBoolean(288424233804301L, defaultValue);
                value = Boolean.valueOf(enabled);
                this.gateCache.put(featureGate, value);
                return value.booleanValue();
            // Both keys must be true. The first read uses the overload without a default, so
            // defaultValue only influences the second read.
            case 4:
                if (((ConfigReader) this.quickConfig).getBoolean(281822869193339L)) {
                    if (((ConfigReader) this.quickConfig).getBoolean(287213053025332L, defaultValue)) {
                        result = true;
                    }
                }
                value = Boolean.valueOf(result);
                break;
            // Either key being true makes the gate true; both reads pass defaultValue.
            case 5:
                if (!((ConfigReader) this.quickConfig).getBoolean(290150810658774L, defaultValue)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(288716291580577L, defaultValue)) {
                        value = Boolean.valueOf(false);
                        this.gateCache.put(featureGate, value);
                        return value.booleanValue();
                    }
                }
                value = Boolean.valueOf(true);
                this.gateCache.put(featureGate, value);
                return value.booleanValue();
            // When disabledOnLowEnd is set the gate is true without reading the config store;
            // otherwise either of the two keys enables it.
            case 6:
                if (!disabledOnLowEnd) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(281822869127802L, defaultValue)) {
                        if (!((ConfigReader) this.quickConfig).getBoolean(281827164095101L, defaultValue)) {
                            value = Boolean.valueOf(false);
                            this.gateCache.put(featureGate, value);
                            return value.booleanValue();
                        }
                    }
                }
                value = Boolean.valueOf(true);
                this.gateCache.put(featureGate, value);
                return value.booleanValue();
            case 7:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(287105678908427L, defaultValue));
                break;
            // Both keys must be true. The second read passes false rather than defaultValue.
            case 8:
                if (((ConfigReader) this.quickConfig).getBoolean(288535903019594L, defaultValue)) {
                    if (((ConfigReader) this.quickConfig).getBoolean(288535902954057L, false)) {
                        result = true;
                    }
                }
                value = Boolean.valueOf(result);
                break;
            // Cases 11, 12 and 16 use the either-of-two-keys pattern, with the no-default overload
            // on both reads, so defaultValue has no effect on them.
            case 11:
                if (!((ConfigReader) this.quickConfig).getBoolean(287114268908558L)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(287114269170705L)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            case 12:
                if (!((ConfigReader) this.quickConfig).getBoolean(287114268974095L)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(287114269236242L)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            case 13:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288046276878141L, defaultValue));
                break;
            case 14:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288046276681532L, defaultValue));
                break;
            case 16:
                if (!((ConfigReader) this.quickConfig).getBoolean(287114268777485L)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(287114269039632L)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            case 17:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288428528771598L, defaultValue));
                break;
            // Needs the key that gate 17 returns plus a second key, so both must be true for this
            // gate to be true.
            case 18:
                if (((ConfigReader) this.quickConfig).getBoolean(288428528771598L, defaultValue)) {
                    if (((ConfigReader) this.quickConfig).getBoolean(288428528902672L, defaultValue)) {
                        result = true;
                    }
                }
                value = Boolean.valueOf(result);
                break;
            case 19:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288428528837135L, defaultValue));
                break;
            case 20:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(291452185750020L, defaultValue));
                break;
            case 21:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(287109973810188L, defaultValue));
                break;
            case 25:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(289583874975115L, defaultValue));
                break;
            case 26:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(2306132597383636364L, defaultValue));
                break;
            case 27:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(287071319104497L, defaultValue));
                break;
            case 28:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(286835095903036L, defaultValue));
                break;
            case 29:
                if (!((ConfigReader) this.quickConfig).getBoolean(287191578319915L, defaultValue)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(287187283352613L, defaultValue)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            case 30:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288419938837004L, defaultValue));
                break;
            case 31:
                // Case 31 passes defaultValue to both reads, while case 32 below uses the overload
                // without a default.
                if (!((ConfigReader) this.quickConfig).getBoolean(281844343898757L, defaultValue)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(281848638866056L, defaultValue)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            case 32:
                if (!((ConfigReader) this.quickConfig).getBoolean(281844343964294L)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(281848638931593L)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            // Single read through the overload without a default, so defaultValue is not used.
            case 35:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(281844344029831L));
                break;
            case 36:
                if (!((ConfigReader) this.quickConfig).getBoolean(284344014868296L, defaultValue)) {
                    if (!((ConfigReader) this.quickConfig).getBoolean(284348309835593L, defaultValue)) {
                        value = Boolean.valueOf(false);
                        break;
                    }
                }
                value = Boolean.valueOf(true);
                break;
            // No config read at all. The result is true only if both static flags are set and
            // appVersionCode is at least 190715106, so 190715105 gives false.
            case 37:
                if (disabledOnLowEnd && experimentsEnabled) {
                    if (appVersionCode >= 190715106) {
                        result = true;
                    }
                }
                value = Boolean.valueOf(result);
                break;
            case 38:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(2306129191474567065L, defaultValue));
                break;
            case 40:
                value = Boolean.valueOf(((ConfigReader) this.quickConfig).getBoolean(288157945831288L, defaultValue));
                break;
            // Any ordinal without a case returns defaultValue and caches it, fixing that default
            // for later calls.
            default:
                value = Boolean.valueOf(defaultValue);
                this.gateCache.put(featureGate, value);
                return value.booleanValue();
        }
        this.gateCache.put(featureGate, value);
        return value.booleanValue();
    }
}
