/*
 * An immutable, serializable snapshot of a page analysis, copied field by field from a
 * PageAnalysisBuilder at construction. It holds the redirect chain, resource domains and counts,
 * safe browsing data and page size. It also holds three SimHash strings (text and DOM, text only,
 * DOM only), image URLs and sizes, the load state, the original URL, HTML tag counts and tracking
 * codes. Collection fields refer to the same objects the builder holds and are not copies.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageAnalysisResult implements Serializable {
    /**
     * Changing this value stops earlier serialized results from deserializing.
     */
    private static final long serialVersionUID = 1;
    private final List mRedirectChain;
    private final Set mResourceDomains;
    private final Map mResourceCounts;
    private final List mSafeBrowsingData;
    private final Integer mPageSize;
    private final String mSimHash;
    private final String mSimHashText;
    private final String mSimHashDOM;
    private final Set mImagesUrl;
    private final Boolean mIsPageLoaded;
    private final String mOriginalUrl;
    private final Map mHTMLTagCounts;
    private final Map mImagesSizes;
    private final String mTrackingCodes;

    public PageAnalysisResult(PageAnalysisBuilder builder) {
        this.mSafeBrowsingData = builder.safeBrowsingData;
        this.mRedirectChain = builder.redirectChain;
        this.mResourceDomains = builder.resourceDomains;
        this.mResourceCounts = builder.resourceCounts;
        this.mPageSize = builder.pageSize;
        this.mSimHash = builder.simHash;
        this.mSimHashText = builder.simHashText;
        this.mSimHashDOM = builder.simHashDom;
        this.mImagesUrl = builder.imagesUrl;
        this.mIsPageLoaded = builder.isPageLoaded;
        this.mTrackingCodes = builder.trackingCodes;
        this.mOriginalUrl = builder.originalUrl;
        this.mHTMLTagCounts = builder.htmlTagCounts;
        this.mImagesSizes = builder.imagesSizes;
    }
}
