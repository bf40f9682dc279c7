package com.facebook.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * The app's base for its own services: each gets its injector scope when it is created. A
 * service that is only started binds to nothing; a bound one returns its binder from onBind.
 */
public abstract class FbService extends Service {
    public ScopeSnapshot injector;

    @Override
    public void onCreate() {
        super.onCreate();
        this.injector = new ScopeSnapshot(5, ServiceLocator.get(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
