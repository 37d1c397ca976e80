package com.example.translator.adapters

interface ISearch{
    /**
     * Both strings of this pair are matched against search queries.
     */
    fun word(): Pair<String, String>
}
