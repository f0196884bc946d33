package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringCipher

// ARouter 按类名查找此注入类，类名不可更改
class `LoadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: LoadingActivity = target as LoadingActivity
        substitute.videoId = substitute.intent.getStringExtra(StringCipher.decrypt(""))
        substitute.sourcePage = substitute.intent.getStringExtra(StringCipher.decrypt(""))
        substitute.entryTag = substitute.intent.getStringExtra(StringCipher.decrypt(""))
    }
}
