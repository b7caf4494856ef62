package com.ralnelor.adrandomvideocall.mmAddsOn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.ralnelor.adrandomvideocall.R

class mm_IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mm_intro)

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        val dotsIndicator: DotsIndicator = findViewById(R.id.dots_indicator)

        // The adapter is set before setViewPager so the indicator can size its dots to the intro
        // pages.
        viewPager.adapter = mm_PagerAdapter(supportFragmentManager)
        dotsIndicator.setViewPager(viewPager)
    }
}
