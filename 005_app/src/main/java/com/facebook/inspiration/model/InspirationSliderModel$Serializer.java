/*
 * Serializes an InspirationSliderModel as one JSON object. The generator's A0I call comes first,
 * then JsonFieldWriter writes five fields under snake_case keys, then A0F closes the object. The
 * fields are increment, maximum, minimum, preset and recommended value, always written in that
 * order.
 */
package com.facebook.inspiration.model;

import X.Fxi;
import X.G1G;
import app.livingroom.JsonFieldWriter;

import com.facebook.common.json.JsonSerializer;

public class InspirationSliderModel$Serializer extends JsonSerializer {
    public final void A0C(Object obj, Fxi jsonGenerator, G1G serializerProvider) {
        InspirationSliderModel inspirationSliderModel = (InspirationSliderModel) obj;
        jsonGenerator.A0I();
        JsonFieldWriter.writeField(jsonGenerator, "increment", inspirationSliderModel.increment);
        JsonFieldWriter.writeField(jsonGenerator, "maximum_value", inspirationSliderModel.maximumValue);
        JsonFieldWriter.writeField(jsonGenerator, "minimum_value", inspirationSliderModel.minimumValue);
        JsonFieldWriter.writeField(jsonGenerator, "preset_value", inspirationSliderModel.presetValue);
        JsonFieldWriter.writeField(jsonGenerator, "recommended_value", inspirationSliderModel.recommendedValue);
        jsonGenerator.A0F();
    }
}
