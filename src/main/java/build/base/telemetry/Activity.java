/*
 * Defines work that finishes once, normally, with a progress value, or with a throwable, and
 * closes in try-with-resources.
 */
package build.base.telemetry;

/**
 * A reportable activity.
 */
public interface Activity extends AutoCloseable {
	<T> boolean complete(T progress);

	boolean complete();

	boolean completeExceptionally(Throwable throwable);

	@Override
	void close();
}
