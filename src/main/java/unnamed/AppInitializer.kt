package unnamed

import android.app.Application

object AppInitializer {

    fun initSdk(application: Application?, delayMode: Boolean, config: AppConfig) {
        AnalyticsTracker.trackTimedEvent(StringDecoder.decode(if (delayMode) "" else ""), StringDecoder.decode(""))
        if (BuildFlags.isBuildTry()) {
            AppBootstrap.addEventTag(ChannelUtil.getChannel(application))
        }
        config.setDefaultTask(DefaultTaskWrapper(config.getDefaultTask()))
        if (delayMode) {
            AppBootstrap.init(application, config)
        } else {
            AppBootstrap.initCore(application, config)
        }

        val isRooted = RootChecker.isRooted()
        DebugFlags2.setRooted(isRooted)
    }
}
