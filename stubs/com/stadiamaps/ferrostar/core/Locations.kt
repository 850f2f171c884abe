// Stand-in for Ferrostar's Android core helpers (com.stadiamaps.ferrostar.core): the navigating test on
// the core's state and the conversions between Android locations and Ferrostar's UserLocation.
package com.stadiamaps.ferrostar.core

import android.location.Location
import java.time.Instant
import uniffi.ferrostar.CourseOverGround
import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.Speed
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import unnamed.NavigationState

fun NavigationState.isNavigating(): Boolean = tripState is TripState.Navigating

fun UserLocation.toAndroidLocation(): Location {
    val location = Location("ferrostar")
    location.latitude = coordinates.lat
    location.longitude = coordinates.lng
    location.accuracy = horizontalAccuracy.toFloat()
    location.time = timestamp.toEpochMilli()
    courseOverGround?.let { course ->
        location.bearing = course.degrees.toFloat()
        course.accuracy?.let { location.bearingAccuracyDegrees = it.toFloat() }
    }
    speed?.let { s ->
        location.speed = s.value.toFloat()
        s.accuracy?.let { location.speedAccuracyMetersPerSecond = it.toFloat() }
    }
    return location
}

fun Location.toUserLocation(): UserLocation = UserLocation(
    GeographicCoordinate(latitude, longitude),
    accuracy.toDouble(),
    if (hasBearing()) {
        CourseOverGround(
            (Math.round(bearing.toDouble()).toInt().mod(360)).toUShort(),
            if (hasBearingAccuracy()) bearingAccuracyDegrees.toInt().toUShort() else null,
        )
    } else {
        null
    },
    Instant.ofEpochMilli(time),
    if (hasSpeed()) Speed(speed.toDouble(), if (hasSpeedAccuracy()) speedAccuracyMetersPerSecond.toDouble() else null) else null,
)
