package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.litho.Component;

/**
 * A fragment that shows the "My Edits" tab.
 */
public final class GraphEditorMyEditsFragment extends BaseFragment {
  public CreationStore sectionTree;
  /**
   * Assigned to the logging configuration's name field in onCreate.
   */
  private static final String scrollPerfTag = "GraphEditorNTMyEditsFragmentSCROLL_PERF";
  /**
   * Assigned to the logging configuration's tag field in onCreate.
   */
  private static final String ttiLogTag = "GraphEditorNTMyEditsFragmentTTI_LOG";

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    CreationStore sectionTree = this.sectionTree;
    // No empty, error or loading component is given.
    Component state = sectionTree.newRequest(new MyEditsSectionFactory())
        .setSpanSize(ComponentSpecFactory.create().build())
        .setFullSpan(true)
        .build();
    return sectionTree.createLithoView(state);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.sectionTree = CreationStore.get(ServiceLocator.get(getContext()));
    this.sectionTree.init(getContext());
    // The store's lifecycle listener is added so the store follows this fragment's lifecycle
    // events.
    this.addFragmentListener(this.sectionTree.lifecycle);

    CreationStore store = this.sectionTree;
    LoggingConfigBuilder g = LoggingConfiguration.A00("GraphEditorNTMyEditsFragment");
    g.name = scrollPerfTag;
    g.tag = ttiLogTag;
    store.setLoggingParams(g.build());
  }
}
