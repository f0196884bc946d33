package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ShareService : IProvider {

    fun authorizeWeixin(context: Context, onSuccess: (String) -> Unit, onFailure: () -> Unit)
}
