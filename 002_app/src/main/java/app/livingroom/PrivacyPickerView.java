/*
 * Text button showing the composer's privacy choice. The constructor starts in LOADING status,
 * creates the fixed and audience listeners and pulls its collaborators from the service locator.
 * updatePrivacyData shows a selectable option at once when one is present. Otherwise it shows the
 * options title and starts a loader chosen by target type. The loader's result comes back through
 * those listeners or PrivacyOptionsCallback, which rebuild privacyData and call updateButtonText.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.inject.MergedAssistedProvider;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.util.concurrent.ListenableFuture;

public class PrivacyPickerView extends FbTextView {

  private static final String TAG = PrivacyPickerView.class.getName();

  private final PrivacyChangeListener fixedPrivacyListener;
  private final PrivacyChangeListener audienceListener;

  public MergedAssistedProvider groupPrivacyProvider;
  public MergedAssistedProvider pagePrivacyProvider;
  public MergedAssistedProvider userPrivacyProvider;
  public ErrorReporter7 errorReporter;
  public PrivacyDataFetcher privacyDataFetcher;
  public MainThreadExecutor2 mainThreadExecutor;
  public DrawableResolver drawableResolver;

  /**
   * Tint for both the leading icon and the trailing drawable in updateButtonText. The constructor
   * resolves it from the icon tint token, and setDrawableColor affects only later calls.
   */
  public int drawableColor;
  public ComposerPrivacyData privacyData;

  public void setDrawableColor(int drawableColor) {
      this.drawableColor = drawableColor;
  }

  /**
   * The text is reused in the content description. The last flag adds the trailing drawable, which
   * is passed true for selectable choices and false for fixed privacy.
   */
  public static void updateButtonText(PrivacyPickerView target, CharSequence micLiveButton, Drawable camera,
      boolean cameraLiveButton) {
    target.setText(micLiveButton);
    target.setContentDescription(target.getResources().getString(R.string.composer_audience_button_content_description, micLiveButton));
    target.setCompoundDrawablesWithIntrinsicBounds(DrawableResolver.tint(target.getResources(), camera, target.drawableColor), null,
        cameraLiveButton ? target.drawableResolver.resolve(2132149868, target.drawableColor) : null, null);
  }

  public final void updatePrivacyData(ComposerPrivacyData privacyData, ComposerTargetData targetData) {
    this.privacyData = privacyData;
    // A null value is stored as it is, and the button text is left unchanged.
    if (privacyData == null) {
      return;
    }
    SelectablePrivacyData selectable = privacyData.selectablePrivacyData;
    if (selectable != null) {
      GraphQLPrivacyOption option = selectable.privacyOption;
      if (option != null) {
        updateButtonText(this, option.getName(),
            getResources().getDrawable(PrivacyIcons.iconResource(PrivacyOptionMapper.toPrivacyType(option), IntConstants.ONE)), true);
        setClickable(true);
        return;
      }
    }
    // Without a selectable option, the generic title shows while loading. With a null target no
    // loader starts and the title stays.
    setText(getResources().getString(R.string.privacy_options_title));
    if (targetData == null) {
      return;
    }
    ComposerTargetType targetDataType = targetData.getTargetType();
    PrivacyOptionsCallback audienceFutureCallback;
    ListenableFuture privacy;
    // Cases go by enum ordinal, so reordering ComposerTargetType changes which loader runs.
    // Ordinal 0 fetches options allowing stale cached data. Ordinal 2 starts a user loader by
    // target id, 3 a group loader with id, name and picture, and 4 a page loader by name. Any
    // other ordinal, such as 1, is reported as unsupported and starts no loader.
    switch (targetDataType.ordinal()) {
      case 0:
        privacy = privacyDataFetcher.fetch(CachePolicy3.STALE_DATA_OKAY);
        audienceFutureCallback = new PrivacyOptionsCallback(this);
        mainThreadExecutor.addCallback(privacy, audienceFutureCallback);
        return;
      case 2:
        userPrivacyProvider.<UserPrivacyLoader>createUserPrivacyLoader(this.fixedPrivacyListener, targetData.getTargetId(), this.audienceListener).start();
        return;
      case 3:
        groupPrivacyProvider.<GroupPrivacyLoader>createGroupPrivacyLoader(this.fixedPrivacyListener, targetData.getTargetId(), targetData.getTargetName(),
            targetData.getTargetProfilePicUrl(), this.audienceListener).start();
        return;
      case 4:
        pagePrivacyProvider.<PagePrivacyLoader>createPagePrivacyLoader(this.fixedPrivacyListener, targetData.getTargetName(), this.audienceListener).start();
        return;
      default:
        errorReporter.report(StringUtil2.format(TAG, "updatePrivacyData"),
            "Unsupported type " + targetDataType);
    }
  }

  public PrivacyPickerView(Context context) {
    this(context, null);
  }

  public PrivacyPickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PrivacyPickerView(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    PrivacyDataBuilder2 newData = new PrivacyDataBuilder2();
    newData.status = PrivacyStatus.LOADING;
    // Starting as LOADING means privacyData holds a value before updatePrivacyData is first
    // called.
    privacyData = newData.build();
    audienceListener = new AudienceListenerImpl(this);
    fixedPrivacyListener = new FixedPrivacyListener(this);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    mainThreadExecutor = MainThreadExecutor2.get(serviceLocator);
    errorReporter = LoggerProvider2.get(serviceLocator);
    userPrivacyProvider = new MergedAssistedProvider(serviceLocator, 364);
    pagePrivacyProvider = new MergedAssistedProvider(serviceLocator, 366);
    groupPrivacyProvider = new MergedAssistedProvider(serviceLocator, 362);
    privacyDataFetcher = PrivacyDataFetcher.get(serviceLocator);
    drawableResolver = DrawableResolver.get(serviceLocator);
    drawableColor = ColorResolver2.resolve(getContext(), ColorToken.ICON_TINT);
  }
}
