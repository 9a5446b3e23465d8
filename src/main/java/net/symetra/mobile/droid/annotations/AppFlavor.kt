/*
 * Derives compile-time flavor flags: each is-flag compares ACTIVE_FLAVOR with one key from
 * AppFlavorKt, so with distinct keys only isMultichoice is true now.
 */
package net.symetra.mobile.droid.annotations

annotation class AppFlavor {
    companion object {
        /**
         * Setting this to another key retargets every flag below; since they are const, code
         * branching on them is fixed at compile time.
         */
        private const val ACTIVE_FLAVOR: String = MULTICHOICE

        const val isClaimConnect: Boolean = ACTIVE_FLAVOR == CLAIMCONNECT
        /**
         * Fixed false, independent of ACTIVE_FLAVOR.
         */
        const val shouldQuoteOnRepudiation: Boolean = false
        const val isHOC: Boolean = ACTIVE_FLAVOR == HOC
        const val isCIA: Boolean = ACTIVE_FLAVOR == CIA
        const val isBettersure: Boolean = ACTIVE_FLAVOR == BETTERSURE
        const val isSIL: Boolean = ACTIVE_FLAVOR == SIL
        const val isMultichoice: Boolean = ACTIVE_FLAVOR == MULTICHOICE
        const val isBROLINK: Boolean = ACTIVE_FLAVOR == BROLINK
        const val isGAME: Boolean = ACTIVE_FLAVOR == GAME
        const val isAMP: Boolean = ACTIVE_FLAVOR == AMP
        const val isPinggo: Boolean = ACTIVE_FLAVOR == PINGGO
        const val isBUILDERS: Boolean = ACTIVE_FLAVOR == BUILDERS
        const val isSANTAM: Boolean = ACTIVE_FLAVOR == SANTAM
        const val isSCS: Boolean = ACTIVE_FLAVOR == SCS
    }
}
