package app.resources;

/**
 * Only holds a static value; being abstract, it cannot be instantiated directly.
 */
public abstract class ThemeResourceIds {
    // Android resource id
    public static int resourceId = 2131887189;
}
