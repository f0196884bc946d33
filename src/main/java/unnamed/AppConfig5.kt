package unnamed

class AppConfig5 : ConfigProvider {
    companion object {
        var maxCacheSize: Long = 200L * 1024 * 1024
        var maxEntries: Int = 250
    }
}
