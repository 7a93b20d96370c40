package build.base.telemetry;

import java.util.Optional;

/**
 * Telemetry for an event that may carry an associated throwable.
 */
public interface ExceptionalTelemetry extends Telemetry {
	/**
	 * Indicates if there is a throwable.
	 *
	 * @return An optional throwable.
	 */
	Optional<Throwable> throwable();
}
