/*
 * Transport kinds, each carrying the lowercase string that toString returns, e.g. MQTT_BR prints
 * "bladerunner" while name() still gives "MQTT_BR".
 */
package app.livingroom;

public enum TransportType {
    MQTT("mqtt"),
    RSOCKET("rsocket"),
    SSE("sse"),
    MQTT_BR("bladerunner"),
    QUERY("query"),
    ALTERNATE("alternate"),
    BLADE_RUNNER("blade_runner");
    
    public String type;

    TransportType(String str) {
        this.type = str;
    }

    @Override // java.lang.Object, java.lang.Enum
    public final String toString() {
        return this.type;
    }
}
