package app.livingroom;

import java.util.EnumSet;

/** A part definition that tells which kinds of part it is; null when it tells none. */
public interface TypedStateEnvelope {
    EnumSet<PartDefinitionType> getPartDefinitionTypes();
}
