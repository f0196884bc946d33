package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.EventLogger
import unnamed.StringCipher

class CallIntentUtilsCallIntentClosure(val callbackHandler: (Boolean) -> Unit) :
    Function1<JSONObject?, Unit> {
    override fun invoke(value: JSONObject?) {
        if (value != null) {
            val result = value.getBoolean(StringCipher.decrypt("")) ?: false
            EventLogger.setFlag(result)
            EventLogger.record(result, StringCipher.decrypt(""))
            callbackHandler(result)
        } else {
            EventLogger.record(false, StringCipher.decrypt(""))
            callbackHandler(false)
        }
    }
}
