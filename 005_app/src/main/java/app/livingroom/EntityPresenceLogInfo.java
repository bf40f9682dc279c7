/*
 * Carries optional log data for a presence record: a subscription id string, a sequence number,
 * and a map from string keys to long values, all final and null when unset. write emits the set
 * fields in id order to a ProtocolWriter, opening the map with its key type, value type and size
 * before its key and value pairs. toIndentedString builds the matching text. isEqualTo supplies
 * the field-by-field comparison that equals delegates to. The copy constructor, used by deepCopy
 * and by EntityPresence when it copies itself, gives the copy its own map.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class EntityPresenceLogInfo implements ThriftStruct, Serializable, Cloneable {
    public static final boolean prettyPrint = true;

    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("EntityPresenceLogInfo");
    /**
     * The ids in use are 1, 3 and 4, and no field here has id 2. Each field's id and type code
     * reach the writer through writeFieldBegin, so changing either one changes how that field is
     * written.
     */
    private static final FieldDescriptor CLIENT_SUBSCRIPTION_ID_FIELD_DESC = new FieldDescriptor("clientSubscriptionId", (byte) 11, (short) 1);
    private static final FieldDescriptor SEQUENCE_ID_FIELD_DESC = new FieldDescriptor("sequenceId", (byte) 10, (short) 3);
    private static final FieldDescriptor CLIENT_SUBSCRIPTION_ID_MAP_FIELD_DESC = new FieldDescriptor("clientSubscriptionIdMap", (byte) 13, (short) 4);

    public final String clientSubscriptionId;
    public final Long sequenceId;
    /**
     * The constructor keeps the caller's map rather than copying it, so final stops reassignment
     * but not changes to the map's contents.
     */
    public final Map<String, Long> clientSubscriptionIdMap;

    @Override
    public final void write(ProtocolWriter writer) throws EncodeException {
        writer.writeStructBegin(STRUCT_DESC);
        String subscriptionId = this.clientSubscriptionId;
        if (subscriptionId != null && subscriptionId != null) {
            writer.writeFieldBegin(CLIENT_SUBSCRIPTION_ID_FIELD_DESC);
            writer.writeString(this.clientSubscriptionId);
            writer.writeFieldEnd();
        }
        Long sequence = this.sequenceId;
        if (sequence != null && sequence != null) {
            writer.writeFieldBegin(SEQUENCE_ID_FIELD_DESC);
            writer.writeI64(this.sequenceId);
            writer.writeFieldEnd();
        }
        Map<String, Long> map = this.clientSubscriptionIdMap;
        if (map != null && map != null) {
            writer.writeFieldBegin(CLIENT_SUBSCRIPTION_ID_MAP_FIELD_DESC);
            // The header carries key and value type codes that match the writeString and writeI64
            // calls in the loop, plus the entry count from size(). The count and the loop must
            // agree, so the map must not change while it is being written. An empty map still
            // writes its header, with a count of 0.
            writer.writeMapBegin(new MapMetadata((byte) 11, (byte) 10, this.clientSubscriptionIdMap.size()));
            for (Map.Entry<String, Long> entry : this.clientSubscriptionIdMap.entrySet()) {
                String key = (String) entry.getKey();
                Long value = (Long) entry.getValue();
                writer.writeString(key);
                // Each value must be non-null, because unboxing a null Long for writeI64 throws
                // NullPointerException, which write passes on.
                writer.writeI64(value);
            }
            writer.writeMapEnd();
            writer.writeFieldEnd();
        }
        writer.writeFieldStop();
        writer.writeStructEnd();
    }

    /**
     * Returns true only when all three fields match, each being null on both sides or equal. The
     * map is compared with Map.equals, so entry order and map class do not matter: for example, a
     * HashMap and a TreeMap holding the same pairs are equal. A null argument gives false.
     */
    public final boolean isEqualTo(EntityPresenceLogInfo other) {
        boolean result;
        if (other != null) {
            boolean fieldsEqual;
            String thisId = this.clientSubscriptionId;
            boolean hasThis = thisId != null;
            String otherId = other.clientSubscriptionId;
            boolean hasOther = otherId != null;
            if ((!hasThis && !hasOther) || (hasThis && hasOther && thisId.equals(otherId))) {
                Long thisSequence = this.sequenceId;
                hasThis = thisSequence != null;
                Long otherSequence = other.sequenceId;
                hasOther = otherSequence != null;
                if ((!hasThis && !hasOther) || (hasThis && hasOther && thisSequence.equals(otherSequence))) {
                    Map<String, Long> thisMap = this.clientSubscriptionIdMap;
                    hasThis = thisMap != null;
                    Map otherMap = other.clientSubscriptionIdMap;
                    hasOther = otherMap != null;
                    if ((!hasThis && !hasOther) || (hasThis && hasOther && thisMap.equals(otherMap))) {
                        fieldsEqual = true;
                        return fieldsEqual;
                    }
                }
            }
            fieldsEqual = false;
            return fieldsEqual;
        }
        result = false;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof EntityPresenceLogInfo)) {
            return isEqualTo((EntityPresenceLogInfo) other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0. That satisfies the equals contract, since equal instances
        // share a hash, but all instances land in one bucket.
        return 0;
    }

    @Override
    public final ThriftStruct deepCopy() {
        return new EntityPresenceLogInfo(this);
    }

    @Override
    public final String toString() {
        return toIndentedString(1, prettyPrint);
    }

    @Override
    public final String toIndentedString(int depth, boolean pretty) {
        String indent;
        if (pretty) {
            indent = PrintUtil.indentation(depth);
        } else {
            indent = "";
        }
        String newLine;
        if (pretty) {
            newLine = "\n";
        } else {
            newLine = "";
        }
        String space;
        if (pretty) {
            space = " ";
        } else {
            space = "";
        }
        StringBuilder stringBuilder = new StringBuilder("EntityPresenceLogInfo");
        stringBuilder.append(space).append("(").append(newLine);
        // Only set fields are printed; a separator goes before every field after the first one.
        boolean first = true;
        String subscriptionId = this.clientSubscriptionId;
        if (subscriptionId != null) {
            stringBuilder.append(indent).append("clientSubscriptionId").append(space).append(":").append(space);
            if (subscriptionId == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(subscriptionId, depth + 1, pretty));
            }
            first = false;
        }
        Long sequence = this.sequenceId;
        if (sequence != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("sequenceId").append(space).append(":").append(space);
            if (sequence == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(sequence, depth + 1, pretty));
            }
            first = false;
        }
        Map<String, Long> map = this.clientSubscriptionIdMap;
        if (map != null) {
            if (!first) {
                stringBuilder.append(StringUtil.concat(",", newLine));
            }
            stringBuilder.append(indent).append("clientSubscriptionIdMap").append(space).append(":").append(space);
            if (map == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(PrintUtil.toPrettyString(map, depth + 1, pretty));
            }
        }
        return stringBuilder.append(StringUtil.concat(newLine, PrintUtil.unindent(indent))).append(")").toString();
    }

    public EntityPresenceLogInfo(String clientSubscriptionId, Long sequenceId, Map<String, Long> clientSubscriptionIdMap) {
        this.clientSubscriptionId = clientSubscriptionId;
        this.sequenceId = sequenceId;
        this.clientSubscriptionIdMap = clientSubscriptionIdMap;
    }

    /**
     * Copies the map into a new HashMap entry by entry, so a later change to either map does not
     * reach the other. Keys and Long values are immutable and are shared. The copy iterates in
     * HashMap order, which can change the order of writing and printing but not the result of
     * isEqualTo.
     */
    public EntityPresenceLogInfo(EntityPresenceLogInfo original) {
        Map hashMap;
        String subscriptionId = original.clientSubscriptionId;
        if (subscriptionId != null) {
            this.clientSubscriptionId = subscriptionId;
        } else {
            this.clientSubscriptionId = null;
        }
        Long sequence = original.sequenceId;
        if (sequence != null) {
            this.sequenceId = sequence;
        } else {
            this.sequenceId = null;
        }
        Map<String, Long> map = original.clientSubscriptionIdMap;
        if (map != null) {
            hashMap = new HashMap();
            for (Map.Entry<String, Long> entry : map.entrySet()) {
                String key = (String) entry.getKey();
                Long value = (Long) entry.getValue();
                hashMap.put(key, value);
            }
        } else {
            hashMap = null;
        }
        this.clientSubscriptionIdMap = hashMap;
    }
}
