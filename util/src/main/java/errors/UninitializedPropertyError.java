/*
 * An unchecked exception that carries only a message, passed on to RuntimeException.
 */
package errors;

public class UninitializedPropertyError extends RuntimeException {
    public UninitializedPropertyError(String message) {
        super(message);
    }
}
