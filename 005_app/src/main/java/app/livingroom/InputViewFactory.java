/*
 * Supplies a new McqSelectInputView for the given context on each createView call.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class InputViewFactory implements ChoiceSelectListener {
    @Override
    public final View createView(Context context) {
        return new McqSelectInputView(context);
    }
}
