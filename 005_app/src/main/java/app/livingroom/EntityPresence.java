/*
 * Models a presence record as six optional, final fields, where null means the field is not set,
 * and turns it into an encoded struct through a ProtocolWriter or into readable text. The write
 * and toIndentedString methods walk the fields in the same fixed order and emit only the set ones.
 * They hand the two nested values, a PresenceOverride and an EntityPresenceLogInfo, to those
 * types' own write and printing. Before anything is written, the action code is checked against
 * EntityPresenceActionEnum.VALID_VALUES. Equality compares field by field, and deepCopy builds a
 * separate instance through the private copy constructor.
 */
package app.livingroom;

import java.io.Serializable;

public final class EntityPresence implements ThriftStruct, Serializable, Cloneable {
    /**
     * toString passes this constant as the pretty argument, so the default text form always
     * contains newlines and indentation.
     */
    public static final boolean prettyPrint = true;

    /**
     * Each field descriptor pairs a field name with a type code and an id from 1 to 6. The type
     * code matches the write call used for that field: for example, 11 for the two fields written
     * with writeString and 8 for action, which is written with writeI32.
     */
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("EntityPresence");
    private static final FieldDescriptor ACTION_FIELD_DESC = new FieldDescriptor("action", (byte) 8, (short) 1);
    private static final FieldDescriptor ENTITY_TYPE_FIELD_DESC = new FieldDescriptor("entityType", (byte) 11, (short) 2);
    private static final FieldDescriptor ENTITY_ID_FIELD_DESC = new FieldDescriptor("entityId", (byte) 11, (short) 3);
    private static final FieldDescriptor CAPABILITIES_FIELD_DESC = new FieldDescriptor("capabilities", (byte) 10, (short) 4);
    private static final FieldDescriptor OVERRIDE_FIELD_DESC = new FieldDescriptor("override", (byte) 12, (short) 5);
    private static final FieldDescriptor LOG_INFO_FIELD_DESC = new FieldDescriptor("logInfo", (byte) 12, (short) 6);

    /**
     * Every field is final and may be null, meaning not set, and each method below skips or
     * matches on null rather than rejecting it. The constructor accepts any Integer for action,
     * but write only accepts one found in EntityPresenceActionEnum.VALID_VALUES.
     */
    public final Integer action;
    public final String entityType;
    public final String entityId;
    public final Long capabilities;
    public final PresenceOverride override;
    public final EntityPresenceLogInfo logInfo;

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        String indent;
        String newLine;
        String space;
        if (pretty) {
            indent = PrintUtil.indentation(depth);
        } else {
            indent = "";
        }
        if (pretty) {
            newLine = "\n";
        } else {
            newLine = "";
        }
        if (pretty) {
            space = " ";
        } else {
            space = "";
        }
        StringBuilder stringBuilder = new StringBuilder("EntityPresence");
        stringBuilder.append(space).append("(").append(newLine);
        // Only set fields are printed; a separator goes before every field after the first one.
        boolean first = true;
        Integer actionValue = this.action;
        if (actionValue != null) {
            stringBuilder.append(indent).append("action").append(space).append(":").append(space);
            if (actionValue == null) {
                stringBuilder.append("null");
            } else {
                // A code known to EntityPresenceActionEnum prints as its name followed by the
                // number in brackets. An unknown code such as 99 prints as the bare number, so an
                // action that write would reject still shows up here.
                String name = (String) EntityPresenceActionEnum.VALUES_TO_NAMES.get(actionValue);
                if (name != null) {
                    stringBuilder.append(name).append(" (");
                }
                stringBuilder.append(this.action);
                if (name != null) {
                    stringBuilder.append(")");
                }
            }
            first = false;
        }
        // This local is reused for entityId below; it only holds whichever field is being printed
        // at the moment.
        String text = this.entityType;
        if (text != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("entityType").append(space).append(":").append(space);
            if (text == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(text, depth + 1, pretty));
            }
            first = false;
        }
        text = this.entityId;
        if (text != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("entityId").append(space).append(":").append(space);
            if (text == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(text, depth + 1, pretty));
            }
            first = false;
        }
        Long capabilitiesValue = this.capabilities;
        if (capabilitiesValue != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("capabilities").append(space).append(":").append(space);
            if (capabilitiesValue == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(capabilitiesValue, depth + 1, pretty));
            }
            first = false;
        }
        PresenceOverride presenceOverride = this.override;
        if (presenceOverride != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("override").append(space).append(":").append(space);
            if (presenceOverride == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(presenceOverride, depth + 1, pretty));
            }
            first = false;
        }
        EntityPresenceLogInfo entityPresenceLogInfo = this.logInfo;
        if (entityPresenceLogInfo != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("logInfo").append(space).append(":").append(space);
            if (entityPresenceLogInfo == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(entityPresenceLogInfo, depth + 1, pretty));
            }
        }
        // The closing parenthesis goes on its own line, at the indentation PrintUtil.unindent
        // returns for this level's indent.
        return stringBuilder.append(StringUtil.concat(newLine, PrintUtil.unindent(indent))).append(")").toString();
    }

    @Override
    public final void write(ProtocolWriter writer) {
        // The whole body sits inside a catch of Throwable so that InvalidValueException, and
        // anything thrown by the writer or the nested structs, leaves through sneakyThrow
        // unchanged without write declaring it.
        try {
            Integer actionToCheck = this.action;
            // The check runs before writeStructBegin, so a bad action code ends the call before
            // anything for this struct reaches the writer. A null action skips the check and is
            // simply left out.
            if (actionToCheck != null && !EntityPresenceActionEnum.VALID_VALUES.contains(actionToCheck)) {
                throw new InvalidValueException("The field 'action' has been assigned the invalid value " + actionToCheck);
            }
            // Fields go out in id order, 1 to 6, each framed by writeFieldBegin and writeFieldEnd.
            // Unset fields are omitted entirely rather than written as null.
            writer.writeStructBegin(STRUCT_DESC);
            Integer actionValue = this.action;
            if (actionValue != null && actionValue != null) {
                writer.writeFieldBegin(ACTION_FIELD_DESC);
                writer.writeI32(this.action);
                writer.writeFieldEnd();
            }
            String text = this.entityType;
            if (text != null && text != null) {
                writer.writeFieldBegin(ENTITY_TYPE_FIELD_DESC);
                writer.writeString(this.entityType);
                writer.writeFieldEnd();
            }
            text = this.entityId;
            if (text != null && text != null) {
                writer.writeFieldBegin(ENTITY_ID_FIELD_DESC);
                writer.writeString(this.entityId);
                writer.writeFieldEnd();
            }
            Long capabilitiesValue = this.capabilities;
            if (capabilitiesValue != null && capabilitiesValue != null) {
                writer.writeFieldBegin(CAPABILITIES_FIELD_DESC);
                writer.writeI64(this.capabilities);
                writer.writeFieldEnd();
            }
            PresenceOverride presenceOverride = this.override;
            if (presenceOverride != null && presenceOverride != null) {
                writer.writeFieldBegin(OVERRIDE_FIELD_DESC);
                // The nested struct encodes itself into the same writer, between this field's
                // begin and end calls.
                this.override.write(writer);
                writer.writeFieldEnd();
            }
            EntityPresenceLogInfo entityPresenceLogInfo = this.logInfo;
            if (entityPresenceLogInfo != null && entityPresenceLogInfo != null) {
                writer.writeFieldBegin(LOG_INFO_FIELD_DESC);
                this.logInfo.write(writer);
                writer.writeFieldEnd();
            }
            // The stop marker ends the field list and is written even when every field is null,
            // which yields an empty struct.
            writer.writeFieldStop();
            writer.writeStructEnd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (other != null && (other instanceof EntityPresence)) {
            EntityPresence entityPresence = (EntityPresence) other;
            if (entityPresence != null) {
                Integer thisAction = this.action;
                boolean hasThis = thisAction != null;
                Integer otherAction = entityPresence.action;
                boolean hasOther = otherAction != null;
                if ((!hasThis && !hasOther) || (hasThis && hasOther && thisAction.equals(otherAction))) {
                    String thisText = this.entityType;
                    hasThis = thisText != null;
                    String otherText = entityPresence.entityType;
                    hasOther = otherText != null;
                    if ((!hasThis && !hasOther) || (hasThis && hasOther && thisText.equals(otherText))) {
                        thisText = this.entityId;
                        hasThis = thisText != null;
                        otherText = entityPresence.entityId;
                        hasOther = otherText != null;
                        if ((!hasThis && !hasOther) || (hasThis && hasOther && thisText.equals(otherText))) {
                            Long capabilitiesValue = this.capabilities;
                            hasThis = capabilitiesValue != null;
                            capabilitiesValue = entityPresence.capabilities;
                            hasOther = capabilitiesValue != null;
                            if ((!hasThis && !hasOther) || (hasThis && hasOther && this.capabilities.equals(capabilitiesValue))) {
                                PresenceOverride presenceOverride = this.override;
                                hasThis = presenceOverride != null;
                                presenceOverride = entityPresence.override;
                                hasOther = presenceOverride != null;
                                if ((!hasThis && !hasOther) || (hasThis && hasOther && this.override.isEqualTo(presenceOverride))) {
                                    EntityPresenceLogInfo entityPresenceLogInfo = this.logInfo;
                                    hasThis = entityPresenceLogInfo != null;
                                    entityPresenceLogInfo = entityPresence.logInfo;
                                    hasOther = entityPresenceLogInfo != null;
                                    if ((!hasThis && !hasOther) || (hasThis && hasOther && this.logInfo.isEqualTo(entityPresenceLogInfo))) {
                                        equal = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new EntityPresence(this);
    }

    @Override
    public final String toString() {
        return toIndentedString(1, prettyPrint);
    }

    /**
     * Private, so outside code copies only through deepCopy. A null field in the source stays null
     * in the copy.
     */
    private EntityPresence(EntityPresence original) {
        PresenceOverride overrideCopy;
        Integer actionValue = original.action;
        if (actionValue != null) {
            this.action = actionValue;
        } else {
            this.action = null;
        }
        String text = original.entityType;
        if (text != null) {
            this.entityType = text;
        } else {
            this.entityType = null;
        }
        text = original.entityId;
        if (text != null) {
            this.entityId = text;
        } else {
            this.entityId = null;
        }
        Long capabilitiesValue = original.capabilities;
        if (capabilitiesValue != null) {
            this.capabilities = capabilitiesValue;
        } else {
            this.capabilities = null;
        }
        PresenceOverride sourceOverride = original.override;
        if (sourceOverride != null) {
            overrideCopy = new PresenceOverride(sourceOverride);
        } else {
            overrideCopy = null;
        }
        this.override = overrideCopy;
        EntityPresenceLogInfo entityPresenceLogInfo = original.logInfo;
        EntityPresenceLogInfo logInfoCopy;
        if (entityPresenceLogInfo != null) {
            logInfoCopy = new EntityPresenceLogInfo(entityPresenceLogInfo);
        } else {
            logInfoCopy = null;
        }
        this.logInfo = logInfoCopy;
    }

    /**
     * Stores the arguments as given, with no checks. An invalid action is caught only when write
     * runs, and the nested objects are shared with the caller rather than copied.
     */
    public EntityPresence(Integer action, String entityType, String entityId, Long capabilities, PresenceOverride override, EntityPresenceLogInfo logInfo) {
        this.action = action;
        this.entityType = entityType;
        this.entityId = entityId;
        this.capabilities = capabilities;
        this.override = override;
        this.logInfo = logInfo;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
