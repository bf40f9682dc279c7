package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Reads a prop that holds a JSON array of ids, such as the invitees of an event. */
public final class IdListBuilder {
    private IdListBuilder() {
    }

    /** The ids as strings in their order; empty when the prop is absent or not a JSON array. */
    public static List buildIdList(JsonMapper jsonMapper, String json) {
        if (json == null || json.isEmpty()) {
            return ImmutableList.of();
        }
        List values;
        try {
            values = jsonMapper.fromJson(json, List.class);
        } catch (JsonException e) {
            return ImmutableList.of();
        }
        List<String> ids = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (value != null) {
                    ids.add(String.valueOf(value));
                }
            }
        }
        return ids;
    }
}
