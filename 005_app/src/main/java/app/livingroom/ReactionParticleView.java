/*
 * Spawns, animates and draws reaction particles over a ReactionContainer. addRisingParticle and
 * addReactionParticle first check isRenderable, then fill the shared bounds rect with a spawn area
 * and call obtainParticle. obtainParticle reuses a pooled particle or builds a new animator graph,
 * then randomizes rise, drift, fade and timing values for it. onDraw paints the visible entries of
 * particles, and recycleParticle moves finished ones back into the soft-reference pool. initLayout
 * must run before any particle is obtained because it creates animatorFactory. addReactionParticle
 * also builds or reuses a ReactionParticleDrawable animation inside the container and registers it
 * in container.active.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Objects;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * particles holds what is drawn, particlePool holds what can be reused, and bounds is scratch
 * space that each add call refills before it calls obtainParticle.
 */
public class ReactionParticleView extends ContentViewBase implements AlphaAnimatable {
  public final ReactionContainer container;
  /**
   * Draw list, painted in order by onDraw. The add methods append to it, recycleParticle removes
   * from it and reset clears it.
   */
  public final List particles;
  /**
   * Holds SoftReference wrappers, so the garbage collector may clear pooled particles at any time;
   * pollPooled skips and drops cleared entries.
   */
  public final Queue particlePool;
  /**
   * Overwritten on every add call, so its contents only mean something during that call.
   */
  private final Rect bounds;
  /**
   * Weak reference to this view, handed to the animation synchronizer in reset.
   */
  public final WeakReference selfRef;
  private final RandomSource random;
  private final int maxParticleSize;
  private final int minParticleSize;
  private final int minHeight;
  public final Map renderers;
  public ScopeSnapshot services;
  /**
   * In addReactionParticle, -1 selects a random delay in [0, durationMs); any other value is used
   * directly as the start delay.
   */
  public long animationStartDelayMs;
  private int verticalOffset;
  /**
   * Divides the rise duration in obtainParticle and scales the minimum size in addRisingParticle;
   * setParticleStrength keeps it above zero.
   */
  public double particleStrength = 1.0;
  /**
   * Created in initLayout; obtainParticle dereferences it with no null check.
   */
  private ParticleAnimatorFactory animatorFactory;
  /**
   * Set when setParticleStrength receives a value of zero or less. Only addRisingParticle checks
   * it.
   */
  private boolean particlesSuppressed;
  /**
   * Largest particleCount seen by addRisingParticle, used to normalize sizes. reset does not clear
   * it.
   */
  public int peakCount;

  /**
   * Polls until it finds a referent that has not been cleared, or returns null once the queue is
   * empty; each cleared reference it meets is discarded, so the pool only shrinks here.
   */
  private static Object pollPooled(Queue pool) {
    Object o;
    do {
      SoftReference ref = (SoftReference) pool.poll();
      if (ref == null) {
        return null;
      }
      o = ref.get();
    } while (o == null);
    return o;
  }

  /**
   * The drift animator repeats without end, so it is ended explicitly before the particle goes
   * back to the pool. When pooling is disabled, the particle is only dropped from the draw list.
   */
  public static void recycleParticle(ReactionParticleView view, ReactionParticle particle) {
    view.particles.remove(particle);
    particle.animators.driftAnimator.end();
    ReactionConfig config = (ReactionConfig) ServiceLocator.getService(0, 32929, view.services);
    if (!config.disablePooling) {
      view.particlePool.add(new SoftReference(particle));
    }
  }

  /**
   * Size is interpolated by particleCount / peakCount. With min 20, max 60, strength 1, peakCount
   * 5 and count 3: m = 2/4 = 0.5, b = 20, size = 0.5 * 40 + 20 = 40. When peakCount is 1, m is 0
   * and the size is b.
   */
  public static void addRisingParticle(ReactionParticleView view, DrawableRequest request, int particleCount, long animationDelayMillis, double particleStrength) {
    // A width or height of zero means no layout has happened yet, so there is no area to spawn in.
    if (view.getWidth() != 0 && view.getHeight() != 0 && !view.particlesSuppressed && isRenderable(view, request)) {
      // Raised before use, so a new maximum count gives m = 1 and the largest size.
      view.peakCount = Math.max(particleCount, view.peakCount);
      double m = view.peakCount > 1 ? (double) (particleCount - 1) / (double) (view.peakCount - 1) : 0.0;
      double b = view.minParticleSize * view.particleStrength;
      int particleSize = (int) (m * (double) (view.maxParticleSize - b) + b);
      // Top and bottom are both set half a particle above the bottom edge, so obtainParticle
      // samples its start Y from a single row. Horizontally the area is inset by half a particle
      // on each side.
      view.bounds.top = view.getHeight() - (particleSize >> 1);
      view.bounds.bottom = view.getHeight() - (particleSize >> 1);
      view.bounds.right = view.getWidth() - (particleSize >> 1);
      view.bounds.left = particleSize >> 1;
      ReactionParticle particle = view.obtainParticle(request, particleSize, particleSize, view.bounds, animationDelayMillis, particleStrength);
      // The particle starts fully transparent, and translationSet then runs with the random start
      // delay obtainParticle gave it.
      particle.setAlpha(0);
      particle.animators.translationSet.start();
      // obtainParticle left the particle hidden; it becomes drawable only once its animation has
      // been started.
      particle.visible = true;
      view.particles.add(particle);
      // seen is set after the check, so "reaction_seen" is logged at most once per logger
      // instance.
      ReactionFeedbackLogger feedbackLogger = (ReactionFeedbackLogger) ServiceLocator.getService(6, 25154, view.services);
      if (!feedbackLogger.seen) {
        feedbackLogger.logEvent("reaction_seen");
      }

      feedbackLogger.seen = true;
    }
  }

  /**
   * Builds two things: a ReactionParticle in this view's list, and a ReactionParticleDrawable in
   * the container. The drawable rises 500 ms, grows 110 ms, then shrinks 300 ms after an 800 ms
   * pause, about 1710 ms in all.
   */
  public static void addReactionParticle(ReactionParticleView view, DrawableRequest request, String reactionName, boolean renderImmediately) {
    if (view.getWidth() != 0 && view.getHeight() != 0 && isRenderable(view, request)) {
      ReactionContainer container = view.container;
      int maxSize = container.maxSize;
      // The area starts as the container's padded box inset by half of maxSize on each side.
      view.bounds.top = container.getPaddingTop() + (container.maxSize >> 1);
      view.bounds.bottom = container.getHeight() - container.getPaddingBottom() - (container.maxSize >> 1);
      view.bounds.left = container.getPaddingLeft() + (container.maxSize >> 1);
      view.bounds.right = container.getWidth() - container.getPaddingRight() - (container.maxSize >> 1);

      // The container-relative area is shifted by the container's position to get this view's
      // coordinates.
      view.bounds.left = view.bounds.left + view.container.getLeft();
      view.bounds.right = view.bounds.right + view.container.getLeft();
      view.bounds.top = view.bounds.top + view.container.getTop();
      view.bounds.bottom = view.bounds.bottom + view.container.getTop();


      // The animation height is the configured height, capped at the container's height
      int containerHeight = view.container.getHeight();
      int configuredHeight =
          view.getResources().getDimensionPixelSize(R.dimen.lvh_composer_action_button_side);
      MobileConfigHolder configHolder =
          (MobileConfigHolder) ServiceLocator.getService(1, 24712, view.services);
      // A configured multiplier scales the dimension, and the result is capped at the container's
      // height.
      int animationHeight = (int) Math.min(configuredHeight
              * ((MobileConfig) configHolder.mobileConfig).getDouble(1128987988394164L),
          containerHeight);
      // The bottom moves up another half maxSize, and the band extends animationHeight above it.
      // With bottom 500, maxSize 40 and height 120, the band runs from 360 to 480.
      view.bounds.bottom -= maxSize >> 1;
      view.bounds.top = view.bounds.bottom - animationHeight;
      long durationMs = ((ReactionConfig) ServiceLocator.getService(0, 32929, view.services)).durationMs;
      // Particles per second for one particle per duration; for example, 2000 ms gives 0.5. This
      // is the rate that obtainParticle compares with maxStrength.
      double particleStrength = 1.0 / (double) durationMs * 1000.0;
      ReactionParticle particle = view.obtainParticle(request, maxSize, view.minParticleSize, view.bounds, durationMs, particleStrength);
      // Full alpha, but visible is left false here, as obtainParticle set it.
      particle.setAlpha(255);
      view.particles.add(particle);
      ScopeSnapshot scopeSnapshot = view.services;
      // The seen event is skipped when the looked-up string equals reactionName.
      if (!Objects.equal((String) ServiceLocator.getService(5, 17123, scopeSnapshot), reactionName)) {
        ReactionFeedbackLogger reactionFeedbackLogger = (ReactionFeedbackLogger) ServiceLocator.getService(6, 25154, scopeSnapshot);
        if (!reactionFeedbackLogger.seen) {
          reactionFeedbackLogger.logEvent("reaction_seen");
        }
        reactionFeedbackLogger.seen = true;
      }

      // obtainParticle set these bounds to (0, 0, size, size), so this is the drawable's center in
      // those bounds, shifted here into container coordinates.
      int particleX = particle.drawable.getBounds().centerX();
      int particleY = particle.drawable.getBounds().centerY();

      int animationStartX = particleX - view.container.getLeft();
      int animationStartY = particleY - view.container.getTop();
      long animationDelayMs = view.animationStartDelayMs != -1 ?
          view.animationStartDelayMs :
          view.random.nextLong(0, durationMs);

      // isRenderable already confirmed that a renderer is registered for this source. A cache miss
      // loads the reaction and stores it for the next call.
      DrawableCache ownerView = (DrawableCache) view.renderers.get(request.source);
      int reactionId = Integer.valueOf(request.reactionId);
      FeedbackReaction reaction = (FeedbackReaction) ownerView.drawableCache.get(reactionId);
      if (reaction == null) {
        reaction = ownerView.drawableLoader.getReaction(reactionId);
        ownerView.drawableCache.put(reactionId, reaction);
      }
      int color = reaction.color;

      // Call into ReactionContainer to kick off the animation
      ReactionContainer reactionContainer = view.container;
      // Half the minimum size below the container's bottom, so the rise animates from just
      // off-screen up to 0.
      int startY = reactionContainer.getHeight() + (reactionContainer.minSize >> 1);
      ReactionParticleDrawable drawable = null;
      ReactionConfig config = (ReactionConfig) ServiceLocator.getService(3, 32929, reactionContainer.scope);
      // A pooled drawable keeps the animators built for it on first use; only new drawables reach
      // the construction branch.
      if (!config.disablePooling) {
        drawable = (ReactionParticleDrawable) pollPooled(reactionContainer.particlePool);
      }
      if (drawable == null) {
        DrawableSource imageHolder = DrawableSource.of(new DraweeHierarchy());
        reactionContainer.attachSource(imageHolder);
        Drawable draweeDrawable = imageHolder.getTopLevelDrawable();
        // Without a top-level drawable nothing can be shown, so the method returns before any
        // container animation is configured.
        if (draweeDrawable == null) {
          Logger2.warn(ReactionContainer.TAG, "Top level drawable was null when adding particle");
          return;
        }

        draweeDrawable.setCallback(reactionContainer);
        ReactionIconDrawable iconDrawable = (ReactionIconDrawable) reactionContainer.iconRef.get();
        iconDrawable.setCallback(reactionContainer);
        AnimatorSet baseSet = new AnimatorSet();
        AnimatorSet reverseSet = new AnimatorSet();
        drawable = new ReactionParticleDrawable(reactionContainer, imageHolder, iconDrawable, baseSet);
        // One listener instance observes both sets.
        ParticleAnimatorListener listener = new ParticleAnimatorListener(drawable);
        baseSet.addListener(listener);
        reverseSet.addListener(listener);

        // Rises from startY to 0 over 500 ms.
        ObjectAnimator riseAnimator = new ObjectAnimator();
        riseAnimator.setTarget(drawable);
        riseAnimator.setPropertyName("translationY");
        riseAnimator.setIntValues(startY, 0);
        riseAnimator.setDuration(500L);
        riseAnimator.setInterpolator(reactionContainer.riseInterpolator);

        // Grows from minSize to maxSize over 110 ms.
        ObjectAnimator growAnimator = new ObjectAnimator();
        growAnimator.setTarget(drawable);
        growAnimator.setPropertyName("size");
        growAnimator.setIntValues(reactionContainer.minSize, reactionContainer.maxSize);
        growAnimator.setDuration(110L);
        growAnimator.setStartDelay(0);
        growAnimator.setInterpolator(reactionContainer.growInterpolator);
        growAnimator.addListener(new ParticleSizeListener(drawable));

        // Shrinks to zero after an 800 ms delay; the removal listener is attached to this last
        // step of the sequence.
        ObjectAnimator shrinkAnimator = new ObjectAnimator();
        shrinkAnimator.setTarget(drawable);
        shrinkAnimator.setPropertyName("size");
        shrinkAnimator.setIntValues(reactionContainer.maxSize, 0);
        shrinkAnimator.setDuration(300L);
        shrinkAnimator.setStartDelay(800L);
        shrinkAnimator.setInterpolator(reactionContainer.shrinkInterpolator);
        shrinkAnimator.addListener(new ParticleRemovalListener(reactionContainer, drawable));

        // The same grow and shrink animators are shared by both sets; reverseSet leaves out the
        // rise.
        baseSet.playSequentially(riseAnimator, growAnimator, shrinkAnimator);
        reverseSet.playSequentially(growAnimator, shrinkAnimator);
      }

      // This path always selects baseSet, even when the drawable came from the pool.
      drawable.animatorSet = drawable.baseSet;
      ImageUriFactory imageUriFactory = (ImageUriFactory) ServiceLocator.getService(1, 25777, reactionContainer.scope);
      Uri uri = imageUriFactory.buildUri(reactionName, reactionContainer.maxSize, reactionContainer.maxSize);
      ImageRequestBuilder2 requestBuilder = (ImageRequestBuilder2) ServiceLocator.getService(0, 41633, reactionContainer.scope);
      requestBuilder.setUri(uri);
      ((ImageRequestBuilderBase) requestBuilder).setOldController(renderImmediately ? null : drawable.oldController);
      ImageController controller = ((ImageRequestBuilder2) ServiceLocator.getService(0, 41633, reactionContainer.scope)).build();

      ReactionIconDrawable iconDrawable = drawable.iconDrawable;
      iconDrawable.color = color;

      // Doubling and then halving makes the radius equal to bubbleSize. For example, 24 gives a
      // 48-pixel square centered on the start point.
      int bubbleSize = reactionContainer.bubbleSize << 1;
      int bubbleRadius = bubbleSize >> 1;
      iconDrawable.setBounds(animationStartX - bubbleRadius, animationStartY - bubbleRadius, animationStartX + bubbleRadius, animationStartY + bubbleRadius);

      Drawable draweeDrawable = drawable.source.getTopLevelDrawable();
      // The image drawable starts at the minimum size around the same center; the "size" animators
      // resize it from there.
      int particleRadius = reactionContainer.minSize >> 1;
      draweeDrawable.setBounds(animationStartX - particleRadius, animationStartY - particleRadius, animationStartX + particleRadius, animationStartY + particleRadius);
      drawable.particle = particle;
      drawable.getDrawable().copyBounds(drawable.bounds);
      drawable.width = drawable.bounds.width();
      drawable.originX = 0;
      drawable.originY = 0;

      // Hidden and moved to startY, so nothing shows before the rise begins.
      drawable.ready = false;
      drawable.setAlpha(0);
      drawable.setTranslationY(startY);
      drawable.source.setController(controller);

      AnimatorSet animatorSet = drawable.animatorSet;
      // Only this branch starts the set. Otherwise the delay is stored and the set is left
      // unstarted here.
      if (renderImmediately) {
        animatorSet.setStartDelay(0);
        drawable.animatorSet.start();
      } else {
        animatorSet.setStartDelay(animationDelayMs);
      }

      reactionContainer.active.add(drawable);
    }
  }

  /**
   * Returns false when no renderer is registered for the source. For DEFAULT, it needs a nonzero
   * id, a reaction other than NONE_REACTION, and a cached icon that reports valid. Any other
   * source needs its DrawableCache to return a drawable.
   */
  public static boolean isRenderable(ReactionParticleView view, DrawableRequest request) {
    Map renderers = view.renderers;
    boolean result = true;

    if (renderers.containsKey(request.source)) {
      if (request.source == RequestKind.DEFAULT) {
        int reactionId = Integer.valueOf(request.reactionId);
        if (reactionId != 0) {
          DrawableLoader drawableLoader = (DrawableLoader) ServiceLocator.getService(2, 25336, view.services);
          FeedbackReaction reaction = drawableLoader.getReaction(reactionId);
          if (reaction != FeedbackReaction.NONE_REACTION) {
            ValidatedDrawable reactionDrawable = ReactionIconCache.icons.get(reaction);
            boolean result1 = true;
            if (reactionDrawable == null || !reactionDrawable.isValid()) {
              result1 = false;
            }

            if (!result1) {
              result = false;
            }
          } else {
            result = false;
          }
        } else {
          result = false;
        }
      } else {
        DrawableCache ownerView = (DrawableCache) view.renderers.get(request.source);
        Drawable drawable = ownerView.getDrawable(request);
        result = (drawable != null);
      }
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Makes the container fill this view with no bottom margin, and gives it bottom padding (the
   * constructor set zero). Also creates the animator factory and caches the offset that
   * obtainParticle adds to each rise's end value.
   */
  public final void initLayout() {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
    this.animatorFactory = new ParticleAnimatorFactory((APAProviderShape0S0000000) ServiceLocator.getProvider(26769, services), true);

    // Remove margins
    layoutParams.bottomMargin = 0;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    container.setPadding(container.basePadding, container.basePadding,
        0, container.basePadding);

    verticalOffset = getResources().getDimensionPixelSize(R.dimen.lvh_composer_action_button_side_with_margins);

    this.container.setLayoutParams(layoutParams);
    ViewGroup.LayoutParams parentLayoutParams = this.getLayoutParams();
    // Reapplying the same params requests a new layout pass.
    setLayoutParams(parentLayoutParams);
  }

  public void setAnimationStartDelayMs(long animationStartDelayMs) {
    this.animationStartDelayMs = animationStartDelayMs;
  }

  /**
   * A value of zero or less suppresses rising particles and resets strength to 1; a value of 2.0
   * halves rise durations.
   */
  public void setParticleStrength(double particleStrength) {
    if (particleStrength > 0) {
      this.particleStrength = particleStrength;
      this.particlesSuppressed = false;
    } else {
      this.particleStrength = 1;
      this.particlesSuppressed = true;
    }
  }

  public void setFadeOutAtEnd(boolean fadeOutAtEnd) {
  }

  /**
   * For each particle, cancels the translation set and whichever of reverseSet or forwardSet its
   * reversed flag selects. Particles are then dropped rather than pooled, since the pool is
   * cleared as well.
   */
  public final void reset() {

    for (ReactionParticle reactionParticle : (List<ReactionParticle>) particles) {
      reactionParticle.animators.translationSet.cancel();
      AnimatorSet primaryAnimatorSet =
          reactionParticle.animators.reversed ? reactionParticle.animators.reverseSet : reactionParticle.animators.forwardSet;
      primaryAnimatorSet.cancel();
    }

    this.particles.clear();
    this.particlePool.clear();
    this.container.clear();

    AnimationSynchronizer animationSynchronizer =
        (AnimationSynchronizer) ServiceLocator.getService(4, 33571, services);
    animationSynchronizer.invalidateWhenReady(selfRef);
  }

  /**
   * Opacity is applied as this view's own alpha.
   */
  public final void setOpacity(float opacity) {
    setAlpha(opacity);
  }

  /**
   * Adds the view under the registry's lock, skipping it if already present, so the registry holds
   * no duplicates.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    AttachedViewRegistry attachedViewRegistry = (AttachedViewRegistry) ServiceLocator.getService(3, 25104, services);

    synchronized (attachedViewRegistry) {
      if (this != null && !attachedViewRegistry.views.contains(this)) {
        attachedViewRegistry.views.add(this);
      }

    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    AttachedViewRegistry attachedViewRegistry = (AttachedViewRegistry) ServiceLocator
        .getService(3, 25104, services);
    // Locks on the same registry object as onAttachedToWindow.
    synchronized (attachedViewRegistry) {
      attachedViewRegistry.views.remove(this);
    }
  }

  /**
   * Drawn in list order, so later particles paint over earlier ones.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    for (ReactionParticle particle : (List<ReactionParticle>) particles) {
      if (particle.visible) {
        particle.getDrawable().draw(canvas);
      }
    }
  }

  public ReactionParticleView(Context context) {
    this(context, null);
  }

  public ReactionParticleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * setWillNotDraw(false) is required because a FrameLayout subclass otherwise skips onDraw. The
   * container's bottom padding stays zero until initLayout.
   */
  public ReactionParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    this.services = new ScopeSnapshot(7, serviceLocator);
    this.setContentView(2132215989);
    this.minHeight = getResources().getDimensionPixelSize(R.dimen.lvh_reactions_particle_view_min_height);
    setMinimumHeight(minHeight);
    setWillNotDraw(false);
    this.container = (ReactionContainer) ViewFinder2.find(this, 2131304257);
    this.container.setPadding(this.container.basePadding, this.container.basePadding, 0, 0);
    this.random = new RandomSource();
    this.maxParticleSize = getResources().getDimensionPixelSize(R.dimen.lvh_composer_reaction_particle_max_size);
    this.minParticleSize = getResources().getDimensionPixelSize(R.dimen.lvh_composer_reaction_particle_min_size);
    ReactionConfig reactionConfig = (ReactionConfig) ServiceLocator.getService(0, 32929, services);
    this.particles = new ArrayList(reactionConfig.particleCapacity);
    this.particlePool = new LinkedList();
    this.bounds = new Rect();
    this.selfRef = new WeakReference(this);
    this.renderers = new HashMap(3);
  }

  /**
   * A new particle gets its animator graph built once, while a pooled one keeps its graph. Every
   * call then re-randomizes values and timings. When the config is simplified, translationSet,
   * forwardSet and reverseSet are rebuilt on every call.
   */
  private ReactionParticle obtainParticle(DrawableRequest request, int size, int targetSize, Rect area, long maxStartDelay, double rate) {
    ReactionParticle particle = null;
    ReactionConfig config = (ReactionConfig) ServiceLocator.getService(0, 32929, this.services);
    if (!config.disablePooling) {
      particle = (ReactionParticle) pollPooled(this.particlePool);
    }

    if (particle == null) {
      ParticleAnimatorFactory factory = this.animatorFactory;
      ObjectAnimator riseAnimator = new ObjectAnimator();
      riseAnimator.setPropertyName("translationY");
      riseAnimator.setInterpolator(factory.riseInterpolator);
      ObjectAnimator driftAnimator = new ObjectAnimator();
      driftAnimator.setPropertyName("translationX");
      driftAnimator.setInterpolator(factory.driftInterpolator);
      driftAnimator.setRepeatMode(ValueAnimator.REVERSE);
      driftAnimator.setRepeatCount(ValueAnimator.INFINITE);
      ObjectAnimator alphaAnimator = new ObjectAnimator();
      alphaAnimator.setPropertyName("alpha");
      alphaAnimator.setIntValues(0, 255);
      alphaAnimator.setInterpolator(factory.fadeInterpolator);
      ObjectAnimator idleAnimator = new ObjectAnimator();
      idleAnimator.setInterpolator(factory.fadeInterpolator);
      ObjectAnimator growAnimator = new ObjectAnimator();
      growAnimator.setPropertyName("scale");
      growAnimator.setFloatValues(0, 1);
      growAnimator.setDuration(300L);
      growAnimator.setInterpolator(factory.scaleInterpolator);
      // Scale 1 to 0 and alpha 255 to 0 together, over 200 ms after a 1200 ms delay.
      PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofFloat("scale", 1, 0);
      PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 0);
      ObjectAnimator fadeAnimator = new ObjectAnimator();
      fadeAnimator.setValues(scaleHolder, alphaHolder);
      fadeAnimator.setStartDelay(1200);
      fadeAnimator.setDuration(200L);
      ObjectAnimator scaleAnimator = new ObjectAnimator();
      scaleAnimator.setPropertyName("scale");
      scaleAnimator.setInterpolator(factory.fadeInterpolator);
      ParticleAnimatorSet animators = new ParticleAnimatorSet(factory.animatorList,
          riseAnimator,
          driftAnimator,
          alphaAnimator,
          idleAnimator,
          growAnimator,
          fadeAnimator,
          scaleAnimator);
      // forwardSet is grow then fade. translationSet plays rise, drift, alpha and idle together.
      // reverseSet is grow, then scale plus drift after 200 ms.
      if (!factory.config.simplified) {
        AnimatorSet forwardSet = new AnimatorSet();
        forwardSet.playSequentially(growAnimator, fadeAnimator);
        AnimatorSet translationSet = new AnimatorSet();
        translationSet.playTogether(riseAnimator, driftAnimator, alphaAnimator, idleAnimator);
        AnimatorSet driftSet = new AnimatorSet();
        driftSet.playTogether(riseAnimator, driftAnimator, idleAnimator);
        AnimatorSet reverseSet = new AnimatorSet();
        reverseSet.playTogether(scaleAnimator, driftSet);
        reverseSet.setStartDelay(200);
        AnimatorSet opposiiteReverseSet = new AnimatorSet();
        opposiiteReverseSet.playSequentially(growAnimator, reverseSet);
        animators.forwardSet = forwardSet;
        animators.reverseSet = opposiiteReverseSet;
        animators.translationSet = translationSet;
      }

      particle = new ReactionParticle(this, animators);

      // Every animator in animatorList is pointed at this particle.
      Iterator iterator = ((AnimatorList) animators.animatorList).iterator();
      while (iterator.hasNext()) {
        ((Animator) iterator.next()).setTarget(particle);
      }

      ParticleEndListener particleEndListener = new ParticleEndListener(this, particle);
      animators.riseAnimator.addListener(particleEndListener);
      // Trace: when reversed is false, the test is rise != fade, which is true, so fadeAnimator
      // also gets the end listener. When reversed is true, the test is rise != rise, which is
      // false, so only riseAnimator has it.
      Animator tailAnimator = animators.riseAnimator != (animators.reversed ? animators.riseAnimator : animators.fadeAnimator) ?
          (!animators.reversed ? animators.fadeAnimator : animators.riseAnimator) :
          null;
      if (tailAnimator != null) {
        tailAnimator.addListener(particleEndListener);
      }
    }

    DrawableCache ownerView = (DrawableCache) this.renderers.get(request.source);
    Drawable drawable1 = ownerView.getDrawable(request);
    particle.drawable = drawable1;
    // The drawable is placed at the origin at the chosen size; translation animators move it
    // later.
    particle.drawable.setBounds(0, 0, size, size);
    particle.visible = false;
    particle.getDrawable().copyBounds(particle.bounds);
    particle.width = particle.bounds.width();
    particle.originX = 0;
    particle.originY = 0;
    ParticleAnimatorFactory factory = this.animatorFactory;
    ParticleAnimatorSet animators = particle.animators;
    int offset = this.verticalOffset;
    int minHeight = this.minHeight;
    double particleStrength = this.particleStrength;
    // Clamped to at most 1. For example, rate 0.5 with maxStrength 2 gives 0.25.
    double strengthRatio = Math.min(rate, factory.config.maxStrength) / factory.config.maxStrength;
    RandomSource random = factory.random;
    int bottom = area.bottom;
    int top = area.top;
    // Picks an integer between bottom and top. When top equals bottom, as in addRisingParticle,
    // the range is 1 and the result is always bottom.
    double startY = (int) (random.generator.nextDouble() * (top - bottom + 1) + bottom);
    double particleHalfWidth = size >> 1;
    // The rise begins half a particle below the sampled row.
    double startX = startY + particleHalfWidth;
    // A random 4000 to 6000 ms base, shortened by strength. With 5000, durationFloor 0.5 and ratio
    // 0.25: 5000 * (1 - 0.125) = 4375 ms, then divided by particleStrength.
    double durationFactor = factory.random.nextLong(4000, 6000) * (1.0 - (1.0f - factory.config.durationFloor) * strengthRatio);
    long duration = (long) ((long) durationFactor / particleStrength);
    // Ends above the top by size, pushed back down by verticalOffset.
    animators.riseAnimator.setIntValues((int) startX, (int) (-size + offset));
    animators.riseAnimator.setDuration(duration);
    animators.startY = (int) startX;
    double minRangeFraction = 0.05;
    double maxRangeFraction = 0.1;
    double rangeOfRangeFraction = maxRangeFraction - minRangeFraction;
    // The sway amplitude is 5 to 10 percent of minHeight, shrunk by strength. With 400, 0.08,
    // ratio 0.25 and spreadFloor 0.5: 32 * 0.875 = 28 pixels.
    double rangeFraction = factory.random.generator.nextDouble() * rangeOfRangeFraction + minRangeFraction;
    double rangeFactor = 1.0 - strengthRatio * (1.0f - factory.config.spreadFloor);
    double spread = rangeFactor * (minHeight * rangeFraction);
    long period = factory.random.nextLong(1500, 3000);
    RandomSource random1 = factory.random;
    double min = area.right - spread;
    double intervalMax = area.left + spread;
    double intervalMin = min;
    double intervalRange = intervalMax - intervalMin;
    // Drift center lies between left + spread and right - spread, shifted left by half the
    // particle's width.
    double driftX = random1.generator.nextDouble() * intervalRange + intervalMin - particleHalfWidth;
    // Seeking to a random point within two periods desynchronizes the sway; with REVERSE mode, two
    // periods make one full there-and-back cycle.
    double startTime = factory.random.nextLong(0, 2 * period);
    animators.driftAnimator.setIntValues((int) (driftX - spread), (int) (driftX + spread));
    animators.driftAnimator.setDuration(period);
    animators.driftAnimator.setCurrentPlayTime((int) startTime);
    // The start X is read back from the seeked animator, so it matches the drift's current phase.
    animators.startX = (Integer) animators.driftAnimator.getAnimatedValue();
    animators.idleAnimator.setDuration((long) (0.1 * (double) duration));
    animators.alphaAnimator.setDuration((long) (0.7 * (double) duration));
    // Alpha covers the last 70 percent of the rise. For 4375 ms, that is a duration of 3062 ms and
    // a delay of 1313 ms.
    animators.alphaAnimator.setStartDelay(duration - (long) (0.7 * (double) duration));
    // Ratio of target size to size. A rising particle uses its own size, giving 1; a reaction
    // particle with target 20 and size 40 gets 0.5, fading toward 0.15.
    float scale = (float) targetSize / size;
    PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofFloat("scale", scale, (float) (0.3 * (double) scale));
    PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 0);
    animators.alphaAnimator.setValues(scaleHolder, alphaHolder);
    animators.scaleAnimator.setFloatValues(1.0f, scale);
    animators.scaleAnimator.setDuration((long) (0.33 * (double) duration));
    // Seeks each animator back to its start, then rebuilds translationSet around the freshly
    // configured animators.
    if (factory.config.simplified) {
      animators.riseAnimator.setCurrentPlayTime(0);
      animators.idleAnimator.setCurrentPlayTime(0);
      animators.alphaAnimator.setCurrentPlayTime(0);
      animators.growAnimator.setCurrentPlayTime(0);
      animators.fadeAnimator.setCurrentPlayTime(0);
      animators.scaleAnimator.setCurrentPlayTime(0);
      animators.translationSet = new AnimatorSet();
      animators.translationSet.playTogether(animators.riseAnimator,
          animators.driftAnimator,
          animators.idleAnimator,
          animators.alphaAnimator);
    }

    // Random delay below maxStartDelay: animationDelayMillis for rising particles, durationMs for
    // reaction particles.
    long delay = factory.random.nextLong(0, maxStartDelay);
    animators.translationSet.setStartDelay(delay);

    if (factory.config.simplified) {
      AnimatorSet forwardSet = new AnimatorSet();
      forwardSet.playTogether(animators.riseAnimator,
          animators.driftAnimator,
          animators.alphaAnimator);
      animators.forwardSet = new AnimatorSet();
      animators.forwardSet.playSequentially(animators.growAnimator, animators.fadeAnimator);
      AnimatorSet reverseSet = new AnimatorSet();
      reverseSet.playTogether(animators.scaleAnimator, forwardSet);
      reverseSet.setStartDelay(200);
      animators.reverseSet = new AnimatorSet();
      animators.reverseSet.playSequentially(animators.growAnimator, reverseSet);
    }

    // Applied now so the particle sits at its start point even before any animator runs.
    particle.setTranslationX(particle.animators.startX);
    particle.setTranslationY(particle.animators.startY);
    return particle;
  }

}
