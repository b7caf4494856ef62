/*
 * Fragment that only inflates the first intro page layout and sets no state or listeners, so
 * changing this page means editing fragment_mm_introducefirst.
 */
package com.ralnelor.adrandomvideocall.mmAddsOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnelor.adrandomvideocall.R

class mm_introfirst : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mm_introducefirst, container, false)
    }

}
