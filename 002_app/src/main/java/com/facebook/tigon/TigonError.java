package com.facebook.tigon;

/**
 * Why a network request failed: the broad category number, the domain the error code belongs to
 * (for example a socket or TLS layer name), that domain's own error code, and a text detail meant
 * for analytics logs.
 */
public final class TigonError {
    public final int mCategory;
    public final String mErrorDomain;
    public final int mDomainErrorCode;
    public final String mAnalyticsDetail;

    public TigonError(int category, String errorDomain, int domainErrorCode, String analyticsDetail) {
        this.mCategory = category;
        this.mErrorDomain = errorDomain;
        this.mDomainErrorCode = domainErrorCode;
        this.mAnalyticsDetail = analyticsDetail;
    }

    @Override
    public String toString() {
        return "TigonError{category=" + mCategory + ", domain=" + mErrorDomain + ", code="
                + mDomainErrorCode + ", detail=" + mAnalyticsDetail + "}";
    }
}
