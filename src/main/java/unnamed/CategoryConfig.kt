package unnamed

/**
 * Which wallpaper home is shown: the tag the wallpaper module provider was last asked for. The home's label
 * and list styles follow it.
 */
object CategoryConfig {

    val category: String
        get() = WallpaperModuleProvider.currentCategory
}
