// Stand-in for Profilo's ProvidersRegistry (com.facebook.profilo:profilo, not on Maven Central): gives
// each trace provider name its own bit of the provider mask, the first name asked for bit 0.
package com.facebook.profilo.core;

import java.util.HashMap;
import java.util.Map;

public final class ProvidersRegistry {
    private static final Map<String, Integer> sBits = new HashMap<>();

    private ProvidersRegistry() {
    }

    public static synchronized int getBitMaskFor(String provider) {
        Integer bit = sBits.get(provider);
        if (bit == null) {
            if (sBits.size() >= Integer.SIZE) {
                throw new IllegalStateException("No provider bits left for " + provider);
            }
            bit = 1 << sBits.size();
            sBits.put(provider, bit);
        }
        return bit;
    }
}
