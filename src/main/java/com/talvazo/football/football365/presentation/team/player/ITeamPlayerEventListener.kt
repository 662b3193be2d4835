/*
 * Callback PlayerAdapter invokes with the player whose row was tapped.
 */
package com.talvazo.football.football365.presentation.team.player

import com.talvazo.football.football365.data.model.Player

interface ITeamPlayerEventListener {
    fun onClickPlayerItem(player: Player)
}
