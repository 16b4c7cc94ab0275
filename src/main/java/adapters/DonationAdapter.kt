package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.model.Promotion
import app.ads.DeviceInfo
import com.squareup.picasso.Picasso
import com.uiplayer.max.R

/// DonationAdapter es un adaptador personalizado que se utiliza para mostrar una lista de donaciones
/// en una vista de lista (ListView).
class DonationAdapter(private val context: Context, listaDatos: ArrayList<Promotion>) :
    BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: ArrayList<Promotion> = listaDatos


    /// métodos para el adaptador
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /// getView se utiliza para mostrar el resumen de la vista y se encarga de configurar la vista de cada elemento de la lista
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {


        // Controlar el acceso a variables de dispositivo
        val deviceInfo = DeviceInfo(context)

        // ViewHolder pattern
        val rowView: View
        val holder: ViewHolder

        // Obtener componentes de la vista
        if (convertView == null) {

            rowView = inflater.inflate(R.layout.item_layaut_donacion, parent, false)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // Rows are reused. Every view is rebound below, so nothing from the previous item
            // survives.
            holder = convertView.tag as ViewHolder
        }

        // Cabecera
        holder.titleView.text = items[position].amount
        holder.timeView.text = items[position].duration
        // Only an empty string skips the remote load and shows the placeholder directly.
        if (items[position].image != "") {

            // This catches only failures thrown while the load is being set up. A download that
            // fails later shows the error drawable instead.
            try {

                // resize then centerCrop scales the image to cover 200×200 pixels and crops
                // whatever overflows.
                Picasso.with(context).load(items[position].image).resize(200, 200).centerCrop()
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                    .into(holder.logoView)
            } catch (e: Exception) {

                Picasso.with(context).load(R.drawable.placeholder).resize(200, 200).centerCrop()
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                    .into(holder.logoView)
            }
        } else {


            Picasso.with(context).load(R.drawable.placeholder).resize(200, 200).centerCrop()
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                .into(holder.logoView)
        }

        holder.cardView.setBackgroundResource(R.drawable.bordercanaldark)
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        holder.titleView.setTextColor(-1)
        holder.timeView.setTextColor(-1)
        return rowView
    }

    // clase privada que se utiliza para almacenar las vistas de cada elemento de la lista
    private class ViewHolder(view: View) {

        val cardView: CardView = view.findViewById<CardView>(R.id.lytFondoCategoria)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.txtTitulo)!!
        val logoView: ImageView = view.findViewById<ImageView>(R.id.imgLogo)!!
        val timeView: TextView = view.findViewById<TextView>(R.id.txtTiempo)!!
    }

}
