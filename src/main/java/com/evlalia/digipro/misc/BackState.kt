/*
 * Outcomes of handling back: stay, go back, move to background or go home.
 */
package com.evlalia.digipro.misc

enum class BackState {
    STAY_HERE, CAN_GO_BACK, GO_BACKGROUND, GO_HOME
}
