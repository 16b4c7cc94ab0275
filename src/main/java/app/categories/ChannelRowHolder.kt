/*
 * Looks up the child views of one inflated channel row by id, once, so ChannelAdapter can set
 * text, images, visibility and handlers on them directly. Every lookup runs in the constructor, so
 * the view passed in must come from the channel row layout.
 */
package app.categories

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.uiplayer.max.R

class ChannelRowHolder(view: View) {
    val title: TextView = view.findViewById(R.id.txtTitulo)
    val description: TextView = view.findViewById(R.id.txtDescripcion)
    val logo: ImageView = view.findViewById(R.id.imgLogo)
    val lockIcon: ImageView = view.findViewById(R.id.imgBloqueda)
    private val passwordLayout: RelativeLayout = view.findViewById(R.id.lytConfirmarContrasena)
    private val passwordField: EditText = view.findViewById(R.id.txtContrasena)
    private val continueText: TextView = view.findViewById(R.id.txtContinuar)
    val favoriteIcon: ImageView = view.findViewById(R.id.imgFavorito)
    val loadingLayout: RelativeLayout = view.findViewById(R.id.lytCargandoCanalI)
    val rowLayout: RelativeLayout = view.findViewById(R.id.lytRenglon)
    val infoButton: ImageView = view.findViewById(R.id.btnInfo)
}
