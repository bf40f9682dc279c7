/*
 * Holds mutable copies of a composer model's fields, so a changed BizComposerModel can be made
 * without editing the original. Callers either copy an existing model or start from empty
 * defaults, overwrite one or more fields, then pass the builder to the BizComposerModel
 * constructor. dirtyFields is copied into a new HashSet, so changes to the builder's set leave the
 * source model's set alone.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.pages.app.composer.config.BizComposerConfiguration;
import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.model.BizComposerPageData;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class BizComposerModelBuilder {
    public BizComposerLinkParams linkParams;
    public BizComposerConfiguration configuration;
    public BizComposerPageData pageData;
    public ImmutableList preSelectedMedias;
    public ImmutableList removedLinkUrls;
    /**
     * Set by MediaPickerFragment2.onSelectionChanged from the picker's current media index.
     */
    public int focusedIndex;
    public ImmutableList selectedMedias;
    public ImmutableList selectedPlacements;
    /**
     * Set by MediaPickerFragment2.onSelectionChanged from the picker's picturePreviewSize
     * argument.
     */
    public int maxCount;
    public String sessionId;
    public GraphQLTextWithEntities textWithEntities;
    /**
     * Starts empty; the copy constructor replaces it with a copy of the source model's set.
     */
    public Set dirtyFields = new HashSet();

    /**
     * Empty defaults: the four lists share one empty ImmutableList and sessionId is an empty
     * string, while the other object fields start null and both ints start at zero.
     */
    public BizComposerModelBuilder() {
        ImmutableList emptyList = ImmutableList.of();
        this.preSelectedMedias = emptyList;
        this.removedLinkUrls = emptyList;
        this.selectedMedias = emptyList;
        this.selectedPlacements = emptyList;
        this.sessionId = "";
    }

    /**
     * Copies every field from the given model, including a separate copy of its dirtyFields, so
     * the resulting builder can be changed without touching the model.
     */
    public BizComposerModelBuilder(BizComposerModel bizComposerModel) {
        FieldChecks.checkNotNull(bizComposerModel);
        if (bizComposerModel instanceof BizComposerModel) {
            this.linkParams = bizComposerModel.linkParams;
            this.configuration = bizComposerModel.configuration;
            this.pageData = bizComposerModel.pageData;
            this.maxCount = bizComposerModel.maxCount;
            this.preSelectedMedias = bizComposerModel.preSelectedMedias;
            this.removedLinkUrls = bizComposerModel.removedLinkUrls;
            this.focusedIndex = bizComposerModel.focusedIndex;
            this.selectedMedias = bizComposerModel.selectedMedias;
            this.selectedPlacements = bizComposerModel.selectedPlacements;
            this.sessionId = bizComposerModel.sessionId;
            this.textWithEntities = bizComposerModel.textWithEntities;
            this.dirtyFields = new HashSet(bizComposerModel.dirtyFields);
            return;
        }
        this.linkParams = bizComposerModel.linkParams;
        this.configuration = bizComposerModel.configuration;
        this.pageData = bizComposerModel.pageData;
        this.maxCount = bizComposerModel.maxCount;
        this.preSelectedMedias = bizComposerModel.preSelectedMedias;
        FieldChecks.checkFieldNotNull(this.preSelectedMedias, "preSelectedMedias");
        this.removedLinkUrls = bizComposerModel.removedLinkUrls;
        FieldChecks.checkFieldNotNull(this.removedLinkUrls, "removedLinkUrls");
        this.focusedIndex = bizComposerModel.focusedIndex;
        this.selectedMedias = bizComposerModel.selectedMedias;
        FieldChecks.checkFieldNotNull(this.selectedMedias, "selectedMedias");
        this.selectedPlacements = bizComposerModel.selectedPlacements;
        FieldChecks.checkFieldNotNull(this.selectedPlacements, "selectedPlacements");
        this.sessionId = bizComposerModel.sessionId;
        FieldChecks.checkFieldNotNull(this.sessionId, "sessionId");
        this.textWithEntities = bizComposerModel.getTextWithEntities();
        FieldChecks.checkFieldNotNull(this.textWithEntities, "textWithEntities");
        this.dirtyFields.add("textWithEntities");
    }
}
