/*
 * Binds a list of blocked users to RecyclerView rows that show a name, block reason, block time
 * and profile photo, plus an unblock button. The adapter works directly on the mutable list it is
 * given. Tapping unblock removes that row's entry from the list, reports the removed entry and its
 * former index to the OnUnblockClickListener, and then refreshes every row.
 */
package com.ralnelor.adrandomvideocall.mmAdpter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ItemMmBlockuserBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail
import com.ralnelor.adrandomvideocall.mmutils.OnUnblockClickListener

class mm_BlockUserAdptr(
    val context: Context,
    private var blockUserList: ArrayList<mm_UserBlockDetail>,
    private val adapterCallBack: OnUnblockClickListener
) : RecyclerView.Adapter<mm_BlockUserAdptr.MyViewHolder>() {


    /**
     * Reassigned on every onCreateViewHolder, so it only points at the last inflated row; binding
     * therefore goes through holder.binding.
     */
    private lateinit var binding: ItemMmBlockuserBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMmBlockuserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return blockUserList.size
    }

    class MyViewHolder(val binding: ItemMmBlockuserBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = blockUserList[position]

        /**
         * Only an exactly empty name becomes "Guest"; a name made of spaces is shown as is.
         */
        if(data.name == ""){
            holder.binding.tvName.text = "Guest"
        }else{
            holder.binding.tvName.text = data.name
        }
        holder.binding.tvReason.text = data.reason
        holder.binding.tvDate.text = data.datetime

        val photoUrl = data.profile
        /**
         * A missing or failing profile URL shows the male avatar, both while loading and on error.
         */
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_avtar_male)
            .error(R.drawable.ic_avtar_male)

        Glide.with(context).load(photoUrl).apply(
            options.diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).dontAnimate()
                .dontTransform()
        )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivProfile)

        holder.binding.ivUnblock.setOnClickListener {
            // position is the index captured when the row was bound, and notifyDataSetChanged
            // rebinds every row so each listener gets its new index. For example, with three
            // users, unblocking index 0 leaves the other two rebound at 0 and 1.
            blockUserList.removeAt(position)
            adapterCallBack.onUnblockClick(data,position)
            notifyDataSetChanged()
        }
    }
}
