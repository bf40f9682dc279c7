package com.facebook.reactivesocket;

import app.livingroom.InjectorContext;

/**
 * Stand-in for the client of the app's reactive socket gateway, which is not reached from this
 * host: its connection opens channels that take what is sent on them and deliver nothing back.
 */
public final class LithiumClient {
    private GatewayConnection connection;

    public synchronized GatewayConnection getGatewayConnection() {
        if (this.connection == null) {
            this.connection = new GatewayConnection(null) {
                @Override
                public void onBackground() {
                }

                @Override
                public void onForeground() {
                }

                @Override
                public UpstreamSubscriber requestChannel(String serviceName, String methodName, RequesterCallback requesterCallback) {
                    return (payload, metadata) -> {
                    };
                }

                @Override
                public void shutdown() {
                }
            };
        }
        return this.connection;
    }

    public static LithiumClient $ul_$xXXcom_facebook_reactivesocket_LithiumClient$xXXFACTORY_METHOD(InjectorContext injector) {
        return new LithiumClient();
    }
}
