/*
 * Turns a serialized string of enabled UI features into an immutable set. It returns an empty set
 * for null, empty or unparsable input instead of throwing.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Utility class that de-serializes the enabled UI features from a string.
 */
public abstract class EnabledUiFeaturesParser {
	private static final Class logClass = EnabledUiFeaturesParser.class;

	public static ImmutableSet parseUiFeatures(String uiFeatures) {
		ImmutableSet localUiFeatures = ImmutableSet.of();
		try {
			if (!StringUtil.isNullOrEmpty(uiFeatures)) {
				return DialtoneFeature.parse(UiFeatureJsonParser.parse(uiFeatures));
			}
		} catch (Exception e) {
			Logger2.error(logClass, "Error de-serializing enabled UI features - %s: %s", new Object[]{e.getMessage(), e});
		}

		return localUiFeatures;
	}
}
