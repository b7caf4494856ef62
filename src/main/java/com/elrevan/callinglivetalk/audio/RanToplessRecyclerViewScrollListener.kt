/*
 * Three fields form a latch: a request sets loading, and only an item count above the recorded
 * previousTotalItemCount clears it. With 20 rows, the first scroll records 20 and clears loading.
 * Scrolling up with row 0 visible then calls onLoadMore(1, 20, view) and sets loading again. No
 * second call comes until the count passes 20, for example to 40.
 */
package com.elrevan.callinglivetalk.audio

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled up to its first row, and reports the last
 * visible row on every scroll. After a request no other is made until the list has grown, or
 * until resetState.
 */
abstract class RanToplessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    abstract fun onScrollPosition(lastVisibleItemPosition: Int)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        val totalItemCount = manager.itemCount
        onScrollPosition(manager.findLastVisibleItemPosition())
        // If the list shrank, say cleared to 0, the baseline drops with it, so the next growth
        // clears loading.
        if (totalItemCount < previousTotalItemCount) previousTotalItemCount = totalItemCount
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && dy < 0 && manager.findFirstVisibleItemPosition() == 0) {
            currentPage++
            loading = true
            onLoadMore(currentPage, totalItemCount, view)
        }
    }

    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }
}
