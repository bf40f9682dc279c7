package app.livingroom;

import android.view.View;

/** Hears a tap on a button of a story's feedback footer, with the action the button stands for. */
public interface ReactionActionListener {
    void onActionSelected(View view, ReactionAction action);
}
