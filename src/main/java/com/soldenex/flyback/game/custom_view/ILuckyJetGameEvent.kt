/*
 * Receives the game view's cash-pickup, score and game-over notifications.
 */
package com.soldenex.flyback.game.custom_view

interface ILuckyJetGameEvent {
    fun onAddCash()
    fun onAddScore(currentScore: Int)
    fun gameOver(score: Int)
}
