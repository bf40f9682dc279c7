/*
 * Hosts a paged introduction for the avatar editor, with a background view and top and bottom
 * Litho views drawn over a ViewPager. onCreate resolves shared services, which the Android
 * lifecycle makes available before onCreateView wires the pager and binds page 0. bindPage redraws
 * the gradient, back button and footer for a given page model. A visited-page set and current-page
 * index held in the shared state store feed the exit event logged from onPause. Back presses step
 * the pager to the previous page until the first page is reached.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class NuxPagerFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorNuxPagerFragment";
    /**
     * Handles the top bar's back button; it is passed to every back button built in bindPage.
     */
    private final BackButtonClickListener3 actionListener = new BackPressListener(this);
    private View backgroundView;
    public ComponentContext componentContext;
    /**
     * Once set, onPause skips both exit logs.
     */
    public boolean hasExited;
    public AvatarEditorLogger logger;
    public ViewPager pager;
    private final DefaultPlaybackEventListener pageChangeListener = new PagerPageChangeListener(this);
    public EditorMetrics settings;
    public AvatarEditorLauncher tracker;
    private LithoView topView;
    private LithoView bottomView;
    public AvatarEditorData nuxData;
    /**
     * Handles footer avatar clicks; it is passed to every footer built in bindPage.
     */
    private final AvatarClickListener selectionListener = new NuxNextListener(this);
    public BackNavigationLogger sessionTracker;
    public NuxStateStore stateStore;

   /**
    * Binds a page only when the model and all three text fields are present; otherwise the views
    * keep whatever page they showed before. The gradient comes from the model's color object when
    * there is one and from three fixed colors otherwise. The views must already exist, so this
    * runs only after onCreateView has found them.
    */
   public static void bindPage(NuxPagerFragment nuxPagerFragment, ComponentContext confContext, GSTModelShape1S0000000 model, int pageIndex) {
      if(model != null) {
         String metaText = model.A8i(519);
         if(metaText != null) {
            String titleText = model.A8i(494);
            if(titleText != null) {
               String avatarName = model.A8i(59);
               if(avatarName != null) {
                  GradientDrawable gradientDrawable;
                  String colorCode2;
                  GSTModelShape1S0000000 gradientColor = model.A8R(142);
                  if(gradientColor == null) {
                     gradientDrawable = ColorFactory.createDefaultGradient(-9058581, -6753575, -7145784);
                  } else {
                     colorCode2 = gradientColor.A8i(475);
                     String colorCode1 = gradientColor.A8i(156);
                     gradientDrawable = ColorFactory.createGradient(ColorFactory.parseColor(colorCode2), ColorFactory.parseColor(colorCode1));
                  }

                  nuxPagerFragment.backgroundView.setBackground(gradientDrawable);
                  // top view
                  LithoView topComponentView = nuxPagerFragment.topView;
                  FlexBoxBuilder topFlexBoxBuilder = ContainerFactory.create(confContext);
                  BackButtonFactory backButtonFactory = new BackButtonFactory(confContext.context);
                  if(confContext.parentComponent != null) {
                     backButtonFactory.key = confContext.parentComponent.globalKey;
                  }
                  // The first page gets mode 1 and every later page gets mode 0.
                  backButtonFactory.mode = pageIndex == 0?1:0;
                  backButtonFactory.listener = nuxPagerFragment.actionListener;
                  topFlexBoxBuilder.attachChildNode(backButtonFactory);
                  topComponentView.setComponent(topFlexBoxBuilder.node);


                  LithoView bottomComponentView = nuxPagerFragment.bottomView;
                  FlexBoxBuilder bottomFlexBoxBuilder = ContainerFactory.create(confContext);
                  FooterComponent footerComponent = new FooterComponent();
                  if(confContext.parentComponent != null) {
                     footerComponent.key = confContext.parentComponent.globalKey;
                  }

                  footerComponent.metaText = metaText;
                  footerComponent.titleText = titleText;
                  footerComponent.avatarName = avatarName;
                  footerComponent.avatarClickListener = nuxPagerFragment.selectionListener;
                  // The footer receives the page index, and its total is the number of items in
                  // the shared data, or 0 when that list is null.
                  footerComponent.unreadCount = pageIndex;
                  ImmutableList unseenItems = nuxPagerFragment.nuxData.avatarItems;
                  footerComponent.unseenCount = unseenItems == null? 0 :unseenItems.size();
                  bottomFlexBoxBuilder.attachChildNode(footerComponent);
                  bottomComponentView.setComponent(bottomFlexBoxBuilder.node);
                  return;
               }
            }
         }
      }
   }

   /**
    * Order matters here: the component context and all three views must be set before bindPage
    * draws page 0. Page 0 is then recorded as visited, so the unique-screen count starts at one.
    */
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View pageView = layoutInflater.inflate(2132214501, viewGroup, false);
      this.pager = (ViewPager)pageView.findViewById(2131298998);
      // The adapter is built with this fragment and the child fragment manager, and the
      // page-change listener is registered right after.
      this.pager.setAdapter(new AvatarPagerAdapter(this, ((Fragment)this).Atm()));
      this.pager.A0Q(this.pageChangeListener);
      this.componentContext = new ComponentContext(((Fragment)this).A0m());
      this.backgroundView = pageView.findViewById(2131296856);
      this.topView = (LithoView)pageView.findViewById(2131298997);
      this.bottomView = (LithoView)pageView.findViewById(2131298996);
      bindPage(this, this.componentContext, this.nuxData.getAvatarItem(0), 0);
      this.stateStore.visitedPages.add(Integer.valueOf(0));
      AvatarEditorLogger.logAvatarImpression(this.logger, "avatar_editor_nux");
      return pageView;
   }

   @Override
   public final void onPause() {
      // The exit is logged on every pause until hasExited is set, and the sampling check gates
      // only the detailed event.
      super.onPause();
      if(!this.hasExited) {
         // Stored before the event is built. The event reads the current page back through the
         // fragment's state store.
         this.stateStore.currentPage = this.pager.getCurrentItem();
         AvatarEditorLogger avatarEditorLogger = this.logger;
         AnalyticsEvent3 exitEvent = avatarEditorLogger.analyticsLogger.newEvent("avatar_nux_exit");
         USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(exitEvent, 78);
         if(((USLEBaseShape)event).isSampled()) {
            USLEBaseShape0S0000000 exitInfo = event.A0H(avatarEditorLogger.entryPoint, 34).A0H("exit_button", 228);
            ((USLEBaseShape)exitInfo).addInt("number_of_unique_screens_seen", this.stateStore.visitedPages.size());
            ((USLEBaseShape)exitInfo).addInt("nux_screen_number_exited_from", this.stateStore.currentPage);
            ((USLEBaseShape)exitInfo.A0H(avatarEditorLogger.loggerParams.action, 339).A0H(avatarEditorLogger.loggerParams.entryPoint, 340).A0H("avatar_editor_nux", 407)).log();
         }
         // This exit record is written whether or not the detailed event was sampled.
         BackNavigationLogger.logExit(this.sessionTracker, "avatar_editor_nux", "exit_button");
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ServiceLocator serviceLocatorInstance = ServiceLocator.get(this.getContext());
      this.logger = AvatarEditorLogger.getInstance(serviceLocatorInstance);
      this.tracker = AvatarEditorLauncher.getInstance(serviceLocatorInstance);
      this.nuxData = AvatarEditorData.getInstance(serviceLocatorInstance);
      this.settings = EditorMetrics.getInstance(serviceLocatorInstance);
      this.stateStore = NuxStateStore.getInstance(serviceLocatorInstance);
      this.sessionTracker = BackNavigationLogger.getInstance(serviceLocatorInstance);
      // Marked on every creation of this fragment.
      this.settings.hasDiscardedChanges = true;
   }

   @Override
   public final boolean onBackPressed() {
      // Before onCreateView runs, the pager is null and the press is not consumed.
      if(this.pager != null) {
         boolean indexZero = this.pager.getCurrentItem() == 0?true:false;
         if(!indexZero) {
            // Moves to the previous page and returns true so the press is consumed; on the first
            // page false is returned and the press is left to the caller.
            this.pager.A0O(this.pager.getCurrentItem() - 1, true);
            return true;
         }
      }

      return false;
   }
}
