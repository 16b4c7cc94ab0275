/*
 * Binds a list of Banner2 records to help rows, reusing recycled rows through HelpRowHolder and
 * showing each label as the title and each url as the second line.
 */
package app.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ads.DeviceInfo
import app.model.Banner2
import com.uiplayer.max.R

class HelpAdapter(
    private val context: Context,
    private val items: ArrayList<Banner2>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(index: Int, row: View?, parent: ViewGroup): View {
        DeviceInfo(context)
        var view = row
        val holder: HelpRowHolder
        // A row is inflated only when none is passed in; a recycled row brings its holder in its
        // tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_layaut_ayuda, parent, false)
            holder = HelpRowHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as HelpRowHolder
        }
        holder.title.text = items[index].label
        holder.schedule.text = items[index].url
        // -0x1 is the ARGB int with all bits set, which is opaque white. It is applied on every
        // call, whatever the theme.
        holder.title.setTextColor(-0x1)
        holder.schedule.setTextColor(-0x1)
        return view
    }
}
