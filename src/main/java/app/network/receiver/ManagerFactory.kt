package app.network.receiver

import unnamed.SceneAdManager

class ManagerFactory(val receiver: NetworkChangeReceiver) : Function0<SceneAdManager> {
    override fun invoke(): SceneAdManager {
        return SceneAdManager(receiver.context)
    }

}
