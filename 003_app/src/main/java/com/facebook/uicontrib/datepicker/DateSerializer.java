package com.facebook.uicontrib.datepicker;

import X.JsonSerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * The static block registers one shared instance for Date when this class is initialized.
 */
public class DateSerializer extends JsonSerializer {
    static {
        JsonSerializerRegistry.register(Date.class, new DateSerializer());
    }
}
