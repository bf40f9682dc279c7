package com.facebook.models;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;
import app.livingroom.ModelResolveCallback;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves an on-device model by name to its asset files (binding 33821). A model is a folder
 * under the app's files dir, models/NAME/, whose files are its assets, each named by its file name
 * without the extension ("init.pb" is the asset "init"). Fetching models from the server is not
 * done here: a model that is not on the device fails to resolve.
 */
public class ModelLoader {
    public static final String TAG = "ModelLoader";

    private final File modelsDir;

    public ModelLoader(File modelsDir) {
        this.modelsDir = modelsDir;
    }

    public static ModelLoader getInstance(InjectorLike injector) {
        return new ModelLoader(new File(ContextProvider.getContext(injector).getFilesDir(), "models"));
    }

    /** The metadata of the named model; the future fails with an IOException when it can't resolve. */
    public ListenableFuture<ModelMetadata> load(String modelName) {
        SettableFuture<ModelMetadata> future = SettableFuture.create();
        resolve(modelName, new ModelResolveCallback(future));
        return future;
    }

    public void resolve(String modelName, ModelLoaderCallbacks callbacks) {
        File[] files = modelName == null ? null : new File(this.modelsDir, modelName).listFiles();
        if (files == null || files.length == 0) {
            callbacks.onError("No model named " + modelName + " on this device");
            return;
        }
        Map<String, String> assets = new HashMap<>();
        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                assets.put(dot > 0 ? name.substring(0, dot) : name, file.getAbsolutePath());
            }
        }
        callbacks.onResult(new ModelMetadata(assets));
    }
}
