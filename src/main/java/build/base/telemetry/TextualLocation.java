package build.base.telemetry;

/**
 * A {@link Location} within textual content.
 */
public interface TextualLocation extends Location {
}
