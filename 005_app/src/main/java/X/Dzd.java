/*
 * Holds an MQTTProtocolImp and an RTLogger, both final and set once by the constructor, plus a
 * static volatile field A02 of this type that starts null.
 */
package X;

import com.facebook.bladerunner.MQTTProtocolImp;
import com.facebook.bladerunner.RTLogger;

public final class Dzd {
    public static volatile Dzd A02;

    public final MQTTProtocolImp imp;
    public final RTLogger logger;

    public Dzd(MQTTProtocolImp imp, RTLogger logger) {
        this.imp = imp;
        this.logger = logger;
    }
}
