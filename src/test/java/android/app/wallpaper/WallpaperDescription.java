package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its methods, and the SDK 35
 * android-all lacks it: without it no test can reach WallpaperManager. Nothing uses it.
 */
public final class WallpaperDescription {
}
