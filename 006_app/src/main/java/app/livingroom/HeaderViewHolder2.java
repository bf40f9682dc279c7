/*
 * Holds a header row whose title view is found once in the constructor and set to a fixed string
 * resource.
 */
package app.livingroom;

import android.view.View;

public final class HeaderViewHolder2 extends BaseViewHolder {
    public CountdownTextView titleText;

    public HeaderViewHolder2(final View view) {
        super(view);

        titleText = (CountdownTextView) ViewFinder2.findView(view, 2131301724);
        titleText.setText(view.getContext().getResources().getString(2131821726));
    }
}
