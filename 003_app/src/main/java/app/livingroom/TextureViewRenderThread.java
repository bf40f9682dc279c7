/*
 * Runs a map renderer's GL loop on a dedicated thread. The TextureView callbacks record the
 * surface texture, its size and readiness, and request surface recreation. Each pass of run picks
 * one action under lock: a queued event, surface or context teardown, context or surface creation,
 * a resize or a frame. It then carries that action out outside the lock. A failed swap marks the
 * surface, and on context loss also the context, for rebuilding on later passes; setting
 * isQuitting ends the loop, after which EGL state is released and isExited is signalled.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.mapbox.mapboxsdk.log.Logger;
import com.mapbox.mapboxsdk.maps.renderer.textureview.TextureViewMapRenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives a TextureViewMapRenderer renderer on its own EGL context. TextureView callbacks change state under
 * lock, and the loop reads that state under the same lock.
 */
public final class TextureViewRenderThread extends Thread implements TextureView.SurfaceTextureListener {
   public static final String __redex_internal_original_name = "com.mapbox.mapboxsdk.maps.renderer.textureview.TextureViewRenderThread";
   private final TextureViewMapRenderer renderer;
   private final EglHelper eglHelper;
   /**
    * Set by the available and size callbacks and cleared by each frame pass; the loop waits while
    * it is false.
    */
   public boolean surfaceReady;
   private boolean sizeChanged;
   /**
    * isQuitting and isPaused are read only under lock, and whoever changes them has to notifyAll
    * on lock to wake a waiting loop.
    */
   public boolean isQuitting;
   public boolean isPaused;
   /**
    * Set in run's finally block and announced on lock, so other threads can wait for the loop to
    * end.
    */
   public boolean isExited;
   /**
    * Set after a swap reports context loss; a later pass destroys the context.
    */
   private boolean contextLost;
   /**
    * Checked before everything except queued events, so surface teardown always precedes context
    * teardown or creation.
    */
   private boolean needsSurfaceRecreate;
   private SurfaceTexture surfaceTexture;
   private int surfaceWidth;
   private int surfaceHeight;
   public final Object lock = new Object();
   /**
    * FIFO queue of Runnables run on this thread ahead of any rendering; a producer has to hold
    * lock and notify it, since the loop may be waiting.
    */
   public final ArrayList pendingEvents = new ArrayList();

   /**
    * The view is opaque unless the renderer is translucent; the thread registers itself as the
    * listener and gives EglHelper only a weak reference to the view.
    */
   public TextureViewRenderThread(TextureView textureView, TextureViewMapRenderer renderer) {
      textureView.setOpaque(!renderer.translucent);
      textureView.setSurfaceTextureListener(this);
      this.renderer = renderer;
      this.eglHelper = new EglHelper(new WeakReference(textureView), renderer.translucent);
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
      synchronized(this.lock) {
         this.surfaceTexture = surfaceTexture;
         this.surfaceWidth = width;
         this.surfaceHeight = height;
         this.surfaceReady = true;
         this.lock.notifyAll();
      }
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
      synchronized(this.lock) {
         this.surfaceWidth = width;
         this.surfaceHeight = height;
         this.sizeChanged = true;
         this.surfaceReady = true;
         this.lock.notifyAll();
      }
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      synchronized(this.lock) {
         // Returning true lets TextureView release the texture now; the loop tears down the EGL
         // surface on its next pass.
         this.surfaceTexture = null;
         this.needsSurfaceRecreate = true;
         this.surfaceReady = false;
         this.lock.notifyAll();
         return true;
      }
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
   }

   @Override
   public final void run() {
      try {
         while(true) {
            int width;
            int height;
            boolean createSurface;
            boolean createContext;
            boolean resized = false;
            Runnable r;
            synchronized(this.lock) {
               while(true) {
                  // Quitting is checked first, even ahead of queued events; the return still runs
                  // the finally block.
                  if (this.isQuitting) {
                     return;
                  }

                  if (!this.pendingEvents.isEmpty()) {
                     r = (Runnable)this.pendingEvents.remove(0);
                     // A size of -1 marks passes that never hand a size to the renderer.
                     width = -1;
                     height = -1;
                     createSurface = false;
                     createContext = false;
                     break;
                  }

                  if (this.needsSurfaceRecreate) {
                     EglHelper.destroySurface(this.eglHelper);
                     this.needsSurfaceRecreate = false;
                     width = -1;
                     height = -1;
                  } else if (!this.contextLost) {
                     // The thread sleeps without a texture, while paused, or until the next
                     // readiness signal; any notifyAll re-checks from the top.
                     if (this.surfaceTexture == null || this.isPaused || !this.surfaceReady) {
                        this.lock.wait();
                        continue;
                     }

                     width = this.surfaceWidth;
                     height = this.surfaceHeight;
                     // A missing context is created before a missing surface, and both before any
                     // frame.
                     if (this.eglHelper.eglContext == EGL10.EGL_NO_CONTEXT) {
                        createSurface = false;
                        createContext = true;
                        r = null;
                        break;
                     }

                     if (this.eglHelper.eglSurface == EGL10.EGL_NO_SURFACE) {
                        createSurface = true;
                        createContext = false;
                        r = null;
                        break;
                     }

                     // Consuming the flag gives one frame per readiness signal; the next pass
                     // waits until surfaceReady is true again.
                     this.surfaceReady = false;
                     resized = this.sizeChanged;
                     this.sizeChanged = false;
                  } else {
                     // Reached only once needsSurfaceRecreate is false, so after context loss the
                     // surface is destroyed on one pass and the context on the next.
                     EglHelper.destroyContext(this.eglHelper);
                     this.contextLost = false;
                     width = -1;
                     height = -1;
                  }

                  createSurface = false;
                  createContext = false;
                  r = null;
                  break;
               }
            }

            // Events run outside the lock, so the callbacks are not blocked meanwhile, and the
            // pass then starts over without drawing.
            if (r != null) {
               r.run();
               continue;
            }

            EglHelper helper = this.eglHelper;
            GL10 gl = (GL10)helper.eglContext.getGL();
            int eglError;
            if (createContext) {
               helper.egl = (EGL10)EGLContext.getEGL();
               // The display is obtained and initialised only once; later context rebuilds reuse
               // it.
               if (helper.eglDisplay == EGL10.EGL_NO_DISPLAY) {
                  helper.eglDisplay = helper.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                  if (helper.eglDisplay == EGL10.EGL_NO_DISPLAY) {
                     throw new RuntimeException("eglGetDisplay failed");
                  }

                  int[] version = new int[2];
                  if (!helper.egl.eglInitialize(helper.eglDisplay, version)) {
                     throw new RuntimeException("eglInitialize failed");
                  }
               }

               // A null view reference leaves no context, which ends in the createContext
               // exception below.
               if (helper.viewReference == null) {
                  helper.eglConfig = null;
                  helper.eglContext = EGL10.EGL_NO_CONTEXT;
               } else if (helper.eglContext == EGL10.EGL_NO_CONTEXT) {
                  EglConfigChooser configChooser = new EglConfigChooser(helper.translucent);
                  helper.eglConfig = configChooser.chooseConfig(helper.egl, helper.eglDisplay);
                  // EGL_CONTEXT_CLIENT_VERSION 2, EGL_NONE
                  int[] attribs = new int[]{12440, 2, 12344};
                  helper.eglContext = helper.egl.eglCreateContext(helper.eglDisplay, helper.eglConfig, EGL10.EGL_NO_CONTEXT, attribs);
               }

               if (helper.eglContext != EGL10.EGL_NO_CONTEXT) {
                  // If the surface cannot be created, the flag makes the next pass destroy it and
                  // try again instead of rendering.
                  if (!helper.createSurface()) {
                     synchronized(this.lock) {
                        this.needsSurfaceRecreate = true;
                     }
                  } else {
                     // The renderer gets onSurfaceCreated, then onSurfaceChanged with the size
                     // captured under lock.
                     this.renderer.onSurfaceCreated(gl, helper.eglConfig);
                     this.renderer.onSurfaceChanged(gl, width, height);
                  }
               } else {
                  throw new RuntimeException("createContext");
               }
               continue;
            }

            if (createSurface) {
               // A surface rebuilt on an existing context only needs the size announced again.
               helper.createSurface();
               this.renderer.onSurfaceChanged(gl, width, height);
               continue;
            }

            if (resized) {
               this.renderer.onSurfaceChanged(gl, width, height);
               continue;
            }

            if (helper.eglSurface != EGL10.EGL_NO_SURFACE) {
               this.renderer.onDrawFrame(gl);
               // A failed swap is classified by eglGetError, and success goes straight to the next
               // pass.
               eglError = !helper.egl.eglSwapBuffers(helper.eglDisplay, helper.eglSurface) ? helper.egl.eglGetError() : EGL10.EGL_SUCCESS;
               switch(eglError) {
               case EGL10.EGL_SUCCESS:
                  continue;
               default:
                  // Any other swap error drops the texture, so after the surface teardown the loop
                  // waits until onSurfaceTextureAvailable supplies one again.
                  Logger.w("Mbgl-TextureViewRenderThread", String.format("eglSwapBuffer error: %s. Waiting or new surface", eglError));
                  synchronized(this.lock) {
                     this.surfaceTexture = null;
                     this.needsSurfaceRecreate = true;
                     continue;
                  }
               // EGL_CONTEXT_LOST
               case 12302:
                  // Context loss also sets contextLost, so the pass after the surface teardown
                  // destroys the context and a later one creates a new context once a texture is
                  // available.
                  Logger.w("Mbgl-TextureViewRenderThread", "Context lost. Waiting for re-aquire");
                  synchronized(this.lock) {
                     this.surfaceTexture = null;
                     this.needsSurfaceRecreate = true;
                     this.contextLost = true;
                     continue;
                  }
               }
            }
         }
      } catch (InterruptedException e) {
         // interrupted while waiting: release EGL state and exit
      } finally {
         // Runs on every exit, whether by quitting, interruption or an exception such as a failed
         // EGL call.
         this.eglHelper.finish();
         synchronized(this.lock) {
            this.isExited = true;
            this.lock.notifyAll();
         }
      }
   }
}
