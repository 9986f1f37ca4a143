package game.luckyhundred.data.models

import java.io.Serializable

/**
 * One slot of the board: id is its index (0..119), value its label ("01".."99", "00", "A1".."B0")
 * and amount the points bet on it. Serializable so the list can go out as an Intent extra.
 */
data class BettingModel(val id: Int, var amount: Int, val value: String) : Serializable
