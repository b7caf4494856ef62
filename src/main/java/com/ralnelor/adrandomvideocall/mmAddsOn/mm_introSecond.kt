/*
 * Fragment that only inflates the second intro page layout and holds no state or listeners.
 */
package com.ralnelor.adrandomvideocall.mmAddsOn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnelor.adrandomvideocall.R

class mm_introSecond : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself, and attaching it here as well would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mm_introduce_second, container, false)
    }
}
