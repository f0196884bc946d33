package unnamed

object Keys {

    @JvmField val keyOne: String = StringDecryptor.decrypt("")

    @JvmField val keyTwo: String = StringDecryptor.decrypt("")

    @JvmField val keyThree: String = StringDecryptor.decrypt("")

    @JvmField val keyFour: String = StringDecryptor.decrypt("")

    @JvmStatic var currentKey: String = StringDecryptor.decrypt("")
}
