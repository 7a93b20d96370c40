/*
 * Adds progress reporting to an activity; each default overload feeds the three-argument form,
 * with the delta defaulting to 1.
 */
package build.base.telemetry;

/**
 * A reportable activity that may report progress.
 */
public interface Meter extends Activity {
	boolean progress(int delta, String format, Object... arguments);

	default boolean progress(final int delta) {
		// Resolves to the three-argument form with a null format and empty arguments.
		return this.progress(delta, null);
	}

	default boolean progress(final String format, final Object... arguments) {
		return this.progress(1, format, arguments);
	}

	default boolean progress() {
		return this.progress(1);
	}
}
