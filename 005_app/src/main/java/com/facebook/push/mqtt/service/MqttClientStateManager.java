/*
 * Keeps the injector context its constructor receives, and declares a static volatile field typed
 * as this class.
 */
package com.facebook.push.mqtt.service;

import app.livingroom.InjectorContext;

public final class MqttClientStateManager {
    public static volatile MqttClientStateManager A0K;

    public final InjectorContext injector;

    public MqttClientStateManager(InjectorContext injector) {
        this.injector = injector;
    }
}
