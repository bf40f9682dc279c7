/*
 * Exposes the modal fragment's current data to composer components through many small interfaces.
 * Data getters read host.fragment.data on every call. After updateAttachments swaps in new data,
 * they return the new values with no notification needed. Requests for a separate state, model,
 * controller or transition return this same object, and notifyDataChanged does nothing. Changing
 * tagged users is refused, and the capability checker is built once on first use.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionInfo;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

public final class ModalComposerModel implements ComposerModelHolder, ComposerModel, ComposerModelAccessor, SlideshowDataHolder, DataChangeNotifier, TransitionFactory, ConfigurationSupplier, ControllerSupplier, ComposerStateHolder, AttachmentListSupplier, SessionIdProvider2, ComposerExperimentHost, TargetDataSupplier, PageTargetDataProvider, ComposerTextSource, InlineMediaHost, TagListSupplier, AudienceEducatorEnabledCheck, TaggedUsersSetter, ComposerContextState {
    private IntegerFlagChecker capabilityChecker;
    public final ModalHost host;

    @Override
    public final Object getComposerState() {
        return this;
    }

    @Override
    public final Object getComposerModel() {
        return this;
    }

    @Override
    public final ComposerSlideshowData getSlideshowData() {
        return null;
    }

    @Override
    public final TransitionFactory getController() {
        return this;
    }

    @Override
    public final boolean isAudienceEducatorEnabled() {
        return true;
    }

    @Override
    public final Object withTaggedUsers(ImmutableList immutableList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getSessionId() {
        return this.host.fragment.data.getSessionId();
    }

    @Override
    public final GraphQLTextWithEntities getTextWithEntities() {
        return StoryFeedbackHelper.createEmptyText();
    }

    @Override
    public final InlineMediaPickerState getInlineMediaPickerState() {
        return new InlineMediaPickerStateBuilder().build();
    }

    @Override
    public final DataChangeNotifier createPrimaryTransition(Logger3 logger) {
        return this;
    }

    @Override
    public final DataChangeNotifier createSecondaryTransition(Logger3 logger) {
        return this;
    }

    /**
     * There is nothing to notify, because readers always fetch fresh data from the fragment.
     */
    @Override
    public final void notifyDataChanged() {
    }

    @Override
    public final ComposerConfiguration getConfiguration() {
        return this.host.fragment.data.getComposerConfiguration();
    }

    @Override
    public final ComposerPageTargetData getPageTargetData() {
        return this.host.fragment.data.getPageTargetData();
    }

    /** Editing the attachments carries no pages interception decision. */
    @Override
    public final ComposerPagesInterceptionInfo getPagesInterceptionInfo() {
        return null;
    }

    public final ImmutableList getTagList() {
        return this.host.fragment.data.getTaggedUsers();
    }

    @Override
    public final ComposerTargetData getTargetData() {
        return this.host.fragment.data.getTargetData();
    }

    @Override
    public final boolean isGroupTarget() {
        // Both target checks call getTargetData on each use, so they follow the current data.
        return getTargetData().getTargetType() == ComposerTargetType.GROUP;
    }

    @Override
    public final boolean isPageTarget() {
        return getTargetData().getTargetType() == ComposerTargetType.PAGE;
    }

    /** The modal only edits attachments: the post is in none of the publish states. */
    @Override
    public final Set<Integer> getVisibilityStates() {
        return Collections.emptySet();
    }

    @Override
    public final IntegerFlagChecker getCapabilityChecker() {
        // Created on the first call and reused after that.
        if (this.capabilityChecker == null) {
            this.capabilityChecker = new CapabilityChecker(this);
        }
        return this.capabilityChecker;
    }

    @Override
    public final ImmutableList getAttachments() {
        return this.host.fragment.data.getAttachments();
    }

    public final ImmutableList getComposerAttachments() {
        // Returns the same list as getAttachments.
        return getAttachments();
    }

    /**
     * The fragment builds this model in onFragmentCreate, after it has set data.
     */
    public ModalComposerModel(ModalHost modalHost) {
        this.host = modalHost;
    }
}
