/*
 * Copies every field of a PageCreationDataBuilder into public final fields, so a built value never
 * changes. A step that needs a change makes a builder from this data, edits that builder and
 * builds again. Fields the builder never set stay null, because the builder's fields start out
 * null.
 */
package app.livingroom;

import android.net.Uri;

/**
 * What is known of a page being created, kept in the store under the flow's uuid between the
 * steps. It is never changed: a step builds new data from a PageCreationDataBuilder.
 */
public final class PageCreationData {
    /**
     * A new field has to be added here, in this constructor and in both builder constructors;
     * otherwise its value is dropped on every rebuild.
     */
    public final String pageId;
    public final String pageName;
    public final CategoryItem category;
    public final CategoryItem subCategory;
    public final String address;
    public final String city;
    public final String zip;
    public final String phone;
    public final String websiteUrl;
    public final Uri profilePictureUri;
    public final Uri coverPhotoUri;
    public final String sessionId;
    public final String flowId;
    public final String flowType;
    public final String flowSource;
    public final String entryPoint;
    public final String referrer;
    public final String source;

    /**
     * Reads the builder's current values field by field. Later reassignments of the builder's
     * fields do not reach this object, but the objects they refer to, such as the CategoryItem and
     * Uri values, are shared and not copied.
     */
    public PageCreationData(PageCreationDataBuilder builder) {
        this.pageId = builder.pageId;
        this.pageName = builder.pageName;
        this.category = builder.category;
        this.subCategory = builder.subCategory;
        this.address = builder.address;
        this.city = builder.city;
        this.zip = builder.zip;
        this.phone = builder.phone;
        this.websiteUrl = builder.websiteUrl;
        this.profilePictureUri = builder.profilePictureUri;
        this.coverPhotoUri = builder.coverPhotoUri;
        this.sessionId = builder.sessionId;
        this.flowId = builder.flowId;
        this.flowType = builder.flowType;
        this.flowSource = builder.flowSource;
        this.entryPoint = builder.entryPoint;
        this.referrer = builder.referrer;
        this.source = builder.source;
    }
}
