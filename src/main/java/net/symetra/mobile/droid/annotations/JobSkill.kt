package net.symetra.mobile.droid.annotations

// BUILDING: 2 ID:2
//ELECTRICAL: 3 ID:3
//CORRUGATED ROOFING: 4 ID:4
//WOOD FLOORS: 5 ID:5
//GLASS: 6 ID:6
//CEILINGS AND PARTITIONS: 7 ID:7
//CARPENTRY: 8 ID:8
//AV SYSTEMS: 9 ID:9
//GATES AND STEELWORKS: 10 ID:10
//TILING: 11 ID:11
//FIRE: 12 ID:12
//CLAIM ASSESSMENT: 13 ID:13
//LOSS ADJUSTING: 14 ID:14
//ALARMS & SYSTEMS: 15 ID:15
//STRUCTURAL ENGINEER: 16 ID:16
//PEST CONTROL: 17 ID:17
//WINDOWS AND DOORS: 18 ID:18
//SKYLIGHTS: 19 ID:19
//SOLAR GEYSER: 20 ID:20
//AWNINGS AND BLINDS: 21 ID:21
//TV AERIALS: 22 ID:22
//POOL SPECIALIST: 23 ID:23
//BOREHOLE SERVICES: 24 ID:24
//THATCHED ROOFING: 25 ID:25
//LEAK DETECTION: 26 ID:26
//TREE FELLING: 27 ID:27
//WINDMILL SPECIALIST: 28 ID:28
//GAS GEYSER: 29 ID:29
//INTERCOMS: 30 ID:30
//GATE MOTORS: 31 ID:31
//CCTV: 32 ID:32
//TILED ROOFING: 33 ID:33
//SLATE ROOFING: 34 ID:34
//PAVING: 35 ID:35
//CARPETS: 36 ID:36
//PLUMBING: 37 ID:37
//AIR CONDITIONING on qry/ INSTALL: 38 ID:38
//GEYSER SUPPLY: 39 ID:39
//ELECTRONICS REPAIRS: 40 ID:40
//ELECTRONIC ASSESSOR: 45 ID:45
//INTERNAL ASSESSOR: 44 ID:44
//MOVER: 54 ID:54
//ELECTRICAL COMPLIANCE: 55 ID:55
//TV REPAIR: 56 ID:56
//PLASMA REPAIR: 57 ID:57
//LCD REPAIR: 58 ID:58
//REAR PROJECTION TV REPAIR: 59 ID:59
//HOME THEATRE SYSTEM REPAIR: 60 ID:60
//MINI HI FI SYSTEM REPAIR: 61 ID:61
//WASHING MACHINE REPAIR: 62 ID:62
//DISHWASHER REPAIR: 63 ID:63
//TUMBLE DRYER REPAIR: 64 ID:64
//FRIDGE REPAIR: 65 ID:65
//FREEZER REPAIR: 66 ID:66
//MICROWAVE REPAIR: 67 ID:67
//STOVE REPAIR: 68 ID:68
//DVD PLAYER REPAIR: 69 ID:69
//COVER & ASSESS: 42 ID:42
//PLMBSPECI: 112 ID:112
//ADV PLMB: 113 ID:113
//SAUNA: 114 ID:114
//SOLARPOOLHEATING: 120 ID:120
//HEATPUMP: 119 ID:119
//SOLARAIRCON: 121 ID:121
//SOLARPANELSINV: 122 ID:122
//DSTVLEVEL2INST: 51 ID:51
//DSTV SB3 INST ONLY: 94 ID:94
//DECODER DELIVERY/ ADD INST: 93 ID:93
//DECODER DELIVERY/ETUP DSTV: 92 ID:92
//MC DSTV INTERNET INSTALLATION: 124 ID:124
//MC VOUCHERED INS: 96 ID:96
//MC NON VOUCHERED INS: 97 ID:97
//MC INSTALL & REPAIR: 95 ID:95
//MC SP VOUCHERED INS 101 ID:101
//MC SP INSTALL & REPAIR: 99 ID:99
//MC HD INST ONLY: 104 ID:104
//MC SP NON VOUCHERED INS: 100 ID:100
annotation class JobSkill {

    /**
     * Each name ends with its ID, and that suffix must equal the value. The values are sparse: 41,
     * 43, 46–50, 52–53, 70–91, 98, 102–103, 105–111, 115–118 and 123 are unused. A loop over a
     * range or an array indexed by ID would reach gaps. The compiler does not reject a repeated
     * value, so a new ID must be checked against every entry here, including the out-of-order
     * ones.
     */
    companion object {
        /**
         * 0 and 1 have no entry in the ID list above and exist only here.
         */
        const val UNKNOWN_0 = 0
        const val ELECTRIC_GEYSER_1 = 1
        const val BUILDING_2 = 2
        const val ELECTRICAL_3 = 3
        const val CORRUGATED_ROOFING_4 = 4
        const val WOOD_FLOORS_5 = 5
        const val GLASS_6 = 6
        const val CEILINGS_AND_PARTITIONS_7 = 7
        const val CARPENTRY_8 = 8
        const val AV_SYSTEMS_9 = 9
        const val GATES_AND_STEELWORKS_10 = 10
        const val TILING_11 = 11
        const val FIRE_12 = 12
        const val CLAIM_ASSESSMENT_13 = 13
        const val LOSS_ADJUSTING_14 = 14
        const val ALARMS_SYSTEMS_15 = 15
        const val STRUCTURAL_ENGINEER_16 = 16
        const val PEST_CONTROL_17 = 17
        const val WINDOWS_AND_DOORS_18 = 18
        const val SKYLIGHTS_19 = 19
        const val SOLAR_GEYSER_20 = 20
        const val AWNINGS_AND_BLINDS_21 = 21
        const val TV_AERIALS_22 = 22
        const val POOL_SPECIALIST_23 = 23
        const val BOREHOLE_SERVICES_24 = 24
        const val THATCHED_ROOFING_25 = 25
        const val LEAK_DETECTION_26 = 26
        const val TREE_FELLING_27 = 27
        const val WINDMILL_SPECIALIST_28 = 28
        const val GAS_GEYSER_29 = 29
        const val INTERCOMS_30 = 30
        const val GATE_MOTORS_31 = 31
        const val CCTV_32 = 32
        const val TILED_ROOFING_33 = 33
        const val SLATE_ROOFING_34 = 34
        const val PAVING_35 = 35
        const val CARPETS_36 = 36
        const val PLUMBING_37 = 37
        const val AIR_CONDITIONING_38 = 38
        const val GEYSER_SUPPLY_39 = 39
        const val ELECTRONICS_REPAIRS_40 = 40
        /**
         * 45 is declared before 44. Only the value matters, not the order.
         */
        const val ELECTRONIC_ASSESSOR_45 = 45
        const val INTERNAL_ASSESSOR_44 = 44
        const val MOVER_54 = 54
        const val ELECTRICAL_COMPLIANCE_55 = 55
        const val TV_REPAIR_56 = 56
        const val PLASMA_REPAIR_57 = 57
        const val LCD_REPAIR_58 = 58
        const val REAR_PROJECTION_TV_REPAIR_59 = 59
        const val HOME_THEATRE_SYSTEM_REPAIR_60 = 60
        const val MINI_HI_FI_SYSTEM_REPAIR_61 = 61
        const val WASHING_MACHINE_REPAIR_62 = 62
        const val DISHWASHER_REPAIR_63 = 63
        const val TUMBLE_DRYER_REPAIR_64 = 64
        const val FRIDGE_REPAIR_65 = 65
        const val FREEZER_REPAIR_66 = 66
        const val MICROWAVE_OVEN_REPAIR_67 = 67
        const val STOVE_REPAIR_68 = 68
        const val DVD_PLAYER_REPAIR_69 = 69


        /**
         * 42 sits apart from its numeric neighbours, so a search for free IDs near 40 must include
         * it.
         */
        const val COVER_AND_ASSESS_42 = 42

        const val PLUMBING_SPECIALIST_112 = 112
        const val ADVANCED_PLUMBING_113 = 113
        const val SAUNA_114 = 114
        /**
         * 120 precedes 119, matching the order of the list above.
         */
        const val SOLAR_POOL_HEATING_120 = 120
        const val HEAT_PUMP_119 = 119
        const val SOLAR_AIR_CONDITIONING_121 = 121
        const val SOLAR_PANELS_AND_INVERTER_122 = 122

        const val DSTV_LEVEL_TWO_INSTALLATION_51 = 51

        /**
         * These names differ from their labels in the list above. Match the two by value, 92 to
         * 94.
         */
        const val INSURANCE_DECODER_INSTALLATION_ONLY_94 = 94
        const val INSURANCE_DECODER_DELIVERY_AND_ADDITIONAL_INSTALLATION_93 = 93
        const val INSURANCE_DECODER_DELIVERY_AND_SETUP_92 = 92
        /**
         * 124 is the highest value but is grouped here with the other MC entries.
         */
        const val MC_DSTV_INTERNET_INSTALLATION_124 = 124
        const val MC_VOUCHERED_INSTALLATION_96 = 96
        const val MC_NON_VOUCHERED_INSTALLATION_97 = 97
        /**
         * 95–101 are listed out of numeric order, and 98 is skipped.
         */
        const val MC_INSTALLATION_REPAIR_95 = 95
        const val MC_SP_VOUCHERED_INSTALLATION_101 = 101
        const val MC_SP_INSTALLATION_REPAIR_99 = 99
        const val MC_SP_NON_VOUCHERED_INSTALLATION_100 = 100
        const val MC_HD_INSTALLATION_ONLY_104 = 104

    }


}
