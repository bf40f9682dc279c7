/*
 * Guava Function that recycles a view: apply casts its input to View and calls recycleView, and
 * getInstance hands out one lazily created instance.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Function;

import javax.inject.Singleton;

@Singleton
public final class ViewRecycler implements Function
{
	private static volatile ViewRecycler instance;
	
	/**
	 * Double-checked locking on the volatile field creates the instance once; when
	 * ScopeGuard.enter returns null no instance is made and null is returned.
	 */
	public static final ViewRecycler getInstance( final InjectorContext injector )
	{
		if ( instance == null )
		{
			synchronized ( ViewRecycler.class )
			{
				final ScopeGuard guard = ScopeGuard.enter( instance, injector );
				if ( guard != null ) 
				{
					try
					{
						injector.getApplicationInjector();
						instance = new ViewRecycler();
					}
					finally
					{
						guard.release();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Unwraps one WrappedViewProvider level and calls the recycle handler, if any. Always returns null.
	 */
	public static final Void recycleView( View view )
	{
		View wrappedView;

		if ( view instanceof WrappedViewProvider )
		{
			wrappedView = ( ( WrappedViewProvider ) view ).getWrappedView();
			view = wrappedView;
		}

		final ScrapViewHandler viewHolderDetector = ScrapViewHandlers.getRecycleHandler( view );

		if ( viewHolderDetector != null )
		{
			viewHolderDetector.onRecycled( view );
		}

		return null;
	}

	@Override
	public Object apply( Object input )
	{
		// Any input that is not a View throws ClassCastException; the result is always null.
		return recycleView( ( View ) input );
	}

}
