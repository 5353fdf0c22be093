package android.app.wallpaper;

/**
 * Host fix, tests only: Robolectric 4.18.1's wallpaper shadow names this Android 16 class in a
 * method signature, so on the SDK 35 host the shadow cannot load without it. Nothing uses it.
 */
public final class WallpaperDescription {
}
