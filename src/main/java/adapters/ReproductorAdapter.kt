package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.Reproductor
import com.uiplayer.max.R

/// ReproductorAdapter representa un adaptador personalizado para
/// mostrar una lista de reproductores en una vista de lista (ListView).
class ReproductorAdapter(
    private val context: Context,
    listaDatos: ArrayList<Reproductor>,
    lstReproductors: ListView,
    listaReproductores: ArrayList<Reproductor>
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: ArrayList<Reproductor> = listaDatos
    private val listView: ListView = lstReproductors
    private val reproductores: ArrayList<Reproductor> = listaReproductores


    /// <summary>
    /// reloadPlayers es un método que se llama para recargar los reproductores
    /// </summary>
    /// <param name="holder"></param>
    private fun reloadPlayers(holder: ViewHolder) {

        holder.loadingLayout.visibility = View.VISIBLE
        // Rather than notifying this adapter, a fresh list is built from reproductores and a new
        // adapter replaces this one on the ListView. The loading layout is shown and hidden within
        // the same call.
        val players =
            ChannelNavigator.buildReproductores(true, context, reproductores)

        val adapter = ReproductorAdapter(context, players, listView, reproductores)
        listView.adapter = adapter
        holder.loadingLayout.visibility = View.GONE
    }


    /// <summary>
    /// onSelect es un método que se llama cuando se selecciona un reproductor
    /// </summary>
    /// <param name="position"></param>
    /// <param name="deviceInfo"></param>
    /// <param name="holder"></param>
    /// <param name="view"></param>
    private fun onSelect(position: Int, deviceInfo: DeviceInfo, holder: ViewHolder, view: View) {

        // selected is written in getView, so it reflects whether this row's url was the stored
        // player when the row was last bound. Tapping the current player clears it with null, and
        // tapping any other one stores its url.
        if (items[position].selected == 0) {

            deviceInfo.setPlayer(items[position].url)
        } else {

            deviceInfo.setPlayer(null)
        }

        reloadPlayers(holder)
    }

    // Métodos para el adaptador

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /// obtiene la vista de cada elemento de la lista
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Controlar el acceso a variables de dispositivo
        val deviceInfo = DeviceInfo(context)

        // ViewHolder pattern
        val rowView: View
        val holder: ViewHolder

        // Obtener componentes de la vista
        if (convertView == null) {

            rowView = inflater.inflate(R.layout.item_layaut_reproductordefault, parent, false)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {

            rowView = convertView
            holder = convertView.tag as ViewHolder
        }

        // Cabecera
        holder.titleView.text = items[position].name
        // With a null icon the image view is cleared, so a recycled row keeps no previous logo.
        // Exceptions while setting the drawable are ignored.
        if (items[position].icon != null) {

            try {

                holder.logoView.setImageDrawable(items[position].icon)
            } catch (e: Exception) {
            }
        } else {
            holder.logoView.setImageDrawable(null)
        }

        // The stored player decides both the row style and selected, which onSelect reads.
        if (items[position].url == deviceInfo.getPlayer()) {

            holder.cardView.setBackgroundResource(R.drawable.bordercategoria)
            holder.blockedImage.visibility = View.VISIBLE
            holder.blockedText.text = "Quitar"
            items[position].selected = 1
        } else {

            holder.cardView.setBackgroundResource(R.drawable.bordercanaldark)
            holder.blockedImage.visibility = View.GONE
            holder.blockedText.text = "Seleccionar"
            items[position].selected = 0
        }

        // The listener is replaced on each bind so it uses this row's current position.
        holder.cardView.setOnClickListener { view -> onSelect(position, deviceInfo, holder, view) }
        holder.titleView.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
        return rowView
    }


    // clase privada que se utiliza para almacenar las vistas de cada elemento de la lista
    private class ViewHolder(view: View) {

        val cardView: CardView = view.findViewById<CardView>(R.id.lytFondoCategoria)!!
        val loadingLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.lytCargandoItem)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.txtTitulo)!!
        val blockedImage: ImageView = view.findViewById<ImageView>(R.id.imgBloqueda)!!
        val blockedText: TextView = view.findViewById<TextView>(R.id.txtBloqueo)!!
        val logoView: ImageView = view.findViewById<ImageView>(R.id.imgLogo)!!
    }

}
