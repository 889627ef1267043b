/*
 * Shows a list of batch entries, each with a name and, only when the adapter is editable, a
 * checkbox. The adapter keeps its own copy of the list and hands each item, along with the current
 * callback, to the view holder. The holder writes checkbox changes into the item and reports
 * selections and row taps through the callback. Each bind captures the callback held at that
 * moment, so setCallback should run before rows bind.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.martin.wncwt.R

class BatchProgressAdapter(val isEditable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private var callback: Callback? = null
    private val items: ArrayList<BatchProgressModel> = arrayListOf()

    /**
     * Copies the given entries rather than keeping the caller's list, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BatchProgressViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
        isEditable
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item: BatchProgressModel = items[position]
        holder.bind(item, callback)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onBatchDetailsClicked(batchId: Int, batchName: String, position: Int, symbol: String)
        fun onBatchSelected(selected: Boolean, batchName: String)
    }

}

class BatchProgressViewHolder(itemView: View, private val isEditable: Boolean) : RecyclerView.ViewHolder(itemView) {

    private val nameView = itemView.findViewById<TextView>(R.id.tv_batch_name)!!
    private val checkBox = itemView.findViewById<CheckBox>(R.id.cb_batch)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        nameView.text = item.batchName
        checkBox.visibility = if (isEditable) View.VISIBLE else View.GONE
        // Detaching first stops a recycled row's old listener from firing when isChecked is set
        // for the new item.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isSelected
        // The new state is stored on the item itself, so the selection survives scrolling and
        // rebinding.
        checkBox.setOnCheckedChangeListener { _, checked ->
            item.isSelected = checked
            callback?.onBatchSelected(checked, item.batchName)
        }
        itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it gives the row's current position, or -1
            // if the row is being removed.
            callback?.onBatchDetailsClicked(item.batchId, item.batchName, adapterPosition, item.symbol)
        }
    }
}
