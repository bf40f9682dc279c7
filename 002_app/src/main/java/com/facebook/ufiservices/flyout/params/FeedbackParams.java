package com.facebook.ufiservices.flyout.params;

/**
 * The parameters a feedback (comments) screen is opened with; FeedbackParamsBuilder builds them.
 */
public final class FeedbackParams {
}
