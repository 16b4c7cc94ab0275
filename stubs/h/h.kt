/**
 * Stand-in for AndroidX Activity's permission contract (ActivityResultContracts.RequestPermission)
 * under its obfuscated name, handing on to the real one; a class, since Java code creates it too.
 */
package h

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class c_2 : ActivityResultContract<String, Boolean>() {
    private val real = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = real.parseResult(resultCode, intent)
}
