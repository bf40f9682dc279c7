/*
 * Serializes an InspirationSliderState with a single field, its value, under the key from
 * StringConstants5.get(213), written between the generator's A0I and A0F calls.
 */
package com.facebook.inspiration.model;

import X.Fxi;
import X.G1G;
import app.livingroom.JsonFieldWriter;
import app.livingroom.StringConstants5;

import com.facebook.common.json.JsonSerializer;

public class InspirationSliderState$Serializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        InspirationSliderState inspirationSliderState = (InspirationSliderState) obj;
        jsonGenerator.A0I();
        JsonFieldWriter.writeField(jsonGenerator, StringConstants5.get(213), inspirationSliderState.value);
        jsonGenerator.A0F();
    }
}
