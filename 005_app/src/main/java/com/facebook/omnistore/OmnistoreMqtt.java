package com.facebook.omnistore;

/**
 * How the store's sync messages reach the MQTT connection: a publisher that sends them, and the
 * callback told whether a message went out.
 */
public final class OmnistoreMqtt {
    private OmnistoreMqtt() {
    }

    public interface Publisher {
        void ensureConnection();

        void publishMessage(String topic, byte[] payload, PublishCallback callback);
    }

    public interface PublishCallback {
        void onSuccess();

        void onFailure();
    }
}
