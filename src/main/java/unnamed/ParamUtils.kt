package unnamed

fun checkParams(message: String, exceptionMessage: String = StringCipher.decrypt("")) {
    // The arguments are not used.
}
