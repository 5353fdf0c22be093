/*
 * Loads a drawable by resource id through the Context and turns a missing resource into null.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource, or gives null when it cannot be loaded.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int id) {
        try {
            // Context.getDrawable throws Resources.NotFoundException for an id with no resource.
            // Catching it means callers must check for null instead.
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
