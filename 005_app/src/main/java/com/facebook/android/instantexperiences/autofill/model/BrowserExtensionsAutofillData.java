package com.facebook.android.instantexperiences.autofill.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One saved autofill entry offered to a page: its field values by field name, in form order.
 */
public class BrowserExtensionsAutofillData {
    public final Map<String, String> fields;

    public BrowserExtensionsAutofillData(Map<String, String> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<String, String>(fields));
    }

    /** The entry as the suggestion bar shows it: its non-empty values, comma separated. */
    public String getDisplayValue() {
        List<String> parts = new ArrayList<String>();
        for (String value : fields.values()) {
            if (!TextUtils.isEmpty(value)) {
                parts.add(value);
            }
        }
        return TextUtils.join(", ", parts);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
