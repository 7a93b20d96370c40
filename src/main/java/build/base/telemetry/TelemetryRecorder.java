package build.base.telemetry;

/**
 * A recorder of telemetry.
 */
public interface TelemetryRecorder {
}
