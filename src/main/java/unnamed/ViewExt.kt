package unnamed

import android.util.Log
import android.view.View

/** Runs [action] when this view is clicked. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** The same click binding for callers that name it bindClick. */
fun View.bindClick(action: (View) -> Unit) = onClick(action)

/** Makes this view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Takes this view out of the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Writes this text to the debug log. */
fun String.printLog() {
    Log.d("printLog", this)
}
