package app.livingroom;

import android.view.View;
import android.widget.TextView;

/**
 * Holder of the inline email call-to-action block: the page and publisher it subscribes to, the
 * email the reader picked and the anchors its popover menus open from (the block's own view).
 */
public final class EmailCtaBlockView extends BaseBlockView {
    public final EmailCtaPresenter presenter;
    public final ErrorReporter errorReporter;
    public final ManagedProvider featureFlagsProvider;
    public final View emailAnchor;
    public final View subscriptionAnchor;
    public final EmailCtaData data = new EmailCtaData();
    public TextView selectedEmailText;
    public String pageId;
    public String ctaId;
    public String selectedEmail;
    public boolean userViewed;

    public EmailCtaBlockView(View view) {
        super(view);
        this.presenter = new EmailCtaPresenter(view.getContext());
        this.errorReporter = this.presenter.errorReporter;
        this.featureFlagsProvider = ProviderFactory.create(33522, ServiceLocator.get(view.getContext()));
        this.emailAnchor = view;
        this.subscriptionAnchor = view;
    }

    /** Makes email the one the block's subscription is sent with. */
    public static void updateSelection(EmailCtaBlockView block, String email) {
        block.selectedEmail = email;
    }
}
