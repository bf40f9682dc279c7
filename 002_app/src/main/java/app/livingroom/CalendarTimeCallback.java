/*
 * Handles a query result that carries a time. It walks node, then viewer, then entity, and when
 * all three exist it reads a timestamp and posts a SelectDateRunnable through MainThreadExecutor2
 * to change the fragment's date.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CalendarTimeCallback extends FailureHandler {
    public final CalendarModel fragmentRef;

    public CalendarTimeCallback(CalendarModel fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    public void onResult(Object result) {
        Class<GSTModelShape1S0000000> clazz = GSTModelShape1S0000000.class;
        GSTModelShape1S0000000 node = (GSTModelShape1S0000000)result;
        GSTModelShape1S0000000 viewer;
        GSTModelShape1S0000000 entity;
        if (node != null && (viewer = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) node).getModel(-1663172043, clazz, -1547035061)) != null && (entity = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) viewer).getModel(96891546, clazz, 75166235)) != null) {
            CalendarFragmentRef ref = fragmentRef.fragmentRef;
            // Read as seconds; SelectDateRunnable multiplies it by 1000.
            long timestamp = entity.getLong(125);
            ((MainThreadExecutor2) ServiceLocator.getInstance(0, 17994, ref.fragment.injector))
                    .post(new SelectDateRunnable(ref, timestamp));
        }
    }

    /**
     * Failures are ignored, so the selected date stays unchanged.
     */
    public void handleFailure(Throwable cause) {
    }
}
