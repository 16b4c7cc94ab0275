/*
 * Binds a list of Article records to guide rows, reusing a recycled row and its GuideRowHolder
 * when the list passes one in. Each row shows the description as its title and a schedule line
 * built from date and author, colored white or black according to DeviceInfo.isDark.
 */
package app.categories

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ads.DeviceInfo
import app.model.Article
import com.uiplayer.max.R

class GuideAdapter(
    private val context: Context,
    private val items: ArrayList<Article>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(index: Int, row: View?, parent: ViewGroup): View {
        val deviceInfo = DeviceInfo(context)
        var view = row
        val holder: GuideRowHolder
        if (view == null) {
            view = inflater.inflate(R.layout.item_layaut_guiacanal, parent, false)
            holder = GuideRowHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as GuideRowHolder
        }
        holder.title.text = items[index].description
        // The schedule reads "DEL <date> A <author>"; for a date of 08:00 and an author of 10:00
        // it shows "DEL 08:00 A 10:00".
        holder.schedule.text = "DEL ${items[index].date} A ${items[index].author}"

        val isDark = deviceInfo.isDark

        // Colors are set on every call, so a recycled row never keeps the theme of the row it
        // showed before.
        if (isDark) {
            holder.title.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
            holder.schedule.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
        } else {
            holder.title.setTextColor(Color.parseColor(context.getString(R.color.fondonegro)))
            holder.schedule.setTextColor(Color.parseColor(context.getString(R.color.fondonegro)))
        }
        return view
    }
}
