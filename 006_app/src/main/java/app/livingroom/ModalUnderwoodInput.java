/*
 * Read-only view of the data the modal needs: attachments, capability flags, configuration,
 * targets, selection, tagged users and session id. ModalUnderwoodDataBuilder reads any
 * implementation through these getters. It requires attachments, capability values, tagged users
 * and session id to be non-null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.collect.ImmutableList;

public interface ModalUnderwoodInput {
    /**
     * The 15 capability ids the modal supports. CapabilityChecker throws for any other id, and the
     * launcher stores false for them. The set holds int values, so lookups pass intValue().
     */
    public static final ImmutableSet capabilityIds = ImmutableSet.of(MediaItemType.CAPABILITY_15.intValue(), MediaItemType.CAPABILITY_30.intValue(), MediaItemType.CAPABILITY_31.intValue(), MediaItemType.CAPABILITY_32.intValue(), MediaItemType.CAPABILITY_33.intValue(), MediaItemType.CAPABILITY_35.intValue(),
            new Integer[]{MediaItemType.CAPABILITY_37.intValue(), MediaItemType.CAPABILITY_38.intValue(), MediaItemType.CAPABILITY_39.intValue(), MediaItemType.CAPABILITY_41.intValue(), MediaItemType.CAPABILITY_43.intValue(), MediaItemType.CAPABILITY_59.intValue(), MediaItemType.CAPABILITY_60.intValue(), MediaItemType.CAPABILITY_65.intValue(), MediaItemType.CAPABILITY_66.intValue()});

    ImmutableList getAttachments();

    ImmutableList getCapabilityValues();

    ComposerConfiguration getComposerConfiguration();

    ComposerPageTargetData getPageTargetData();

    int getSelectedIndex();

    ImmutableList getTaggedUsers();

    ComposerTargetData getTargetData();

    boolean isAttachmentOnly();

    String getSessionId();
}
