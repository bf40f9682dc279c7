/*
 * Mutable fields gathered before building TermsOfServiceData; unset strings stay empty and the
 * language list stays an empty list, not null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class TermsOfServiceDataBuilder {
    public String id = "";
    public String url = "";
    public String title = "";
    public String body = "";
    public String acceptText = "";
    public String declineText = "";
    public String paymentsMethodIconUri = "";
    public ImmutableList supportedLanguages = ImmutableList.of();
}
