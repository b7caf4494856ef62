/*
 * Shows a conversation as a RecyclerView list in which each RanMsgData row becomes a text row
 * (type 0) or an image row (type 1), placed on the sender's side when its userId matches the
 * adapter's userId, ignoring case. A date header appears only on the first row and wherever a
 * row's date differs from the row before it. Read ticks are changed in two steps: the caller first
 * registers a message with mHashMapPutChat, and later passes an update to mUpdateReadTick. That
 * method looks the message up in the map and then finds its list position by scanning for its
 * uniqueID.
 */
package com.ralnelor.adrandomvideocall.mmAdpter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrevan.callinglivetalk.model.RanMsgData
import com.ralnelor.adrandomvideocall.databinding.ItemMmChatimageBinding
import com.ralnelor.adrandomvideocall.databinding.ItemMmChattextBinding
import com.ralnelor.adrandomvideocall.mmutils.getChatImagePath
import java.io.File

class mm_ChattextAdptr(
    val context: Context,
    var chatDataList: ArrayList<RanMsgData>,
    val userId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the messages whose tick may still change. mUpdateReadTick looks entries up by
     * uniqueID, so they are found only if registered under that same string.
     */
    private var stringChatModelMap = HashMap<String, RanMsgData>()

    private fun getItem(i: Int): RanMsgData {
        return chatDataList[i]
    }

    /**
     * A linear scan that matches on uniqueID rather than object identity, so a different instance
     * carrying the same ID is still found. Returns -1 when no row matches.
     */
    private fun indexOfChat(data: RanMsgData): Int {
        for (i in chatDataList.indices) {
            if (data.uniqueID == chatDataList[i].uniqueID) {
                return i
            }
        }
        return -1
    }

    override fun getItemCount(): Int {
        return chatDataList.size
    }

    // The row's message type (0 text, 1 image) picks the holder in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return chatDataList[position].type
    }

    /**
     * With an empty list, atTop falls through to append, which also lands at position 0. Either
     * branch reports exactly one inserted position.
     */
    fun mAddSingleChat(chatData: RanMsgData, atTop: Boolean) {
        if (atTop && chatDataList.isNotEmpty()) {
            chatDataList.add(0, chatData)
            notifyItemInserted(0)
        } else {
            chatDataList.add(chatData)
            notifyItemInserted(chatDataList.size - 1)
        }
    }

    fun mHashMapPutChat(uniqueMd5: String, chatData: RanMsgData) {
        stringChatModelMap[uniqueMd5] = chatData
    }

    /**
     * The lock is this adapter instance, and only this method takes it.
     */
    @Synchronized
    fun mUpdateReadTick(chatModel: RanMsgData) {
        val uniqueID = chatModel.uniqueID
        if (stringChatModelMap.containsKey(uniqueID)) {
            // The stored message is used only for its ID; the row to change is the list element at
            // the found index, not the map entry.
            val index = indexOfChat(checkNotNull(stringChatModelMap[uniqueID]))
            if (index > -1) {
                chatDataList[index].ticktype = chatModel.ticktype
                // Once ticktype reaches 3 the entry is dropped, so later updates for this ID are
                // ignored.
                if (chatModel.ticktype == 3)
                    stringChatModelMap.remove(uniqueID)
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val data = chatDataList[i]
        val isMine = data.userId.equals(userId, ignoreCase = true)
        // Own messages have timestamp copied into currentTimeZone during binding, so the list item
        // itself is changed each time it is bound.
        if (isMine && data.timestamp != null) {
            data.currentTimeZone = data.timestamp
        }
        val currentdate = data.currentdate
        // For row 0 this compares the row with itself. The previous row's currentdate must be
        // non-null or binding throws.
        val previousDate =
            chatDataList[if (i > 0) i - 1 else i].currentdate!!
        when (data.type) {
            0 -> {
                if (holder is ChatTextHolder) {
                    // Dates A, A, B show headers on rows 0 and 2 only. The i != 0 check forces a
                    // header on row 0 even though its date equals itself.
                    if (currentdate == previousDate && i != 0) {
                        holder.itemTextBinding.tvDate.visibility = View.GONE
                    } else {
                        holder.itemTextBinding.tvDate.visibility = View.VISIBLE
                        holder.itemTextBinding.tvDate.text = currentdate
                    }
                    // Own text goes in the client bubble with its tick image, and the other
                    // party's text goes in the server bubble. Each branch sets both visibilities
                    // because recycled holders keep the previous row's state.
                    if (isMine) {
                        holder.itemTextBinding.constraintClientChat.visibility =
                            View.VISIBLE
                        holder.itemTextBinding.constraintServerChat.visibility =
                            View.GONE
                        holder.itemTextBinding.tvTimeTxtClient.text =
                            data.currentTime
                        holder.itemTextBinding.tvChatTxtClient.text =
                            data.text
                        holder.itemTextBinding.ivTickViewClient.setImageResource(
                            data.tickImage
                        )
                        holder.itemTextBinding.ivTickViewClient.visibility =
                            View.VISIBLE
                    } else {
                        holder.itemTextBinding.constraintClientChat.visibility =
                            View.GONE
                        holder.itemTextBinding.constraintServerChat.visibility =
                            View.VISIBLE
                        holder.itemTextBinding.tvTimeTxt.text = data.currentTime
                        holder.itemTextBinding.tvChatTxt.text = data.text
                        holder.itemTextBinding.ivTickView.visibility = View.GONE
                    }
                }
            }
            1 -> {
                if (holder is ChatImageHolder) {
                    if (currentdate == previousDate && i != 0) {
                        holder.itemImageBinding.tvDate.visibility = View.GONE
                    } else {
                        holder.itemImageBinding.tvDate.visibility = View.VISIBLE
                        holder.itemImageBinding.tvDate.text = currentdate
                    }

                    // Own images align right, others align left. Only own images show a tick,
                    // using the white tick image.
                    holder.itemImageBinding.rvChat.gravity =
                        if (isMine) Gravity.RIGHT else Gravity.LEFT
                    holder.itemImageBinding.tvImgTimeTxt.text = data.currentTime
                    if (isMine) {
                        holder.itemImageBinding.ivTickImg.setImageResource(data.tickWhiteImage)
                        holder.itemImageBinding.ivTickImg.visibility = View.VISIBLE
                    } else {
                        holder.itemImageBinding.ivTickImg.visibility = View.GONE
                    }

                    // A text containing '/' is a full file path; otherwise it is a name in the chat image folder
                    val linkSplit = data.text!!.split("/".toRegex()).toTypedArray()
                    // "dir/a.jpg" splits into 2 parts and is loaded as given; "a.jpg" gives 1 part
                    // and is joined to getChatImagePath(). The text must be non-null or the split
                    // throws.
                    if (linkSplit.size > 1) {
                        Glide.with(context).load(File(data.text))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.itemImageBinding.image)
                    } else {
                        Glide.with(context)
                            .load(File(getChatImagePath() + "/" + data.text))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.itemImageBinding.image)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 or 1 gets an image holder, but onBindViewHolder binds nothing
        // for such types.
        when (viewType) {
            0 -> {
                val itemTextBinding = ItemMmChattextBinding.inflate(LayoutInflater.from(context), parent, false)
                return ChatTextHolder(itemTextBinding)
            }
            1 -> {
                val itemImageBinding = ItemMmChatimageBinding.inflate(LayoutInflater.from(context), parent, false)
                return ChatImageHolder(itemImageBinding)
            }
            else -> {
                val itemImageBinding = ItemMmChatimageBinding.inflate(LayoutInflater.from(context), parent, false)
                return ChatImageHolder(itemImageBinding)
            }
        }
    }

    inner class ChatTextHolder(val itemTextBinding: ItemMmChattextBinding) :
        RecyclerView.ViewHolder(itemTextBinding.root)

    inner class ChatImageHolder(val itemImageBinding: ItemMmChatimageBinding) :
        RecyclerView.ViewHolder(itemImageBinding.root)

}
