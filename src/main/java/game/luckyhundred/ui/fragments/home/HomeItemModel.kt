/*
 * One home row, Serializable so it can be passed as an intent extra.
 */
package game.luckyhundred.ui.fragments.home

import java.io.Serializable

data class HomeItemModel(val image: Int, val name: String, val id: Int, val code: String) :
    Serializable
