/*
 * Builds views in code and renders one offscreen. onCreate lays out a blue LinearLayout holding a
 * ProgressBar by direct measure and layout calls, without a layout pass. It draws that layout into
 * a transparent bitmap the size of the screen. It then shows the inflated binding. Finally it
 * builds a TranslationLayout with a generated TextView and a ProgressBar. setViewBounds writes
 * frame edges directly onto a view and its laid-out ancestors.
 */
package com.example.translator.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.translator.databinding.ActivityCustomBinding
import com.example.translator.databinding.SampleLayoutBinding
import com.example.translator.utils.exfuns.createTextview
import com.example.translator.windows.TranslationLayout

class CustomActivity : AppCompatActivity() {
    lateinit var binding: ActivityCustomBinding

    /**
     * Assigns the four frame edges directly without requesting layout, so a later layout pass can
     * replace them.
     */
    fun setLeftTopRightBottom(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        v.left = left
        v.top = top
        v.right = right
        v.bottom = bottom
    }

    private fun setViewBounds(view: View, width: Int, height: Int) {
        // left is fixed at 100 and right is set to width, so a width of 500 gives a view 400 px
        // wide.
        setLeftTopRightBottom(view, 100 /* left */, 0 /* top */, width, height)
        val parent = view.parent
        if (parent != null) {
            val parentView = parent as View
            // The climb stops at the first parent whose right or bottom is 0, or where there is no
            // parent.
            if (parentView.right != 0 && parentView.bottom != 0) {
                // Don't recurse if the parent is uninitialized.
                setViewBounds(
                    parentView,
                    width,
                    height,
                )
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomBinding.inflate(layoutInflater)
        val coveredRect = Rect()
        // The rect is 300 wide and 400 tall, from (200, 300) to (500, 700).
        coveredRect.set(200, 300, 500, 700)
        val offscreenBitmap = Bitmap.createBitmap(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
            Bitmap.Config.ARGB_8888,
        ).apply {
            // The bitmap is cleared to transparent, so only pixels that are drawn become visible.
            eraseColor(Color.TRANSPARENT)
        }
        val offscreenCanvas = Canvas(offscreenBitmap)

        val title = TextView(this).apply {
            text = "This is a custom drawn textview"
            gravity = Gravity.CENTER
        }
        val progress: ProgressBar = ProgressBar(this).apply {
            layout(coveredRect.left, coveredRect.top, coveredRect.right, coveredRect.bottom)
        }
        val window = LinearLayout(this).apply {
            setBackgroundColor(Color.BLUE)
            addView(progress)
            // The params ask for a quarter size (75×100). The exact measure below asks for
            // 300×400, and the later layout call decides the final frame.
            progress.layoutParams = LinearLayout.LayoutParams(
                coveredRect.width() / 4,
                coveredRect.height() / 4,
            )
            progress.measure(
                View.MeasureSpec.makeMeasureSpec(
                    coveredRect.width(),
                    View.MeasureSpec.EXACTLY,
                ),
                View.MeasureSpec.makeMeasureSpec(coveredRect.height(), View.MeasureSpec.EXACTLY),
            )


            // title is never added to the window, so this call only sets its frame.
            title.layout(0, 0, coveredRect.width(), coveredRect.height())
            layout(0, 0, coveredRect.width(), coveredRect.height())
            // These coordinates are relative to the 300×400 window. Only the 100×100 corner from
            // (200, 300) to (300, 400) overlaps the window's bounds.
            progress.layout(coveredRect.left, coveredRect.top, coveredRect.right, coveredRect.bottom)
        }
        // save and restore leave the canvas state unchanged after the draw.
        offscreenCanvas.save()
        window.draw(offscreenCanvas)
        offscreenCanvas.restore()


        val imageView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }


        setContentView(binding.root)

        val sampleLayout = SampleLayoutBinding.inflate(layoutInflater)
        sampleLayout.tagTextView.text="tag"

        TranslationLayout(this)
            .apply {
                this.setBackgroundColor(Color.BLUE)
                this.addView(this@CustomActivity.createTextview("this is textview created").apply {
                    gravity = Gravity.CENTER
                })
                this.addView(ProgressBar(this@CustomActivity))
                this.bringChildToFront(title)
            }
    }
}
