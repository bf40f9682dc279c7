/*
 * Builds the picker's section map from a data-source query. It adds an optional self section that
 * holds only the self user. It then adds one section under getSectionKey() with every row the
 * query returns for the current user filter, excluded ids and limit.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

public final class TokenPickerLoader implements Callable {
    public final MemberPickerBaseFragment picker;

    public TokenPickerLoader(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final Object call() {
        ImmutableMap.Builder map = ImmutableMap.builder();
        if (this.picker.hasSelfSection()) {
            map.put("user_self_section", ImmutableList.of(this.picker.selfUser));
        }
        String key = this.picker.getSectionKey();
        QueryParams params = this.picker.queryParamsFactory.newQueryParams();
        params.filters = ImmutableList.of(this.picker.currentUser);
        params.excludedIds = this.picker.getExcludedIds();
        params.limit = this.picker.getLimit();
        CloseableIterator result = this.picker.dataSource.query(params);
        ImmutableList.Builder filtered = ImmutableList.builder();
        ImmutableList tokens;
        // The iterator is closed in finally, so it is released even if reading a row throws. The
        // section is added only after a full read.
        try {
            while (result.hasNext()) {
                filtered.add(result.next());
            }
            tokens = filtered.build();
        } finally {
            result.close();
        }
        // ImmutableMap.Builder.build throws on duplicate keys, so getSectionKey must differ from
        // user_self_section whenever the self section is present.
        map.put(key, tokens);
        return map.build();
    }
}
