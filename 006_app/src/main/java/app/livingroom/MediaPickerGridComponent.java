package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Mounts the media picker's grid: a recycler view of the loaded media in rows of spanCount
 * tiles. The recycler view is kept in the loading controller's list provider.
 */
public final class MediaPickerGridComponent extends Component {
    public LoadingController controller;

    public MediaPickerGridComponent() {
        super("MediaPickerGridComponent");
    }

    @Override
    public Object createContent(Context context) {
        RecyclerViewProvider provider = this.controller.listController;
        if (provider.recyclerView == null) {
            provider.recyclerView = new RecyclerView(context);
        }
        return provider.recyclerView;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        RecyclerView recyclerView = (RecyclerView) content;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), LoadingController.COLUMNS));
        recyclerView.setAdapter(new MediaGridAdapter(this.controller));
    }
}
