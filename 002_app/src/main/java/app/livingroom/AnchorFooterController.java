package app.livingroom;

import android.view.View;
import android.widget.PopupWindow;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The footer of the live share dialog, anchored to its view: the popup and the snackbar it shows
 * there for the story shared, both dismissed with the dialog. The listener hears the popup's taps.
 */
public class AnchorFooterController {
    public final APAProviderShape0S0000000 provider;
    public final View anchor;
    public final FeedProps feedProps;
    public PopupWindow popupWindow;
    public PopupWindow snackbarBuilder;
    public AnchorPopupListener popupListener;

    public AnchorFooterController(APAProviderShape0S0000000 provider, View anchor, FeedProps feedProps) {
        this.provider = provider;
        this.anchor = anchor;
        this.feedProps = feedProps;
    }
}
