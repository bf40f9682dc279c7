/*
 * Empty deserializer type that ShaderFilterGLConfig names in its JsonDeserialize annotation.
 */
package com.facebook.videocodec.effects.model;

import com.facebook.common.json.JsonDeserializer;

public class ShaderFilterGLConfig$Deserializer extends JsonDeserializer {
}
