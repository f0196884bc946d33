package com.renrilin.wallpaper.realpage.home

/**
 * A kind of wallpaper home the wallpaper module provider hands out; it is the wallpaper home (LazyHomeFragment)
 * in that kind's look.
 */
class WallpaperFragment : LazyHomeFragment()
