package com.welterio.dorlarex.utils

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The saved turntables, kept as JSON in SharedPreferences. Before anything is saved it holds one
 * preset table with id 0, which the home tab shows by default.
 */
object TurnTableRepository {

    private const val PREFS = "turntable_prefs"
    private const val KEY_TABLES = "tables"
    private const val MAX_TABLES = 3

    private val preset = TurnTableData("今天吃什么", listOf("火锅", "烧烤", "面条", "饺子", "米饭", "沙拉"), 0)

    /** The table the home tab shows when it resumes. */
    private var currentId = 0

    data class TurnTableData(val name: String, val options: List<String>, val id: Int) {
        /**
         * The wheel spins only with two or more options.
         */
        fun isValid() = name.isNotBlank() && options.size >= 2
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun loadTables(context: Context): List<TurnTableData> {
        val json = prefs(context).getString(KEY_TABLES, null)
            ?: return listOf(preset)
        // Stored text that is not a valid JSON array makes this throw a JSONException.
        val array = JSONArray(json)
        return (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            val options = item.getJSONArray("options")
            TurnTableData(
                item.getString("name"),
                (0 until options.length()).map { options.getString(it) },
                item.getInt("id")
            )
        }
    }

    /**
     * Saves over the table with the same id, or adds it at the end.
     */
    fun saveTable(context: Context, data: TurnTableData) {
        val tables = loadTables(context).toMutableList()
        val index = tables.indexOfFirst { it.id == data.id }
        // A replaced table keeps its place in the list.
        if (index >= 0) tables[index] = data else tables.add(data)
        val array = JSONArray()
        tables.forEach {
            array.put(JSONObject().put("name", it.name).put("options", JSONArray(it.options)).put("id", it.id))
        }
        prefs(context).edit().putString(KEY_TABLES, array.toString()).apply()
    }

    fun findById(context: Context, id: Int): TurnTableData? = loadTables(context).find { it.id == id }

    /**
     * Once anything is saved, the stored preset counts toward the three.
     */
    fun canAddTable(context: Context): Boolean = loadTables(context).size < MAX_TABLES

    fun setCurrentId(id: Int) {
        // This is kept in memory only, so after the process restarts it is back to 0, the preset.
        currentId = id
    }

    fun getCurrentId(): Int = currentId
}
