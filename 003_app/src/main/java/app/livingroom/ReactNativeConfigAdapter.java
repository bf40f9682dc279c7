/*
 * Answers ReactNativeConfig lookups by forwarding each to the logging getters of a QeModuleState,
 * which is a QeNativeModule subtype. When no module was given, each getter returns a fixed default
 * instead: false, 0.0, 0 or an empty string.
 */
package app.livingroom;

import com.facebook.react.fabric.ReactNativeConfig;

public final class ReactNativeConfigAdapter implements ReactNativeConfig {
    private final QeModuleState module;

    public ReactNativeConfigAdapter(QeModuleState qeModuleState) {
        this.module = qeModuleState;
    }

    @Override
    public final boolean getBool(String str) {
        QeNativeModule qeNativeModule = this.module;
        if (qeNativeModule != null) {
            return qeNativeModule.getBool(str);
        }
        return false;
    }

    @Override
    public final double getDouble(String str) {
        QeNativeModule qeNativeModule = this.module;
        if (qeNativeModule != null) {
            return qeNativeModule.getDouble(str);
        }
        return 0.0d;
    }

    @Override
    public final int getInt64(String str) {
        QeNativeModule qeNativeModule = this.module;
        if (qeNativeModule != null) {
            // The int arrives as a decimal string and is parsed back, e.g. "42" gives 42; a string
            // outside int range makes parseInt throw NumberFormatException.
            return Integer.parseInt(qeNativeModule.getIntAsString(str));
        }
        return 0;
    }

    @Override
    public final String getString(String str) {
        QeNativeModule qeNativeModule = this.module;
        if (qeNativeModule != null) {
            return qeNativeModule.getString(str);
        }
        return "";
    }
}
