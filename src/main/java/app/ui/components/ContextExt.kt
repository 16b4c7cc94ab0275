@file:JvmName("ContextExtKt")

package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind a context, walking the wrapped contexts; null when none is an Activity. */
@JvmName("findActivity")
fun activityOf(context: Context): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
