/*
 * Keeps the injector context it is given. Its static factory method builds a new instance on every
 * call.
 */
package com.facebook.omnistore.mqtt;

import app.livingroom.InjectorContext;

public final class MessagePublisher {
    public final InjectorContext injector;

    public MessagePublisher(InjectorContext injector) {
        this.injector = injector;
    }

    public static MessagePublisher $ul_$xXXcom_facebook_omnistore_mqtt_MessagePublisher$xXXFACTORY_METHOD(InjectorContext injector) {
        return new MessagePublisher(injector);
    }
}
