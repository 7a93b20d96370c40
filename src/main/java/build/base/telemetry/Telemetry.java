/*
 * Describes an event by URI, message, instant and a stream of locations.
 */
package build.base.telemetry;

import java.net.URI;
import java.time.Instant;
import java.util.stream.Stream;

/**
 * Telemetry is information regarding an event.
 */
public interface Telemetry {
	URI uri();

	String message();

	Instant instant();

	Stream<Location> locations();

	default boolean hasLocations() {
		// Obtains a fresh stream each call and stops at the first location.
		return this.locations().findAny().isPresent();
	}
}
