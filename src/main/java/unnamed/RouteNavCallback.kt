package unnamed

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

class RouteNavCallback : NavCallback() {

    override fun onLost(postcard: Postcard) {
        super.onLost(postcard)
    }

    override fun onArrival(postcard: Postcard) {

    }

}
