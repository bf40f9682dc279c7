package app.livingroom;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the integrity logging learns about a page as its scripts answer, gathered until it is
 * turned into a PageAnalysisResult. Fields stay null until their answer comes.
 */
public final class PageAnalysisBuilder {
    public List safeBrowsingData;
    public List redirectChain;
    public Set resourceDomains;
    public Map resourceCounts;
    public Integer pageSize;
    public String simHash;
    public String simHashText;
    public String simHashDom;
    public Set imagesUrl;
    public Boolean isPageLoaded;
    public String trackingCodes;
    public String originalUrl;
    public Map htmlTagCounts;
    public Map imagesSizes;
}
