package app.livingroom;

/**
 * Names the MQTT topic that a publisher sends on.
 */
public interface MqttTopicProvider {
    String getTopicName();
}
