/*
 * Stand-in for the Android SDK 36 (API 36) framework class android.app.wallpaper.WallpaperDescription, on the test
 * class path only. Robolectric 4.18.1's ShadowWallpaperManager names it in its fields and methods, so
 * WallpaperManager cannot be used at all on the SDK 35 runtime without it (NoClassDefFoundError, Robolectric
 * issue 11520). A Gradle build has it from the compile SDK's android.jar; the served SDK 36 android-all is built
 * for Java 21 and cannot load on this build's Java 17. On SDK 35 the shadow never makes one: the class only has
 * to resolve.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
