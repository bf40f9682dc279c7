package app.livingroom;

import android.view.View;

public final class HeaderViewHolder extends BaseViewHolder {
    public CountdownTextView titleText;
    /** The stub of the header, inflated when the header is first shown. */
    public ViewStubHolder2 stubHolder;

    public HeaderViewHolder(final View view) {
        super(view);

        titleText = (CountdownTextView) ViewFinder2.findView(view, 2131301724);
        // The title is set once, here, from a string resource.
        titleText.setText(view.getContext().getResources().getString(2131821726));
    }
}
