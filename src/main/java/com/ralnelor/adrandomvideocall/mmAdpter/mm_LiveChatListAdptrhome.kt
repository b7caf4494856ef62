/*
 * Shows live-chat entries in a RecyclerView row by row, with the profile picture loaded by Glide
 * and the name set as text. A tap on a row is debounced and then passed, with that row's entry and
 * position, to the fragment's onAdapterClickListenerlive. onCreateViewHolder inflates each row
 * from the item binding, and onBindViewHolder fills it from the list. The list is read directly,
 * so the item count follows its current size.
 */
package com.ralnelor.adrandomvideocall.mmAdpter

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ItemMmChatlisthomeBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LiveChatList
import com.ralnelor.adrandomvideocall.mmfragments.mm_ChatFragment

class mm_LiveChatListAdptrhome(val context: Context,
                               private var chatUserList: ArrayList<mm_LiveChatList>,
                               var onClickListener: mm_ChatFragment
) : RecyclerView.Adapter<mm_LiveChatListAdptrhome.MyViewHolder>() {

    /**
     * Every onCreateViewHolder call overwrites this field, so it only refers to the most recently
     * inflated row. Each holder keeps its own binding.
     */
    private lateinit var binding : ItemMmChatlisthomeBinding
    class MyViewHolder(val binding: ItemMmChatlisthomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return chatUserList.size
    }

    /**
     * A click runs action only if at least debounceTime ms have passed since the last accepted
     * click. With 600, taps at 10,000 and 10,400 ms run once, because 400 is less than 600. Every
     * call creates a listener with its own lastClickTime.
     */
    fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else {
                    action()
                }

                // This line is reached only after an accepted click, so ignored taps do not push
                // the window forward.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * The click lambda captures item and position from this bind, so a tap reports them as they
     * were when the row was bound.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item=chatUserList[position]

        // The same avatar drawable is shown while the image loads and if the load fails.
        Glide.with(context).load(chatUserList[position].Profile).apply(RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_avtar_male_new)
            .error(R.drawable.ic_avtar_male_new).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).dontAnimate().dontTransform())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivProfile)


        holder.binding.iduser.text = chatUserList[position].Name

        // Each bind replaces the row's listener, so a recycled row reports its newly bound entry
        // and starts with a fresh debounce timer.
        holder.binding.root.clickWithDebounce {
            onClickListener.onAdapterClickListenerlive(item,position)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding=ItemMmChatlisthomeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

}
