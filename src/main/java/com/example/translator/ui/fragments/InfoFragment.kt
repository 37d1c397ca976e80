package com.example.translator.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.translator.databinding.LayoutInfoFragmentViewBinding
import com.example.translator.models.InfoModel

class InfoFragment() : BaseFragment<LayoutInfoFragmentViewBinding>() {

    // Kept in the arguments so that a fragment the system recreates still has its page.
    constructor(infoModel: InfoModel) : this() {
        arguments = Bundle().apply { putSerializable("infoModel", infoModel) }
    }

    @Suppress("DEPRECATION")
    private val infoModel get() = requireArguments().getSerializable("infoModel") as InfoModel

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LayoutInfoFragmentViewBinding.inflate(inflater, container, false)

    /**
     * onCreateView has already stored the binding by this point, so the non-null assertion holds
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image, title and text come from the model given to the constructor. This runs on
        // every view creation.
        binding.apply {
            illustrationImage.setImageResource(infoModel.illustrationId)
            title.text = infoModel.title
            desc.text = infoModel.desc
        }
    }
}
