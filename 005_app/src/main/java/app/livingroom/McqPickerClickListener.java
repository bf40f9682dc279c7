/*
 * Handles picking one answer from the full choice list of a McqSelectInputView with more than five
 * choices: the picker button shows the answer with the selected background, text colour and
 * chevron icon, and when a choice listener is set, PickerSelectionRunnable records the answer and
 * forwards the click after 200 ms.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

public final class McqPickerClickListener implements View.OnClickListener {
    public final String answer;
    public final McqSelectInputView view;

    public McqPickerClickListener(McqSelectInputView mcqSelectInputView, String str) {
        this.view = mcqSelectInputView;
        this.answer = str;
    }

    @Override
    public final void onClick(View view) {
        this.view.moreButton.setText(this.answer);
        this.view.moreButton.setBackgroundResource(2132150330);
        this.view.moreButton.setTextColor(ColorResolver2.resolve(this.view.getContext(), ColorToken.SELECTED_ANSWER_TEXT));
        new DrawableResolver(this.view.getContext().getResources()).getTintedDrawable(2131232070, -1);
        if (this.view.choiceClickListener != null) {
            // selectedAnswer is only updated inside the delayed runnable, so with no choice
            // listener the button shows the answer while getInputValue keeps returning the
            // previous selection.
            new Handler().postDelayed(new PickerSelectionRunnable(this, view), 200);
        }
        this.view.moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, McqSelectInputView.getChevronDrawableWithAnswer(this.view), null);
    }
}
