package com.renrilin.stepward.module.dialog.newUser.ad

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringCipher

// Injects the intent extras into AdLoadingDialog's fields; ARouter finds this class by its name.
open class `AdLoadingDialog$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as AdLoadingDialog
        t.adPosition = 
            t.intent.getStringExtra(StringCipher.decrypt(""))
        t.scene = 
            t.intent.getStringExtra(StringCipher.decrypt(""))
        t.reward = 
            t.intent.getStringExtra(StringCipher.decrypt(""))
        t.title = 
            t.intent.getStringExtra(StringCipher.decrypt(""))
        t.extra = 
            t.intent.getStringExtra(StringCipher.decrypt(""))

    }	
	
	private var serializationService: SerializationService? = null
}
