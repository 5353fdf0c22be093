package app.resources;

/**
 * Only holds a static value; being abstract, it cannot be instantiated directly.
 */
public abstract class AppResourceIds {
    // Android resource id
    public static int resourceId = 2130968881;
}
