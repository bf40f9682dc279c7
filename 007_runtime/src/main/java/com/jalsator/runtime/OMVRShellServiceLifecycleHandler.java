package com.jalsator.runtime;

import android.app.Service;

/**
 * The runtime's side of the VR shell service: the service hands its lifecycle events to the
 * static onLifecycleEvent, and the runtime starts activities through the running service.
 */
public class OMVRShellServiceLifecycleHandler {
    private static Service sService;

    public static Object onLifecycleEvent(Service service, String methodName, Object[] args) {
        if ("onCreate".equals(methodName)) {
            sService = service;
        } else if ("onDestroy".equals(methodName) && sService == service) {
            sService = null;
        }
        return null;
    }

    public static Service getService() {
        return sService;
    }
}
