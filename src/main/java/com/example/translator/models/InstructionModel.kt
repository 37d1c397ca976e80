/*
 * Pairs an instruction's text with the id of its image.
 */
package com.example.translator.models

data class InstructionModel(val text: String, val imageId: Int)
