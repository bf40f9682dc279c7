/*
 * A banner layout that holds a text view and a toggle button, configured in initViews, which every
 * constructor calls. Three thresholds come from a config store, with defaults of 20, 35 and 15.
 * MAX_TEXT_CHARS chooses the title text size in setBannerText. bannerTextThreshold and
 * shortButtonTextThreshold are read by the controller when it picks title and button styles.
 * Clicks on the text go to a DialtoneBannerClickListener that holds this view, which acts only
 * once listener has been set.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

public class DialtoneBannerView
  extends BaseLinearLayout {
  
  public DialtoneBannerListener listener;
  public int shortButtonTextThreshold;
  public int bannerTextThreshold;
  public ToggleButton toggleButton;
  private int MAX_TEXT_CHARS;
  /**
   * Field initialisers run before the constructor body, so this listener already exists when
   * initViews attaches it to the text.
   */
  private final View.OnClickListener onToggleListener = new DialtoneBannerClickListener(this);
  public BannerTextView bannerText;
  public ScopeSnapshot injector;
  
  public ToggleButton getToggle()
  {
    return toggleButton;
  }
  
  public BannerTextView getBannerView()
  {
    return bannerText;
  }
  
  private void initViews()
  {
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    injector = new ScopeSnapshot(5, serviceLocator);
    Resources res = getResources();
    
    // Each value falls back to its default (20, 35 or 15) when the store supplies nothing.
    MAX_TEXT_CHARS = ((GatekeeperStore)ServiceLocator.getService(0, 41425, injector)).getInt(563529774268823L, 20);
    bannerTextThreshold = ((GatekeeperStore)ServiceLocator.getService(0, 41425, injector)).getInt(563529774334360L, 35);
    shortButtonTextThreshold = ((GatekeeperStore)ServiceLocator.getService(0, 41425, injector)).getInt(563529774203286L, 15);
    
    setContentView(2132279526);
    AnimatedOverlayView overlayView = (AnimatedOverlayView)findViewById(2131298133);
    
    ViewGroup.LayoutParams vglp = overlayView.getLayoutParams();
    
    bannerText = ((BannerTextView)ViewFinder2.findView(this, 2131304371));
    toggleButton = ((ToggleButton)ViewFinder2.findView(this, 2131304372));
    toggleButton.setOnClickListener(new ToggleClickListener(this));
    
    bannerText.setOnClickListener(onToggleListener);
    bannerText.setTextSize(0, res.getDimension(2132082716));
    toggleButton.setBackgroundDrawable(res.getDrawable(2132148539));
    toggleButton.setGravity(17);
    toggleButton.setTextSize(0, res.getDimension(2132082712));
    int buttonPadding = res.getDimensionPixelSize(2132082696);
    toggleButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
    
    // -2 is WRAP_CONTENT and rule 11 is ALIGN_PARENT_RIGHT. The height given here is later
    // replaced by the one set on lp.height.
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, res.getDimensionPixelSize(2132082830));
    lp.addRule(11);
    
    vglp.height = res.getDimensionPixelSize(2132082721);
    overlayView.setLayoutParams(vglp);
    lp.height = res.getDimensionPixelSize(2132082758);
    
    // ALIGN_PARENT_END (rule 21) exists only from API 17. Rule 15, CENTER_VERTICAL, is added on
    // every version.
    if(Build.VERSION.SDK_INT >= 17) {
      lp.addRule(21);
    }
    
    lp.addRule(15);
    toggleButton.setLayoutParams(lp);
    toggleButton.setTextOn(((StringConfig)ServiceLocator.getService(2, 25939, injector)).getString("flex_banner_button_on", getResources().getString(2131825376)));
    toggleButton.setTextOff(((StringConfig)ServiceLocator.getService(2, 25939, injector)).getString("flex_banner_button_off", getResources().getString(2131825375)));
    // Without a transformation, the on and off labels are shown exactly as the config returns
    // them.
    toggleButton.setTransformationMethod(null);
  }
  
  public void setBannerText(String text)
  {
    bannerText.setText(text);
    BannerTextView textView = bannerText;
    Resources resources = getResources();
    int i;
    // A title measuring more than MAX_TEXT_CHARS (default 20) takes the first dimension. For
    // example, one measuring 25 takes it, while one measuring 12 takes the other.
    if (TextLengthUtil.measure(text) > MAX_TEXT_CHARS) {
      i = 2132082712;
    } else {
      i = 2132082711;
    }
    textView.setTextSize(0, resources.getDimensionPixelSize(i));
    bannerText.setContentDescription(text);
  }
  
  /**
   * This overload takes a DialtoneBannerListener, not a View.OnClickListener. It only stores the
   * listener, which the text's click handler reads on each click.
   */
  public void setOnClickListener(DialtoneBannerListener listener)
  {
    this.listener = listener;
  }
  
  public DialtoneBannerView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initViews();
  }
  
  public DialtoneBannerView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initViews();
  }
  
  public DialtoneBannerView(Context context)
  {
    super(context);
    initViews();
  }
}
