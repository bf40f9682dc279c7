package com.facebook.reaction.common;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One attachment of a reaction unit as its part definitions render it: the attachment model, and
 * the id and type of the unit it came in, which its clicks report.
 */
public final class ReactionAttachmentNode {
    public final GSTModelShape1S0000000 attachment;
    public final String unitId;
    public final String unitType;

    public ReactionAttachmentNode(GSTModelShape1S0000000 attachment, String unitId, String unitType) {
        this.attachment = attachment;
        this.unitId = unitId;
        this.unitType = unitType;
    }
}
