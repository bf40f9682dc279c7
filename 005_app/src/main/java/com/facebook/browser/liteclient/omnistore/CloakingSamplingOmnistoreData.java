package com.facebook.browser.liteclient.omnistore;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Which hosts the in-app browser checks for cloaking: host patterns always checked (whitelist),
 * and host patterns with a sampling rate of their own.
 */
public final class CloakingSamplingOmnistoreData {
    public final List<String> whitelist;
    public final Map<String, Double> samplingRates;

    public CloakingSamplingOmnistoreData(List<String> whitelist, Map<String, Double> samplingRates) {
        this.whitelist = whitelist == null ? Collections.<String>emptyList() : whitelist;
        this.samplingRates = samplingRates == null ? Collections.<String, Double>emptyMap() : samplingRates;
    }
}
