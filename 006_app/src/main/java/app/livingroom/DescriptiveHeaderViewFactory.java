package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** The view of a card's descriptive header: a padded row holding the header's formatted text. */
public final class DescriptiveHeaderViewFactory extends LayoutViewFactory {
    @Override
    public View inflateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.reaction_formatted_paragraph, null);
    }
}
