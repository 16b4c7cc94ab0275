package ui.menu

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.uiplayer.max.R

/**
 * ViewHolder que cachea las referencias a las vistas de una fila del menú.
 * Sustituye el uso de `findViewById` dentro de `getView` por una búsqueda única en la
 * primera creación de la fila, reciclando el `View` y su holder en llamadas sucesivas.
 */
internal class MenuRowHolder(view: View?) {

    /**
     * A null view makes this cast throw during construction, and so does a layout that lacks any
     * of these ids, so the holder only works with rows inflated from the menu item layout.
     */
    val categoryText: TextView = view?.findViewById<TextView>(R.id.txtCategoria) as TextView
    val categoryImage: ImageView = view?.findViewById<ImageView>(R.id.imgCategoria) as ImageView
    val lockedImage: ImageView = view?.findViewById<ImageView>(R.id.imgBloqueda) as ImageView
    val settingsLayout: RelativeLayout = view?.findViewById<RelativeLayout>(R.id.lytAjustes) as RelativeLayout
    val categoriesLayout: RelativeLayout = view?.findViewById<RelativeLayout>(R.id.lytCategorias) as RelativeLayout
    val settingsText: TextView = view?.findViewById<TextView>(R.id.txtAjustes) as TextView
    val categoriesText: TextView = view?.findViewById<TextView>(R.id.txtCategorias) as TextView
}
