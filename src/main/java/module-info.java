/**
 * Exposes the telemetry package as this module's single export.
 */
module build.base.telemetry {
	exports build.base.telemetry;
}
