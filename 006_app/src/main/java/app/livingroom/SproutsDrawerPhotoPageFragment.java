/*
 * Drawer page that shows an embedded media picker once the picker permissions are granted; until
 * then it shows a permission prompt with a button that requests them. onFragmentCreate resolves
 * the requester provider and error reporter, onCreateView reads the props and sets the prompt
 * state, and tryShowPicker posts a PickerLoadRunnable that calls attachPicker to build and add the
 * picker fragment. The column count and the selection listener are stored on this fragment and
 * copied to the picker when it is created. A16 drops the picker reference and cancels any pending
 * post.
 */
package app.livingroom;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class SproutsDrawerPhotoPageFragment extends SproutsDrawerPageFragment {
   public static final String __redex_internal_original_name = "com.facebook.feedback.comments.composer.SproutsDrawerPhotoPageFragment";
   public APAProviderShape0S0000000 mPermissionsRequesterProvider;
   /**
    * Bound to the main looper, so the posted attachPicker runs on the UI thread wherever
    * tryShowPicker is called from.
    */
   private final Handler mMainHandler = new Handler(Looper.getMainLooper());
   /**
    * Kept as a single instance so A16 can cancel it with removeCallbacks.
    */
   private final Runnable mShowPickerRunnable = new PickerLoadRunnable(this);
   public final View.OnClickListener mPhotoClickListener = new SproutsDrawerClickListener(this);
   /**
    * Last requested column count, applied when the picker is created later; it is 0 if
    * setColumnCount was never called.
    */
   private int mPendingColumnCount;
   /**
    * Set when tryShowPicker runs before injection; onCreateView checks it and retries.
    */
   private boolean mPendingAttachPicker;
   /**
    * Null until attachPicker runs and again after A16; tryShowPicker checks it so it does not add
    * a second picker.
    */
   private PickerFragmentFactory mPickerFragment;
   public RuntimePermissionsRequester mRuntimePermissionsRequester;
   public CommentComposerSproutsProps mSproutsProps;
   public ViewGroup mFragmentContainer;
   public TextView mPermissionText;
   public View mPhotoButton;
   public ErrorReporter mErrorReporter;
   public View mRootView;
   public PickerSelectionListener mPickerSelectionListener;

   public final void onAttachPicker() {
   }

   public final void setColumnCount(int columnCount) {
      // Stored even when there is no picker yet, so attachPicker can apply it. When a picker
      // exists, its field is also updated, and so is its grid if the RecyclerView is already
      // created.
      this.mPendingColumnCount = columnCount;
      PickerFragmentFactory pickerFragment = this.mPickerFragment;
      if(pickerFragment != null) {
         pickerFragment.mColumnCount = columnCount;
         RecyclerView recyclerView = pickerFragment.mRecyclerView;
         if(recyclerView != null) {
            RecyclerViewColumns.setColumnCount(recyclerView, columnCount);
         }
      }

   }

   @Override
   public final void tryShowPicker() {
      if(this.mPermissionsRequesterProvider == null) {
         // Injection has not run yet; retried from onCreateView.
         this.mPendingAttachPicker = true;
      } else {
         // Created lazily from the host activity; onCreateView may already have created it.
         if(this.mRuntimePermissionsRequester == null) {
            this.mRuntimePermissionsRequester = this.mPermissionsRequesterProvider.forActivity((Activity) super.getHostContext());
         }

         // The post happens only when there is no picker and every permission is granted. The zero
         // delay still defers the fragment transaction to a later pass of the main loop instead of
         // running it inside the caller.
         if(this.mPickerFragment == null && this.mRuntimePermissionsRequester.areAllPermissionsGranted(PickerFragmentFactory.PERMISSIONS)) {
            this.mMainHandler.postDelayed(this.mShowPickerRunnable, 0L);
         }

      }
   }

   public static void attachPicker(SproutsDrawerPhotoPageFragment fragment) {
      // Builds an embedded grid picker with the camera, header and editing hidden. Video and
      // multi-select are enabled only when the props allow them. The picker is then added under
      // the tag that onCreateView looks up.
      CommentComposerSproutsProps props = fragment.mSproutsProps;
      Integer pickerSource;
      // Video-enabled props select the media source; otherwise the picker shows photos only.
      if(props.isVideoEnabled) {
         pickerSource = Constants.PICKER_SOURCE_MEDIA;
      } else {
         pickerSource = Constants.PICKER_SOURCE_PHOTOS;
      }

      ComposerLaunchAction launchAction = ComposerLaunchAction.NONE;
      PickerConfigBuilder2 builder = PhotoPickerConfigFactory.createPickerBuilder(pickerSource, launchAction);
      builder.embedded = true;
      PickerConfig config = builder.config;
      config.hideCamera = true;
      config.hideHeader = true;
      config.hideEditing = true;
      builder.setLaunchAction(launchAction);
      builder.setDisplayMode(Constants.DISPLAY_MODE_GRID);
      builder.applyDefaults();
      if(props.isVideoEnabled) {
         builder.enableVideo();
      }

      if(props.isMultiSelectEnabled) {
         builder.config.allowMultiSelect = true;
      }

      SimplePickerLauncherConfiguration configuration = builder.build();
      Bundle arguments = new Bundle();
      arguments.putInt("extra_min_column_count", 4);
      PickerFragmentFactory pickerFragment = PickerFragmentFactory.newInstance(arguments, configuration, UuidGenerator.generate().toString());
      fragment.mPickerFragment = pickerFragment;
      // Gives the new picker the pending column count; the grid itself is updated only if the
      // picker already has a RecyclerView.
      int columnCount = pickerFragment.mColumnCount = fragment.mPendingColumnCount;
      RecyclerView recyclerView = pickerFragment.mRecyclerView;
      if(recyclerView != null) {
         RecyclerViewColumns.setColumnCount(recyclerView, columnCount);
      }

      // Forwards whatever listener is set on this fragment, including null.
      fragment.mPickerFragment.mPickerSelectionListener = fragment.mPickerSelectionListener;
      FragmentTransaction transaction = fragment.Atm().A0g();
      transaction.add(2131303794, fragment.mPickerFragment, "tag_simple_picker_fragment");
      // commit schedules the transaction rather than adding the fragment immediately.
      transaction.commit();
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      super.onFragmentCreate(savedInstanceState);
      // Resolving the provider here lets tryShowPicker treat a non-null provider as the sign that
      // injection has run.
      ServiceLocator injector = ServiceLocator.get(this.getContext());
      this.mPermissionsRequesterProvider = RuntimePermissionsRequester.createProvider(injector);
      this.mErrorReporter = ErrorReporterProvider.get(injector);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.mRootView = inflater.inflate(2132214578, container, false);
      // Finds a picker added earlier by attachPicker, using the same tag.
      Fragment existingPicker = this.Atm().A0e("tag_simple_picker_fragment");
      if(existingPicker != null && this.mPickerSelectionListener == null) {
         // The problem is reported without throwing, and the existing picker keeps whatever
         // listener it had.
         this.mErrorReporter.report("SproutsDrawerPhotoPageFragment", "Found existing fragment but sprouts drawer picker selection listener is null");
      }

      // Hand the listener to a picker fragment that is already attached.
      if(existingPicker != null && this.mPickerSelectionListener != null) {
         ((PickerFragmentFactory)existingPicker).mPickerSelectionListener = this.mPickerSelectionListener;
      }

      this.mPermissionText = (TextView)ViewFinder.findView(this.mRootView, 2131303976);
      AccessibilityUtils.setRole(this.mPhotoButton = ViewFinder.findView(this.mRootView, 2131303978), VisibilityState2.BUTTON);
      this.mFragmentContainer = (ViewGroup)ViewFinder.findView(this.mRootView, 2131303977);
      // The arguments bundle is checked before the props are read from it.
      Bundle arguments = this.A0H;
      ArgumentChecks.checkNotNull(arguments);
      this.mSproutsProps = (CommentComposerSproutsProps)arguments.getParcelable(ConstantStrings.get(656));
      if(this.mRuntimePermissionsRequester == null) {
         this.mRuntimePermissionsRequester = this.mPermissionsRequesterProvider.forActivity((Activity) super.getHostContext());
      }

      // If the permissions are granted, the prompt container is hidden; otherwise it is shown with
      // a message that names the app.
      if(this.mRuntimePermissionsRequester.areAllPermissionsGranted(PickerFragmentFactory.PERMISSIONS)) {
         this.mFragmentContainer.setVisibility(View.GONE);
      } else {
         this.mFragmentContainer.setVisibility(View.VISIBLE);
         this.mPermissionText.setText(this.A0n().getString(2131831391, new Object[]{ResourceUtil.getAppName(this.getContext())}));
      }

      // Completes a tryShowPicker call that arrived before onFragmentCreate had resolved the
      // provider.
      if(this.mPendingAttachPicker) {
         this.tryShowPicker();
      }

      return this.mRootView;
   }

   @Override
   public final void A16() {
      this.mPickerFragment = null;
      this.mMainHandler.removeCallbacks(this.mShowPickerRunnable);
      super.A16();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // The button has no listener while paused; onResume adds it back only if some permission is
      // still missing.
      this.mPhotoButton.setOnClickListener(null);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // If all permissions are granted, the button is left without a click listener.
      if(!this.mRuntimePermissionsRequester.areAllPermissionsGranted(PickerFragmentFactory.PERMISSIONS)) {
         this.mPhotoButton.setOnClickListener(this.mPhotoClickListener);
      }

   }
}
