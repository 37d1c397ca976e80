package com.example.translator.utils

import com.example.translator.repo.ChatTranslationRepo
import com.example.translator.repo.TranslationRepo
import com.example.translator.ui.viewmodels.ChatTranslationViewModel
import com.example.translator.ui.viewmodels.TranslationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The repos are singles, so every screen and view model shares one language pair and one state.
 */
fun getAppModule(): Module = module {
    single { TranslationRepo(androidContext()) }
    single { ChatTranslationRepo(androidContext()) }
    viewModel { TranslationViewModel(get()) }
    viewModel { ChatTranslationViewModel(get()) }
}
