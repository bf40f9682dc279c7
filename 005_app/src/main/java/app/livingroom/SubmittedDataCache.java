package app.livingroom;

import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/** The answers last submitted to each lead-gen form, by form id, so a form opened again shows them. */
@Singleton
public final class SubmittedDataCache {
    private static volatile SubmittedDataCache instance;
    public final Map<String, LeadGenFormSubmittedDataEntry> store = new ConcurrentHashMap<>();

    public static SubmittedDataCache getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (SubmittedDataCache.class) {
                if (instance == null) {
                    instance = new SubmittedDataCache();
                }
            }
        }
        return instance;
    }
}
