/*
 * Holds the current source and target language models and runs translation requests for that pair.
 * Both models are read from saved preferences when the repo is built. updateLangModel and
 * swapLangModels change only the in-memory pair, while langToSave writes a model to preferences as
 * JSON.
 */
package com.example.translator.repo

import android.content.Context

import com.example.translator.models.LanguagesModel
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.exfuns.getSaveInputLang
import com.example.translator.utils.exfuns.getSaveOutputLang
import com.example.translator.utils.translation.TranslationApi
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TranslationRepo(val context: Context) {
    /**
     * Built only on the first langToSave call.
     */
    private val gson by lazy { Gson() }
    var inputLangModel: LanguagesModel = context.getSaveInputLang()
        private set
    var outputLangModel: LanguagesModel = context.getSaveOutputLang()
        private set

    /**
     * Serialises the model to JSON under the input key or the output key. It does not change the
     * in-memory models.
     */
    fun langToSave(languagesModel: LanguagesModel, isInput: Boolean) {
        val json = gson.toJson(languagesModel)
        context.editMyPrefs {
            if (isInput) {
                putString("sTranslatorInput", json)
            } else {
                putString("sTranslatorOutput", json)
            }
        }
    }

        /**
         * The swap is not persisted: the saved keys keep the old order until langToSave is called.
         */
        fun swapLangModels() {
            val temp = inputLangModel
            inputLangModel = outputLangModel
            outputLangModel = temp
        }

        /**
         * The Flow is cold, so the request runs on each collection on Dispatchers.IO and reads the
         * language codes at that moment.
         */
        fun translate(word: String): Flow<String> {
            return flow {
                val result = TranslationApi.executeTranslation(
                    word,
                    outputLangModel.code,
                    inputLangModel.code
                )

                emit(result)
            }.flowOn(Dispatchers.IO)
        }

        fun updateLangModel(languagesModel: LanguagesModel, isInput: Boolean) {
            if (isInput) {
                inputLangModel = languagesModel
            } else {
                outputLangModel = languagesModel
            }
        }

    }
