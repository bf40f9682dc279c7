/*
 * List-row holder that finds its title and subtitle views once, at construction, and fills them
 * from a ContactInfoModel on each bind.
 */
package app.livingroom;

import android.view.View;

public final class ContactInfoViewHolder extends BaseViewHolder
        implements ViewHolderBinder {
    public final ColorableButton titleView;
    public final ColorableButton subtitleView;

    public ContactInfoViewHolder(View view) {
        super(view);
        this.titleView = (ColorableButton) ViewFinder2.find(view, 2131297288);
        this.subtitleView = (ColorableButton) ViewFinder2
                .find(view, 2131297287);
    }

    @Override
    public final void bind(Object info) {
        // The cast throws ClassCastException if bind is given anything other than a
        // ContactInfoModel.
        ContactInfoModel model = (ContactInfoModel) info;
        // Null or empty text hides its view. A non-empty value sets the text and shows the
        // view.
        if (StringUtil.isNullOrEmpty(model.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(model.title);
            // Visibility is set on both branches because a reused row may still carry GONE from an
            // earlier bind.
            titleView.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNullOrEmpty(model.subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(model.subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }
    }
}
