package build.base.telemetry;

/**
 * Telemetry that relates to implementations.
 */
public interface ImplementationTelemetry extends Telemetry {
}
