/*
 * Holds the title and schedule text views of one guide row, found once by id when the row is
 * inflated.
 */
package app.categories

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.uiplayer.max.R

class GuideRowHolder(view: View) {
    val title: TextView = view.findViewById(R.id.txtTitulo)
    val schedule: TextView = view.findViewById(R.id.txtHorario)
    private val background: RelativeLayout = view.findViewById(R.id.lytFondoGuia)
}
