/*
 * Supplies the ExecutorService that ExecutorProvider returns for the context's ServiceLocator. It
 * is looked up once in the constructor, and getExecutorService hands back that same instance on
 * every call.
 */
package com.facebook.voltron.fbdownloader;

import app.livingroom.ExecutorProvider;
import app.livingroom.ExecutorServiceFactory;
import app.livingroom.ServiceComponent;
import app.livingroom.ServiceLocator;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class FbDownloaderExecutorServiceFactory implements ExecutorServiceFactory, ServiceComponent {
    public ExecutorService executorService;

    public FbDownloaderExecutorServiceFactory(Context context) {
        this.executorService = ExecutorProvider.getExecutorService(ServiceLocator.get(context));
    }

    @Override
    public final ExecutorService getExecutorService() {
        return this.executorService;
    }
}
