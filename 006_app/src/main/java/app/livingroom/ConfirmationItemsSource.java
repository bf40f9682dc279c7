package app.livingroom;

import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.google.common.collect.ImmutableList;

/** Builds the rows a payment confirmation screen shows. */
public interface ConfirmationItemsSource {
    ImmutableList getConfirmationItems(SimpleConfirmationData simpleConfirmationData);
}
