package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * Binds an audience picker's options into rows; a tap on a row picks that option.
 */
public final class AudiencePickerBinder {
    public final ListenerHolder listenerHolder = new ListenerHolder();

    /** Holds the listener that hears each pick; it may be set after the rows are bound. */
    public static final class ListenerHolder {
        public AudienceSelectionListener listener;
    }

    public final void bind(final AudiencePicker picker, ViewGroup list, Iterable<GraphQLPrivacyOption> options) {
        list.removeAllViews();
        for (final GraphQLPrivacyOption option : options) {
            TextView row = new TextView(list.getContext());
            row.setText(option.getName());
            row.setSelected(option.equals(picker.getSelectedOption()));
            row.setOnClickListener((View view) -> {
                picker.select(option);
                for (int i = 0; i < list.getChildCount(); i++) {
                    list.getChildAt(i).setSelected(list.getChildAt(i) == view);
                }
                AudienceSelectionListener listener = this.listenerHolder.listener;
                if (listener != null) {
                    listener.onAudienceSelected(picker.getSelection());
                }
            });
            list.addView(row);
        }
    }
}
