/*
 * Chooses the next custom ad to show from the stored list, in a shuffled order that lasts across
 * calls, skipping ads whose app is already installed. State is shared in top-level variables:
 * promotionDataResult is reloaded on every call, indices holds the shuffled order of its
 * positions, adsCursor is the next slot in that order, and installedSkipCount counts skips within
 * one search.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.content.Intent

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.roomTags

import java.util.Collections

 var promotionDataResult: List<RanRoomCustomAds> = arrayListOf()
lateinit var indices: ArrayList<Int>
var adsCursor = 0
 var installedSkipCount = 0

fun loadingcustomData(context: Context): RanRoomCustomAds? {
    var detailsOrder: RanRoomCustomAds? = null
    promotionDataResult = randomDataVideoChat?.roomCustomAdsDao()?.roomAdvertisement as ArrayList<RanRoomCustomAds>

    if (promotionDataResult.isNotEmpty()) {
        roomTags = randomDataVideoChat?.roomTagsDao()?.allTags!!

        // Reshuffles only when the ad count changes: 4 ads give a shuffle of 0..3, such as [2, 0,
        // 3, 1], which is kept until the count differs.
        if (!::indices.isInitialized || indices.size != promotionDataResult.size) {
            indices = ArrayList(promotionDataResult.size)
            for (i in promotionDataResult.indices) {
                indices.add(i)
            }
            Collections.shuffle(indices)
        }
    }

    val position = nextNotInstalledPosition(context)
    if (position != -1) {
        detailsOrder = promotionDataResult[indices[position]]
    }
    return detailsOrder
}

// Returns the next shuffled position whose app is not installed, or -1 when every ad points to an installed app.
private fun nextNotInstalledPosition(context: Context): Int {
    if (promotionDataResult.isNotEmpty()) {
        if(promotionDataResult.size == 0){
            return -1
        }

        // Wraps the rotation: with 4 ads, a cursor of 4 goes back to 0.
        if (adsCursor >= promotionDataResult.size) {
            adsCursor = 0
        }

        val position = adsCursor
        adsCursor++
        try {
            val packageName = promotionDataResult[indices[position]].INSTALL
            // The app's own package counts as installed, so its own ad is never offered.
            if (packageName == "com.elrevan.callinglivetalk" || getLaunchIntent(context, packageName) != null) {
                // With 3 ads all installed, the counter reaches 1 and 2 while recursing and
                // returns -1 on the third after resetting, so the search stops after one full
                // round.
                return if (++installedSkipCount == promotionDataResult.size) {
                    installedSkipCount = 0
                    -1
                } else {
                    nextNotInstalledPosition(context)
                }
            } else {
                installedSkipCount = 0
                return position
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            installedSkipCount = 0
            return position
        }
    } else {
        return -1
    }
}

fun getLaunchIntent(context: Context, packageName: String?): Intent? {
    return context.packageManager.getLaunchIntentForPackage(packageName!!)
}
