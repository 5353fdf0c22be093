/*
 * Holds two public, mutable, static Android resource id values.
 */
package app.resources.extra;

public abstract class ListResourceIds {
    // Android resource ids
    public static int firstResourceId = 2131296694;
    public static int secondResourceId = 2131296809;
}
