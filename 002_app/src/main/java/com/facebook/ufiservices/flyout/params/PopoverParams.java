package com.facebook.ufiservices.flyout.params;

/**
 * How a flyout popover is shown; callers that need nothing special pass DEFAULT_PARAMS.
 */
public final class PopoverParams {
    public static final PopoverParams DEFAULT_PARAMS = new PopoverParams();

    private PopoverParams() {
    }
}
