package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.payments.picker.model.SimplePickerRunTimeData;

import java.util.ArrayList;
import java.util.List;

/**
 * A payments picker screen: it shows its run-time data, made by its data manager, and ends its
 * activity with the picked items.
 */
public class PickerHostFragment extends BaseFragment {
    public SimplePickerRunTimeData runTimeData;
    public PickerDataManager dataManager;
    /** Told when the run-time data changed, to show it again. */
    public final List<Runnable> dataChangedListeners = new ArrayList<>();

    public PickerHostFragment() {
        this.dataManager = new PickerDataManager();
        this.dataManager.holder = new PickerHolder(this);
    }

    /** The activity will end with RESULT_OK and the data (which may be null). */
    public static void setResult(PickerHostFragment picker, Intent data) {
        Activity activity = picker.getHostActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, data);
        }
    }

    public static void notifyDataChanged(PickerHostFragment picker) {
        for (Runnable listener : new ArrayList<>(picker.dataChangedListeners)) {
            listener.run();
        }
    }
}
