/*
 * On any click, moves input focus to the host editor's input field, whichever view was clicked.
 */
package app.livingroom;

import android.view.View;

public final class FocusOnClickListener implements View.OnClickListener {
    public final UrlFormHost host;

    public FocusOnClickListener(UrlFormHost websiteUrlTargetPickerComponent) {
        this.host = websiteUrlTargetPickerComponent;
    }

    @Override
    public final void onClick(View view) {
        this.host.editor.input.requestFocus();
    }
}
