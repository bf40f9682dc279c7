/*
 * Writes a ShaderFilterGLConfig as one JSON object with four fields in fixed order: asset_path,
 * camera_params, render_key and shader_filter_model. The two object fields are written through the
 * serializer provider.
 */
package com.facebook.videocodec.effects.model;

import app.livingroom.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class ShaderFilterGLConfig$Serializer extends JsonSerializer {

    public final void A0C(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        ShaderFilterGLConfig shaderFilterGLConfig = (ShaderFilterGLConfig) obj;
        jsonGenerator.writeStartObject();
        // The asset_path key takes its value from the config's label field, not from a field of
        // the same name.
        JsonFieldWriter.writeStringField(jsonGenerator, "asset_path", shaderFilterGLConfig.label);
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "camera_params", shaderFilterGLConfig.cameraParameters);
        JsonFieldWriter.writeStringField(jsonGenerator, "render_key", shaderFilterGLConfig.renderKey);
        JsonFieldWriter.writeObjectField(jsonGenerator, serializerProvider, "shader_filter_model", shaderFilterGLConfig.getShaderFilterModel());
        jsonGenerator.writeEndObject();
    }
}
