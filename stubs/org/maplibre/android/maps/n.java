package org.maplibre.android.maps;

/** Stand-in for MapLibre's Transform under R8's name (the map's camera transform), as a MultiStateHolder of kind 5 keeps it. */
public class n {
}
