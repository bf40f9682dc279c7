/*
 * On click, shows a dialog listing the question's choices and writes the tapped one into the input
 * view.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.view.View;

import com.google.common.collect.ImmutableList;

/** Offers every choice of a long question in a list; the one picked becomes the answer. */
public final class ShowAllChoicesListener implements View.OnClickListener {
    public final McqSelectInputView inputView;
    public final ImmutableList choices;

    public ShowAllChoicesListener(McqSelectInputView inputView, ImmutableList choices) {
        this.inputView = inputView;
        this.choices = choices;
    }

    @Override
    public final void onClick(View view) {
        // Each choice is cast to CharSequence for the dialog and to String when picked, so the
        // list must hold strings; which indexes both the array and the list.
        CharSequence[] items = new CharSequence[this.choices.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (CharSequence) this.choices.get(i);
        }
        new AlertDialog.Builder(view.getContext())
                .setItems(items, (dialog, which) -> this.inputView.setInputValue((String) this.choices.get(which)))
                .show();
    }
}
