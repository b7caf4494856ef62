/*
 * Binds chat conversations to RecyclerView rows showing the other user's name and photo, an
 * unread-count badge and a preview of the chat text. Row taps go to the mm_ChatFragment through
 * onAdapterClickListener, along with the ChatUser and its position. The list can be appended to
 * with addData, replaced with setData or read with getData. addData and setData each refresh all
 * rows.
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
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ItemMmChatlistBinding
import com.ralnelor.adrandomvideocall.mmModel.ChatUser
import com.ralnelor.adrandomvideocall.mmfragments.mm_ChatFragment

class mm_ChatListAdptr(
    val context: Context,
    private var chatUserList: ArrayList<ChatUser>,
    var onClickListener: mm_ChatFragment,
) : RecyclerView.Adapter<mm_ChatListAdptr.MyViewHolder>() {

    private lateinit var binding: ItemMmChatlistBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMmChatlistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = chatUserList[position]

        if (data.userData.name == "") {
            holder.binding.tvName.text = "Guest"
        } else {
            holder.binding.tvName.text = data.userData.name
        }

        // A count of zero or below hides the badge; a count of 3 shows "3".
        if (data.count > 0) {
            holder.binding.tvCount.visibility = View.VISIBLE
            holder.binding.tvCount.text = "" + data.count
        } else {
            holder.binding.tvCount.visibility = View.GONE
        }


        // The checks are case-insensitive and their order matters. Any text containing .jpeg,
        // .jpg, .png or emulated (as in /storage/emulated/ paths) reads "Image", so "a.gif.png"
        // shows "Image". Only after those does .gif give "gif", and any other text is shown
        // verbatim.
        if (data.chat.contains(".jpeg", true) || data.chat.contains(
                ".jpg", true
            ) || data.chat.contains(".png", true) || data.chat.contains(
                "emulated", true
            )
        ) {
            holder.binding.tvMsg.text = "Image"
        } else if (data.chat.contains(".gif", true)) {
            holder.binding.tvMsg.text = "gif"
        } else {
            holder.binding.tvMsg.text = data.chat
        }


        val photoUrl = data.userData.profile

        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_avtar_male).error(R.drawable.ic_avtar_male)

        Glide.with(context).load(photoUrl).apply(
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH).dontAnimate().dontTransform()
        ).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.ivProfile)



        holder.binding.root.setOnClickListener {
            onClickListener.onAdapterClickListener(data, position)
        }
    }

    override fun getItemCount(): Int {
        return chatUserList.size
    }

    class MyViewHolder(val binding: ItemMmChatlistBinding) : RecyclerView.ViewHolder(binding.root)


    fun addData(chatUsers: ArrayList<ChatUser>) {
        /**
         * Appends in place to the list given at construction or by setData, so the caller's
         * ArrayList grows too.
         */
        this.chatUserList.addAll(chatUsers)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<ChatUser>? {
        // Returns the live list, not a copy; changing it without a notify call leaves the rows
        // stale.
        return chatUserList
    }

    fun setData(chatUsers: ArrayList<ChatUser>) {
        // Adopts the caller's list by reference rather than copying it.
        this.chatUserList = chatUsers
        notifyDataSetChanged()
    }
}
