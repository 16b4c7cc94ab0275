/*
 * Supplies one menu row per Category in the given list to an AdapterView. The first time a row is
 * built it is inflated and a MenuRowHolder is stored in its tag, so recycled rows reuse the cached
 * child views. Each bind sets the row's label, a lock image driven by isActive, and an icon chosen
 * by categoryId. It also shows the categories sub-layout only for id -1 and the settings
 * sub-layout only for id -4.
 */
package ui.menu

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.model.Category
import com.uiplayer.max.R

/**
 * The list is held by reference and indexed directly by position, so every position passed in must
 * lie in 0 until its size.
 */
class MenuAdapter(context: Context, private val listaDatos: ArrayList<Category>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * An empty list gives a count of zero, so no rows are requested.
     */
    override fun getCount(): Int {
        return listaDatos.size
    }

    override fun getItem(position: Int): Any {
        return listaDatos[position]
    }

    /**
     * The id is just the position, so it follows the row's place in the list and not the Category
     * it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reciclado con ViewHolder: evitamos las llamadas a findViewById en cada redibujado.
        lateinit var view: View
        lateinit var holder: MenuRowHolder

        // New rows are inflated with attachToRoot false, and the holder is tagged on the view. The
        // else branch casts the tag back, which holds only for views that were first created here.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_layaut_menu, parent, false)
            holder = MenuRowHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as MenuRowHolder
        }

        holder.categoryText.text = listaDatos[position].categoryName

        // GONE rather than INVISIBLE, so a hidden lock image takes no space in the row.
        if (listaDatos[position].isActive){
            holder.lockedImage.visibility = View.VISIBLE
        } else {
            holder.lockedImage.visibility = View.GONE
        }
        // Cambiar imagen segun categoria
        if (listaDatos[position].categoryId == -5) {
            // Every branch sets an image, and ids not listed fall through to ic_cine. That way a
            // recycled row never keeps the previous row's icon: for example, id 7 gets ic_premier
            // and id 30 gets ic_cine.
            holder.categoryImage.setImageResource(R.drawable.ic_premier)
        } else if (listaDatos[position].categoryId == -4) {
            holder.categoryImage.setImageResource(R.drawable.ic_bloqueo)
        } else if (listaDatos[position].categoryId == -3) {
            holder.categoryImage.setImageResource(R.drawable.ic_bloqueo)
        } else if (listaDatos[position].categoryId == -2) {
            holder.categoryImage.setImageResource(R.drawable.ic_playcircle)
        } else if (listaDatos[position].categoryId == -1) {
            holder.categoryImage.setImageResource(R.drawable.ic_favoritos)
        } else if (listaDatos[position].categoryId == 1 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_series)
        } else if (listaDatos[position].categoryId == 2 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 3 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 4 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_event)
        } else if (listaDatos[position].categoryId == 5 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_premier)
        } else if (listaDatos[position].categoryId == 6 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_premier)
        } else if (listaDatos[position].categoryId == 7 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_premier)
        } else if (listaDatos[position].categoryId == 8 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 9 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 10 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 11 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 12 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_adultos)
        } else if (listaDatos[position].categoryId == 21 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 22 ) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else if (listaDatos[position].categoryId == 46) {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        } else {
            holder.categoryImage.setImageResource(R.drawable.ic_cine)
        }

        // Ocultar y mostrar las categorias
        if (listaDatos[position].categoryId == -1) {
            // Both branches set visibility because the view may be recycled. A row reused after
            // showing id -1 would otherwise keep this layout visible.
            holder.categoriesLayout.visibility = View.VISIBLE
        } else {
            holder.categoriesLayout.visibility = View.GONE
        }

        // Ocultar y mostrar los ajustes
        if (listaDatos[position].categoryId == -4) {
            holder.settingsLayout.visibility = View.VISIBLE
        } else {
            holder.settingsLayout.visibility = View.GONE
        }

        // Textos de la fila en blanco
        holder.categoryText.setTextColor(Color.WHITE)
        // The colours are reapplied on each bind, whether the row was just inflated or recycled.
        holder.settingsText.setTextColor(Color.WHITE)
        holder.categoriesText.setTextColor(Color.WHITE)

        // This is the same view whose tag holds the holder, so the next recycle finds it.
        return view
    }

}
