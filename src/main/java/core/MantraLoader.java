package core;

/**
 * Type of a field of the screen that nothing constructs or calls.
 */
public class MantraLoader {
}
