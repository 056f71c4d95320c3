/*
 * An IOException with a message and a cause, made only through create because its constructor is
 * private.
 */
package parser;

import java.io.IOException;

public class ParsingException extends IOException {
    private ParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParsingException create(String message, Throwable cause) {
        return new ParsingException(message, cause);
    }
}
