/*
 * Holds a title, description and illustration id; being Serializable, it can go into a Bundle.
 */
package com.example.translator.models

data class InfoModel(val title: String, val desc: String, val illustrationId: Int) : java.io.Serializable
