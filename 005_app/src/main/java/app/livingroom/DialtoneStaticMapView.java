package app.livingroom;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * A static map that, in the data-saving mode, stands for a feature that may be shown only once
 * the user agrees; the feature and the fragment manager the agreement dialog would use are kept.
 * Outside that mode it shows the map at once.
 */
public class DialtoneStaticMapView extends StaticMapHostView {
    public DialtoneFeature zeroFeature;
    public FragmentManager fragmentManager;
    public Object zeroListener;

    public DialtoneStaticMapView(Context context) {
        super(context);
    }

    public void setZeroFeature(DialtoneFeature feature, FragmentManager fragmentManager, Object listener) {
        this.zeroFeature = feature;
        this.fragmentManager = fragmentManager;
        this.zeroListener = listener;
    }
}
