package options;

/**
 * The options of a conversion; nothing reads any yet.
 */
public class LoadOptions {
}
