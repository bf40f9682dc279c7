/*
 * Typed, read-once view over a gatekeeper store. Each getter fetches one keyed value with the
 * shared ConfigDefaults.defaults on its first call, stores it in a field and sets the matching
 * flag. Every later call returns the stored copy. One instance is kept in the static field, which
 * CommentSettingsModule fills. The cache lives per instance, so a store value that changes later
 * is not seen until a new instance is built.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CommentSettings extends SettingsBase {
    /**
     * Assigned by CommentSettingsModule.getSettings; this class never assigns it itself.
     */
    public static volatile CommentSettings instance;
    private double thresholdRatio;
    private double scaleFactor;
    private int maxItemsA, maxItemsB, retryCountA, retryCountB, pageSizeA, pageSizeB;
    private long timeoutA, timeoutB, intervalA, intervalB;
    /**
     * Code in this class that reads a label field instead of its getter gets null before that
     * getter has run once.
     */
    private String labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI;
    private boolean enabledFlag;

    /**
     * There is one flag per cached field; false means the field still holds the Java default (0,
     * 0.0, false or null) and must be read from the store.
     */
    private boolean enabledLoaded = false, retryCountALoaded = false, maxItemsBLoaded = false,
            pageSizeBLoaded = false, maxItemsALoaded = false, scaleFactorLoaded = false,
            labelDLoaded = false, labelELoaded = false, labelALoaded = false, labelBLoaded = false,
            labelILoaded = false, labelCLoaded = false, labelFLoaded = false, labelGLoaded = false,
            labelHLoaded = false, pageSizeALoaded = false, retryCountBLoaded = false,
            thresholdRatioLoaded = false, intervalALoaded = false, timeoutALoaded = false,
            timeoutBLoaded = false, intervalBLoaded = false;

    /**
     * Backs every getter and is held for the life of the instance.
     */
    private final GatekeeperStore mobileConfig;

    /**
     * The store is taken as given, and no value is read until a getter is called, so building the
     * instance costs no lookups.
     */
    public CommentSettings(GatekeeperStore gatekeeperStore) {
        this.mobileConfig = gatekeeperStore;
    }

    /**
     * The double values are returned as the store gives them, without rounding or range checks.
     */
    public final double getThresholdRatio() {
        // The flag is set only after the read returns, so if getDouble throws, the next call tries
        // the read again.
        if (!thresholdRatioLoaded) {
            thresholdRatio = mobileConfig.getDouble(1128794716045490L, ConfigDefaults.defaults);
            thresholdRatioLoaded = true;
            return thresholdRatio;
        }
        return thresholdRatio;
    }

    public final double getScaleFactor() {
        if (!scaleFactorLoaded) {
            scaleFactor = mobileConfig.getDouble(1128794715652273L, ConfigDefaults.defaults);
            scaleFactorLoaded = true;
            return scaleFactor;
        }
        return scaleFactor;
    }

    /**
     * The store gives a long, and the cast keeps only its low 32 bits: a stored 4294967301 (2^32 +
     * 5) comes back as 5, and 2147483648 comes back as -2147483648.
     */
    public final int getMaxItemsA() {
        if (!maxItemsALoaded) {
            maxItemsA = (int) mobileConfig.getLong(565844761970023L, ConfigDefaults.defaults);
            maxItemsALoaded = true;
            return maxItemsA;
        }
        return maxItemsA;
    }

    /**
     * The same narrowing cast as in getMaxItemsA applies here and in the retry count and page size
     * getters.
     */
    public final int getMaxItemsB() {
        if (!maxItemsBLoaded) {
            maxItemsB = (int) mobileConfig.getLong(565844762101097L, ConfigDefaults.defaults);
            maxItemsBLoaded = true;
            return maxItemsB;
        }
        return maxItemsB;
    }

    public final int getRetryCountA() {
        if (!retryCountALoaded) {
            retryCountA = (int) mobileConfig.getLong(565844762166634L, ConfigDefaults.defaults);
            retryCountALoaded = true;
            return retryCountA;
        }
        return retryCountA;
    }

    public final int getRetryCountB() {
        if (!retryCountBLoaded) {
            retryCountB = (int) mobileConfig.getLong(565844762559852L, ConfigDefaults.defaults);
            retryCountBLoaded = true;
            return retryCountB;
        }
        return retryCountB;
    }

    public final int getPageSizeA() {
        if (!pageSizeALoaded) {
            pageSizeA = (int) mobileConfig.getLong(565844761380197L, ConfigDefaults.defaults);
            pageSizeALoaded = true;
            return pageSizeA;
        }
        return pageSizeA;
    }

    public final int getPageSizeB() {
        if (!pageSizeBLoaded) {
            pageSizeB = (int) mobileConfig.getLong(565844762494315L, ConfigDefaults.defaults);
            pageSizeBLoaded = true;
            return pageSizeB;
        }
        return pageSizeB;
    }

    /**
     * The long getters keep the full 64-bit value with no cast, unlike the int getters above.
     */
    public final long getTimeoutA() {
        if (!timeoutALoaded) {
            timeoutA = mobileConfig.getLong(565844762756462L, ConfigDefaults.defaults);
            timeoutALoaded = true;
            return timeoutA;
        }
        return timeoutA;
    }

    public final long getTimeoutB() {
        // timeoutB and intervalB are read with their own keys; each getter's cache is separate, so
        // calling one never loads another.
        if (!timeoutBLoaded) {
            timeoutB = mobileConfig.getLong(565844762821999L, ConfigDefaults.defaults);
            timeoutBLoaded = true;
            return timeoutB;
        }
        return timeoutB;
    }

    public final long getIntervalA() {
        if (!intervalALoaded) {
            intervalA = mobileConfig.getLong(565844762690925L, ConfigDefaults.defaults);
            intervalALoaded = true;
            return intervalA;
        }
        return intervalA;
    }

    public final long getIntervalB() {
        if (!intervalBLoaded) {
            intervalB = mobileConfig.getLong(565844762887536L, ConfigDefaults.defaults);
            intervalBLoaded = true;
            return intervalB;
        }
        return intervalB;
    }

    /**
     * The string getters cache whatever reference the store returns and hand that same reference
     * back on every later call.
     */
    public final String getLabelA() {
        if (!labelALoaded) {
            labelA = mobileConfig.getString(847319738286473L, ConfigDefaults.defaults);
            labelALoaded = true;
            return labelA;
        }
        return labelA;
    }

    public final String getLabelB() {
        if (!labelBLoaded) {
            labelB = mobileConfig.getString(847319738220936L, ConfigDefaults.defaults);
            labelBLoaded = true;
            return labelB;
        }
        return labelB;
    }

    public final String getLabelC() {
        if (!labelCLoaded) {
            labelC = mobileConfig.getString(847319738417547L, ConfigDefaults.defaults);
            labelCLoaded = true;
            return labelC;
        }
        return labelC;
    }

    public final String getLabelD() {
        if (!labelDLoaded) {
            labelD = mobileConfig.getString(847319739072911L, ConfigDefaults.defaults);
            labelDLoaded = true;
            return labelD;
        }
        return labelD;
    }

    public final String getLabelE() {
        if (!labelELoaded) {
            labelE = mobileConfig.getString(847319739138448L, ConfigDefaults.defaults);
            labelELoaded = true;
            return labelE;
        }
        return labelE;
    }

    public final String getLabelF() {
        if (!labelFLoaded) {
            labelF = mobileConfig.getString(847319738483084L, ConfigDefaults.defaults);
            labelFLoaded = true;
            return labelF;
        }
        return labelF;
    }

    public final String getLabelG() {
        if (!labelGLoaded) {
            labelG = mobileConfig.getString(847319738548621L, ConfigDefaults.defaults);
            labelGLoaded = true;
            return labelG;
        }
        return labelG;
    }

    public final String getLabelH() {
        if (!labelHLoaded) {
            labelH = mobileConfig.getString(847319738614158L, ConfigDefaults.defaults);
            labelHLoaded = true;
            return labelH;
        }
        return labelH;
    }

    public final String getLabelI() {
        if (!labelILoaded) {
            labelI = mobileConfig.getString(847319738352010L, ConfigDefaults.defaults);
            labelILoaded = true;
            return labelI;
        }
        return labelI;
    }

    /**
     * The value and its loaded marker are kept apart, so a stored false is cached too and is not
     * read again.
     */
    public final boolean isEnabled() {
        if (!enabledLoaded) {
            enabledFlag = mobileConfig.getBoolean(284369785589595L, ConfigDefaults.defaults);
            enabledLoaded = true;
            return enabledFlag;
        }
        return enabledFlag;
    }
}
