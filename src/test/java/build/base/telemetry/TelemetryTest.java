package build.base.telemetry;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/**
 * Tests of the default methods that callers of the telemetry types rely on.
 */
class TelemetryTest {
	/**
	 * Shared by every test, so assertSame can check that as returns this very instance.
	 */
	private static final TextualLocation LOCATION = () -> URI.create("file:notes.txt");

	@Test
	void asCoercesOnlyToTypesOfTheLocation() {
		assertSame(LOCATION, LOCATION.as(TextualLocation.class).orElseThrow());
		assertSame(LOCATION, LOCATION.as(Location.class).orElseThrow());
		assertTrue(LOCATION.as(String.class).isEmpty());
		// A null type yields an empty Optional rather than an exception.
		assertTrue(LOCATION.as(null).isEmpty());
	}

	@Test
	void progressShortcutsReachTheFullMethod() {
		final RecordingMeter meter = new RecordingMeter();
		meter.progress(5);
		meter.progress("read %s of %s", "a", "b");
		meter.progress();
		// Each entry is delta, format and arguments: progress(5) expects format null and no
		// arguments, and the other two shortcuts expect a delta of 1.
		assertEquals(List.of("5 null []", "1 read %s of %s [a, b]", "1 null []"), meter.calls);
	}

	@Test
	void tryWithResourcesClosesTheActivity() {
		final RecordingMeter meter = new RecordingMeter();
		try (Activity activity = meter) {
			activity.complete();
		}
		// The order proves the body ran before close, which try-with-resources calls on exit.
		assertEquals(List.of("complete", "close"), meter.calls);
	}

	@Test
	void hasLocationsStopsAtTheFirst() {
		assertTrue(this.telemetry(Stream.of(LOCATION, LOCATION)).hasLocations());
		assertFalse(this.telemetry(Stream.empty()).hasLocations());
		// The stream is infinite, so hasLocations passes only if it stops after the first element;
		// otherwise the timeout fails the test after five seconds.
		assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(5),
			() -> this.telemetry(Stream.generate(() -> LOCATION)).hasLocations()));
	}

	@Test
	void factoryMakesOneRecorderForEachUri() {
		final TelemetryRecorderFactory factory = uri -> new TelemetryRecorder() {
		};
		final Map<URI, TelemetryRecorder> recorders = new HashMap<>();
		// computeIfAbsent calls the factory only for an absent key, so equal URIs share one
		// recorder and a new URI gets another.
		final TelemetryRecorder first = recorders.computeIfAbsent(URI.create("job:a"), factory);
		assertSame(first, recorders.computeIfAbsent(URI.create("job:a"), factory));
		assertNotSame(first, recorders.computeIfAbsent(URI.create("job:b"), factory));
	}

	private Telemetry telemetry(final Stream<Location> locations) {
		return new Telemetry() {
			@Override
			public URI uri() {
				return null;
			}

			@Override
			public String message() {
				return null;
			}

			@Override
			public Instant instant() {
				return null;
			}

			@Override
			public Stream<Location> locations() {
				return locations;
			}
		};
	}

	/**
	 * A {@link Meter} that records each call it receives.
	 */
	private static final class RecordingMeter implements Meter {
		private final List<String> calls = new ArrayList<>();

		@Override
		public boolean progress(final int delta, final String format, final Object... arguments) {
			return this.calls.add(delta + " " + format + " " + Arrays.toString(arguments));
		}

		@Override
		public <T> boolean complete(final T progress) {
			return this.complete();
		}

		@Override
		public boolean complete() {
			return this.calls.add("complete");
		}

		@Override
		public boolean completeExceptionally(final Throwable throwable) {
			return false;
		}

		@Override
		public void close() {
			this.calls.add("close");
		}
	}
}
