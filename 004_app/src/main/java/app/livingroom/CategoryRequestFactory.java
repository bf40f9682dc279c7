package app.livingroom;

import android.os.Bundle;

/** The extras that open one groups category in the groups host. */
public final class CategoryRequestFactory {
    private CategoryRequestFactory() {
    }

    public static Bundle create(String categoryId) {
        Bundle extras = new Bundle();
        extras.putString("category_id", categoryId);
        return extras;
    }
}
