package com.facebook.payments.picker.model;

import android.content.Intent;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a picker screen runs with: its config, fetch params, the data it shows, and the item
 * picked in each section (section type to item id).
 */
public final class SimplePickerRunTimeData {
    public final PickerScreenConfig screenConfig;
    public final PickerScreenFetcherParams fetcherParams;
    public final CoreClientData coreClientData;
    public final ImmutableMap extraData;

    public SimplePickerRunTimeData(PickerScreenConfig screenConfig, PickerScreenFetcherParams fetcherParams, CoreClientData coreClientData, ImmutableMap extraData) {
        this.screenConfig = screenConfig;
        this.fetcherParams = fetcherParams;
        this.coreClientData = coreClientData;
        this.extraData = extraData == null ? ImmutableMap.of() : extraData;
    }

    /** The result the picker ends with: the picked item ids by section, under "extra_selections". */
    public final Intent getResultData() {
        HashMap<Object, Object> selections = new HashMap<>();
        for (Object entry : this.extraData.entrySet()) {
            Map.Entry selection = (Map.Entry) entry;
            selections.put(selection.getKey(), selection.getValue());
        }
        Intent intent = new Intent();
        intent.putExtra("extra_selections", (Serializable) selections);
        return intent;
    }
}
