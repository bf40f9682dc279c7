package app.livingroom;

import com.facebook.composer.minutiae.util.MinutiaeConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The state the tabs of the feelings and activities picker share: the picker's configuration and
 * the picker fragments following it, held weakly.
 */
public final class MinutiaePickerState {
    public final MinutiaeConfiguration configuration;
    public final List<WeakReference<PickerFragment>> listeners = new ArrayList<>();

    public MinutiaePickerState(MinutiaeConfiguration configuration) {
        this.configuration = configuration;
    }
}
