/*
 * On tap, opens a transaction on the holder's session tagged with this class's logger, clears the
 * fundraiser data and commits.
 */
package app.livingroom;

import android.view.View;

/** Takes the fundraiser off the post being composed. */
public final class FundraiserRemoveHandler implements View.OnClickListener {
    private static final Logger3 SOURCE = Logger3.forClass(FundraiserRemoveHandler.class);

    private final ComposerModelHolder holder;

    public FundraiserRemoveHandler(ComposerModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder must also be a ControllerSupplier, otherwise the cast throws.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.holder).getSession().beginTransaction(SOURCE);
        // The clear takes effect only once the commit on the next line runs.
        editor.setFundraiserForStoryData(null);
        ((DataChangeNotifier) editor).commit();
    }
}
