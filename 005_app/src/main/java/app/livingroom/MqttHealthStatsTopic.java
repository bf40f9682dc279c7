/*
 * Provides the fixed topic name mqtt_health_stats, the same string that TopicNameMap stores under
 * id 91.
 */
package app.livingroom;

public final class MqttHealthStatsTopic implements MqttTopicProvider {
    public MqttHealthStatsTopic(InjectorContext injectorContext) {
        new ScopeSnapshot(1, injectorContext);
    }

    @Override // app.livingroom.MqttTopicProvider
    public String getTopicName() {
        return "mqtt_health_stats";
    }
}
