package unnamed

object DeviceFlags {

    fun isReady(): Boolean {

        val h2 = PrefsStore.readFlag(StringDecryptor.decrypt(""))

        return h2 == 0

    }

    fun isState1501(): Boolean {

        return getState() == 1501

    }

    fun getState(): Int {

        val state = PrefsStore.readInt(StringDecryptor.decrypt(""), 1500)

        ParamUtils.checkParams(StringDecryptor.decrypt("") + state)

        return state

    }

    fun isState1500(): Boolean {

        return getState() == 1500

    }

    fun isState1502(): Boolean {

        return getState() == 1502

    }

    fun isState1503(): Boolean {

        return getState() == 1503

    }

}
