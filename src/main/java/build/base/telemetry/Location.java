package build.base.telemetry;

import java.net.URI;
import java.util.Optional;

/**
 * Representation of a potential location (URI) within other telemetry.
 */
public interface Location {
	/**
	 * The location represented as a URI.
	 *
	 * @return The location.
	 */
	URI uri();

	/**
	 * Tries to coerce this location into the specified type.
	 *
	 * @param type The type. May be {@code null}, in which case nothing is returned.
	 * @param <T>  The inferred type.
	 *
	 * @return The coerced type.
	 */
	default <T> Optional<T> as(final Class<T> type) {
		// Null is tested first because isInstance cannot take it; a non-matching type gives empty
		// rather than a ClassCastException.
		return ((type == null) || !type.isInstance(this))
			? Optional.empty()
			: Optional.of(type.cast(this));
	}
}
