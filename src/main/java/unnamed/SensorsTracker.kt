package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object SensorsTracker {
    @JvmField
    val LOG_TAG: String = StringDecoder.decode("")
    @JvmField
    var defaultSource: String = StringDecoder.decode("")

    @JvmStatic
    fun trackEvent(event: String, vararg props: String) {
        // props are key/value pairs; an unpaired last key gets an empty value
        val propertyList = props.toMutableList()
        if (propertyList.size % 2 != 0) {
            propertyList.add("")
        }
        try {
            val properties = JSONObject()
            var i = 0
            val size = propertyList.size
            while (i < size) {
                properties.put(propertyList[i], propertyList[i + 1])
                i += 2
            }
            track(event, properties)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun track(event: String, properties: JSONObject?) {
        // log tag and message are built but not written anywhere
        StringDecoder.decode("")
        StringBuilder().append(event).append(StringDecoder.decode(""))
            .append(properties?.toString()).toString()
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties)
        }
    }
}
