/*
 * Exposes a SeekBarPlugin as a mountable component. Mounting wires the plugin to five props plus a
 * video player built by an injected provider, and the A0z hook resets the plugin. The equivalence
 * check compares all five props, while A1J looks only at the player params inside video.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Mounts a SeekBarPlugin bound to the player's origin, type, params, event bus and action.
 */
public final class FacecastSeekBarComponent extends Component {
   @Comparable(
      type = 13
   )
   public PlayerOrigin session;
   @Comparable(
      type = 13
   )
   public RichVideoPlayerParams video;
   @Comparable(
      type = 13
   )
   public ComponentAction surface;
   /**
    * Scope for the ServiceLocator.A05 lookup of the video player provider in A0x.
    */
   public ScopeSnapshot injector;
   @Comparable(
      type = 13
   )
   public PlayerType environment;
   @Comparable(
      type = 13
   )
   public VideoPlayerEventBus progress;

   /**
    * Creates the plugin with the given context and a null second argument.
    */
   public final Object A0k(Context context) {
      return new SeekBarPlugin(context, null);
   }

   /**
    * Nothing is mounted when the event bus prop is null; the other props are passed as they are,
    * null or not. Each mount builds a fresh video player from the provider using origin, type,
    * params and action, and passes it last to mount.
    */
   public final void A0x(ComponentContext context, Object content) {
      RichVideoPlayerPlugin pluginView = (SeekBarPlugin)content;
      PlayerOrigin origin = this.session;
      PlayerType type = this.environment;
      RichVideoPlayerParams params = this.video;
      ComponentAction action = this.surface;
      VideoPlayerEventBus eventBus = this.progress;
      APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000)ServiceLocator.A05(0, 26322, this.injector);
      if (eventBus != null) {
         pluginView.mount(origin, type, params, eventBus, action, providerShape.createVideoPlayer(origin, type, params, action));
      }
   }

   public final boolean A19() {
      return true;
   }

   public final boolean A17() {
      return true;
   }

   @Override
   public final boolean A1a(Component other) {
      // The same instance, or matching A00 values, count as equivalent at once. Otherwise the
      // props are compared in the order session, environment, progress, video, surface, stopping
      // at the first mismatch. Two nulls match; a null against a value does not.
      boolean equivalent = true;
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         FacecastSeekBarComponent otherComponent = (FacecastSeekBarComponent)other;
         if (super.A00 != ((Component)otherComponent).A00) {
            PlayerOrigin origin = this.session;
            if (origin != null) {
               if (!origin.equals(otherComponent.session)) {
                  return false;
               }
            } else if (otherComponent.session != null) {
               return false;
            }

            PlayerType type = this.environment;
            if (type != null) {
               if (!type.equals(otherComponent.environment)) {
                  return false;
               }
            } else if (otherComponent.environment != null) {
               return false;
            }

            VideoPlayerEventBus eventBus = this.progress;
            if (eventBus != null) {
               if (!eventBus.equals(otherComponent.progress)) {
                  return false;
               }
            } else if (otherComponent.progress != null) {
               return false;
            }

            RichVideoPlayerParams params = this.video;
            if (params != null) {
               if (!params.equals(otherComponent.video)) {
                  return false;
               }
            } else if (otherComponent.video != null) {
               return false;
            }

            ComponentAction action = this.surface;
            if (action != null) {
               if (action.equals(otherComponent.surface)) {
                  return equivalent;
               }
            } else if (otherComponent.surface == null) {
               return equivalent;
            }

            return false;
         }
      }

      return equivalent;
   }

   public final boolean BUY(Object other) {
      return ((Component)this).A1a((Component)other);
   }

   /**
    * Both components and their video must be non-null here. Only the player params are compared,
    * and Objects.equal treats two null values as equal.
    */
   public final boolean A1J(Component previous, Component next) {
      FacecastSeekBarComponent previousComponent = (FacecastSeekBarComponent)previous;
      FacecastSeekBarComponent nextComponent = (FacecastSeekBarComponent)next;
      StateDiff diff = new StateDiff(previousComponent == null ? null : previousComponent.video, nextComponent != null ? nextComponent.video : null);
      // True means the player params changed between previous and next; any equal pair yields
      // false.
      return !Objects.equal(((RichVideoPlayerParams)diff.previous).videoPlayerParams, ((RichVideoPlayerParams)diff.next).videoPlayerParams);
   }

   public final int A0Y() {
      return 1;
   }

   public final Integer A0i() {
      return VisibilityState2.A0C;
   }

   /**
    * Resets the plugin that A0x mounted by casting the content back to SeekBarPlugin.
    */
   public final void A0z(ComponentContext context, Object content) {
      ((SeekBarPlugin)content).resetState();
   }

   public final boolean A1G() {
      return true;
   }

   /**
    * The injector scope is built from 1 and the context's ServiceLocator.
    */
   public FacecastSeekBarComponent(Context context) {
      super("FacecastSeekBarComponent");
      this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
   }
}
