/*
 * Tab names a switch_tab deep link may carry; lookup is case-sensitive.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class TabNameWhitelist {
    public static final Set TAB_NAMES = ImmutableSet.of("HOME", "POST", "INBOX", "COMPOSER", "EVENTS");
}
