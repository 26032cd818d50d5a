/*
 * Empty generic interface that declares no members.
 */
package app.ads.core;

public interface  Marker<T>{}
