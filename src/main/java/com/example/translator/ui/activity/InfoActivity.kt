/*
 * Runs a paged intro whose next button steps through the pages of an InfoAdapter and opens
 * MainActivity when tapped on the last page. A page-change callback keeps the button label in
 * step, showing the finish text on the last page and next elsewhere, while a TabLayoutMediator
 * drives the tab indicator from the same pager.
 */
package com.example.translator.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.example.translator.R
import com.example.translator.adapters.InfoAdapter
import com.example.translator.databinding.ActivityInfoBinding
import com.google.android.material.tabs.TabLayoutMediator

class InfoActivity : BaseActivity<ActivityInfoBinding>() {
    override val onCreateBinding: () -> ActivityInfoBinding = {
        ActivityInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val infoAdapter = InfoAdapter(this)

        binding.nextButton.setOnClickListener {
            val adapterSize = infoAdapter.list.size
            // One-based index of the page shown when tapped; with 3 pages a tap on item 2 gives 3,
            // equal to the size, so MainActivity opens.
            val currentPosition = binding.viewPager.currentItem+1
            binding.viewPager.currentItem++
            if (currentPosition == adapterSize){
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }

        binding.viewPager.apply {
            adapter = infoAdapter
            // Links the tab indicator to the pager so one tab follows each page.
            TabLayoutMediator(binding.tabIndicator, this) { _, _ ->
                // Tabs only serve as page indicators, so nothing is configured
            }.attach()
        }



        // Recomputes the label on every selection, so swiping back from the last page restores the
        // next text.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Check if the current position is the last fragment
                if (position == infoAdapter.list.size - 1) {
                    binding.nextButton.text = getString(R.string.finish)
                } else {
                    binding.nextButton.text = getString(R.string.next)
                }
            }
        })
    }
}
