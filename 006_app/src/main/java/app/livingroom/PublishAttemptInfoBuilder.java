/*
 * Mutable staging of a publish attempt's count, publish time, error details, error time and retry
 * source. It starts either empty or as a copy of a PublishAttemptInfo.
 */
package app.livingroom;

import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.errordetails.ErrorDetails;

import java.util.HashSet;
import java.util.Set;

public final class PublishAttemptInfoBuilder {
    public final Set<String> setFields = new HashSet<>();
    public int attemptCount;
    public long publishTimeMs;
    public ErrorDetails errorDetails;
    public long errorTimeMs;
    /**
     * Starts at NONE, and the empty constructor leaves it there.
     */
    public RetrySource retrySource = RetrySource.NONE;

    public PublishAttemptInfoBuilder() {
    }

    /**
     * Copies the five attempt fields but not setFields, which stays empty. The builder shares the
     * same ErrorDetails object as info.
     */
    public PublishAttemptInfoBuilder(PublishAttemptInfo info) {
        this.attemptCount = info.attemptCount;
        this.publishTimeMs = info.publishTimeMs;
        this.errorDetails = info.errorDetails;
        this.errorTimeMs = info.errorTimeMs;
        this.retrySource = info.retrySource;
    }
}
