/*
 * A mutable holder with the same fields as PageCreationData. The no-argument constructor starts
 * with every field null, and the copying constructor loads all fields from existing data, so a
 * step changes only its own answers. New data is then built by passing this builder to
 * PageCreationData's constructor, which reads these public fields.
 */
package app.livingroom;

import android.net.Uri;

/**
 * Collects the answers of the page creation steps; a copy of earlier data is changed here and built
 * into new data.
 */
public final class PageCreationDataBuilder {
    public String pageId;
    public String pageName;
    public CategoryItem category;
    public CategoryItem subCategory;
    public String address;
    public String city;
    public String zip;
    public String phone;
    public String websiteUrl;
    public Uri profilePictureUri;
    public Uri coverPhotoUri;
    public String sessionId;
    public String flowId;
    public String flowType;
    public String flowSource;
    public String entryPoint;
    public String referrer;
    public String source;

    public PageCreationDataBuilder() {
    }

    /**
     * Assigns references, so the copy shares its CategoryItem and Uri objects with the source
     * data. A null data throws NullPointerException on the first read.
     */
    public PageCreationDataBuilder(PageCreationData data) {
        this.pageId = data.pageId;
        this.pageName = data.pageName;
        this.category = data.category;
        this.subCategory = data.subCategory;
        this.address = data.address;
        this.city = data.city;
        this.zip = data.zip;
        this.phone = data.phone;
        this.websiteUrl = data.websiteUrl;
        this.profilePictureUri = data.profilePictureUri;
        this.coverPhotoUri = data.coverPhotoUri;
        this.sessionId = data.sessionId;
        this.flowId = data.flowId;
        this.flowType = data.flowType;
        this.flowSource = data.flowSource;
        this.entryPoint = data.entryPoint;
        this.referrer = data.referrer;
        this.source = data.source;
    }
}
