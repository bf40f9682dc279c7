package app.livingroom;

import com.facebook.payments.picker.model.CoreClientData;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.payments.picker.model.PickerScreenFetcherParams;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.google.common.collect.ImmutableMap;

/**
 * Makes and replaces the run-time data of the picker screen it holds.
 */
public final class PickerDataManager {
    public PickerHolder holder;

    public final SimplePickerRunTimeData buildRunTimeData(PickerScreenConfig screenConfig, PickerScreenFetcherParams fetcherParams, CoreClientData coreClientData, ImmutableMap extraData) {
        return new SimplePickerRunTimeData(screenConfig, fetcherParams, coreClientData, extraData);
    }

    /** The picker's data is fetched again with new fetch params; its selections are kept. */
    public final void refreshFromFetcher(SimplePickerRunTimeData runTimeData, PickerScreenFetcherParams fetcherParams) {
        if (this.holder == null || this.holder.picker == null) {
            return;
        }
        PickerHostFragment picker = this.holder.picker;
        picker.runTimeData = buildRunTimeData(runTimeData.screenConfig, fetcherParams, runTimeData.coreClientData, runTimeData.extraData);
        PickerHostFragment.notifyDataChanged(picker);
    }
}
