package com.example.translator.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.translator.R
import com.example.translator.models.InfoModel
import com.example.translator.ui.fragments.InfoFragment

/**
 * Pager adapter with one page per InfoModel, built from the activity's strings and drawables.
 */
class InfoAdapter(val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    val list: MutableList<InfoModel> = mutableListOf()

    /**
     * Page order is the order of these adds; position 0 is chat translation, position 3 is message
     * count.
     */
    init {
        list.add(
            InfoModel(
                activity.getString(R.string.chat_translation),
                activity.getString(R.string.chat_translation_desc),
                R.drawable.chat_translation_illustration
            )
        )
        list.add(
            InfoModel(
                activity.getString(R.string.screen_translation),
                activity.getString(R.string.screen_translation_desc),
                R.drawable.screen_translation_illustration
            )
        )
        list.add(
            InfoModel(
                activity.getString(R.string.direct_message),
                activity.getString(R.string.direct_message_desc),
                R.drawable.direct_message_illustration
            )
        )
        list.add(
            InfoModel(
                activity.getString(R.string.no_of_messages),
                activity.getString(R.string.no_of_messages_desc),
                R.drawable.no_of_mess_illustration
            )
        )
    }

    /**
     * Page count follows the list, so adding an entry in init adds a page.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // The page position is used directly as the list index.
        return InfoFragment(list[position])
    }
}
