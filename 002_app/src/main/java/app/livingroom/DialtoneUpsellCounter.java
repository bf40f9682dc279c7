package app.livingroom;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Upsell impression bookkeeping of a DialtoneFeatureGate: the impression count after which a
 * feature's upsell stops, and the features whose upsell has been shown.
 */
public final class DialtoneUpsellCounter {
    public final DialtoneFeatureGate gate;
    public final Map<DialtoneFeature, Integer> thresholds = new ConcurrentHashMap<>();
    public final Set<DialtoneFeature> shown = ConcurrentHashMap.newKeySet();

    public DialtoneUpsellCounter(DialtoneFeatureGate gate) {
        this.gate = gate;
    }
}
