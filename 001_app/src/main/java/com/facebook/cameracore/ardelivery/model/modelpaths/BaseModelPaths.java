package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Collections;
import java.util.Map;

/**
 * Where one fetched model's files lie in the cache, by asset name, and the version they have (the
 * lowest of its assets' versions).
 */
public class BaseModelPaths {
    public final int mVersion;
    public final Map<String, String> mFilePaths;

    public BaseModelPaths(int version, Map<String, String> filePaths) {
        this.mVersion = version;
        this.mFilePaths = Collections.unmodifiableMap(filePaths);
    }

    public String getFilePath(String assetName) {
        return this.mFilePaths.get(assetName);
    }
}
