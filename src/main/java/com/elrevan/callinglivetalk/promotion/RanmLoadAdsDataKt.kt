package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.content.Intent

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.roomTags

import java.util.Collections

 var promotionDataResult: List<RanRoomCustomAds> = arrayListOf()
lateinit var indices: ArrayList<Int>
var mAdsMax = 0
 var getApkCount = 0

fun loadingcustomData(context: Context): RanRoomCustomAds? {
    var detailsOrder: RanRoomCustomAds? = null
    val ranThemes = randomDataVideoChat?.roomCustomAdsDao()?.roomAdvertisement

    promotionDataResult = ranThemes as ArrayList<RanRoomCustomAds>

    if (promotionDataResult.isNotEmpty()) {
        val roomApp = randomDataVideoChat?.roomTagsDao()?.roomAdsLoaded
        roomTags = roomApp!!

        if (!::indices.isInitialized || indices.size != promotionDataResult.size) {
            indices = ArrayList(promotionDataResult.size)
            for (i in promotionDataResult.indices) {
                indices.add(i)
            }
            Collections.shuffle(indices)
        }
    }

    val mIyi = mGetApk(context)
    if (mIyi != -1) {
        detailsOrder = promotionDataResult[indices[mIyi]]
    }
    return detailsOrder
}

// Returns the next shuffled position whose app is not installed, or -1 when every ad points to an installed app.
private fun mGetApk(context: Context): Int {
    if (promotionDataResult.isNotEmpty()) {
        if(promotionDataResult.size == 0){
            return -1
        }

        if (mAdsMax >= promotionDataResult.size) {
            mAdsMax = 0
        }

        val mAdsAnswer = mAdsMax
        mAdsMax++
        try {
            val packageName = promotionDataResult[indices[mAdsAnswer]].INSTALL
            if (packageName == "com.elrevan.callinglivetalk" || getLaunchIntent(context, packageName) != null) {
                return if (++getApkCount == promotionDataResult.size) {
                    getApkCount = 0
                    -1
                } else {
                    mGetApk(context)
                }
            } else {
                getApkCount = 0
                return mAdsAnswer
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            getApkCount = 0
            return mAdsAnswer
        }
    } else {
        return -1
    }
}

fun getLaunchIntent(context: Context, packageName: String?): Intent? {
    return context.packageManager.getLaunchIntentForPackage(packageName!!)
}
