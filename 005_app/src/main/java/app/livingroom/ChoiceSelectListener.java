package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * Makes a new choice input view for a lead-gen question.
 */
public interface ChoiceSelectListener {
    View createView(Context context);
}
