package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

/**
 * Shared by the voucher check, voucher link and job skill requests: only success and reason are
 * read.
 */
class POSTDivaCheckVoucherNumberResponse : GenericResponse()
