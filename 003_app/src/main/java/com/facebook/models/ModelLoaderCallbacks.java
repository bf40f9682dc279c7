package com.facebook.models;

/** Hears how the loading of a model ended. */
public interface ModelLoaderCallbacks {
    void onResult(ModelMetadata modelMetadata);

    void onError(String error);
}
