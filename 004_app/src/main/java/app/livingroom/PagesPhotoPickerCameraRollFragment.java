package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.yoga.YogaEdge;

import java.lang.ref.WeakReference;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PagesPhotoPickerCameraRollFragment extends BaseFragment {
  /**
   * Cast to ScreenMetrics in render for the screen height that places the message.
   */
  public ScreenMetrics2 mediaLoader;

  /**
   * Replaced by each accepted media callback; read by the section factory only once empty is
   * false.
   */
  public List mediaPaths;

  /**
   * Listener for the next fetch; the section's scroll handling swaps in a new one after each
   * fetch.
   */
  public MediaCallback mediaListener;

  public MediaFetcher mediaFetcher;

  /**
   * Starts true, so the empty message shows until media arrives.
   */
  public boolean empty = true;

  /**
   * Set in onCreate; while false, no listener is registered and no media is fetched.
   */
  public boolean hasPermission = false;

  /**
   * Built with the fragment so the picker section can reach this fragment on viewport changes.
   */
  public final CameraRollScrollTrigger scrollTrigger = new CameraRollScrollTrigger(this);

  private LithoView lithoView;

  public PickerEventBus eventBus;

  public CreationStore creationStore;

  private SelectionListener2 selectionListener;

  /**
   * Static, so listeners and callbacks can redraw a given fragment.
   */
  public static void render(final PagesPhotoPickerCameraRollFragment fragment) {
      LithoView lithoView = fragment.lithoView;

    // Before onCreateView there is no view to draw into, so nothing happens.
    if (lithoView != null) {
        Component component = null;

      final Context context = fragment.getContext();
      // Without a context the view is given a null component.
      if (context != null) {
          final ComponentContext cparams = new ComponentContext(context);

        // Permission with media gives the grid; no permission gives one message; permission with
        // no media gives another.
        if (fragment.hasPermission && !fragment.empty) {
            component = fragment.creationStore.newRequest(new CameraRollSectionFactory(fragment)).setSpanSize(
                    new SpanSize(4)).child((Component) null).setFullSpan(true).build();
        } else if (!fragment.hasPermission) {
            // Its top margin is a third of the screen height after the conversion to dp, e.g. 2400
            // px converting to 800 dp places the text about 267 dp down.
            ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.
                    createWithStyle(cparams, 0, 2132411485);
            builder.A2n(false, 3);
            builder.A29(2131829155, 58);
            builder.A2I(Layout.Alignment.ALIGN_CENTER);
            builder.A1F(YogaEdge.HORIZONTAL, 12.0F);
            builder.A1F(YogaEdge.TOP, DensityUtil.pxToDp(cparams.androidContext,
                    ((ScreenMetrics) fragment.mediaLoader).getScreenHeight()) / 3);
            component = builder.A21();
        } else if (fragment.empty) {
            // Reached only with permission held and no media, since the first branch takes the
            // non-empty case.
            ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.
                    createWithStyle(cparams, 0, 2132411485);
            builder.A2n(false, 3);
            builder.A29(2131829156, 58);
            builder.A2I(Layout.Alignment.ALIGN_CENTER);
            builder.A1F(YogaEdge.HORIZONTAL, 12.0F);
            builder.A1F(YogaEdge.TOP, DensityUtil.pxToDp(cparams.androidContext,
                    ((ScreenMetrics) fragment.mediaLoader).getScreenHeight()) / 3);
            component = builder.A21();
        }
      }

      lithoView.setComponent(component);
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      Bundle bundle) {
    // The inflated layout must contain the LithoView that render draws into.
    View g = layoutInflater.inflate(2132215415, viewGroup, false);
    this.lithoView = (LithoView) ViewFinder2.findView(g, 2131297343);
    g.setBackgroundColor(Color.WHITE);
    g.setLayoutParams(
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));

    return g;
  }

  @Override
  public final void onDestroyView() {
      // The listener was registered only with permission, so only then is it removed from the bus.
      if(this.hasPermission)
    {
        PickerEventBus.removeListener(this.selectionListener);
    }

    // The fetcher's failure handler is disposed when one exists, before the view goes away.
    FailureHandler failureHandler = this.mediaFetcher.failureHandler;
    if (failureHandler != null) {
      failureHandler.dispose();
    }
    super.onDestroyView();
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Each time the tab becomes visible it is drawn again from current state.
    if (isVisibleToUser) {
        render(this);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a context nothing is set up and hasPermission stays false.
    if (this.getContext() != null) {
        ServiceLocator c = ServiceLocator.get(this.getContext());
      this.creationStore = CreationStore.get(c);
      this.mediaFetcher = new MediaFetcher(c);
      this.eventBus = new PickerEventBus();

      this.mediaLoader = ScreenMetrics2.get(c);

      // The result is compared with PERMISSION_GRANTED on the next line.
      int permissionCheck = ColorResolver.checkPermission(this.getContext(), "android.permission.READ_EXTERNAL_STORAGE");

        this.hasPermission = permissionCheck == PackageManager.PERMISSION_GRANTED;

      if (this.hasPermission ) {
          this.selectionListener = new CameraRollSelectionListener(this);
          // The bus keeps only a weak reference, so the field holds the listener alive for the
          // fragment's lifetime.
          PickerEventBus.listeners.add(new WeakReference(this.selectionListener));
          this.creationStore.init(this.getContext());
          this.addFragmentListener(this.creationStore.lifecycle);
          CreationStore store = this.creationStore;
          LoggingConfigBuilder g = LoggingConfiguration.A00("PagesPhotoPickerCameraRollFragment");
          g.name = "PagesPhotoPickerCameraRollFragment";
          g.tag = "camera_roll__fragment_tag";
          store.setLoggingParams(g.build());

        // First batch of 10; its listener fills mediaPaths and calls render.
        this.mediaListener = new CameraRollMediaListener(this);
        this.mediaFetcher.fetchMedia(10, false, this.mediaListener);
      }

    }
  }
}
