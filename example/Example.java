/*
 * Demonstrates the telemetry types from a caller's side: a lambda serves as a textual location
 * that is coerced with as, and a meter receives progress through its shortcut methods inside
 * try-with-resources, so closed prints last.
 */
import build.base.telemetry.Location;
import build.base.telemetry.Meter;
import build.base.telemetry.TextualLocation;
import java.net.URI;

/**
 * A caller of the telemetry module: coerces a location and reports progress on a meter.
 */
public class Example {
	public static void main(final String[] arguments) {
		final TextualLocation location = () -> URI.create("file:notes.txt");
		// as returns an Optional, present here because a textual location is a Location; String
		// gives an empty one.
		System.out.println("as Location: " + location.as(Location.class).map(Location::uri));
		System.out.println("as String: " + location.as(String.class));

		try (Meter meter = new PrintingMeter()) {
			System.out.println("returned " + meter.progress(10));
			System.out.println("returned " + meter.progress("copied %s", "notes.txt"));
			System.out.println("returned " + meter.progress());
		}
	}

	/**
	 * A {@link Meter} that prints the progress it is told.
	 */
	static class PrintingMeter implements Meter {
		@Override
		public boolean progress(final int delta, final String format, final Object... arguments) {
			// A null format prints the delta alone, such as progress 10.
			System.out.println("progress " + delta + (format == null ? "" : ": " + String.format(format, arguments)));
			return true;
		}

		@Override
		public <T> boolean complete(final T progress) {
			return true;
		}

		@Override
		public boolean complete() {
			return true;
		}

		@Override
		public boolean completeExceptionally(final Throwable throwable) {
			return true;
		}

		@Override
		public void close() {
			System.out.println("closed");
		}
	}
}
