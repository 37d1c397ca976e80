/*
 * Gives fragments a typed view binding: each subclass supplies onCreateBinding, onCreateView
 * stores that binding and returns its root, and reading binding before onCreateView has run throws
 * a NullPointerException.
 */
package com.example.translator.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment() {
    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    protected abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = onCreateBinding(inflater, container)
        return binding.root
    }
}
