package unnamed

import org.json.JSONException
import org.json.JSONObject

object Analytics2 {
    @JvmField
    var enabled = false


    @JvmField
    val TAG = StringDecryptor.decrypt("")


    @JvmField
    val SESSION_TIMEOUT = (60 * 60 * 1000).toLong()

    @JvmStatic
    fun logEvent(
        ci: Analytics2,
        b: Boolean,
        s: String
    ) {
        ci.sendEvent(b, s)

    }


    @JvmStatic
    fun setEnabled(z: Boolean) {
        enabled = z
    }

    fun sendEvent(z: Boolean, s: String) {
        val message: String = s + StringDecryptor.decrypt("") + z

        val jsonObject = JSONObject()

        try {
            jsonObject.put(StringDecryptor.decrypt(""), z)
            jsonObject.put(StringDecryptor.decrypt(""), s)

            EventReporter.track3(StringDecryptor.decrypt(""), jsonObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


}
