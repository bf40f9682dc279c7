/*
 * Converts a center-and-size shape model into an Android RectF by subtracting and adding half the
 * size on each axis. It also offers a lazily created application-wide instance, although toRectF
 * is static and needs no instance.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeHelper;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.base.Preconditions;

import javax.inject.Singleton;

@Singleton
public final class RectUtil {
    public static volatile RectUtil instance;

    /** Builds a rect from a center (field 34) and a size (field 35), using x at index 6 and y at index 7. */
    public static final RectF toRectF(GSTModelShapeTree gmf) {
        // Each check throws NullPointerException when the model or either field is null.
        Preconditions.checkNotNull(gmf);
        Object center = gmf.getField(34);
        Preconditions.checkNotNull(center);
        Object size = gmf.getField(35);
        Preconditions.checkNotNull(size);
        // Example: center x 10, y 20 and size x 4, y 6 give left 8, top 17, right 12, bottom 23.
        // The values are computed in double and narrowed to float.
        return new RectF((float) (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) center, 6) - (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) size, 6) / 2.0d)), (float) (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) center, 7) - (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) size, 7) / 2.0d)), (float) (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) center, 6) + (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) size, 6) / 2.0d)), (float) (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) center, 7) + (GQLTypeModelWTreeShapeHelper.getDoubleValue((PrivacyOptionSource) size, 7) / 2.0d)));
    }

    public static final RectUtil getInstance(InjectorContext context) {
        // Double-checked creation: the volatile field lets the unlocked first check see a fully
        // built instance. Under the lock, an instance is created only when the guard is non-null.
        if (RectUtil.instance == null) {
            synchronized (RectUtil.class) {
                ScopeGuard guard = ScopeGuard.create(instance, context);
                if (guard != null) {
                    try {
                        context.getApplicationInjector();
                        RectUtil.instance = new RectUtil();
                    } finally {
                        // The guard is closed even when construction throws.
                        guard.close();
                    }
                }
            }
        }
        return RectUtil.instance;
    }
}
