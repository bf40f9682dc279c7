/*
 * Checks the item whose text equals the fragment's userName. Every item gets its own
 * EmailMenuClickListener bound to the fragment. If filling the menu throws, the error is reported
 * and the popover is still positioned, holding the items added before the failure.
 */
package app.livingroom;

import android.view.View;

import com.facebook.instantarticles.IAEmailCTAFragment;

/**
 * Shows a checkable menu of ctaItems anchored to the fragment's action hint.
 */
public final class EmailCtaClickListener implements View.OnClickListener {
    public final IAEmailCTAFragment fragment;

    public EmailCtaClickListener(IAEmailCTAFragment iAEmailCTAFragment) {
        this.fragment = iAEmailCTAFragment;
    }

    @Override
    public final void onClick(View view) {
        IAEmailCTAFragment iAEmailCTAFragment = this.fragment;
        ContextualMenuBuilder contextualMenuBuilder = new ContextualMenuBuilder(iAEmailCTAFragment.getContext());
        ((PopoverWindow) contextualMenuBuilder).setAnchor(iAEmailCTAFragment.actionHintView);
        contextualMenuBuilder.setDismissible(true);
        ((PopoverWindow) contextualMenuBuilder).helper = new NeverMatchingFilter();
        PopupMenu build = contextualMenuBuilder.build();
        int i = 0;
        MenuItemBuilder addItem;
        try {
            while (true) {
                // The size is read again on each pass of the loop.
                int size = iAEmailCTAFragment.ctaItems.size();
                if (i >= size) {
                    break;
                }
                addItem = build.addItem((CharSequence) iAEmailCTAFragment.ctaItems.get(i));
                addItem.setIconRes(2132149198);
                addItem.setCheckable(true);
                // Uses equals on userName, so a null userName throws here, and that exception is
                // handled by the catch below.
                addItem.setChecked(iAEmailCTAFragment.userName.equals(iAEmailCTAFragment.ctaItems.get(i)));
                addItem.clickListener = new EmailMenuClickListener(iAEmailCTAFragment);
                i++;
            }
        } catch (Exception e) {
            // The catch covers the whole loop, so one exception stops adding items. The report
            // message includes the fragment's fetchStarted and contentLoaded values.
            ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(4, 16967, iAEmailCTAFragment.injector);
            ErrorReportBuilder forClass = ErrorBuilder.create("IAEmailCTAFragment", "error while attempting to change email fetchedDataOnViewCreation=" + iAEmailCTAFragment.fetchStarted + " emailsAvailableAtFetchTime=" + iAEmailCTAFragment.contentLoaded);
            forClass.cause = e;
            errorReporter.report(forClass.build());
        }
        // Runs whether or not the loop failed, so a partly filled menu is still shown.
        build.setOnDismissListener(null);
        ((PopoverWindow) contextualMenuBuilder).refreshPosition();
    }
}
