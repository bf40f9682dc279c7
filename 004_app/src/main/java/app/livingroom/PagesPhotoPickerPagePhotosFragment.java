package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.lang.ref.WeakReference;

/**
 * Photo picker tab that shows the photos of the page given by the "page_id" argument.
 */
public final class PagesPhotoPickerPagePhotosFragment extends BaseFragment {
  public CreationStore sectionTree;
  /**
   * Static, so every instance and both section factories see the page id set last.
   */
  public static String pageId;
  private LithoView lithoView;
  /**
   * True until onCreateView has made the LithoView that render needs.
   */
  private boolean needsRender = true;
  public PickerEventBus eventBus;
  /**
   * Kept in a field because the bus holds only a weak reference to it.
   */
  private SelectionListener2 selectionListener;


  public static void render(final PagesPhotoPickerPagePhotosFragment fragment) {
    // lithoView must already exist, so this may run only after onCreateView.
    fragment.lithoView.setComponent(
        fragment.sectionTree.newRequest(new PagePhotosRefreshSectionFactory(
              fragment)).setSpanSize(new SpanSize(4)).setFullSpan(true).build());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CreationStore s = sectionTree;
    lithoView = s.createLithoView(
        s.newRequest(new PagePhotosSectionFactory(this)).setSpanSize(new SpanSize(4)).setFullSpan(true).build());

    lithoView.setBackground(new ColorDrawable(Color.WHITE));
    lithoView.setLayoutParams(
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT));
    needsRender = false;
    return lithoView;
  }


  @Override
  public final void onDestroyView() {
      PickerEventBus.removeListener(selectionListener);
      super.onDestroyView();
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A visible tab whose view is not yet made is skipped, because onCreateView draws the first
    // list itself.
    if (isVisibleToUser && needsRender) {
      return;
    } else if (isVisibleToUser) {
      render(this);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getContext() != null) {
      ServiceLocator serviceLocator;
      serviceLocator = ServiceLocator.get(getContext());
      this.sectionTree = CreationStore.get(serviceLocator);
      this.eventBus = new PickerEventBus();
      this.sectionTree.init(getContext());
      addFragmentListener(this.sectionTree.lifecycle);
      CreationStore store = this.sectionTree;
      LoggingConfigBuilder g = LoggingConfiguration.A00("PagesPhotoPickerPagePhotosFragment");
      store.setLoggingParams(g.build());

      // The arguments must be set; the pager adapter puts the page id under this key.
      String path = getArguments().getString("page_id");

      pageId = path;

      this.selectionListener = new PagePhotosSelectionListener(this);
      PickerEventBus.listeners.add(new WeakReference<SelectionListener2>(this.selectionListener));
    }

  }
}
