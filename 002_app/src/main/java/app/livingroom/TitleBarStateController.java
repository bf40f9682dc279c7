/*
 * Pushes TitleBarState2 values onto a title bar view. Each setState stores the state, sets the
 * title, shows either the URI icon or the resource icon, installs the button if there is one, and
 * sets the toolbar listener. The view is held through a WeakReference, so setState throws once the
 * view has been collected.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class TitleBarStateController {
   public TitleBarState2 state;
   public final WeakReference titleBar;

   public TitleBarStateController(TitleBarView titleBar, TitleBarState2 initialState) {
      Preconditions.checkNotNull(initialState);
      Preconditions.checkNotNull((Object)titleBar);
      this.titleBar = new WeakReference<>(titleBar);
      // Applying the initial state here makes the view match the state from construction on.
      this.setState(initialState);
   }

   public final void setState(TitleBarState2 newState) {
      this.state = newState;
      Preconditions.checkNotNull((Object)this.state, "No state!");
      Object titleBarObj = this.titleBar.get();
      Preconditions.checkNotNull(titleBarObj);
      TitleBarView titleBar = (TitleBarView)titleBarObj;
      titleBar.setTitle(this.state.title);
      TitleBarIcon icon = this.state.icon;
      ViewStubHolder fallbackIcon = titleBar.uriIconStub;
      ViewStubHolder viewStubHolder = titleBar.resourceIconStub;
      boolean showUriIcon;
      // Each case chooses between the two icon stubs. EVENT, ALBUM, GROUP and unknown types set a
      // fixed drawable on the resource stub.
      switch (icon.iconType) {
      case EVENT:
         ((ImageView)viewStubHolder.getView()).setImageResource(2131231082);
         showUriIcon = false;
         break;
      case DEFAULT:
         // DEFAULT with a null or empty URI falls back to the resource icon, as with the builder's
         // default icon, whose URI is empty.
         if (Strings.isNullOrEmpty(icon.iconUri)) {
            ((ImageView)viewStubHolder.getView()).setImageResource(2131231082);
            showUriIcon = false;
         } else {
            ((DraweeImageView)fallbackIcon.getView()).setImageURI(Uri.parse(icon.iconUri), TitleBarResourceHelper.callerContext);
            showUriIcon = true;
         }
         break;
      case ALBUM:
         ((ImageView)viewStubHolder.getView()).setImageResource(2131230806);
         showUriIcon = false;
         break;
      case GROUP:
         ((ImageView)viewStubHolder.getView()).setImageResource(2131234490);
         showUriIcon = false;
         break;
      // PROFILE loads the URI without an emptiness check, so its iconUri must be a non-null
      // string.
      case PROFILE:
         ((DraweeImageView)fallbackIcon.getView()).setImageURI(Uri.parse(icon.iconUri), TitleBarResourceHelper.callerContext);
         showUriIcon = true;
         break;
      default:
         ((ImageView)viewStubHolder.getView()).setImageResource(2131231082);
         showUriIcon = false;
      }

      // Exactly one stub is made visible, and the other is hidden only if it has already been
      // inflated.
      TitleBarResourceHelper.setIconVisible(fallbackIcon, showUriIcon);
      TitleBarResourceHelper.setIconVisible(viewStubHolder, !showUriIcon);
      TitleBarButtonSpec buttonSpec = this.state.buttonSpec;
      ImmutableList<TitleBarButtonSpec> specs;
      // The title bar always receives a list, with at most one button, and the list is empty when
      // the state has none.
      if (buttonSpec != null) {
         specs = (ImmutableList)ImmutableList.of(buttonSpec);
      } else {
         specs = EmptyLists.EMPTY;
      }
      titleBar.setButtonSpecs(specs);
      titleBar.setOnToolbarButtonListener(this.state.privacy);
   }
}
