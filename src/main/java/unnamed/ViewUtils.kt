package unnamed

import android.view.View

/**
 * 视图的显示、隐藏与点击
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun onClick(view: View?, action: () -> Unit) {
        view?.setOnClickListener { action() }
    }
}
