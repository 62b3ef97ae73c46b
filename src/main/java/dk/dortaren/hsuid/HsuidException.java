package dk.dortaren.hsuid;

/**
 * Thrown when HSUID attributes are invalid.
 */
public class HsuidException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HsuidException(String message) {
        super(message);
    }
}
