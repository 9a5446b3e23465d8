package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.model.DrawerMenuListItem

/**
 * The rows of the side menu: an icon, a label and, for job lists, the live count of their jobs.
 */
class DrawerMenuListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClicked: (DrawerMenuListItem, Int) -> Unit,
) : ListAdapter<DrawerMenuListItem, DrawerMenuListAdapter.MenuViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false)
        val holder = MenuViewHolder(view)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(getItem(position), lifecycleOwner)
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon = view.findViewById<AppCompatImageView>(R.id.mi_icon)!!
        private val text = view.findViewById<AppCompatTextView>(R.id.mi_text)!!
        private val count = view.findViewById<AppCompatTextView>(R.id.mi_count)!!
        private var countLiveData: LiveData<Int>? = null
        private val countObserver = Observer<Int> { value ->
            // No count or none left hides the badge.
            if (value != null && value > 0) {
                count.text = "$value"
                count.visibility = View.VISIBLE
            } else {
                count.visibility = View.GONE
            }
        }

        fun bind(item: DrawerMenuListItem, lifecycleOwner: LifecycleOwner) {
            icon.setImageResource(item.icon)
            text.text = item.text
            // A recycled row stops following the count of the item it showed before.
            countLiveData?.removeObserver(countObserver)
            countLiveData = item.countLiveDate
            count.visibility = View.GONE
            item.countLiveDate?.observe(lifecycleOwner, countObserver)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DrawerMenuListItem>() {
            override fun areItemsTheSame(oldItem: DrawerMenuListItem, newItem: DrawerMenuListItem) =
                oldItem.itemType == newItem.itemType

            override fun areContentsTheSame(oldItem: DrawerMenuListItem, newItem: DrawerMenuListItem) =
                oldItem == newItem
        }
    }
}
