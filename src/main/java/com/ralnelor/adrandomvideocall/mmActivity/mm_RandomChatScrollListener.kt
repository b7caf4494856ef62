/*
 * Pages older chat messages into the mm_RandomChat list as the user scrolls. When the base
 * listener asks for more, it uses the current item count as the offset and calls getChatOffline
 * for the peer before lastTimestamp. It also mirrors the last visible position onto the chat
 * screen.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevan.callinglivetalk.audio.RanToplessRecyclerViewScrollListener
import com.elrevan.callinglivetalk.database.getChatOffline

class mm_RandomChatScrollListener(
    manager: LinearLayoutManager?,
    private val chat: mm_RandomChat
) : RanToplessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        if (chat.binding.rvChat.adapter != null) {
            // The current item count becomes the skip offset, so with 20 messages shown the next
            // fetch starts after those 20.
            chat.skip = view!!.adapter!!.itemCount
            // lastTimestamp stays null until stored messages were shown; only load older ones after
            if (chat.lastTimestamp != null) {
                getChatOffline(
                    chat, chat, chat.otherUserData.userId, chat.lastTimestamp!!,
                    chat.skip
                )
            }
            // Runs on every load-more pass, whether or not older messages were requested.
            chat.scrollListener!!.resetState()
        }
    }

    override fun onScrollPosition(lastVisibleItemPosition: Int) {
        // Keeps the chat screen's copy in step with each position the base listener reports.
        chat.lastVisibleItemPosition = lastVisibleItemPosition
    }
}
