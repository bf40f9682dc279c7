/*
 * Parses a JSON array of feature names into a list in array order, keeping duplicates.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the enabled UI features, stored as a JSON array of feature names. */
public final class UiFeatureJsonParser {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	private UiFeatureJsonParser() {
	}

	public static List<String> parse(String json) throws IOException {
		JsonNode root = MAPPER.readTree(json);
		// A null, object or scalar root is rejected with an IOException rather than read as no
		// features.
		if (root == null || !root.isArray()) {
			throw new IOException("Enabled UI features are not a JSON array: " + json);
		}
		List<String> names = new ArrayList<>();
		for (JsonNode node : root) {
			// Non-string elements give their text form; for example, 3 becomes "3".
			names.add(node.asText());
		}
		return names;
	}
}
