package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoadingActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
