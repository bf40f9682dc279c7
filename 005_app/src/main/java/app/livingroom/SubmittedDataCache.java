package app.livingroom;

import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/** The answers last submitted to each lead-gen form, by form id, so a form opened again shows them. */
@Singleton
public final class SubmittedDataCache {
    public final Map<String, LeadGenFormSubmittedDataEntry> store = new ConcurrentHashMap<>();
}
