package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the local home query for the fragment its holder carries: the places and events near the
 * user go to its list, a failure to its error state.
 */
public final class SocalHomeCallback implements ResultCallback6 {
    public final SocalFragmentHolder holder;

    public SocalHomeCallback(SocalFragmentHolder socalFragmentHolder) {
        this.holder = socalFragmentHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            this.holder.fragment.showError();
            return;
        }
        ImmutableList items = ((GSTModelShape1S0000000) value).A8g("local_items".hashCode());
        List<String> names = new ArrayList<>(items.size());
        for (Object item : items) {
            String name = ((GSTModelShape1S0000000) item).A8i("name".hashCode());
            if (name != null) {
                names.add(name);
            }
        }
        this.holder.fragment.showItems(names);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.holder.fragment.showError();
    }
}
