/*
 * Gson maps the JSON of a Google Maps Directions reply onto this tree: the top level holds routes
 * and status, each Route holds Legs, each Leg holds Steps, and distances, durations and
 * coordinates are shared Data and LatLng leaves. Every field starts with an empty or zero default,
 * so a key missing from the JSON leaves that default in place. Geocoded waypoints, bounds and
 * polylines stay as raw JsonObject values for callers to read.
 */
package net.symetra.mobile.droid.network.volley.other.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import net.symetra.mobile.droid.network.volley.base.response.BaseResponse

class GetGoogleMapsDirectionsResponse : BaseResponse {
    @SerializedName("geocoded_waypoints")
    val geocoded_waypoints: List<JsonObject> = listOf()

    @SerializedName("routes")
    val routes: List<Route> = listOf()

    @SerializedName("status")
    val status: String = ""

    /**
     * One route proposed by the service; its legs list holds one Leg per stretch between the
     * origin, any waypoints and the destination.
     */
    class Route {
        @SerializedName("bounds")
        val bounds: JsonObject = JsonObject()

        @SerializedName("copyrights")
        val copyRights: String = ""

        @SerializedName("legs")
        val legs: List<Leg> = listOf()

        @SerializedName("overview_polyline")
        val overviewPolyline: JsonObject = JsonObject()

        @SerializedName("summary")
        val summary: String = ""

        @SerializedName("warnings")
        val warnings: List<Any> = listOf()

        @SerializedName("waypoint_order")
        val waypointOrder: List<Any> = listOf()
    }

    class Leg {
        @SerializedName("distance")
        val distance: Data = Data()

        @SerializedName("duration")
        val duration: Data = Data()

        @SerializedName("end_address")
        val end_address: String = ""

        @SerializedName("end_location")
        val end_location: LatLng = LatLng()

        @SerializedName("start_address")
        val start_address: String = ""

        @SerializedName("start_location")
        val start_location: LatLng = LatLng()

        @SerializedName("steps")
        val steps: List<Step> = listOf()

        @SerializedName("traffic_speed_entry")
        val traffic_speed_entry: List<Any> = listOf()

        @SerializedName("via_waypoint")
        val via_waypoint: List<Any> = listOf()
    }

    /**
     * Number and readable text as a pair, as the service sends them for distance and duration;
     * value stays zero when the key is absent.
     */
    class Data {
        @SerializedName("value")
        var value: Long = 0
            /**
             * Gson writes the backing field by reflection, so the private setter does not stop
             * parsing.
             */
            private set

        @SerializedName("text")
        val text: String = ""
    }

    class Step {
        @SerializedName("distance")
        val distance: Data = Data()

        @SerializedName("duration")
        val duration: Data = Data()

        @SerializedName("end_location")
        val end_location: LatLng = LatLng()

        @SerializedName("start_location")
        val start_location: LatLng = LatLng()

        @SerializedName("html_instructions")
        val html_instructions: String = ""

        @SerializedName("polyline")
        val polyline: JsonObject = JsonObject()

        @SerializedName("travel_mode")
        val travel_mode: String = ""
    }

    class LatLng {
        @SerializedName("lat")
        var latitude: Double = 0.0
            private set

        @SerializedName("lng")
        var longitude: Double = 0.0
            private set
    }
}
