package net.symetra.mobile.droid.network.volley.v1.response.models

/**
 * The claim's "application_creator" object. No field of it is read yet.
 */
class ApplicationCreator
