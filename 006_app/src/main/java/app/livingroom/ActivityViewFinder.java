/*
 * Finds a view by tag for a template context, starting from the Activity found by unwrapping the
 * context chain. findTaggedView picks the activity's content view as the root and calls
 * findViewInFragmentTree, first with a hashed tag when the context asks for one and then with the
 * plain tag. Each search tries three roots in turn: the content view, the view held in
 * lastViewReference, and the view of the last fragment of the host's fragment manager.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

/** Finds tagged views under the current activity's content view. */
public final class ActivityViewFinder {
	
  /**
   * Read only as a fallback search root; when the referent has been collected, that step is
   * skipped.
   */
  public static WeakReference lastViewReference;

  private static View findViewInFragmentTree(String tag, Context context, View topActivity) {
	  
    // The content view is searched first; the other roots are only consulted when this finds
    // nothing.
    View found = ViewFinder.findViewWithTag(topActivity, tag);
    
    if (found == null) {
      if (lastViewReference != null) {
        View lastView = (View)lastViewReference.get();
        
        if (lastView != null) {
          found = ViewFinder.findViewWithTag(lastView, tag);

          if (found != null) {
            return found;
          }
        }
      }

      // The host is the nearest context in the wrapper chain that implements FragmentHostProvider;
      // without a host or a manager, the search ends with null.
      FragmentHostProvider host = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
      if (host == null || host.getFragmentManager() == null) {
        return null;
      } else {
    	  
        List fragments = host.getFragmentManager().A0h();
        found = null;

        if (!fragments.isEmpty()) {
          // Only the last entry in the list from A0h is searched; an empty list leaves the result
          // null.
          Fragment fragment = (Fragment)fragments.get(fragments.size() - 1);
          found = ViewFinder.findViewWithTag(fragment.A0q(), tag);
        }
      }
    }
    
    return found;
  }

  public static View findTaggedView(String tag, TemplateContext templateContext) {
	  
    Context context = templateContext.context;
    
    Context next = context;
    Context previous = context;
    Activity activity = null;
    Object nextObject = null;

    // Unwraps the context until an Activity appears or the chain ends; a non-wrapper context that
    // is not an Activity leaves activity null, and the method then returns null.
    while (true) {
      if (Activity.class.isInstance(next)) {
        nextObject = Activity.class.cast(next);
        break;
      } 
      
      if (!(next instanceof ContextWrapper)) {
        break;
      }
      
      next = ((ContextWrapper)next).getBaseContext();
      
      // Stops when a wrapper returns itself as its base context.
      if (previous == next) {
        break;
      }
      
      previous = next;
    }
    
    activity = (Activity)nextObject;
    View view = null;

    if (activity != null) {
      View contentView = activity.findViewById(android.R.id.content);
      
      boolean hashedLookup;
      if (templateContext.useHashedTag) {
        hashedLookup = true;
      } else {
        hashedLookup = false;
      }

      // With useHashedTag, the tag built from the context's hashCode is tried first; the plain tag
      // is the fallback when that finds nothing.
      if (hashedLookup) {
        view = findViewInFragmentTree(StringUtil2.makeTag(templateContext.hashCode(), tag), context, contentView);
      }
      
      if (view == null) {
        view = findViewInFragmentTree(tag, context, contentView);
      }
    }
    
    return view;
  }
}
