package unnamed

object EventRegistry {

    fun register(s: String, callback: (CodeMessage?) -> Unit) {
        registerFor(s, StringDecryptor.decrypt(""), callback)
    }

    fun registerFor(s: String, q: String, callback: (CodeMessage?) -> Unit) {
        if (s == StringDecryptor.decrypt("")) {
            EventCallbacks.register(q, callback)
        }
    }
}
