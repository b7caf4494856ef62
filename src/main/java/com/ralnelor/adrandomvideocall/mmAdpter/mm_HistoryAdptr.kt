/*
 * Lists past calls, showing a name (or "Guest"), a formatted duration and a profile picture loaded
 * by Glide for each row. Chat and call buttons are hidden for either rejected status. Taps are
 * passed to OnRecycleAdapterListener with the row's HistoryData and an action code. SetData
 * replaces the backing list and addData appends to it, each triggering a full refresh.
 */
package com.ralnelor.adrandomvideocall.mmAdpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.model.getStatus
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ItemMmHistoryBinding
import com.ralnelor.adrandomvideocall.mmutils.OnRecycleAdapterListener
import com.ralnelor.adrandomvideocall.mmutils.getFormattedTime

class mm_HistoryAdptr(
    val context: Context,
    private var historyList: ArrayList<HistoryData>,
    private val adapterCallBack: OnRecycleAdapterListener
) :
    RecyclerView.Adapter<mm_HistoryAdptr.MyViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder; binding goes through each holder's own binding
     * instead.
     */
    private lateinit var binding: ItemMmHistoryBinding

    fun SetData(data: ArrayList<HistoryData>) {
        // Keeps the caller's list itself, so a later addData or getData works on that same list.
        historyList = data
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<HistoryData>) {
        historyList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so changes made by the caller show up at the next refresh.
     */
    fun getData(): ArrayList<HistoryData>? {
        return historyList
    }

    override fun getItemCount(): Int {
        return historyList.size
    }


    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // Re-enabled on every bind because the call click disables it and holders are reused for
        // other rows.
        holder.binding.ivCall.isEnabled = true

        val data = historyList[i]

        if (data.name == "") {
            holder.binding.tvName.setText("Guest")
        } else {
            holder.binding.tvName.setText(data.name)
        }
        holder.binding.tvDuration.setText(getFormattedTime(data.duration))

        // Both rejected statuses hide chat and call; the report button stays visible in every
        // case.
        when (getStatus(data.reqStatus)) {
            "Rejected" -> {
                holder.binding.ivChat.setVisibility(View.GONE)
                holder.binding.ivCall.setVisibility(View.GONE)
            }
            "rejectedByUser" -> {
                holder.binding.ivChat.setVisibility(View.GONE)
                holder.binding.ivCall.setVisibility(View.GONE)
            }
            else -> {
                holder.binding.ivChat.setVisibility(View.VISIBLE)
                holder.binding.ivCall.setVisibility(View.VISIBLE)
            }
        }

        // Click actions: 1 = chat, 2 = call, 3 = report
        holder.binding.ivChat.setOnClickListener {
            adapterCallBack.onAdapterClickListener(data,1)
        }

        holder.binding.ivCall.setOnClickListener {
            // Blocks repeat taps until the row is bound again.
            holder.binding.ivCall.isEnabled = false
            adapterCallBack.onAdapterClickListener(data,2)
        }

        holder.binding.reportUser.setOnClickListener {
            adapterCallBack.onAdapterClickListener(data,3)
        }

        // The same avatar serves as placeholder while loading and as fallback on failure.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_avtar_male_new)
            .error(R.drawable.ic_avtar_male_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
            .dontAnimate()
            .dontTransform()

        Glide.with(context)
            .load(data.profile)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivProfile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMmHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(val binding: ItemMmHistoryBinding) : RecyclerView.ViewHolder(binding.root)

}
