/*
 * Writes an android Uri to JSON as one string field named uri, holding uri.toString().
 */
package com.facebook.videocodec.effects.model.util;

import X.Fxi;
import X.G1G;

import app.livingroom.JsonFieldWriter;

import android.net.Uri;

import com.facebook.common.json.JsonSerializer;

public class UriSerializeUtil$UriSerializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        Uri uri = (Uri) obj;
        // A null value throws IllegalArgumentException instead of being written, so callers must
        // pass a Uri.
        if (uri == null) {
            throw new IllegalArgumentException("UriSerializer.serialize");
        }
        // A0I and A0F bracket the field write on the generator, in that order.
        jsonGenerator.A0I();
        JsonFieldWriter.writeStringField(jsonGenerator, "uri", uri.toString());
        jsonGenerator.A0F();
    }
}
