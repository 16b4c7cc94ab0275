package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.ApiUrls
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.model.Category
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.uiplayer.max.R
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder

/*
    CategoryBlockAdapter es un adaptador personalizado que se utiliza para mostrar una lista de categorías bloqueadas en una vista de lista (ListView)

*/
class CategoryBlockAdapter(private val context: Context, listaDatos: ArrayList<Category>) :
    BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: ArrayList<Category> = listaDatos

    /// <summary>
    /// sendChangeBlockRequest es un método que envía una solicitud para cambiar el estado de bloqueo de una categoría
    /// </summary>
    /// <param name="categoryLiveId"></param>
    /// <param name="isBlock"></param>
    /// <param name="holder"></param>
    private fun sendChangeBlockRequest(categoryLiveId: Int, isBlock: Int, holder: ViewHolder) {


        // Construir la URL del servicio web
        val queue = NetworkQueueHolder.getQueue(context)
        val serviceUrl = ApiUrls(context)
        val url = serviceUrl.userUrl

        // Construir el objeto JSON para enviar al servicio web
        val jsObject = JSONObject()
        // A JSONException is only logged. The request below is still sent with whichever fields
        // were put before the failure.
        try {

            // Controlar el acceso a variables del dispositivo
            val deviceInfo = DeviceInfo(context)

            // The stored id is URL-decoded as UTF-8 before it goes into the body.
            jsObject.put(
                "Usuariofacebookid",
                URLDecoder.decode(deviceInfo.getFacebookId(), "utf-8")
            )
            jsObject.put("Categoriabloqueadausuarioid", 0)
            jsObject.put("Categorialiveid", categoryLiveId)
            jsObject.put("Usuarioid", deviceInfo.getUserId())
            jsObject.put("Bloqueada", isBlock)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Hacer la solicitud POST al servicio web
        holder.loadingLayout.visibility = View.VISIBLE
        // Both callbacks hide the loading layout. The response is not read; a failed request undoes
        // the isActive change already made in onItemClick, as the server kept the old state.
        val jsArray = JsonObjectRequest(
            Request.Method.POST,
            url,
            jsObject,
            Response.Listener { response -> hideProgress(holder, response) },
            Response.ErrorListener { error -> hideProgressOnError(holder, error, categoryLiveId, isBlock) })
        queue.add(jsArray)
    }


    private fun hideProgressOnError(holder: ViewHolder, error: VolleyError?, categoryLiveId: Int, isBlock: Int) {
        holder.loadingLayout.visibility = View.GONE
        // Bloqueada 0 was sent for an active row; getView restyles the rows.
        items.find { it.categoryId == categoryLiveId }?.isActive = isBlock == 0
        notifyDataSetChanged()
    }

    private fun hideProgress(holder: ViewHolder, response: JSONObject?) {
        holder.loadingLayout.visibility = View.GONE
    }


    /// <summary>
    /// onItemClick es un método que se llama cuando se hace clic en un elemento de la lista
    /// </summary>
    /// <param name="position"></param>
    /// <param name="holder"></param>
    /// <param name="view"></param>
    private fun onItemClick(position: Int, holder: ViewHolder, view: View) {


        // The local state and row style flip before the request is sent. An active row becomes
        // inactive and sends Bloqueada 0, and an inactive one becomes active and sends 1. These
        // styles must match those set in getView.
        if (items[position].isActive) {

            items[position].isActive = false
            holder.backgroundLayout.setBackgroundResource(R.drawable.bordercanaldark)
            holder.blockedImage.visibility = View.GONE
            holder.blockedText.text = "Ocultar"
            // holder belongs to a recycled row, so by the time the response arrives it may show
            // another position. The callback hides the loading layout of whatever row that is.
            sendChangeBlockRequest(items[position].categoryId, 0, holder)
        } else {

            items[position].isActive = true
            holder.backgroundLayout.setBackgroundResource(R.drawable.bordercategoria)
            holder.blockedImage.visibility = View.VISIBLE
            holder.blockedText.text = "Mostrar"
            sendChangeBlockRequest(items[position].categoryId, 1, holder)
        }
    }


    // methodos para el adaptador
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, not categoryId, so they change if the list is reordered.
        return position.toLong()
    }


    /// <summary>
    /// getView es un método que se llama para mostrar el resumen de la vista
    /// </summary>
    /// <param name="position"></param>
    /// <param name="convertView"></param>
    /// <param name="parent"></param>
    /// <returns></returns>
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Controlar el acceso a variables de dispositivo
        val deviceInfo = DeviceInfo(context)

        // ViewHolder pattern
        val rowView: View
        val holder: ViewHolder

        // Obtener componentes de la vista
        if (convertView == null) {

            rowView = inflater.inflate(R.layout.item_layaut_categoriabloqueada, parent, false)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {

            rowView = convertView
            holder = convertView.tag as ViewHolder
        }

        // Cabecera
        holder.titleView.text = items[position].categoryName
        // Every styled field is set in both branches because a recycled row still carries the
        // previous item's style.
        if (items[position].isActive) {

            holder.backgroundLayout.setBackgroundResource(R.drawable.bordercategoria)
            holder.blockedImage.visibility = View.VISIBLE
            holder.blockedText.text = "Mostrar"
        } else {

            holder.backgroundLayout.setBackgroundResource(R.drawable.bordercanaldark)
            holder.blockedImage.visibility = View.GONE
            holder.blockedText.text = "Ocultar"
        }

        // The listener is replaced on each bind so a recycled row captures its current position,
        // not the one it was first built for.
        holder.blockedText.setOnClickListener { view -> onItemClick(position, holder, view) }
        holder.titleView.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
        return rowView
    }


    // clase privada que se utiliza para almacenar las vistas de cada elemento de la lista
    private class ViewHolder(view: View) {
        /**
         * The !! turns a view id missing from the inflated layout into a NullPointerException when
         * the holder is created.
         */
        val backgroundLayout: RelativeLayout =
            view.findViewById<RelativeLayout>(R.id.lytFondoCategoria)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.txtTitulo)!!
        val blockedImage: ImageView = view.findViewById<ImageView>(R.id.imgBloqueda)!!
        val blockedText: TextView = view.findViewById<TextView>(R.id.txtBloqueo)!!
        val loadingLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.lytCargandoItem)!!
    }

}
