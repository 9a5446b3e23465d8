package net.symetra.mobile.droid.annotations

//GEYSER ONLY: 1 ID:1
//PIPES ONLY: 4 ID:4
//PIPES & DAMAGES: 5 ID:5
//GEYSER & DAMAGE: 2 ID:2
//UNDEFINED: 3 ID:3
//IMPACT: 6 ID:6
//FIRE: 7 ID:7
//THEFT OCC: 8 ID:8
//THEFT UNOCC: 9 ID:9
//WATER PUMP: 11 ID:11
//LIGHTNING: 10 ID:10
//MAINT +: 12 ID:12
//EARTH QUAKE: 14 ID:14
//STORM: 13 ID:13
//MINING TREMOR: 15 ID:15
//MALICIOUS DAMAGE: 16 ID:16
//SANITARY: 17 ID:17
//GLASS & SANITARY: 18 ID:18
//SUBSIDENCE: 19 ID:19
//EXPLOSION: 20 ID:20
//MISC: 21 ID:21
//LIABILITY: 22 ID:22
//TV AERIAL: 23 ID:23
//DOM EMPL/COMP: 24 ID:24
//DOM EMPL/SETTLE: 25 ID:25
//PRICELOCK INST: 26 ID:26
//APPLIANCE REP: 29 ID:29
//HOME ASSIST: 28 ID:28
//INSTALLATION: 27 ID:27
//CUST SCHD+OWN: 36 ID:36
//PRCELCK INST/STCK OWN: 37 ID:37
//MC FS: 39 ID:39
//MC SP OWN JC: 40 ID:40
//MC DSTV INT: 44 ID:44
annotation class ClaimType {

    /**
     * Each name ends with its ID from the list above, and that suffix must equal the value. The
     * IDs are not contiguous: 30–35, 38 and 41–43 are unused, so no range or array index can stand
     * in for this set. The compiler accepts two constants with the same value, so check each new
     * ID by hand.
     */
    companion object {
        const val GEYSER_ONLY_1 = 1
        const val GEYSER_AND_DAMAGES_2 = 2
        const val UNDEFINED_3 = 3
        const val PIPES_ONLY_4 = 4
        const val PIPES_AND_DAMAGES_5 = 5
        const val IMPACT_6 = 6
        const val FIRE_7 = 7
        const val THEFT_OCCUPIED_8 = 8
        const val THEFT_UNOCCUPIED_9 = 9
        const val LIGHTNING_10 = 10
        const val WATER_PUMP_11 = 11
        const val MAINTENANCE_PLUS_12 = 12
        const val STORM_13 = 13
        const val EARTHQUAKE_14 = 14
        const val MINING_TREMOR_15 = 15
        const val MALICIOUS_DAMAGE_16 = 16
        const val SANITARY_17 = 17
        const val GLASS_AND_SANITARY_18 = 18
        const val SUBSIDENCE_19 = 19
        const val EXPLOSION_20 = 20
        const val MISCELLANEOUS_21 = 21
        const val LIABILITY_22 = 22
        const val TV_AERIAL_23 = 23
        const val DOM_EMPL_COMPENSATION_24 = 24
        const val DOM_EMPL_LEGAL_SETTLEMENT_25 = 25
        const val PRICELOCK_INSTALLATION_26 = 26
        /**
         * 29 is declared before 27 and 28. Only the value matters, not the order.
         */
        const val APPLIANCE_REPAIR_29 = 29
        const val INSTALLATION_27 = 27
        const val HOME_ASSIST_28 = 28
        /**
         * The numbering jumps from 29 to 36 here, and then to 37, 39, 40 and 44.
         */
        const val CUSTOMER_SCHEDULES_OWN_36 = 36
        const val PRICE_LOCK_INSTALLER_OWN_STOCK_37 = 37
        const val MC_FIELD_SALES_39 = 39
        const val MC_SP_OWN_JOB_CARD_40 = 40
        const val MC_DSTV_INTERNET_44 = 44
    }

}
