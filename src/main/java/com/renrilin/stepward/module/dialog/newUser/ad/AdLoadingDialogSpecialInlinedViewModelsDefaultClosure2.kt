package com.renrilin.stepward.module.dialog.newUser.ad

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AdLoadingDialogSpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
