/*
 * Fills a LinearLayout with one house promotion from the local database and advances the shared
 * adsCount index, so each call shows the next stored promotion. The chosen record supplies the
 * headline, body, button tint, banner, icon and install link. Glide loads both images, and the
 * banner, icon and call-to-action button each open that link. The layout's old children are
 * removed before the new view is added, and most failures during setup are printed rather than
 * thrown.
 */
package com.elrevan.callinglivetalk.admanager.customad

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.adsCount
import com.elrevan.callinglivetalk.bitmapBlur
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1
import com.elrevan.callinglivetalk.databinding.RanCustomNativeBinding

fun nativeCustomAds(layout: LinearLayout) {

    // The non-null assertion needs both the database and its DAO to exist; if either is null, a
    // NullPointerException is raised here, outside the try block below, and reaches the caller. An
    // empty list makes the call do nothing, so the layout keeps its current children.
    val entRanCustomAdPlacement: List<RanCustomAdPlacement1> = randomDataVideoChat?.customAdPlacementDao1()?.mstPromotion!!
    if (entRanCustomAdPlacement.isNotEmpty()) {
        // The record is read before the index moves, so this call shows position adsCount and the
        // next call shows the one after it.
        val data = entRanCustomAdPlacement[adsCount]

        // Rotate to the next promotion, wrapping around at the end of the list
        if (entRanCustomAdPlacement.size - 1 == adsCount) {
            // For example, with three promotions and adsCount 2, item 2 is shown and the index
            // resets to 0; with adsCount 0, item 0 is shown and the index becomes 1.
            adsCount = 0
        } else {
            adsCount += 1
        }
        if (layout.context != null) {

            try {
                layout.removeAllViews()
                val li = layout.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The view is inflated unattached so it can be filled in first; it joins the
                // layout only after all texts, images and listeners are set.
                val binding = RanCustomNativeBinding.inflate(li, layout, false)

                binding.adHeadline.text = data.adsTitle
                binding.adBody.text = data.adsDesc
                val btnShape: Drawable = ContextCompat.getDrawable(layout.context, R.drawable.btn_ad)!!
                // Multiplying the button shape by the promotion's color tints it. A color stored
                // as the text "null", or one that Color.parseColor rejects, falls back to the
                // fixed default color.
                btnShape.colorFilter = PorterDuffColorFilter(
                    if (data.color == "null") Color.parseColor("#F64C71")  else try { Color.parseColor(data.color) } catch (e: RuntimeException) { Color.parseColor("#F64C71") },
                    PorterDuff.Mode.MULTIPLY
                )
                binding.adCallToAction.background = btnShape
                try {
                    // Images are kept in Glide's disk cache but skip its memory cache. Returning
                    // false from both listener callbacks leaves Glide's normal handling in place.
                    Glide.with(layout.context)
                        .load(data.banner)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                        )

                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any, target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?, model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.adImage)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                try {
                    Glide.with(layout.context)
                        .load(data.icon)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                        )
                        .into(binding.adAppIcon)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // Each of the three tap targets sends an ACTION_VIEW intent for the install link.
                // If no app handles it, or the link is unusable, the exception is printed and the
                // tap does nothing.
                binding.adCallToAction.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(data.install)
                        binding.root.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                binding.adAppIcon.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(data.install)
                        binding.root.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.adImage.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(data.install)
                        binding.root.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                layout.addView(binding.root)
                try {
                    // bitmapBlur is a shared top-level bitmap, and the view shows whatever it
                    // holds when this line runs.
                    binding.imgBlur.setImageBitmap(bitmapBlur)

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }
}
