/*
 * Maps a URI to a TelemetryRecorder, so a lambda can supply one.
 */
package build.base.telemetry;

import java.net.URI;
import java.util.function.Function;

@FunctionalInterface
public interface TelemetryRecorderFactory extends Function<URI, TelemetryRecorder> {
}
