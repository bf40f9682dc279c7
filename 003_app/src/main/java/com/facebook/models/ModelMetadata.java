package com.facebook.models;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A loaded model's files, by the name of the asset each one holds, such as "init" or "labels". */
public final class ModelMetadata {
    private final Map<String, String> assets;

    public ModelMetadata(Map<String, String> assets) {
        this.assets = Collections.unmodifiableMap(new HashMap<>(assets));
    }

    /** The path of the named asset, or null when the model has none. */
    public String getAsset(String name) {
        return assets.get(name);
    }
}
