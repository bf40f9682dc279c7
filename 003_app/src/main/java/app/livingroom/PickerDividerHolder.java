/*
 * Holds, in one final field, the LayoutInflater given at construction; nothing more.
 */
package app.livingroom;

import android.view.LayoutInflater;

public final class PickerDividerHolder {
    public final LayoutInflater dividerInflater;

    public PickerDividerHolder(LayoutInflater dividerInflater) {
        this.dividerInflater = dividerInflater;
    }
}
