package app.livingroom;

import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Parses the traffic enforcement config stored as JSON in the token preferences. An empty or
 * unreadable value gives the default: torque off, everything passes.
 */
public final class ZeroTrafficConfigFactory {
    private static final ObjectMapper mapper = new ObjectMapper();

    public static ZeroTrafficEnforcementConfig parse(String json) {
        if (json == null || json.isEmpty()) {
            return new ZeroTrafficEnforcementConfig(false, 1.0d);
        }
        try {
            JsonNode node = mapper.readTree(json);
            if (node == null || !node.isObject()) {
                return new ZeroTrafficEnforcementConfig(false, 1.0d);
            }
            return new ZeroTrafficEnforcementConfig(
                    node.path("is_torque_enabled").asBoolean(false), node.path("pass_rate").asDouble(1.0d));
        } catch (IOException e) {
            return new ZeroTrafficEnforcementConfig(false, 1.0d);
        }
    }
}
