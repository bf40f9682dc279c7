package com.facebook.common.file;

import app.livingroom.FileHelper;
import app.livingroom.InjectorLike;
import app.livingroom.InjectorModuleBase;
import app.livingroom.ServiceLocator;

import com.facebook.inject.InjectorModule;

/**
 * Provides the file helper (binding 17946) to the classes that work on files.
 */
@InjectorModule
public final class FileModule extends InjectorModuleBase {
    public static final FileHelper A00(InjectorLike injector) {
        return (FileHelper) ServiceLocator.getInstance(17946, injector);
    }
}
