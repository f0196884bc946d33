package unnamed

fun checkParams(message: String, exceptionMessage: String = StringCipher.decrypt("")) {
    // The arguments are not used.
}

/** The same check for callers that name it as ParamUtils.checkParams. */
object ParamUtils {
    fun checkParams(message: String, exceptionMessage: String = StringCipher.decrypt("")) = unnamed.checkParams(message, exceptionMessage)
}
