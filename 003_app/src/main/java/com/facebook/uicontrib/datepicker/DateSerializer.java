/*
 * Writes a Date as a JSON object with year, month and day keys, the same names DateDeserializer
 * reads.
 */
package com.facebook.uicontrib.datepicker;

import app.livingroom.JsonFieldWriter;
import X.JsonSerializerRegistry;

import com.facebook.common.json.JsonSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class DateSerializer extends JsonSerializer {
    static {
        // Registers itself for Date once, when this class is first initialized.
        JsonSerializerRegistry.register(Date.class, new DateSerializer());
    }

    public final void A0C(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        Date date = (Date) obj;
        // A null Date becomes JSON null rather than an empty object.
        if (date == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        // The year is always written; a null month or day is left out.
        JsonFieldWriter.writeIntField(jsonGenerator, "year", date.year);
        JsonFieldWriter.writeIntegerField(jsonGenerator, "month", date.month);
        JsonFieldWriter.writeIntegerField(jsonGenerator, "day", date.dayOfMonth);
        jsonGenerator.writeEndObject();
    }
}
