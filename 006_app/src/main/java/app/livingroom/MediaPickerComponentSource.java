/*
 * Single-method factory that produces a Litho Component on demand.
 */
package app.livingroom;

import com.facebook.litho.Component;

public interface MediaPickerComponentSource {
    Component createComponent();
}
