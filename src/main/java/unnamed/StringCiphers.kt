package unnamed

/** Holder of hidden strings for Kotlin callers: hands its argument back as it is (see StringCipher). */
fun decrypt(value: String): String = value
